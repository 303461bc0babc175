/*
 * Shows a paged history of shared goods with three summary counters, filtered by a year-month and
 * a status chosen from picker dialogs. initView fills in the default filters, then reloadFirstPage
 * asks the presenter for both the counters and page one of the list. The presenter answers through
 * onShareStatisticsLoaded, onShareHistoryLoaded or onError. currentPage and isRefresh are shared
 * between the request side and the callbacks and decide which page is asked for next and whether
 * rows replace or extend the list. Any change of filter or a pull-to-refresh goes back through
 * resetAndLoad, which starts again from page one.
 */
package com.zenvaren.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.adapter.GoodsShareListAdapter;
import com.zenvaren.shoppingguide.page.detail.contract.ShareListContract;
import com.zenvaren.shoppingguide.page.detail.presenter.ShareHistoryPresenter;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.widget.dialog.global.popup.SearchProDialogHelper;
import com.lordatix.lib_base.entity.ShareGoodsStatitasRespionse;
import com.lordatix.lib_base.entity.ShareHistoryListResponse;
import com.lordatix.lib_base.entity.ShareHostoryBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.display.StatusBarUtils;
import com.lordatix.lib_base.utinity.DateUtil;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.dialog.ShareGoodsListTipDialogFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.listener.OnItemPickListener;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 商品分享历史记录
 */
public class GoodsShareListActivity extends BaseMvpActivity implements ShareListContract.GoodsShareView {

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tv_all_share_count)
    AppCompatTextView tvAllShareCount;
    @Bind(R.id.tv_all_share_count_month)
    AppCompatTextView tvAllShareCountMonth;
    @Bind(R.id.tv_reward_count)
    AppCompatTextView tvRewardCount;
    @Bind(R.id.tv_date_pick)
    AppCompatTextView tvDatePick;
    @Bind(R.id.tv_statue_pick)
    AppCompatTextView tvStatuePick;

    /**
     * Both pickers are kept in fields so onDestroy can dismiss whichever is still showing. Each
     * open builds a new instance.
     */
    private DatePicker datePicker;
    private SinglePicker<String> statuePicker;
    private GoodsShareListAdapter adapter;

    private final int initialPage = 1;
    /**
     * selectedDate holds a year-month string that DateUtil can parse. selectedStatue holds the
     * presenter-formatted form of the chosen status, not the label shown on screen.
     */
    private String selectedDate, selectedStatue;
    /**
     * This is the next page to request. It goes up by one only after a successful list response,
     * so a failed request is retried for the same page.
     */
    private int currentPage = initialPage;
    /**
     * True while the next list response should replace the adapter's data, and false while it
     * should be appended.
     */
    private boolean isRefresh = true;

    public static Intent createIntent(Context context) {
        return new Intent(context, GoodsShareListActivity.class);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Every later cast of getP() expects a ShareHistoryPresenter, so an override has to keep
     * returning that type.
     */
    protected ShareHistoryPresenter newPresenter() {
        return new ShareHistoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_share_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // 状态栏处理
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this);
        // 导航栏
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.app_title_share_records));
        topBar.addRightImageButton(R.drawable.view_ic_menu_rq_mark_gray, R.id.qmui_topbar_item_right_menu1).setOnClickListener(
                v -> startActivity(GoodsShareQuestionActivity.newIntent(GoodsShareListActivity.this)));
        // list
        adapter = new GoodsShareListAdapter(null);
        // The adapter starts with no data. The first rows arrive through setNewData in
        // onShareHistoryLoaded.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // A load-more request must append, and currentPage was already advanced by the
            // previous success.
            isRefresh = false;
            requestShareList();
        }, recyclerView);
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not trigger a request for page two.
        adapter.disableLoadMoreIfNotFullPage();
        // 刷新
        swipeToLoadLayout.setOnRefreshListener(() -> {
            isRefresh = true;
            currentPage = initialPage;
            loadStatusView.showLoading();
            reloadFirstPage();
        });
        // Paging is done by the adapter's load-more, so the swipe layout only handles
        // pull-to-refresh.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // Retry does not call the loaders directly. It sets the swipe layout to refreshing, and
        // that layout's refresh handling leads back into the reload.
        loadStatusView.setRetryClickListener(
                view -> swipeToLoadLayout.setRefreshing(true));
        // 初始日期
        selectedDate = DateUtil.getCurrentYearMonth();
        try {
            // If parsing fails, the label keeps its layout text while selectedDate still holds the
            // current month for requests.
            tvDatePick.setText(DateUtil.formatYearMonth(DateUtil.parseYearMonth(selectedDate)));
        } catch (ParseException ignored) {
        }
        // 状态
        selectedStatue = ((ShareHistoryPresenter) getP()).formatText(getString(R.string.view_static_all_statue));
        // 加载
        loadStatusView.showLoading();
        // Both filters are set above before this call, because requestShareList reads them.
        reloadFirstPage();
    }

    /**
     * 重新加载第一页数据
     */
    private void reloadFirstPage() {
        ((ShareHistoryPresenter) getP()).loadShareStatistics(this);
        // The counters and the list are requested independently, so either callback may arrive
        // first.
        resetAndLoad();
    }

    /**
     * 重置并重新加载数据
     */
    private void resetAndLoad() {
        isRefresh = true;
        currentPage = initialPage;
        // Clearing the adapter first keeps rows from an old filter off screen while the new page
        // loads.
        adapter.setNewData(null);
        requestShareList();
    }

    /**
     * 请求列表
     */
    private void requestShareList() {
        ((ShareHistoryPresenter) getP()).loadShareHistory(this, selectedStatue, selectedDate, currentPage);
    }

    @Override
    public void onShareHistoryLoaded(ShareHistoryListResponse response) {
        // 成功获取数据
        loadStatusView.showContent();
        // 累加页码
        currentPage += 1;
        // 刷新关闭
        if (swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        // Paging assumes pages of 10 rows. For 25 matching rows, pages 1 and 2 return 10 each and
        // call loadMoreComplete, and page 3 returns 5 and calls loadMoreEnd.
        List<ShareHostoryBean> datas = response.getLists();
        if (datas.size() == 0) {
            // currentPage was already incremented above, so a value of 2 means page 1 came back
            // empty. An empty later page only ends load-more and keeps the rows already shown.
            if (currentPage == 2) {
                // 首次即为空
                adapter.loadMoreEnd();
                loadStatusView.setEmptyStatus(R.drawable.view_ic_status_empty_order, "暂无数据");
                loadStatusView.showEmpty();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                // Only the first page of a refresh replaces data. Load-more pages arriving
                // afterwards are appended.
                isRefresh = false;
                adapter.setNewData(datas);
            } else {
                adapter.addData(datas);
            }

            if (datas.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onShareStatisticsLoaded(ShareGoodsStatitasRespionse response) {
        // A null response leaves all three counters showing their previous text.
        if (response != null) {
            // 累计分享次数
            setSpannedText(tvAllShareCount,
                    String.format(Locale.CHINESE, "%s次", PriceUtils.formatCount(response.getTotalShareCount())), 1);
            // 累计分享本月
            setSpannedText(tvAllShareCountMonth,
                    String.format(Locale.CHINESE, "%s次", PriceUtils.formatCount(response.getCurrentMonthShareCount())), 1);
            // 累计积分
            setSpannedText(tvRewardCount,
                    String.format(Locale.CHINESE, "%s积分", PriceUtils.formatCount(response.getTotalPoint())), 2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clipboard listening starts here and stops in onPause, so it runs only while this screen
        // is in the foreground.
        SearchProDialogHelper.showIfNeeded(this);
        ClipboardHelper.startListen(getApplicationContext());
    }

    /**
     * 设置TextView部分字体大小
     */
    private void setSpannedText(AppCompatTextView textView, String text, int sizeTextLength) {
        Spannable span = new SpannableString(text);
        // The last sizeTextLength characters get a 12dp size. For "35次" with length 1, the span
        // covers index 2 to 3, just the unit. "积分" uses 2 for its two characters. The length must
        // not exceed the text length, or setSpan throws.
        span.setSpan(new AbsoluteSizeSpan(12, true), text.length() - sizeTextLength, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 打开日期选择
     */
    @OnClick(R.id.tv_date_pick)
    void showDatePick() {
        openDatePicker();
    }

    /**
     * 打开状态选择
     */
    @OnClick(R.id.tv_statue_pick)
    void showStatuePick() {
        openStatuePicker();
    }

    /**
     * 提示弹窗
     */
    @OnClick(R.id.layout_goods_share_list_header)
    void onTipsClicked() {
        showTipsDialog();
    }

    private void openDatePicker() {
        if (TextUtils.isEmpty(selectedDate)) {
            // A 0 for year and month tells showDatePickerDialog to preselect the current month.
            showDatePickerDialog(0, 0);
        } else {
            try {
                Calendar calendar = DateUtil.parseCalendar(selectedDate);
                // Calendar.MONTH counts from 0, so March comes back as 2 and is passed as 3 to
                // match the picker. If parsing fails, no dialog opens.
                showDatePickerDialog(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void showDatePickerDialog(int year, int month) {
        datePicker = new DatePicker(this, DatePicker.YEAR_MONTH);
        datePicker.setCanceledOnTouchOutside(false);
        datePicker.setUseWeight(true);
        datePicker.setResetWhileWheel(true);
        datePicker.setTextSize(15);
        datePicker.setCancelTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setLabelTextColor(getResources().getColor(R.color.color_title));
        int thisYear = DateUtil.getCurrentYear();
        int thisMonth = DateUtil.getCurrentMonth();
        // Months from January 2020 up to the current month can be chosen. A selection outside that
        // range is left to the picker library.
        datePicker.setRangeStart(2020, 1);
        datePicker.setRangeEnd(thisYear, thisMonth);
        // Both year and month must be non-zero to use the stored selection. Otherwise the picker
        // opens on the current month.
        if (year != 0 & month != 0) {
            datePicker.setSelectedItem(year, month);
        } else {
            datePicker.setSelectedItem(thisYear, thisMonth);
        }
        datePicker.setDividerVisible(true);
        datePicker.setOnDatePickListener((DatePicker.OnYearMonthPickListener) (selectedYear, selectedMonth) -> {
            // The new value is built as year and month joined by a hyphen, using the month read
            // back from the picker. It is parsed and formatted again for the label, and a parse
            // failure leaves the old label while the request still uses the new value.
            selectedDate = String.format(Locale.CHINESE, "%s-%s", selectedYear, datePicker.getSelectedMonth());
            try {
                tvDatePick.setText(DateUtil.formatYearMonth(DateUtil.parseYearMonth(selectedDate)));
            } catch (ParseException ignored) {}
            loadStatusView.showLoading();
            // Choosing a month drops the loaded rows and starts again from page one. The counters
            // are not reloaded.
            resetAndLoad();
            datePicker.dismiss();
        });
        datePicker.show();
    }

    private void openStatuePicker() {
        // The items come from the presenter's status list. Index 0 is preselected on every open,
        // whatever status is currently chosen.
        statuePicker = new SinglePicker<>(this, ((ShareHistoryPresenter) getP()).getHistoryList());
        statuePicker.setCanceledOnTouchOutside(false);
        statuePicker.setCanLoop(true);
        statuePicker.setTextSize(15);
        statuePicker.setOffset(3);
        statuePicker.setSelectedIndex(0);
        statuePicker.setCanLoop(false);
        statuePicker.setUseWeight(true);
        statuePicker.setDividerVisible(true);
        statuePicker.setLineSpaceMultiplier(1.0F);
        statuePicker.setCancelTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setSubmitTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setLabelTextColor(getResources().getColor(R.color.color_title));
        statuePicker.setOnItemPickListener((OnItemPickListener<String>) (options1, s) -> {
            // The raw item becomes the label, while the request uses the presenter's formatted
            // form of it.
            selectedStatue = ((ShareHistoryPresenter) getP()).formatText(s);
            tvStatuePick.setText(s);
            loadStatusView.showLoading();
            resetAndLoad();
            statuePicker.dismiss();
        });
        statuePicker.show();
    }

    private void showTipsDialog() {
        ShareGoodsListTipDialogFragment shareGoodsListTipDialogFragment = ShareGoodsListTipDialogFragment.newInstance(false);
        shareGoodsListTipDialogFragment.showDialog(obtainFragmentManager(), "ShareGoodsListTipDialogFragment");
        // The confirm button only closes the dialog.
        shareGoodsListTipDialogFragment.setOnConfirmClickListener(
                (View.OnClickListener) v -> shareGoodsListTipDialogFragment.dismissDialog());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ClipboardHelper.stopListen(getApplicationContext());
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // The spinner is stopped and the error view shown, and currentPage is left unchanged, so
        // retry asks for the same page again.
        if (swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        loadStatusView.showError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pickers still open at destroy time are dismissed so they do not outlive the activity's
        // window.
        if (null != statuePicker && statuePicker.isShowing()) {
            statuePicker.dismiss();
        }
        if (null != datePicker && datePicker.isShowing()) {
            datePicker.dismiss();
        }
    }
}

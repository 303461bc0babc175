/*
 * Shows the search page's history and hot-word tag clouds inside a parent search fragment, and
 * turns tag taps into searches or navigation. setupView registers with EventBus, wires the clear
 * and expand buttons and marks the fragment prepared. lazyLoad then asks the presenter once for
 * history and hot words, and the presenter answers through the SearchHistoryView callbacks.
 * showHistory builds the history flow layout and, after a short delay, decides whether to collapse
 * it to two lines behind an expand button. showHotWords drops assigned entries and builds the
 * hot-word cloud with per-item colours and badges. Tapping a history tag or a search-type hot word
 * calls startSearch on the parent, while a history-change event reloads only the history list.
 */
package com.zenvaren.shoppingguide.page.search0724.searchpdd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.page.search0724.SearchPreFragment;
import com.zenvaren.shoppingguide.page.search0724.presenter.HotSearchContract;
import com.zenvaren.shoppingguide.page.search0724.impl.SearchHistoryPresenterImpl;
import com.zenvaren.shoppingguide.util.cache.ColorHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchPreHistoryChangePoster;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseMvpLazyFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.flowview.FlowLayout;
import com.lordatix.lib_view.flowview.TagAdapter;
import com.lordatix.lib_view.flowview.TagFlowLayout;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPrePddFragment extends BaseMvpLazyFragment
        implements HotSearchContract.SearchHistoryView {


    /**
     * Set from getParentFragment in setupView, and the cast there fails if the parent is any other
     * type. The tag tap handlers skip searching while this is null.
     */
    private SearchPreFragment searchFragment;

    /**
     * These fields are filled in by SearchPrePddFragment$$ViewBinder and set back to null by its
     * unbind, so they hold views only between those two calls.
     */
    @Bind(R.id.linear_search_history_base)
    LinearLayout linear_search_history_base;
    @Bind(R.id.linear_search_clear_history)
    LinearLayout linear_search_clear_history;
    @Bind(R.id.flowlayout_search_history)
    TagFlowLayout flowlayout_search_history;
    @Bind(R.id.btn_search_history_expand)
    AppCompatImageButton btn_search_history_expand;

    @Bind(R.id.linear_search_new_hot_base)
    LinearLayout linear_search_new_hot_base;
    @Bind(R.id.flowlayout_search_hot)
    TagFlowLayout flowlayout_search_hot;
    // 搜索Banner
    @Bind(R.id.linear_search_banner_base)
    LinearLayout linear_search_banner_base;
    @Bind(R.id.img_search_banner)
    SuperDraweeView img_search_banner;

    /**
     * Cleared after the first fetch in lazyLoad, so history and hot words are requested only once
     * per fragment instance. Later history refreshes come only through the change event.
     */
    private boolean needLoad = true;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * The arguments bundle is empty; it only gives the fragment a non-null getArguments.
     */
    public static SearchPrePddFragment newInstance() {
        Bundle args = new Bundle();
        SearchPrePddFragment fragment = new SearchPrePddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every getPresenter cast to SearchHistoryPresenterImpl in this class relies on this method.
     * The declared return type also forces a subclass override to keep returning that type.
     */
    protected SearchHistoryPresenterImpl createPresenter() {
        return new SearchHistoryPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_pre_tb;
    }

    @Override
    protected void setupView(View view) {
        searchFragment = (SearchPreFragment) getParentFragment();
        // The isRegistered guard stops a repeated setupView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        linear_search_clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchHistoryPresenterImpl) getPresenter()).deleteHistory(getActivity().getApplicationContext());
            }
        });
        btn_search_history_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleHistoryExpand();
            }
        });
        // prepared is set only after the views and listeners exist. That way the lazyLoad that
        // follows, or a later one, finds the views bound when the presenter reports back.
        prepared = true;
        lazyLoad();
    }

    /************************* 搜索历史 ******************************/
    private int expandState; // 0默认 2 收起 3 展开
    private TagAdapter historyAdapter = null;

    /**
     * Flips between collapsed (state 2: two lines, down arrow) and expanded (state 3: three lines,
     * up arrow). In state 0, before the delayed check in showHistory has found more than two
     * lines, a tap does nothing. notifyDataChanged makes the flow layout redo its tags under the
     * new line limit. For example, with five lines of history, collapsed shows two lines and
     * expanded shows three.
     */
    private void toggleHistoryExpand() {
        if (expandState == 2) {
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_up);
            flowlayout_search_history.setMaxLine(3);
            historyAdapter.notifyDataChanged();
            expandState = 3;
        } else if (expandState == 3) {
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
            flowlayout_search_history.setMaxLine(2);
            historyAdapter.notifyDataChanged();
            expandState = 2;
        }
    }

    /**
     * The adapter is rebuilt on every call, and the layout is reset to three lines before the new
     * tags are set. The line-count check runs only when mode is -1.
     */
    private void showHistory(final int mode, final List<Goods_Search_History> histories) {
        if (histories != null && !histories.isEmpty()) {
            linear_search_history_base.setVisibility(View.VISIBLE);
            // 设置最大3行
            flowlayout_search_history.setMaxLine(3);
            historyAdapter = new TagAdapter<Goods_Search_History>(histories) {
                @Override
                public View getView(FlowLayout parent, int position, Goods_Search_History s) {
                    return createHistoryView(s);
                }
            };
            flowlayout_search_history.setAdapter(historyAdapter);
            flowlayout_search_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // position indexes the histories list this adapter was built from, so the
                    // captured list supplies the tapped keyword.
                    onHistoryTagClick(histories.get(position));
                    return true;
                }
            });
            flowlayout_search_history.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectSet) {
                }
            });
            // The 10 ms postDelayed gives the flow layout time to lay out the new tags before
            // getTotalLine is read. For example, tags filling four lines give a total of 4, which
            // is above 2. The list is then cut to two lines and the down-arrow button is shown in
            // state 2. Tags filling two lines leave the button invisible with zero padding, and
            // the state unchanged.
            if (mode == -1) {
                // 等布局完成后再根据总行数决定是否显示展开按钮
                flowlayout_search_history.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mode == -1) {
                            if (flowlayout_search_history.getTotalLine() > 2) {
                                btn_search_history_expand.setPadding(DisplayHelper.dpToPx(16.0), DisplayHelper.dpToPx(2.0), DisplayHelper.dpToPx(16.0), DisplayHelper.dpToPx(15.0));
                                btn_search_history_expand.setVisibility(View.VISIBLE);
                                btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
                                expandState = 2;
                                flowlayout_search_history.setMaxLine(2);
                                historyAdapter.notifyDataChanged();
                            } else {
                                btn_search_history_expand.setPadding(0, 0, 0, 0);
                                btn_search_history_expand.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }, 10);
            }
        } else {
            // A null or empty list hides the whole history block.
            linear_search_history_base.setVisibility(View.GONE);
        }
    }

    private View createHistoryView(Goods_Search_History tagBean) {
        // Inflating with the flow layout as parent but attach set to false gives the tag that
        // parent's layout params. TagFlowLayout still does the adding.
        RelativeLayout layoutRoot = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext())
                .inflate(R.layout.search_layout_modules_init_item_history, flowlayout_search_history, false);
        LinearLayout linearTextBac = (LinearLayout) layoutRoot.findViewById(
                R.id.linear_item_search_new_history_text_bac);
        TextView tvName = (TextView) layoutRoot.findViewById(R.id.tv_item_search_new_history_name);

        // History tags use a fixed background and text colour, unlike hot words, whose colours
        // come from the data.
        linearTextBac.setBackgroundResource(R.drawable.shape_search_new_flow_item_bg);
        tvName.setTextColor(getActivity().getApplicationContext().getResources()
                .getColor(R.color.color_title));

        String tagName = tagBean.getKeyword();
        Logger.log("GoodsSearchNewAcPresenter--setHistoryFlowView--tagName-->" + tagName);
        tvName.setText(tagName);
        return layoutRoot;
    }

    private void onHistoryTagClick(Goods_Search_History tagBean) {
        if (searchFragment != null) {
            // The keyword is passed for both text fields of the SearchBean.
            searchFragment.startSearch(new SearchBean(tagBean.getKeyword(), tagBean.getKeyword(), 0));
        }
    }

    /************************* 搜索热词 ******************************/
    private void showHotWords2(final List<Goods_Search_Hot_New> hots) {
        // Receives the list already filtered in showHotWords, so a list that filters down to
        // nothing hides the hot-word section here.
        if (hots != null && !hots.isEmpty()) {
            linear_search_new_hot_base.setVisibility(View.VISIBLE);
            flowlayout_search_hot.setAdapter(new TagAdapter<Goods_Search_Hot_New>(hots) {
                @Override
                public View getView(FlowLayout parent, int position, Goods_Search_Hot_New s) {
                    return createHotView(s);
                }
            });
            flowlayout_search_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // As with history, position indexes the captured hots list.
                    onHotTagClick(hots.get(position));
                    return true;
                }
            });
            flowlayout_search_hot.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectSet) {

                }
            });
        } else {
            linear_search_new_hot_base.setVisibility(View.GONE);
        }
    }

    private View createHotView(Goods_Search_Hot_New tagBean) {
        RelativeLayout layoutRoot = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext())
                .inflate(R.layout.layout_search_modules_init_item_hot, flowlayout_search_hot, false);

        // 热搜 主体
        RelativeLayout layoutHotBase = (RelativeLayout) layoutRoot.findViewById(R.id.relative_item_search_new_hot_base);

        // 热搜 文本区域
        LinearLayout linearTextBase = (LinearLayout) layoutRoot.findViewById(R.id.linear_item_search_new_hot_text_base);
        TextView tvName = (TextView) layoutRoot.findViewById(R.id.tv_item_search_new_hot_name);
        tvName.setText(tagBean.getName());
        // Each colour from the data is optional; an empty or null string keeps the layout's
        // default text colour.
        String colorStr = tagBean.getText_color();
        if (!TextUtils.isEmpty(colorStr)) {
            tvName.setTextColor(ColorHelper.parseColor(colorStr));
        }
        LinearLayout linearTextBac = (LinearLayout) layoutRoot.findViewById(R.id.linear_item_search_new_hot_text_bac);
        String colorBg = tagBean.getBg_color();
        if (!TextUtils.isEmpty(colorBg)) {
            // The background is tinted rather than replaced, so the drawable from the layout keeps
            // its shape and only its colour changes.
            ViewCompat.setBackgroundTintList(linearTextBac, ColorHelper.createSolidColorStateList(ColorHelper.parseColor(colorBg)));
        }

        // 热搜 标签区域
        LinearLayout linearTagBase = (LinearLayout) layoutRoot.findViewById(R.id.linear_item_search_new_hot_tag_base);
        // The badge area starts hidden and is shown only when the item has tag text.
        linearTagBase.setVisibility(View.GONE);
        TextView tvTagName = (TextView) layoutRoot.findViewById(R.id.tv_item_search_new_hot_tag_name);
        String tag = tagBean.getTag();
        if (!TextUtils.isEmpty(tag)) {
            // 展示
            layoutHotBase.setPadding(0, 0, DisplayHelper.dpToPx(10.0), 0);
            linearTextBase.setPadding(0, 0, DisplayHelper.dpToPx(16.0), 0);
            // 设置
            linearTagBase.setVisibility(View.VISIBLE);
            tvTagName.setText(tag);
            String tagColor = tagBean.getTag_color();
            if (!TextUtils.isEmpty(tagColor)) {
                tvTagName.setTextColor(ColorHelper.parseColor(tagColor));
            }
            String tagTint = tagBean.getTag_tint();
            if (!TextUtils.isEmpty(tagTint)) {
                ViewCompat.setBackgroundTintList(linearTagBase,
                        ColorHelper.createSolidColorStateList(ColorHelper.parseColor(tagTint)));
            }
        } else {
            // 隐藏
            layoutHotBase.setPadding(0, 0, 0, 0);
            linearTextBase.setPadding(0, 0, DisplayHelper.dpToPx(12.0), 0);
            linearTagBase.setVisibility(View.GONE);
        }
        return layoutRoot;
    }

    private void onHotTagClick(Goods_Search_Hot_New tagBean) {
        // act 1 searches the describe text and also copies it into name, which changes the entry
        // held in the hot list. act 2 builds an IntentDataBean from name, type and url and hands
        // it to JumpHelper. Any other act value is ignored.
        if (tagBean.getAct() == 1) { // 行为 1搜索关键字 2跳转功能模块
            tagBean.setName(tagBean.getDescribe());
            // ** 热词点击处理 **
            if (searchFragment != null) {
                searchFragment.startSearch(new SearchBean(tagBean.getDescribe(), tagBean.getDescribe(),
                        0));
            }
        } else if (tagBean.getAct() == 2) {
            IntentDataBean dataBean = new IntentDataBean();
            dataBean.setTitle(tagBean.getName());
            dataBean.setType(tagBean.getType());
            dataBean.setUrl(tagBean.getUrl());
            JumpHelper.jump(dataBean, this.getActivity());
        }
    }


    private void initViews() {
    }

    /* *******************************  生命周期 ****************************************/
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /* ******************************* initData ****************************************/
    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void lazyLoad() {
        // All three flags must hold: the inherited visible and prepared flags, and needLoad. So
        // the fetch waits until the view is set up and the page is visible, and then runs once.
        if (visible && prepared && needLoad) {
            ((SearchHistoryPresenterImpl) getPresenter()).loadHistory(getActivity().getApplicationContext());
            ((SearchHistoryPresenterImpl) getPresenter()).loadHotWords(getActivity().getApplicationContext());
            needLoad = false;
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden case is forwarded to onInvisible; nothing here reacts to the fragment
        // being shown again.
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    /* *************************  SearchHistoryView ********************************/
    @Override
    public void showMessage(String msg) {
        // Presenter messages are shown as toasts.
        ToastUtil.show(msg);
    }

    @Override
    public void showHistory(List<Goods_Search_History> histories) {
        // -1 is the only mode passed in this class, and it turns on the delayed line-count check
        // in showHistory.
        showHistory(-1, histories);
    }

    @Override
    public void showHotWords(List<Goods_Search_Hot_New> hotWords) {
        // Entries whose assign is 1 are left out of the cloud. A null or empty list returns
        // without touching the section, so whatever was shown stays. A non-empty list that filters
        // down to nothing hides the section. For example, three words with assign 0, 1, 0 show two
        // tags.
        if (hotWords != null && !hotWords.isEmpty()) {
            List<Goods_Search_Hot_New> hots2 = new ArrayList<>();
            for (Goods_Search_Hot_New tag : hotWords) {
                if (tag.getAssign() != 1) {
                    hots2.add(tag);
                }
            }
            showHotWords2(hots2);
        }
    }

    @Override
    public void showBanners(List<SearchBannerBean> banners) {
        if (banners != null && !banners.isEmpty()) {
        }
    }

    @Override
    public void showRanks(List<SearchRankBean> ranks) {
        if (ranks != null && !ranks.isEmpty()) {
        }
    }

    /**
     * Delivered on the main thread. Only a poster whose isChange is true reloads the history, and
     * hot words are not fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchPreHistoryChangePoster poster) {
        if (poster.isChange()) {
            ((SearchHistoryPresenterImpl) getPresenter()).loadHistory(getActivity().getApplicationContext());
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in setupView, so the bus no longer holds this fragment after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

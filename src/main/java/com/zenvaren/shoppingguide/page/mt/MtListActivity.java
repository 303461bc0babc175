package com.zenvaren.shoppingguide.page.mt;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.CpsMtBean;
import com.lordatix.lib_base.entity.CpsMtCheckAliMamaBean;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.zenvaren.shoppingguide.page.mt.adapter.MtListMultiAdapter;
import com.zenvaren.shoppingguide.page.mt.bean.MtListItem;
import com.zenvaren.shoppingguide.page.mt.contract.MtContract;
import com.zenvaren.shoppingguide.page.mt.presenter.MtPresenter;
import com.zenvaren.shoppingguide.page.web.EasyWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 美团：活动列表，点击跳转美团/美团外卖
 */
public class MtListActivity extends BaseMvpActivity<MtPresenter> implements MtContract.View2 {

    private SwipeRefreshLayout swipeLayout;
    private View errorView;
    private MtListMultiAdapter adapter;
    private final List<MtListItem> items = new ArrayList<>();
    private boolean loadingMore = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, MtListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mt_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MtPresenter();
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tv_mt_list_back).setOnClickListener(v -> finish());
        swipeLayout = findViewById(R.id.swipe_mt_list);
        errorView = findViewById(R.id.tv_mt_list_error);
        RecyclerView recyclerView = findViewById(R.id.recycler_mt_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MtListMultiAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            MtListItem item = items.get(position);
            if (item.getItemType() == MtListItem.TYPE_EXTRA) {
                getPresenter().jumpToTakeout(getApplicationContext(), item.getBean());
            } else {
                getPresenter().jumpToMeituan(getApplicationContext(), item.getBean());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !loadingMore
                        && layoutManager.findLastVisibleItemPosition() >= items.size() - 2) {
                    loadingMore = true;
                    getPresenter().loadNextPage(getApplicationContext());
                }
            }
        });
        swipeLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage(getApplicationContext()));
        errorView.setOnClickListener(v -> getPresenter().loadFirstPage(getApplicationContext()));
        getPresenter().loadFirstPage(getApplicationContext());
    }

    @Override
    public void showFirstPage(List<MtListItem> listFirst) {
        errorView.setVisibility(View.GONE);
        loadingMore = false;
        items.clear();
        items.addAll(listFirst);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendPage(List<MtListItem> listNext) {
        loadingMore = listNext.isEmpty();
        items.addAll(listNext);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMeituanJump(CpsMtListBean listBean, CpsMtCheckAliMamaBean mesageBean) {
        openWeb(listBean.getTitle(), mesageBean.getUrl());
    }

    @Override
    public void showTakeoutJump(CpsMtListBean listBean, CpsMtBean mesageBean) {
        openWeb(listBean.getTitle(), mesageBean.getUrl());
    }

    private void openWeb(String title, String url) {
        if (TextUtils.isEmpty(url)) {
            showToast("跳转失败，请稍后重试");
            return;
        }
        IntentDataBean bean = new IntentDataBean();
        bean.setTitle(title);
        bean.setUrl(url);
        startActivity(EasyWebActivity.newIntent(this, bean));
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showProgress(String msg) {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        swipeLayout.setRefreshing(false);
        loadingMore = false;
        if (items.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
        }
    }
}

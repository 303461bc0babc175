/*
 * Shows one tab of the brand topic screen: a background image, a background list, and a
 * pull-to-refresh goods list that a CategoryListPresenter fills through the BrandPickListView
 * getters. newInstance packs the tab's arguments, and initData unpacks them, loads the header
 * image and triggers the first load. That load runs only when the fragment is both visible and
 * prepared and no adapter exists yet. Pull-to-refresh and the retry button reload through the
 * presenter, each with its own code. The loading, error and empty states swap between a skeleton
 * placeholder and the load status view.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.brand.presenter.BrandPickListPresenter;
import com.zenvaren.shoppingguide.page.brand.presenter.CategoryListPresenter;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * 特色专题列表
 */

public class BrandCategoryListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, BrandPickListView {
    private int pageNo = 0;
    private BrandPickListPresenter presenter;
    private SkeletonScreen skeletonScreen;

    private int pageId;
    private String pageName;
    private String param1;//后台
    private String param2;//后台
    private int pageIndex;//标签位置
    private String fromStat;
    private String pageUrl;//条头url


    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;


    public static BrandCategoryListFragment newInstance(int pageId, String pageName, String param1, String param2, int pageIndex, String bacImageUrl, String fromStat) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        // String is Serializable, so values stored with putSerializable still come back through
        // getString in initData.
        args.putSerializable("PAGE_STR_PARAM1", param1);
        args.putSerializable("PAGE_STR_PARAM2", param2);
        args.putInt("page_index", pageIndex);
        args.putSerializable("page_from_stat", fromStat);
        args.putString("page_url", bacImageUrl);
        BrandCategoryListFragment fragment = new BrandCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void initData() {
        initRetry();
        // Defaults apply when an argument is absent: page id -1 and page index 1.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        param1 = getArguments().getString("PAGE_STR_PARAM1");
        param2 = getArguments().getString("PAGE_STR_PARAM2");
        // Appends the one-based tab position to the incoming stat name; for example, pageIndex 0
        // contributes "1".
        fromStat = TrackingUtil.joinWithSeparator(false, getArguments().getString("page_from_stat"), (pageIndex + 1) + "");
        pageUrl = getArguments().getString("page_url");

        // If the URL fails to load, the fixed brand background drawable is shown instead.
        Glide.with(getActivity()).load(pageUrl).apply(new RequestOptions().error(R.drawable.icon_brand_item_bac1)).into(img_brand_bac);

        // isPrepared marks that views and arguments are ready. loadData still returns early unless
        // the fragment is also visible, so the call here only proceeds for a tab that is already
        // visible.
        isPrepared = true;
        loadData();

        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (!isViewCreated)
            return;

        // A null name means the fields were not filled yet, so they are read again from the
        // arguments. fromStat and pageUrl are not refreshed here.
        if (pageName == null) {
            pageId = getArguments().getInt("page_id", -1);
            pageName = getArguments().getString("page_name");
            param1 = getArguments().getString("PAGE_STR_PARAM1");
            param2 = getArguments().getString("PAGE_STR_PARAM2");
            pageIndex = getArguments().getInt("page_index", 1);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (!isViewCreated)
            return;

    }

    @Override
    protected void loadData() {
        //如果是第一次加载的时候
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        try {
            // An existing adapter means the first load already happened, so later calls do
            // nothing, and hostActivity must also be non-null. The initial load uses code 70004,
            // refresh uses 70001 and retry uses 70002.
            if (recyclerList.getAdapter() == null && hostActivity != null) {
                presenter.initAdapter();
                presenter.load(70004);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initPresenter() {
        // Declared as BrandPickListPresenter but built as CategoryListPresenter, with this
        // fragment as its view.
        presenter = new CategoryListPresenter(this);
    }


    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh() {
        presenter.load(70001);
    }


    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerList;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getStrParam1() {
        return param1;
    }

    @Override
    public String getStrParam2() {
        return param2;
    }

    @Override
    public String getStatPageName() {
        return fromStat;
    }

    @Override
    public ImageView getBackgroundImage() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getBackgroundRecycler() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public void showLoading(String message) {
        // Any previous skeleton is hidden first. Then a shimmering placeholder layout is bound
        // over the load status view, with a one-second animation duration.
        hideLoading();
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_brand_1)
                .shimmer(true)
                .duration(1000)//动画时长
                .color(R.color.skeleton_shimmer_color)//设置微光颜色
                .angle(30)//设置圆角角度
                .show();
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void initRetry() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reloads with its own code and needs initPresenter to have run before
                    // the tap.
                    presenter.load(70002);
                }
            });
        }
    }

}

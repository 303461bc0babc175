/*
 * Shows one paged fan list, taken from the fragment arguments: the user's own fans filtered by
 * type 1 to 3, or an agent's fans for type 4. initView sets up a skeleton placeholder,
 * pull-to-refresh, retry and load-more, then requests the first page through FansPresenter.
 * Results come back through showResponse for own fans or showFansList for agent fans. Both hide
 * the skeleton and stop the refresh spinner, then replace the list, append to it or mark its end.
 * The page field holds the next page to request, and refreshing decides whether the next result
 * replaces the list or is appended.
 */
package com.zenvaren.shoppingguide.page.personal.fans.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.personal.fans.FansChildActivity;
import com.zenvaren.shoppingguide.page.personal.fans.adapter.AllFansAdapter;
import com.zenvaren.shoppingguide.page.personal.fans.contract.FansContract;
import com.zenvaren.shoppingguide.page.personal.fans.presenter.FansPresenter;
import com.zenvaren.shoppingguide.page.point.faq.PointFaqText;
import com.zenvaren.shoppingguide.widget.dialog.CommonDialog2;
import com.lordatix.lib_base.entity.UserFansEntity;
import com.lordatix.lib_base.entity.UserFansResponse;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 所有粉丝列表
 */

public class AllFansFragment extends BaseMvpFragment implements FansContract.FansView {

    public static final int TYPE_ALL = 1;//我的全部好友
    public static final int TYPE_DIRECT = 2;//我的直属好友
    public static final int TYPE_INDIRECT = 3;//我的间接好友
    public static final int TYPE_AGENT = 4;//代理商粉丝

    public static final String KEY_TYPE = "type";
    public static final String KEY_AGENT_ID = "agentId";
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.skeleton_root)
    RelativeLayout skeleton_root;

    private SkeletonScreen skeletonScreen;

    //总加入人数  有效人数
    private AppCompatTextView allCountView;
    private AppCompatTextView validCountView;
    private AppCompatImageView helpIcon;

    private AllFansAdapter adapter;
    /**
     * When the fragment has no arguments, type keeps its default of 0 and agentId stays null.
     */
    private int type;//1我的全部好友 2 我的直属好友 3 我的间接好友 4代理商的粉丝
    private String agentId;
    private final int FIRST_PAGE = 1;
    private int page = FIRST_PAGE;
    /**
     * Starts true so the first result replaces the empty adapter data. Load-more sets it to false,
     * and refresh sets it back to true.
     */
    private boolean refreshing = true;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static AllFansFragment newInstance(int type) {
        AllFansFragment bf = new AllFansFragment();
        // 传递参数
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bf.setArguments(bundle);
        return bf;
    }

    public static AllFansFragment newInstance(int type, String agent_id) {
        AllFansFragment bf = new AllFansFragment();
        // 传递参数
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_AGENT_ID, agent_id);
        bf.setArguments(bundle);
        return bf;
    }

    protected FansPresenter createPresenter() {
        return new FansPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_fans;
    }

    @Override
    protected void initView(View view) {
        // Must run before the header check below, which depends on type.
        readArguments(getArguments());

        //骨架屏加载数据
        skeletonScreen = Skeleton.bind(skeleton_root)
                .load(R.layout.view_item_skeleton_fans_list)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();

        load_status_view.showLoading();
        //刷新  重新加载
        swipeToLoadLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh goes through refresh, so it restarts at page 1 and the result
            // replaces the list.
            load_status_view.showLoading();
            refresh();
        });
        //加载失败 重新加载
        load_status_view.setRetryClickListener(v -> {
            // Retry keeps the current page and refreshing flag. Since page only advances on
            // success, this repeats the request that failed.
            loadData();
        });

        //初始化适配器
        adapter = new AllFansAdapter(null);

        //布局管理器
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Load-more asks for the page stored in page, which each successful result has already
        // advanced. Clearing refreshing makes the result append.
        adapter.setOnLoadMoreListener(() -> {
            refreshing = false;
            loadData();
        }, swipeTarget);

        //点击回调
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            //跳转  邀请好友
            if (view1.getId() == R.id.tv_count_arrow) {
                UserFansEntity data = this.adapter.getItem(position);
                // The count is checked again before opening the child list, which receives this
                // fan's nickname and id.
                if (data != null && data.getFansNum() > 0) {
                    mContext.startActivity(FansChildActivity.newIntent(mContext, data.getNickName(), data.getId()));
                }
            }
        });

        // Agent lists get no header, so allCountView and validCountView stay null for type 4. That
        // is why showResponse null-checks them.
        if (type != TYPE_AGENT) {
            //addHeaderView
            if (adapter.getHeaderLayoutCount() == 0) {
                View headView = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_header_fans, null);
                allCountView = headView.findViewById(R.id.tv_all);
                helpIcon = headView.findViewById(R.id.tv_help);//帮助图标
                helpIcon.setOnClickListener(v -> {
                    showHelpDialog();
                });
                validCountView = headView.findViewById(R.id.tv_valiad);
                adapter.addHeaderView(headView);
            }
        }


        //view加载数据
        swipeTarget.setAdapter(adapter);

        //加载数据
        loadData();
    }

    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            // Missing keys fall back to TYPE_ALL and an empty agent id.
            type = bundle.getInt(KEY_TYPE, TYPE_ALL);//设置默认值
            agentId = bundle.getString(KEY_AGENT_ID, "");//设置默认值

        }
    }

    /**
     * 加载数据
     */
    protected void loadData() {
        if (type == TYPE_AGENT) {
            ((FansPresenter) getPresenter()).requestAgentFans(getActivity(), page, agentId);
        } else {
            ((FansPresenter) getPresenter()).requestFans(getActivity(), type + "", page);
        }
    }

    private void refresh() {
        refreshing = true;
        page = FIRST_PAGE;
        loadData();
    }

    @Override
    public void showResponse(UserFansResponse response) {
        skeletonScreen.hide();
        load_status_view.showContent();
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }

        if (response != null) {
            // page advances before the empty check. A refresh sets page to 1, and an empty result
            // then raises it to 2, so page == FIRST_PAGE + 1 marks an empty first page.
            page++; //页码偏移量
            ArrayList<UserFansEntity> list = response.getFansList();
            // An empty first page shows the empty state. An empty later page only ends load-more
            // with the no-more text.
            if (list == null || list.size() == 0) {
                //分页终点了
                if (page == FIRST_PAGE + 1) {
                    adapter.loadMoreEnd();
                    //设置空布局
                    load_status_view.setEmpty(R.drawable.view_ic_status_empty_no_fans, "您还没有自己的粉丝哦~");
                    //设置空页面
                    load_status_view.showEmpty();
                } else {
                    adapter.loadMoreEnd("没有更多粉丝了~");
                }
            } else {
                //更新粉丝人数
                if (allCountView != null) {
                    // The header counts update only when the returned page has entries.
                    allCountView.setText(String.format(Locale.CHINESE, "%s人", response.getAllNum()));
                }
                if (validCountView != null) {
                    validCountView.setText(String.format(Locale.CHINESE, "%s人", response.getEffectiveNum()));
                }

                // The first result after a refresh or initial load replaces the rows; later pages
                // are appended.
                if (refreshing) {
                    refreshing = false;
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
            }
        } else {
            //数据为空
            if (page == FIRST_PAGE) {
                // A null response does not advance page, so here the first page is recognised by
                // page still equalling FIRST_PAGE.
                adapter.loadMoreEnd();
                //设置空布局
                load_status_view.setEmpty(R.drawable.view_ic_status_empty_no_fans, "您还没有自己的粉丝哦~");
                //设置空页面
                load_status_view.showEmpty();
            } else {
                adapter.loadMoreEnd("没有更多粉丝了~");
            }
        }
    }

    /**
     * 代理商粉丝
     */
    @Override
    public void showFansList(ArrayList<UserFansEntity> list) {
        skeletonScreen.hide();
        load_status_view.showContent();
        // page advances before the empty check, so the same FIRST_PAGE + 1 test used in
        // showResponse marks an empty first page.
        page++; //页码偏移量

        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }

        if (list == null || list.size() == 0) {
            //分页终点了
            if (page == FIRST_PAGE + 1) {
                adapter.loadMoreEnd();
                //设置空布局
                load_status_view.setEmpty(R.drawable.view_ic_status_empty_no_fans, "您还没有自己的粉丝哦~");
                //设置空页面
                load_status_view.showEmpty();
            } else {
                adapter.loadMoreEnd("没有更多粉丝了~");
            }
        } else {
            if (refreshing) {
                refreshing = false;
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void onError(Throwable e) {
        // The error view with its retry action replaces the content. page is left unchanged, so
        // retry repeats the same request.
        super.onError(e);
        skeletonScreen.hide();
        load_status_view.showError();
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    //帮助  名词解释弹框
    private void showHelpDialog() {

        // Outside touches do not close this dialog; the confirm button dismisses it.
        CommonDialog2.Builder builder = new CommonDialog2.Builder(getActivity());

        builder.setCancelable(true);
        builder.setTitle("名词解释：");
        builder.setMessage(PointFaqText.textEight);
        builder.setOnConfirmListener((dialog, which) -> dialog.dismiss());

        CommonDialog2 dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}

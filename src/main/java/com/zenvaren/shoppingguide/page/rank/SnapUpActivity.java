package com.zenvaren.shoppingguide.page.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.rank.contract.CategoryContract;
import com.zenvaren.shoppingguide.page.rank.contract.RushingContract;
import com.zenvaren.shoppingguide.page.rank.presenter.CategoryPresenter;
import com.zenvaren.shoppingguide.page.rank.presenter.RushingPresenter;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.SnapUpCategoryEntityPhp;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时疯抢：分类 + 疯抢榜单
 */
public class SnapUpActivity extends BaseActivity implements CategoryContract.CategoryView, RushingContract.RushingView {

    private final PublishSubject<Boolean> destroySubject = PublishSubject.create();

    private TextView tvTitle;
    private LinearLayout linearCategory;
    private RecyclerView recyclerList;
    private LoadStatusView loadStatusView;

    private CategoryPresenter categoryPresenter;
    private RushingPresenter rushingPresenter;
    private List<SnapUpCategoryEntityPhp> categories = new ArrayList<>();
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    private GoodsAdapter adapter;
    private String currentCid = "-1";
    private String eventRoute = "";

    public static Intent createIntent(Context context, IntentDataBean bean) {
        Intent intent = new Intent(context, SnapUpActivity.class);
        if (bean != null) {
            intent.putExtra("intent_title", bean.getTitle());
            intent.putExtra("event_route", bean.getEventRoute());
        }
        return intent;
    }

    @Override
    protected void initParams() {
        eventRoute = intent.getStringExtra("event_route");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_snap_up;
    }

    @Override
    public void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_snap_up_title);
        linearCategory = (LinearLayout) findViewById(R.id.linear_snap_up_category);
        recyclerList = (RecyclerView) findViewById(R.id.recycler_snap_up_list);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        categoryPresenter = new CategoryPresenter();
        categoryPresenter.attachView(this);
        rushingPresenter = new RushingPresenter();
        rushingPresenter.attachView(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = intent.getStringExtra("intent_title");
        tvTitle.setText(title == null ? "实时疯抢" : title);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsAdapter();
        recyclerList.setAdapter(adapter);
        loadStatusView.setRetryClickListener(v -> loadData());
    }

    @Override
    protected void initListener() {
        loadData();
    }

    @Override
    public void loadData() {
        categoryPresenter.loadCategories(this);
        rushingPresenter.loadRushingList(this, currentCid);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        destroySubject.onNext(true);
        categoryPresenter.detachView();
        rushingPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroySubject);
    }

    @Override
    public void showLoading(String message) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable throwable) {
        loadStatusView.showError();
    }

    @Override
    public void showCategoryList(List<SnapUpCategoryEntityPhp> categoryList) {
        categories = categoryList;
        linearCategory.removeAllViews();
        for (final SnapUpCategoryEntityPhp category : categories) {
            TextView tab = new TextView(this);
            tab.setText(category.getName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(30, 0, 30, 0);
            tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setOnClickListener(v -> {
                currentCid = category.getCid();
                rushingPresenter.loadRushingList(SnapUpActivity.this, currentCid);
            });
            linearCategory.addView(tab);
        }
    }

    @Override
    public void showRushingList(SnapUpListItemEntityPhp listItemEntity) {
        goodsList = listItemEntity.getData() == null ? new ArrayList<>() : listItemEntity.getData();
        adapter.notifyDataSetChanged();
        if (goodsList.isEmpty()) {
            loadStatusView.showEmpty();
        }
    }

    private void openGoods(NormGoodsBean goods) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(goods.getId());
        bean.setGoodsName(goods.getTitle());
        bean.setEventRoute(eventRoute);
        GoodsDetailNavigator.open(this, bean);
    }

    /**
     * 疯抢榜单：名次 + 商品标题
     */
    private class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

        @Override
        public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_goods_linear, parent, false);
            return new GoodsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GoodsViewHolder holder, int position) {
            final NormGoodsBean goods = goodsList.get(position);
            holder.tvTitle.setText(goods.getTitle());
            holder.tvRank.setText("TOP" + (position + 1));
            holder.itemView.setOnClickListener(v -> openGoods(goods));
        }

        @Override
        public int getItemCount() {
            return goodsList.size();
        }

        class GoodsViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvRank;

            GoodsViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
                tvRank = (TextView) itemView.findViewById(R.id.tv_goods_coupon);
            }
        }
    }
}

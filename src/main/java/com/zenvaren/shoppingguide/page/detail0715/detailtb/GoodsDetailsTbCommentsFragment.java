package com.zenvaren.shoppingguide.page.detail0715.detailtb;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.comments.adapter.GoodsCommentsAdapter;
import com.zenvaren.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.zenvaren.shoppingguide.page.comments.presenter.GoodsCommentsPresenterImpl;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 详情页内嵌的评价列表（覆盖在详情内容上方）
 */
public class GoodsDetailsTbCommentsFragment extends BaseMvpFragment<GoodsCommentsPresenterImpl>
        implements GoodsCommentsContract.GoodsCommentsView {

    private static final String KEY_GOODS_ID = "goods_id";

    private String goodsId;
    private GoodsCommentsAdapter adapter;
    private TextView tvStatus;

    public static GoodsDetailsTbCommentsFragment newInstance(String goodsId) {
        GoodsDetailsTbCommentsFragment fragment = new GoodsDetailsTbCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GOODS_ID, goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_tb_comments;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new GoodsCommentsPresenterImpl();
    }

    @Override
    protected void initView(View view) {
        goodsId = getArguments() != null ? getArguments().getString(KEY_GOODS_ID) : null;
        tvStatus = (TextView) view.findViewById(R.id.tv_tb_comments_status);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_tb_comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GoodsCommentsAdapter(null);
        recyclerView.setAdapter(adapter);
        tvStatus.setText("加载中...");
        tvStatus.setVisibility(View.VISIBLE);
        getPresenter().loadComments(getActivity(), goodsId);
    }

    @Override
    public void showComments(GoodsDCommentsResponse comments) {
        if (comments == null || comments.getComments() == null || comments.getComments().isEmpty()) {
            tvStatus.setText("暂无评价");
            tvStatus.setVisibility(View.VISIBLE);
            return;
        }
        tvStatus.setVisibility(View.GONE);
        adapter.setNewData(comments.getComments());
    }

    @Override
    public void onError(Throwable throwable) {
        if (tvStatus != null) {
            tvStatus.setText("评价加载失败");
            tvStatus.setVisibility(View.VISIBLE);
        }
    }
}

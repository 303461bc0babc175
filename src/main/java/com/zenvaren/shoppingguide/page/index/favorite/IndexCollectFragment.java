package com.zenvaren.shoppingguide.page.index.favorite;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的收藏：当前用户收藏的商品（最近收藏的在前），点击进入商品详情
 */
public class IndexCollectFragment extends BaseFragment {

    private final List<NormGoodsBean> goods = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static IndexCollectFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean onKeyBack(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);
        ListView list = rootView.findViewById(R.id.list_index_collect);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
            bean.setId(goods.get(position).getId());
            GoodsDetailNavigator.open(getActivity(), bean);
        });
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/collection-list");
        disposables.add(ApiClient.getService("http://mapi.shopguide.example/")
                .getCollectList(RequestParams.buildParams(params, inflater.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    goods.clear();
                    if (result.getData() != null && result.getData().getValid() != null) {
                        goods.addAll(result.getData().getValid());
                    }
                    adapter.clear();
                    for (NormGoodsBean g : goods) {
                        adapter.add(g.getTitle());
                    }
                    rootView.findViewById(R.id.tv_index_collect_empty).setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> rootView.findViewById(R.id.tv_index_collect_empty).setVisibility(View.VISIBLE)));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}

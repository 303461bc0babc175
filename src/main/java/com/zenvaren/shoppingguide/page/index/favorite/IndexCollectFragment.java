package com.zenvaren.shoppingguide.page.index.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.lordatix.lib_base.mvp.BaseFragment;

/**
 * 首页底部Tab-收藏：进入收藏商品列表
 */
public class IndexCollectFragment extends BaseFragment {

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
        rootView.findViewById(R.id.tv_index_collect_open).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CollectGoodsListActivity.class)));
    }
}

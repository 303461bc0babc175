package com.zenvaren.shoppingguide.page.index.category;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.zenvaren.shoppingguide.util.login.SearchNavigator;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页底部Tab-分类：左侧一级分类，右侧二级分类，点击二级分类按名称搜索
 */
public class IndexCategoryPro2Fg extends BaseFragment {

    private ListView listCategory;
    private GridView gridSubCategory;
    private LoadStatusView loadStatusView;
    private List<ResponseCategoryPro.DataBean> categories = new ArrayList<>();
    private List<String> subNames = new ArrayList<>();
    private ArrayAdapter<String> subAdapter;
    private Disposable disposable;

    public static IndexCategoryPro2Fg newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean onKeyBack(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_category_pro2, container, false);
        listCategory = (ListView) rootView.findViewById(R.id.list_index_category);
        gridSubCategory = (GridView) rootView.findViewById(R.id.grid_index_sub_category);
        loadStatusView = (LoadStatusView) rootView.findViewById(R.id.load_status_view);
    }

    @Override
    protected void initData() {
        subAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, subNames);
        gridSubCategory.setAdapter(subAdapter);
        listCategory.setOnItemClickListener((parent, view, position, id) -> showSubCategories(position));
        gridSubCategory.setOnItemClickListener((parent, view, position, id) -> {
            Goods_Search_Hot_New hot = new Goods_Search_Hot_New();
            hot.setName(subNames.get(position));
            hot.setDescribe(subNames.get(position));
            SearchNavigator.startSearch(getActivity(), null, "分类", hot);
        });
        loadStatusView.setRetryClickListener(v -> loadCategories());
        loadCategories();
    }

    private void loadCategories() {
        loadStatusView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/agg-class");
        params.put("type", "1");
        disposable = ApiClient.getService("http://api.shop.example/")
                .getCategoryPro(RequestParams.buildParams(params, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response == null || response.getData() == null || response.getData().isEmpty()) {
                        loadStatusView.showEmpty();
                        return;
                    }
                    categories = response.getData();
                    List<String> names = new ArrayList<>();
                    for (ResponseCategoryPro.DataBean bean : categories) {
                        names.add(bean.getName());
                    }
                    listCategory.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
                    showSubCategories(0);
                    loadStatusView.showContent();
                }, throwable -> loadStatusView.showError());
    }

    private void showSubCategories(int position) {
        subNames.clear();
        List<ResponseCategoryPro.SubClassBean> subClasses = categories.get(position).getSub_class();
        if (subClasses != null) {
            for (ResponseCategoryPro.SubClassBean sub : subClasses) {
                subNames.add(sub.getName());
            }
        }
        subAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

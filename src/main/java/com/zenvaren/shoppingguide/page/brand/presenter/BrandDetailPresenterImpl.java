package com.zenvaren.shoppingguide.page.brand.presenter;

import com.zenvaren.shoppingguide.page.brand.BrandDetailView;

import java.util.HashMap;
import java.util.Map;

/**
 * 品牌详情：该品牌的特卖商品
 */
public class BrandDetailPresenterImpl implements BrandDetailPresenter {

    private final BrandDetailView view;
    private BrandGoodsLoader loader;

    public BrandDetailPresenterImpl(BrandDetailView view) {
        this.view = view;
    }

    @Override
    public void init() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/detail");
        String brandId = view.getBaseActivity().getIntent().getStringExtra("intent_param");
        params.put("id", brandId == null ? "" : brandId);
        loader = new BrandGoodsLoader(view.getBaseActivity(), view, view.getRecyclerView(),
                view.getSwipeLayout(), params);
        loader.init();
    }

    @Override
    public void requestData(int type) {
        if (loader == null) {
            init();
        }
        loader.load(type);
    }

    @Override
    public void destroy() {
        if (loader != null) {
            loader.destroy();
        }
    }
}

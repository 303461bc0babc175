package com.zenvaren.shoppingguide.page.brand.presenter;

import com.zenvaren.shoppingguide.page.brand.BrandPickListView;

import java.util.HashMap;
import java.util.Map;

/**
 * 品牌-精选页：该页品牌特卖商品，背景图取页面配置
 */
public class BrandPickListPresenterImpl implements BrandPickListPresenter {

    protected final BrandPickListView view;
    private BrandGoodsLoader loader;

    public BrandPickListPresenterImpl(BrandPickListView view) {
        this.view = view;
    }

    /**
     * 请求路由
     */
    protected String route() {
        return "brand/pick-list";
    }

    @Override
    public void init() {
        Map<String, String> params = new HashMap<>();
        params.put("r", route());
        params.put("id", view.getPageId() + "");
        params.put("param1", view.getStrParam1() == null ? "" : view.getStrParam1());
        params.put("param2", view.getStrParam2() == null ? "" : view.getStrParam2());
        loader = new BrandGoodsLoader(view.getHostActivity(), view, view.getRecyclerView(),
                view.getSwipeLayout(), params);
        loader.init();
    }

    @Override
    public void initAdapter() {
        init();
    }

    @Override
    public void requestData(int type) {
        if (loader == null) {
            init();
        }
        loader.load(type);
    }

    @Override
    public void load(int type) {
        requestData(type);
    }

    @Override
    public void destroy() {
        if (loader != null) {
            loader.destroy();
        }
    }
}

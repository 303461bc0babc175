/*
 * Presenter for the related-goods view. It holds a JdGoodsDetailRepository created at construction
 * and declares no other members.
 */
package com.zenvaren.shoppingguide.page.detail0715.presenter;

import com.zenvaren.shoppingguide.page.detail0715.contract.DetailRelatedContract;
import com.zenvaren.shoppingguide.page.detail0715.repository.JdGoodsDetailRepository;
import com.lordatix.lib_base.mvp.BasePresenter;

public class DetailRelatedPresenter extends BasePresenter<DetailRelatedContract.GoodsDetailView> implements
    DetailRelatedContract.Presenter {

    private JdGoodsDetailRepository relatedModel;

    public DetailRelatedPresenter() {
        relatedModel = new JdGoodsDetailRepository();
    }
}

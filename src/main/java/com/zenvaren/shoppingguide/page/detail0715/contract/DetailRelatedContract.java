package com.zenvaren.shoppingguide.page.detail0715.contract;

import com.lordatix.lib_base.mvp.BaseMvpView;

/**
 * 京东、拼多多详情碎片的表现层
 */
public interface DetailRelatedContract {

    interface GoodsDetailView extends BaseMvpView {
    }

    interface Presenter {
    }
}

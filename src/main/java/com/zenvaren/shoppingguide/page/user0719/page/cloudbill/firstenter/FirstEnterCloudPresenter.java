package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter;

import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 首次进入开通发单助手
 */
public class FirstEnterCloudPresenter extends BasePresenter<FirstEnterContract.View2> implements FirstEnterContract.Presenter {
}

/*
 * Presenter for the placeholder page. It creates a PlaceholderRepositoryImpl at construction and
 * keeps it in a field, and it adds no operations beyond BasePresenter.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.presenter;

import com.zenvaren.shoppingguide.page.index.shogakuin.contract.PlaceholderContract;
import com.zenvaren.shoppingguide.page.index.shogakuin.repository.PlaceholderRepositoryImpl;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * Describe：页面内容占位页 Presenter 实现
 */
public class PlaceholderPresenterImpl extends BasePresenter<PlaceholderContract.PlaceholderView> implements PlaceholderContract.PlaceholderPresenter {

    private PlaceholderContract.PlaceholderRepository repository;

    public PlaceholderPresenterImpl() {
        repository = new PlaceholderRepositoryImpl();
    }
}

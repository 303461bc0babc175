/*
 * Loads item categories for an attached view. It shows a loading indicator, asks the model for
 * categories, and binds the stream to the view's lifecycle. The data reaches showThings only when
 * the response carries code 1, status 0 and non-null data.
 */
package com.zenvaren.shoppingguide.page.index.things.presenter;

import android.content.Context;

import com.zenvaren.shoppingguide.page.index.things.contract.ThingsContract;
import com.zenvaren.shoppingguide.page.index.things.model.ThingsCategoryModel;
import com.lordatix.lib_base.mvp.BasePresenter;

/**
 * 物品分类获取
 */
public class ThingsCategoryPresenter extends BasePresenter<ThingsContract.View2>implements ThingsContract.Presenter {

    private  ThingsContract.Model model;

    public ThingsCategoryPresenter() {
        model = new ThingsCategoryModel();
    }

    @Override
    public void requestThings(Context context) {
        // When no view is attached, nothing is requested and no callback ever fires.
        if (isViewAttached()){
            getMvpView().showLoading("");
            model.loadThings(context)
                    .compose(getMvpView().bindLifecycle())
                    .subscribe(categoryBeanBaseResult -> {
                        getMvpView().hideLoading();
                        // Code 1 and status 0 must hold together; any other pair, or null data,
                        // ends silently once the loader is hidden.
                        if (categoryBeanBaseResult.getCode() == 1
                                && categoryBeanBaseResult.getStatus() == 0) {
                            if (categoryBeanBaseResult.getData() != null) {
                                getMvpView().showThings(categoryBeanBaseResult.getData());
                            }
                        }
                    }, throwable -> {
                        // On failure the loader is not hidden here; the throwable goes straight to
                        // onError.
                        getMvpView().onError(throwable);
                    });
        }
    }
}

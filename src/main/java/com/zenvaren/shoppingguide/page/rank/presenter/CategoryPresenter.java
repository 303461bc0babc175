/*
 * Fetches the category list for the view and hands it over only when the call succeeds with a
 * non-empty list. loadCategories checks that a view is attached, shows loading, subscribes to the
 * repository's Observable through the view's lifecycle transformer, then routes the result or the
 * error back to the view.
 */
package com.zenvaren.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SnapUpCategoryEntityPhp;



import java.util.List;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.rank.contract.CategoryContract;
import com.zenvaren.shoppingguide.page.rank.repository.CategoryRepository;
import com.lordatix.lib_base.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public class CategoryPresenter extends BasePresenter<CategoryContract.CategoryView> implements CategoryContract.CategoryPresenterContract {

    /**
     * Set once in the constructor, which builds its own CategoryRepository.
     */
    private CategoryContract.CategoryDataSource repository;

    public CategoryPresenter() {
        this.repository = new CategoryRepository();
    }

    @Override
    public void loadCategories(Context context) {
        // With no view attached nothing is requested, so a call made before attach gets no
        // callback at all.
        if (isViewAttached()) {
            getView().showLoading("");
            // compose with the view's bindToLifecycle transformer ties this subscription to the
            // view's lifecycle.
            repository.fetchCategories(context)
                    .compose(getView().bindToLifecycle()).subscribe(new Consumer<BaseResult<List<SnapUpCategoryEntityPhp>>>() {
                @Override
                public void accept(BaseResult<List<SnapUpCategoryEntityPhp>> baseResult) throws Exception {
                    getView().hideLoading();
                    // A status other than ApiCode.SUCCESS, a null list or an empty list only hides
                    // the loading indicator; showCategoryList is not called and no error is shown.
                    if (baseResult.getStatus() == ApiCode.SUCCESS) {
                        List<SnapUpCategoryEntityPhp> categoryList = baseResult.getData();
                        if (null != categoryList) {
                            if (categoryList.size() > 0){
                                getView().showCategoryList(categoryList);
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Failures from the request arrive here, and the throwable is passed straight
                    // to the view.
                    getView().showError(throwable);
                }
            });
        }
    }
}

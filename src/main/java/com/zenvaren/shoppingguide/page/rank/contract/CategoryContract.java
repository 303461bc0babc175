package com.zenvaren.shoppingguide.page.rank.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SnapUpCategoryEntityPhp;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 实时疯抢-分类
 */
public interface CategoryContract {

    interface CategoryView extends BaseMvpView {
        void showLoading(String message);

        void hideLoading();

        void showError(Throwable throwable);

        void showCategoryList(List<SnapUpCategoryEntityPhp> categoryList);

        <T> ObservableTransformer<T, T> bindToLifecycle();
    }

    interface CategoryPresenterContract {
        void loadCategories(Context context);
    }

    interface CategoryDataSource {
        Observable<BaseResult<List<SnapUpCategoryEntityPhp>>> fetchCategories(Context context);
    }
}

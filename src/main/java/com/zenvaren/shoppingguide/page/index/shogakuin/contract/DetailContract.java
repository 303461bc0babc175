/*
 * Declares the detail screen's three roles. The presenter's loadDetail(context, type, id) asks the
 * data source for an Observable of BaseResult holding a String, and that string reaches the view
 * through showDetail.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.contract;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

/**
 * Describe：详情页 Contract
 */
public class DetailContract {
    public interface DetailView extends BaseMvpView {

        void showDetail(String content);
    }

    public interface DetailPresenter {

        void loadDetail(@NonNull Context context, int type, String id);
    }

    public interface DetailDataSource {

        Observable<BaseResult<String>> requestDetail(@NonNull Context context, int type, String id);
    }
}

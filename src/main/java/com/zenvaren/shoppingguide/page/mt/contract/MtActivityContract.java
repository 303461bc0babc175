/*
 * Declares the view, presenter and model roles for opening an activity. The presenter asks the
 * model for a TbActivityPrivilege stream built from pid, relation id, activity id and title. It
 * then hands the result to the view through showPrivilege or onError, bracketing the request with
 * showProgress and hideProgress.
 */
package com.zenvaren.shoppingguide.page.mt.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public class MtActivityContract {

    public interface View2 extends BaseMvpView {
        void showPrivilege(TbActivityPrivilege data);

        void showProgress(String msg);

        void hideProgress();

        void onError(Throwable e);
    }

    public interface Presenter {
        void openActivity(Context context, String pid, String relationId, String activityId, String title);
    }

    public interface Model {
        Observable<BaseResult<TbActivityPrivilege>> fetchPrivilege(
                Context context, String pid, String relationId, String activityId, String title);
    }
}

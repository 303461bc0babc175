/*
 * Defines the sign-page MVP contract. The model returns Observables of server responses, the
 * presenter turns them into calls on the view, and the view renders sign info, the sign-in result,
 * the notify setting and a goods ranking list. SignModelImpl and SignPresenterImpl are the
 * implementations shown for the model and presenter.
 */
package com.zenvaren.shoppingguide.page.user0719.page.user.sign;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.PointSignNotifyData;
import com.lordatix.lib_base.entity.ResponseSignIn;
import com.lordatix.lib_base.entity.ResponseSignInfo;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public class SignContract {

    public interface SignModel {
        Observable<ResponseSignInfo> getSignInfo(Context context);

        Observable<ResponseSignIn> sign(Context context);

        Observable<BaseResult<PointSignNotifyData>> getPointSignNotify(Context context, int totalPoint);

        Observable<BaseResult<SnapUpListItemEntityPhp>> getRushingRanking(Context context);
    }

    public interface SignPresenter {
        void loadSignInfo(Context context);

        void signIn(Context context);

        /**
         * SignModelImpl sends totalPoint as the "type" parameter, and setSignRemind passes its 1/0
         * remind flag through here.
         */
        void loadPointSignNotify(Context context, int totalPoint);

        void loadRushingRanking(Context context);
    }

    public interface SignView extends BaseMvpView {
        void showSignInfo(ResponseSignInfo.DataBean bean);

        void showSignIn(ResponseSignIn.DataBean bean);

        void showPointSignNotify(PointSignNotifyData data);

        /**
         * SignPresenterImpl passes null here when the request fails or returns a non-success
         * status.
         */
        void showRushingRanking(List<NormGoodsBean> goodsBeanList);
    }

}

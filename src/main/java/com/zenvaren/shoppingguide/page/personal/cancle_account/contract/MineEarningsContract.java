/*
 * Declares the three roles of an MVP screen for earnings data: a data source that returns RxJava
 * observables of BaseResult-wrapped top-user and earnings models, presenter actions that start
 * each load, and view callbacks that receive the unwrapped models. A presenter sits between the
 * data source and the view.
 */
package com.zenvaren.shoppingguide.page.personal.cancle_account.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public interface MineEarningsContract {

    //--------------------- 数据源 ---------------------//

    interface MineEarningsDataSource {

        Observable<BaseResult<ProxyMineTopUserModel>> fetchTopUser(Context context);

        Observable<BaseResult<ProxyMineEarningsModel>> fetchEarnings(Context context);

    }

    //--------------------- 业务逻辑接口 ---------------------//

    interface MineEarningsActions {

        void loadTopUser(Context context);

        /**
         * Takes a Context like its data-source counterpart. The presenter decides which Context
         * reaches the request.
         */
        void loadEarnings(Context context);

    }

    //--------------------- 页面刷新接口 ---------------------//

    interface MineEarningsView extends BaseMvpView {

        void showTopUser(ProxyMineTopUserModel data);

        void showEarnings(ProxyMineEarningsModel data);

    }
}

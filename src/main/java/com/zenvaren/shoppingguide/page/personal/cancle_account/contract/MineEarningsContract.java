package com.zenvaren.shoppingguide.page.personal.cancle_account.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.a.l_2;

public interface MineEarningsContract {

    //--------------------- 数据源 ---------------------//

    interface MineEarningsDataSource {

        l_2<BaseResult<ProxyMineTopUserModel>> fetchTopUser(Context context);

        l_2<BaseResult<ProxyMineEarningsModel>> fetchEarnings(Context context);

    }

    //--------------------- 业务逻辑接口 ---------------------//

    interface MineEarningsActions {

        void loadTopUser(Context context);

        void loadEarnings(Context context);

    }

    //--------------------- 页面刷新接口 ---------------------//

    interface MineEarningsView extends BaseMvpView {

        void showTopUser(ProxyMineTopUserModel data);

        void showEarnings(ProxyMineEarningsModel data);

    }
}

/*
 * Defines the MVP roles for the red packet page: a presenter, a model and a view. Each load call
 * on the presenter pairs one model fetch, which returns an RxJava Observable of a BaseResult
 * wrapper, with one view show method that receives the unwrapped data. Every load method except
 * the super red pack one takes an isShare flag, and the implementation passes it unchanged to the
 * matching show method.
 */
package com.zenvaren.shoppingguide.page.redpacket;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddRedBean;
import com.lordatix.lib_base.entity.SuperRedPackResponse;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RedPacketContract {

    interface RedPacketPresenter {
        void loadSuperRedPack(Context context);

        /**
         * The presenter hands paramsMap straight to fetchTbPrivilege and does not read it.
         */
        void loadTbPrivilege(Context context, HashMap<String, String> paramsMap, boolean isShare);

        void loadJdShare(Context context, String jdGoodsId, boolean isShare);

        void loadPddRedPack(Context context, String pddGoodsId, boolean isShare);
    }

    interface RedPacketModel {

        Observable<BaseResult<SuperRedPackResponse>> fetchSuperRedPack(Context context);

        Observable<BaseResult<TbActivityPrivilege>> fetchTbPrivilege(Context context, HashMap<String, String> paramsMap);

        Observable<BaseResult<JdShareBean>> fetchJdShare(Context context, String jdGoodsId);

        Observable<BaseResult<PddRedBean>> fetchPddRedPack(Context context, String jdGoodsId);

    }

    interface RedPacketView extends BaseMvpView {

        void showSuperRedPack(SuperRedPackResponse response);

        void showTbPrivilege(TbActivityPrivilege tbActivityPrivilege, boolean isShare);

        void showJdShare(JdShareBean jdShareBean, boolean isShare);

        void showPddRedPack(PddRedBean pddRedBean, boolean isShare);

    }

}

/*
 * Groups the three roles of the fan-list MVP screen: the view that receives results, the requests
 * the presenter offers the view, and the data source that returns network observables. Two flows
 * run side by side. The own-fans flow is filtered by type and returns a UserFansResponse with
 * counts. The agent flow returns a bare list of entries.
 */
package com.zenvaren.shoppingguide.page.personal.fans.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserFansEntity;
import com.lordatix.lib_base.entity.UserFansResponse;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 我的好友
 */

public interface FansContract {

    interface FansView extends BaseMvpView {

        /**
         * 加载完成
         */
        void showResponse(UserFansResponse response);

        /**
         * 代理商  我的好友
         */
        void showFansList(ArrayList<UserFansEntity> list);

    }

    interface FansRequester {

        /**
         * @param type    1我的全部好友 2 我的直属好友 3 我的间接好友
         */
        void requestFans(Context context, String type, int page);

        /**
         * 获取代理商的粉丝
         */
        void requestAgentFans(Context context, int page, String agent_id);
    }

    interface FansDataSource {
        /**
         * 获取我的好友
         *
         * @param type 1我的全部好友 2 我的直属好友 3 我的间接好友
         */
        Observable<BaseResult<UserFansResponse>> fetchFans(Context context, String type, int page);

        /**
         * 获取代理商的好友
         */
        Observable<BaseResult<ArrayList<UserFansEntity>>> fetchAgentFans(Context context, int page, String agent_id);
    }
}

package com.zenvaren.shoppingguide.page.point.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.PointInfoBean;
import com.lordatix.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_base.mvp.BaseMvpView;
import com.zenvaren.shoppingguide.model.PointStoreNewMultEntity;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointInfo;
import com.zenvaren.shoppingguide.page.point.bean.ResponsePointStoreList;

import java.util.List;

import io.reactivex.Observable;

/**
 * 积分商城：数据源、视图与P层约定
 */
public interface PointRepository {

    interface PointDataSource {

        Observable<ResponsePointInfo> fetchCenterIntegral(Context context);

        Observable<ResponsePointStoreList> fetchStoreList(Context context);

        Observable<BaseResult<SnapUpListItemEntityPhp>> fetchRushingList(Context context);

        Observable<ResponsePersonalTkConfigActivity> fetchPersonalActivities(Context context);
    }

    interface PointHomeView extends BaseMvpView {

        void showGoods(List<PointStoreNewMultEntity> pointStoreGoodsTypeBeans);

        void showPointInfo(PointInfoBean pointInfoBean);

        void showShareEntry(boolean isShow, String shareUrl);

        void showError(Throwable e);
    }

    interface PointHomeContract {

        void loadPointInfo(Context context);

        void loadGoodsAndSnapUp(Context context, boolean isGettingPoint);

        void loadShareConfig(Context context);
    }
}

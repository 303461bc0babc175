package com.zenvaren.shoppingguide.page.rank.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 实时疯抢-榜单列表
 */
public interface RushingContract {

    interface RushingView extends BaseMvpView {
        void showLoading(String message);

        void hideLoading();

        void showError(Throwable throwable);

        void showRushingList(SnapUpListItemEntityPhp listItemEntity);

        <T> ObservableTransformer<T, T> bindToLifecycle();
    }

    interface RushingPresenterContract {
        void loadRushingList(Context context, String cid);
    }

    interface RushingDataSource {
        Observable<BaseResult<SnapUpListItemEntityPhp>> fetchRushingList(Context context, String cid);
    }
}

package com.zenvaren.shoppingguide.page.detail0715.contract;

import android.content.Context;

import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 详情无数据页下方的抢购直播商品（分页）
 */
public interface ModuleGoodsContract {

    interface Model {
        Observable<BaseResult<ModuleGoods>> getLingquanLive(Context context, int pageNum);

        Observable<BaseResult<ModuleGoods>> getLingquanLivePage(Context context, int pageNum, String filter);
    }

    interface Repository extends Model {
    }

    interface GoodsDetailView extends BaseMvpView {
        default void showDetailLoading(String msg) {
            showLoading(msg);
        }

        void showGoods(List<MGoodsData> goods);

        void appendGoods(List<MGoodsData> goods);
    }

    interface Presenter {
        void loadFirstPage(Context context);

        void loadNextPage(Context context);
    }
}

/*
 * Declares the view, presenter and model roles of the Meituan list screen. The presenter pages the
 * list through fetchList and gives the view MtListItem lists, first with showFirstPage and then
 * with appendPage. It resolves a tapped row into jump data with fetchAliMamaCheck or fetchMtInfo,
 * and delivers that data through showMeituanJump or showTakeoutJump.
 */
package com.zenvaren.shoppingguide.page.mt.contract;

import android.content.Context;

import com.zenvaren.shoppingguide.page.mt.bean.MtListItem;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.CpsMtBean;
import com.lordatix.lib_base.entity.CpsMtCheckAliMamaBean;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

public class MtContract {

    public interface View2 extends BaseMvpView {
        void showFirstPage(List<MtListItem> listFirst);

        void appendPage(List<MtListItem> listNext);

        void showMeituanJump(CpsMtListBean listBean, CpsMtCheckAliMamaBean mesageBean);

        void showTakeoutJump(CpsMtListBean listBean, CpsMtBean mesageBean);

        void showLoading(String msg);

        void hideLoading();

        void showProgress(String msg);

        void hideProgress();

        void onError(Throwable e);
    }

    public interface Presenter {
        void loadFirstPage(Context context);

        void loadNextPage(Context context);

        void jumpToMeituan(Context context, CpsMtListBean listBean);

        void jumpToTakeout(Context context, CpsMtListBean listBean);
    }

    public interface Model {

        /**
         * page is 1-based: MtPresenter passes 1 on the first load and counts up after each
         * successful load.
         */
        Observable<BaseResult<List<CpsMtListBean>>> fetchList(Context context, int page);

        Observable<BaseResult<CpsMtCheckAliMamaBean>> fetchAliMamaCheck(Context context);

        Observable<BaseResult<CpsMtBean>> fetchMtInfo(Context context);
    }
}

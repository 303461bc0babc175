/*
 * Declares the home page's MVP contract. The model has Observable-returning loaders for
 * recommended goods, selected data, module goods, today's updates, official data and raw JSON. The
 * presenter has load entry points that take a Context. The view receives search words, search
 * tabs, errors and a timestamp.
 */
package com.zenvaren.shoppingguide.page.index0811.contract;

import android.content.Context;

import com.zenvaren.shoppingguide.page.index.home.bean.ModuleGoods;
import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.zenvaren.shoppingguide.page.search0724.model.SearchTab;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.HomePageOfficialDataBean;
import com.lordatix.lib_base.entity.HomeTodayUpdateBean;
import com.lordatix.lib_base.entity.SearchWordRelativeBean;
import com.lordatix.lib_base.mvp.BaseMvpView;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {

    interface Model {
        Observable<BaseResult<ModuleGoods>> loadRecommendGoods(Context context);

        /**
         * Unlike the other loaders, this returns HomePageSelectedData directly rather than wrapped
         * in BaseResult, and it takes a contents string.
         */
        Observable<HomePageSelectedData> loadSelectedData(Context context, String contents);

        Observable<BaseResult<ModuleGoods>> loadModuleGoods(Context context, int postion, String s);

        Observable<BaseResult<HomeTodayUpdateBean>> loadTodayUpdate(Context context);

        Observable<BaseResult<HomePageOfficialDataBean>> loadOfficialData(Context context);

        /**
         * Returns the payload as an untyped Gson JsonElement, so the caller must parse it.
         */
        Observable<BaseResult<JsonElement>> loadRawData(Context context, String t);

    }

    interface Presenter {

        void loadHomePage(Context context,int i);

        void loadHome(Context context);

        void loadTodayUpdate(Context context);

        void loadOfficialData(Context context);

    }

    interface HomeView extends BaseMvpView{

        /**
         * The update time arrives as a String alongside the search word list.
         */
        void showSearchWords(String hotupdatetime, List<SearchWordRelativeBean> searchWords);

        void showSearchItems(List<SearchTab> searchTabs);

        void showError(Throwable e);

        public void showTimestamp(long timestamp);


    }


}

/*
 * Declares the list screen's roles. loadList(context, type, page) on the presenter asks the data
 * source for a paged Observable of BaseResult wrapping a list of ShogakuinEntity. The view then
 * receives that list through showList.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.contract;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ShogakuinEntity;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe：列表页 Contract
 */
public class ShogakuinContract {
    public interface ShogakuinView extends BaseMvpView {

        void showList(List<ShogakuinEntity> list);
    }

    public interface ShogakuinPresenter {

        void loadList(@NonNull Context context, int type, int page);
    }

    public interface ShogakuinDataSource {

        Observable<BaseResult<List<ShogakuinEntity>>> requestList(@NonNull Context context, int type, int page);
    }
}

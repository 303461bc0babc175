package com.zenvaren.shoppingguide.page.index.shogakuin.contract;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.a.l_2;

/**
 * Describe：详情页 Contract
 */
public class DetailContract {
    public interface DetailView extends BaseMvpView {

        void showDetail(String content);
    }

    public interface DetailPresenter {

        void loadDetail(@NonNull Context context, int type, String id);
    }

    public interface DetailDataSource {

        l_2<BaseResult<String>> requestDetail(@NonNull Context context, int type, String id);
    }
}

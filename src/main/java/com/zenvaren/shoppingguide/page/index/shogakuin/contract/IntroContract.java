/*
 * Pairs an intro view that receives a list of IntroPicEntity with a presenter whose loadIntroPics
 * builds that list from a Context.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.contract;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lordatix.lib_base.entity.IntroPicEntity;
import com.lordatix.lib_base.mvp.BaseMvpView;

import java.util.List;

/**
 * Describe：引导图 Contract
 */

public interface IntroContract {
    interface IntroView extends BaseMvpView {

        void showIntroPics(List<IntroPicEntity> introPics);

    }

    interface IntroPresenter {

        void loadIntroPics(@NonNull Context context);
    }
}

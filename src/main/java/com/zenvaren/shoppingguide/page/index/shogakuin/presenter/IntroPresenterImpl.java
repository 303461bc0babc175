/*
 * Builds the intro image list locally, with no network request, and hands it to the view
 * synchronously. The view is therefore updated before loadIntroPics returns.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.shogakuin.contract.IntroContract;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.lordatix.lib_base.entity.IntroPicEntity;
import com.lordatix.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：引导图 Presenter 实现
 */

public class IntroPresenterImpl extends BasePresenter<IntroContract.IntroView> implements IntroContract
        .IntroPresenter {

    public IntroPresenterImpl() {}

    @Override
    public void loadIntroPics(@NonNull Context context) {
        List<IntroPicEntity> pics = new ArrayList<>();

        IntroPicEntity introPicEntity = new IntroPicEntity();
        final float displayWidth = DisplayHelper.getDisplayWidth();
        final float displayHeight = DisplayHelper.getDisplayHeight();
        float ratio = displayHeight / displayWidth;

        // The list holds a single entry whose resource is the intro_shogakuin1 drawable, so a
        // pager adapter built from it reports a count of 1.
        IntroPicEntity introPic1 = new IntroPicEntity();
        introPic1.setIntroPicResId(R.drawable.intro_shogakuin1);
        pics.add(introPic1);

        getView().showIntroPics(pics);

    }
}

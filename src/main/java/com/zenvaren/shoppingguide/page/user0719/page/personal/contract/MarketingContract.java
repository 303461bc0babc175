/*
 * Declares the marketing-material screen's MVP roles: the presenter loads the material, the model
 * fetches it as an Observable of BaseResult, and the view receives one UserMarketingMatEntity to
 * display.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.UserMarketingMatEntity;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

/**
 * 【我的】营销素材 - 配置、图片
 */
public interface MarketingContract {
    interface View2 extends BaseMvpView {
        void showMarketingMaterial(UserMarketingMatEntity data);
    }

    interface Presenter {
        void loadMarketingMaterial(Context context);
    }

    interface MarketingModel {
        Observable<BaseResult<UserMarketingMatEntity>> requestMarketingMaterial(Context context);
    }
}

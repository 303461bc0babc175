/*
 * Contract between the buy screen and its presenter. Presenter takes a Context for building
 * requests and a free flag it passes back. View2 supplies the service id and receives list,
 * load-error, purchase-result and purchase-error callbacks.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.lordatix.lib_base.entity.CloudServiceListBean;
import com.lordatix.lib_base.entity.MyCloudServiceBuyBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import java.util.List;

public interface BuyCloudBillContract {

    interface Presenter{

        void loadServiceList(Context context);

        void buyCloudService(Context context, int serviceId, boolean isFree);
    }

    interface View2 extends BaseMvpView {

        void showServiceList(List<CloudServiceListBean> list);

        void showLoadError();

        int getServiceId();

        void showBuyResult(MyCloudServiceBuyBean data, boolean isFree);

        void showBuyError(String e);
    }
}

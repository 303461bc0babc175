package com.zenvaren.shoppingguide.page.index.personal.contract;

import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;
import com.lordatix.lib_base.entity.CloudBillStatusBean;
import com.lordatix.lib_base.entity.PersonalTkConfigBean;
import com.lordatix.lib_base.entity.PersonalToolsBean;
import com.lordatix.lib_base.entity.PointInfoBean;
import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.entity.ResponseSearchBanner;
import com.lordatix.lib_base.mvp.BaseMvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public interface MineContract {

    interface MineView extends BaseMvpView {
        void showTopUser(ProxyMineTopUserModel topUser);

        void showEarnings(ProxyMineEarningsModel earnings);

        void showHotProxyList(ArrayList<PersonalTkConfigBean> tkConfigs);

        void showTkTools(List<PersonalTkConfigBean> configResultBeans);

        void showActivities(List<PersonalTkConfigBean> list);

        void showMineTools(ArrayList<PersonalToolsBean> list);

        void showSearchBanner(ResponseSearchBanner searchBanner);

        void hideSearchBanner(ResponseSearchBanner searchBanner);

        void showUpdateRemind(Update_Info_Bean updateInfoBean);

        void showPointInfo(PointInfoBean pointInfoBean);

        void showSignInfo(PointInfoBean signInfoBean);

        void showCloudBillStatus(CloudBillStatusBean bean, String id);
    }
}

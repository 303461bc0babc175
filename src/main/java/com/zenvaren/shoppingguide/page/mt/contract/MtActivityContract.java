package com.zenvaren.shoppingguide.page.mt.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.a.l_2;

public class MtActivityContract {

    public interface View2 extends BaseMvpView {
        void showPrivilege(TbActivityPrivilege data);
    }

    public interface Presenter {
        void openActivity(Context context, String pid, String relationId, String activityId, String title);
    }

    public interface Model {
        l_2<BaseResult<TbActivityPrivilege>> fetchPrivilege(
                Context context, String pid, String relationId, String activityId, String title);
    }
}

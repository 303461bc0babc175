/*
 * Declares the interfaces for the category list. The view receives a ThingsCategoryBean, the
 * presenter exposes a request entry point, and the model returns the data wrapped in BaseResult as
 * an RxJava Observable.
 */
package com.zenvaren.shoppingguide.page.index.things.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.ThingsCategoryBean;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public class ThingsContract {


    public interface View2 extends BaseMvpView {
        void showThings(ThingsCategoryBean thingsCategoryBean);

    }

    public interface Presenter {
        void requestThings(Context context);
    }

    public interface Model {
        Observable<BaseResult<ThingsCategoryBean>> loadThings(Context context);
    }
}

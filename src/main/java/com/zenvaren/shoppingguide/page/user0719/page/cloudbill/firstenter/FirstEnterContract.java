/*
 * Empty contract pairing the FirstEnter view and presenter; neither interface declares methods.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter;

import com.lordatix.lib_base.mvp.BaseMvpView;

public interface FirstEnterContract {

    interface View2 extends BaseMvpView {
    }

    interface Presenter {
    }
}

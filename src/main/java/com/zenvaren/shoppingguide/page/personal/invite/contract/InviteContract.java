/*
 * Declares the three roles of the invite poster screen: the model fetches the poster result, the
 * presenter drives loading, and the view shows the poster.
 */
package com.zenvaren.shoppingguide.page.personal.invite.contract;

import android.content.Context;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.InvitePosterEntity;
import com.lordatix.lib_base.mvp.BaseMvpView;

import io.reactivex.Observable;

public interface InviteContract {

    interface InviteView extends BaseMvpView {
        void showPoster(InvitePosterEntity posterEntity);
    }

    interface InvitePresenter {
        void loadPoster(Context context);
    }

    interface InviteModel {
        /**
         * Returns the wrapped server result, status and message included, rather than the bare
         * poster.
         */
        Observable<BaseResult<InvitePosterEntity>> requestPoster(Context context);
    }
}

/*
 * Loads the rushing ranking for one category id and passes the payload to the view. It uses the
 * same attach check, loading indicator and lifecycle-bound subscription as the category presenter,
 * but treats a non-success status as an error. Results arrive on the main thread because the
 * repository observes there.
 */
package com.zenvaren.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.rank.contract.RushingContract;
import com.zenvaren.shoppingguide.page.rank.repository.RushingRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_base.mvp.BasePresenter;
import io.reactivex.functions.Consumer;



public class RushingPresenter extends BasePresenter<RushingContract.RushingView> implements RushingContract.RushingPresenterContract {

    private RushingContract.RushingDataSource repository;

    public RushingPresenter() {
        this.repository = new RushingRepository();
    }

    @Override
    public void loadRushingList(Context context, String cid) {
        if (isViewAttached()) {
            // The loading text comes from the R.string.loading resource of the given context.
            getView().showLoading(context.getResources().getString(R.string.loading));
            // cid is forwarded unchanged into the request parameters by RushingRepository.
            repository.fetchRushingList(context, cid)
                    .compose(getView().bindToLifecycle()).subscribe(new Consumer<BaseResult<SnapUpListItemEntityPhp>>() {
                @Override
                public void accept(BaseResult<SnapUpListItemEntityPhp> baseResult) throws Exception {
                    getView().hideLoading();
                    if (baseResult.getStatus() == ApiCode.SUCCESS) {
                        SnapUpListItemEntityPhp listItemEntityPhp = baseResult.getData();
                        // A success status with null data ends here with the loader hidden and
                        // nothing shown.
                        if (null != listItemEntityPhp) {
                            getView().showRushingList(listItemEntityPhp);
                        }
                    } else {
                        // Passing null separates a status failure from a thrown error, so the
                        // view's showError must accept a null throwable.
                        getView().showError(null);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showError(throwable);
                }
            });
        }
    }
}

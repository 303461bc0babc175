/*
 * Drives the item goods page. It loads a page of goods for a pair of category ids into the view,
 * saves a share image for a chosen goods entry and reports the returned URL, and renders a view
 * into a bitmap. Both network paths follow the same order: check that a view is attached, show
 * loading, call the model, bind to the view lifecycle, hide loading when a result arrives, then
 * branch on the response fields.
 */
package com.zenvaren.shoppingguide.page.index.things.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import com.zenvaren.shoppingguide.constant.ApiCode;
import com.zenvaren.shoppingguide.page.index.things.contract.GoodsThingsContract;
import com.zenvaren.shoppingguide.page.index.things.model.ThingsGoodsModel;
import com.lordatix.lib_base.entity.GoodsThingsBean;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_base.utinity.StringUtils;


/**
 * 物品商品分享
 */
public class ThingsGoodsPresenter extends BasePresenter<GoodsThingsContract.View2>implements GoodsThingsContract.Presenter {

    private GoodsThingsContract.Model model;

    public ThingsGoodsPresenter() {
        model = new ThingsGoodsModel();
    }

    /**
     * Loads a page of goods for the given category ids and passes the inner data list, not the
     * whole bean, to showGoodsThings.
     */
    @Override
    public void shareToPlatform(Context context, int page, String oneid, String twoid) {
        if (isViewAttached()){
            getMvpView().showLoading("");
            model.fetchGoodsThings(context, page, oneid, twoid)
                    .compose(getMvpView().bindLifecycle())
                    .subscribe(goodsThingsBeanBaseResult -> {
                        getMvpView().hideLoading();
                        // This uses the same success test as category loading (code 1 and status
                        // 0); any other response shows nothing after the loader is hidden.
                        if (goodsThingsBeanBaseResult.getCode() == 1
                                && goodsThingsBeanBaseResult.getStatus() == 0) {
                            if (goodsThingsBeanBaseResult.getData() != null) {
                                getMvpView().showGoodsThings(goodsThingsBeanBaseResult.getData().getData());
                            } else {
                                // A successful response without data still calls showGoodsThings
                                // with null, so the view must accept a null list.
                                getMvpView().showGoodsThings(null);
                            }
                        }
                    }, throwable -> {
                        getMvpView().onError(throwable);
                    });
        }
    }

    @Override
    public void copyGoodsText(Context context, GoodsThingsBean.Data data) {
        if (isViewAttached()){
            // data must be non-null because it is dereferenced at once; a missing goods entry
            // returns with no feedback.
            if (data.getGoods() != null) {
                GoodsThingsBean.Data.GoodsBean goods = data.getGoods();
                if (StringUtils.isNotEmpty(goods.getPic())) {
                    boolean is_quan = false;
                    // A coupon amount above zero marks the share as having a coupon: an amount
                    // parsing to 5.0 sends "1", and one parsing to 0 sends "0".
                    if(PriceUtils.toDouble(goods.getQuan_jine())>0){
                        is_quan = true;
                    }
                    getMvpView().showLoading("");
                    // The goods pic string is sent as the image list, and the type is fixed to
                    // "dtk".
                    model.saveSharePic(context,goods.getId(), goods.getGoodsid(), data.getGoods().getPic(), is_quan ? "1" : "0", "dtk")
                            .compose(getMvpView().bindLifecycle())
                            .subscribe(
                                    baseResultBaseResult -> {
                                        getMvpView().hideLoading();
                                        // Success here depends only on status matching
                                        // ApiCode.SUCCESS, whereas the listing also checks code;
                                        // the returned URL and the original data go to
                                        // showShareResult.
                                        if (baseResultBaseResult.getStatus() == ApiCode.SUCCESS) {
                                            getMvpView().showShareResult(baseResultBaseResult.getData().getUrl(), data);
                                        }else {
                                            getMvpView().showMessage(baseResultBaseResult.getMsg());
                                        }
                                    }, throwable -> {
                                        // Errors hide the loader, report a share failure and log
                                        // the throwable under the tag "error".
                                        getMvpView().hideLoading();
                                        getMvpView().showShareFailed();
                                        Log.e("error", throwable.toString());
                                    }
                            );
                } else {
                    // Without a picture no request is made; hideLoading still runs even though
                    // this path never showed loading.
                    getMvpView().hideLoading();
                }
            }
        }
    }

    /**
     * 将view绘制成Bitmap对象，内存不足时回收后重试一次
     */
    @Override
    public  Bitmap captureView(View view) {
        Bitmap bitmap = null;
        // A null view yields null instead of a bitmap.
        if (view == null) return bitmap;
        int highest = view.getHeight();

        try {
            // RGB_565 takes two bytes per pixel and has no alpha, so a 1080 by 1920 view needs
            // about 4 MB and transparent areas come out opaque. A view not yet laid out has zero
            // width or height, and createBitmap throws for that.
            bitmap = Bitmap.createBitmap(view.getWidth(), highest, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError ex) {
            // After an OutOfMemoryError a garbage collection is requested and the allocation is
            // retried once; a second failure propagates to the caller.
            System.gc();
            bitmap = Bitmap.createBitmap(view.getWidth(), highest, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


}

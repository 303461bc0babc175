/*
 * Drives a goods-sharing screen. It reads a serialized goods object from the launching intent,
 * fills the host view's image grid, texts and QR code from it, asks a server for the share text,
 * and wires clicks for copying text, sharing or saving the selected picture, and opening a poster
 * maker. loadIntentData must run before initViews, because bindGoodsInfo and requestShareInfo do
 * nothing while goodsBean is null. The click handlers share goodsBean, picUrls and picsAdapter,
 * which bindGoodsInfo sets, and the tracking values eventRoute, goodsId and origin. Server results
 * are observed on the Android main thread before they touch views.
 */
package com.zenvaren.shoppingguide.page.detail.presenter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zenvaren.shoppingguide.config.UmShareConfigManager;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.detail.GoodsShareActivity;
import com.zenvaren.shoppingguide.page.detail.GoodsSharePosterMakeActivity;
import com.zenvaren.shoppingguide.page.detail.GoodsShareView;
import com.zenvaren.shoppingguide.page.detail.adapter.GoodsSharePicsAdapter;
import com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.detail.util.ViewToPngUtil;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.zenvaren.shoppingguide.util.permission.PermissionChecker;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.image.QrCodeUtil;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.common.image_broser.ImageBroserActivity;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.dialog.LoadingDialog;
import com.lordatix.lib_view.rv.ScrollerGridLayoutManager;
import com.lordatix.lib_view.rv.SpacesItemDecoration;
import com.lordatix.share.ShareManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class GoodsSharePresenter implements GoodsShareActions {

    private GoodsShareView hostPage;
    private GoodsShareActivity activity;

    /**
     * Application context, not the activity. It is used for the grid layout manager, the
     * image-browser intent and tracking, so none of these hold the activity.
     */
    private Context context;
    private Intent intent;
    private LoadingDialog progressDialog;

    /**
     * Starts as an empty list; bindGoodsInfo replaces it with the bean's picture list, which may
     * be null.
     */
    private List<String> picUrls = new ArrayList<>();
    private GoodsSharePicsAdapter picsAdapter;
    private GoodsShareBean goodsBean;

    // 用户行为追踪相关参数
    private String eventRoute = "";
    /**
     * Empty defaults keep tracking values non-null until bindGoodsInfo runs. Once it has run they
     * take the bean's id and origin, which can be null; Properties.put then throws
     * NullPointerException, and trackStatEvent catches and logs that, so no event is sent.
     */
    private String goodsId = "";
    private String origin = "";

    /**
     * The view must already be able to return its activity. The intent is read once here, so a
     * later setIntent on the activity is not seen by loadIntentData.
     */
    public GoodsSharePresenter(GoodsShareView view) {
        hostPage = view;
        activity = hostPage.getShareActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
    }

    @Override
    public void loadIntentData() {

        // Missing key gives null, which leaves the presenter inert; an extra of another
        // Serializable type under this key fails this cast with ClassCastException.
        goodsBean = (GoodsShareBean) intent.getSerializableExtra("intentGoodsShareBean");

    }

    /**
     * Copies tracking values from the bean, then sets up the grid and fills each text only when
     * its source string is non-empty. Empty fields leave whatever the layout already shows.
     */
    private void bindGoodsInfo() {
        if (goodsBean != null) {

            // An empty route from the bean keeps the earlier value instead of overwriting it.
            if (!TextUtils.isEmpty(goodsBean.getEventRoute())) {
                eventRoute = goodsBean.getEventRoute();
            }
            goodsId = goodsBean.getId();
            origin = goodsBean.getOrigin();

            picUrls = goodsBean.getPic_list();

            // Every view update below, including texts and the QR code, sits inside this check, so
            // a bean without a picture list shows none of its texts.
            if (picUrls != null) {

                picsAdapter = new GoodsSharePicsAdapter(picUrls, hostPage.getStatus());
                // Adding a decoration only when none exists stops spacing from stacking up if this
                // runs again on the same RecyclerView.
                if (hostPage.getImageList().getItemDecorationCount() == 0) {
                    hostPage.getImageList().addItemDecoration(new SpacesItemDecoration(5, false));
                }
                // 3 列，纵向
                ScrollerGridLayoutManager layoutManager = new ScrollerGridLayoutManager(context, 3, 1, false);
                // The grid does not scroll by itself, and nested scrolling is turned off below as
                // well.
                layoutManager.setScrollEnabled(false);
                // Opens the image browser with the full URL list, starting at the tapped index.
                picsAdapter.setOnItemClickListener((adapter, view, position) -> activity.startActivity(ImageBroserActivity.createIntent(context, picUrls, position)));

                hostPage.getImageList().setNestedScrollingEnabled(false);
                hostPage.getImageList().setLayoutManager(layoutManager);
                hostPage.getImageList().setAdapter(picsAdapter);

                String goods_title = goodsBean.getTitle();
                if (!TextUtils.isEmpty(goods_title)) {
                    hostPage.getTipText().setText(goods_title);
                }


                String goods_price_text = goodsBean.getGoods_price_text();

                if (!TextUtils.isEmpty(goods_price_text)) {
                    hostPage.getLinkText().setText(goods_price_text);
                }

                String goods_price = goodsBean.getPrice();
                if (!TextUtils.isEmpty(goods_price)) {
                    hostPage.getCodeText().setText(PriceUtils.formatPrice(goods_price));
                }

                String goods_original_price = goodsBean.getOriginal_price();
                if (!TextUtils.isEmpty(goods_original_price)) {
                    hostPage.getCopyText().setText(PriceUtils.formatPrice(goods_original_price));
                }

                String qrCode = goodsBean.getCode_url();
                String qrUrl = goodsBean.getUrl();
                // code_url takes priority over url for the QR content. If both are empty, the QR
                // image view is left as it was.
                if (!TextUtils.isEmpty(qrCode)) {
                    Bitmap bitmap = QrCodeUtil.createQrCode(qrCode);
                    hostPage.getQrImage().setImageBitmap(bitmap);

                } else {
                    if (!TextUtils.isEmpty(qrUrl)) {
                        Bitmap bitmap = QrCodeUtil.createQrCode(qrUrl);
                        hostPage.getQrImage().setImageBitmap(bitmap);
                    }
                }


                String quan_price = goodsBean.getQuan_price();
                if (!TextUtils.isEmpty(quan_price)) {
                    hostPage.getShareTitleText().setText(PriceUtils.formatPrice(quan_price));
                }

                String quan_time = goodsBean.getQuan_time();
                if (!TextUtils.isEmpty(quan_time)) {
                    hostPage.getShareDescText().setText(quan_time);
                }


                // Treats the end time as seconds and converts it to milliseconds. The 1000L forces
                // long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 instead of
                // overflowing int.
                long endTime = goodsBean.getGoods_end_time() * 1000L;
                try {
                    // This overwrites the coupon time set just above, so quan_time stays visible
                    // only when this date formatting throws.
                    String endTimeTip = DateOperateUtils.getMonth(endTime) + "月"
                            + DateOperateUtils.getDayOfMonth(endTime) + "日前有效";
                    hostPage.getShareDescText().setText(endTimeTip);
                } catch (Throwable ignored) {

                }


            }
        }
    }

    @Override
    public void initViews(int posi) {

        // The page view is set up before binding and the request, because both write into views it
        // prepares.
        hostPage.initPageView();
        bindGoodsInfo();
        requestShareInfo();

        hostPage.getPosterLayout().setOnClickListener(v -> copyShareText());
        hostPage.getButtonLayout().setOnClickListener(v -> {
            // A config flag chooses between the platform share dialog and saving the selected
            // picture to storage.
            if (UmShareConfigManager.getInstance().isUmengShown()) {
                showShareDialog();
            } else {
                saveShareImage();
            }
        });

        hostPage.getCopyButton().setOnClickListener(v -> {
            // goodsBean goes to the poster maker as it is, including a share_url stored on it by a
            // successful requestShareInfo.
            activity.startActivity(GoodsSharePosterMakeActivity.newIntent(activity, goodsBean, hostPage.getStatus()));
            trackStatEvent("分享_制作拼图海报");
        });
    }

    /**
     * Builds a click event whose page id is the given action label, with goods id and origin as
     * extras. Any Exception is logged and swallowed, so a tracking failure never breaks the click
     * that called it.
     */
    @Deprecated
    private void trackStatEvent(String pageEvent){
        try {
            TrackingEntity trackingEntity = new TrackingEntity();
            trackingEntity.setEventName("click");
            trackingEntity.setPageId(pageEvent);
            trackingEntity.setTitle("goodsShare");
            trackingEntity.setSource(eventRoute);

            Properties properties = new Properties();
            properties.put("gid",goodsId);
            properties.put("original",origin);
            trackingEntity.setExtras(properties);

            TrackingUtil.trackClick(context,trackingEntity.getEventName(),trackingEntity.getPageId(),trackingEntity.getSource(),trackingEntity.getTitle(),trackingEntity.getExtras());
        } catch (Exception e) {
            Logger.error("DtkStatUtil-Exception-->" + Log.getStackTraceString(e));
        }
    }

    /**
     * Copies whatever the input field holds: the server share text after a successful request,
     * otherwise the field's current content. The dialog is shown and dismissed within this one
     * synchronous call.
     */
    private void copyShareText() {

        trackStatEvent("分享_复制文案");
        showProgressDialog("复制中....");
        ClipboardHelper.copyToClipboard(hostPage.getInputEdit().getText().toString());

        int status = hostPage.getStatus();
        // Status 0 gets the token-specific toast; every other status gets the generic one.
        if (status == 0) {
            ToastUtil.showShort("复制口令成功");
        } else {
            ToastUtil.showShort("复制成功");
        }
        dismissProgressDialog();
    }

    private void showShareDialog() {
        // Without goods, an adapter or at least one picture, there is nothing to share, so no
        // dialog opens.
        if (goodsBean == null || picsAdapter == null || picUrls == null || picUrls.isEmpty()) {
            return;
        }

        // The adapter's selected index is used directly as the list index.
        int position = picsAdapter.getSelectedPosition();
        final String shareImageUrl = picUrls.get(position);

        CommonShareDialogFragment shareDialog = CommonShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showcopy", false);
        shareDialog.setArguments(bundle);
        shareDialog.show(activity.getSupportFragmentManager(), "CommonShareDialogFragment");
        // The URL is captured when the dialog opens, so changing the grid selection later does not
        // change what is shared. Each pick loads the bitmap first and shares only if loading
        // succeeds.
        shareDialog.setShareListener(shareType ->
                PicLoadUtil.loadBitmap(activity, shareImageUrl, new PicLoadUtil.BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap p0) {

                        ShareManager.getInstance().shareImageToPlatformWithText(activity, mapShareType(shareType), p0, "分享图片");

                    }

                    @Override
                    public void onFailed() {
                        Toast.makeText(activity.getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                    }
                }));

    }

    // 分享弹窗的类型转换为分享平台类型
    private int mapShareType(int shareType) {
        // Maps dialog types to platform types: 1 gives 3, 3 gives 4, 7 gives 2, and any other
        // value, such as 5, falls back to 1.
        int type = 1;
        switch (shareType) {
            case 1:
                type = 3;
                break;
            case 3:
                type = 4;
                break;
            case 7:
                type = 2;
                break;
            default:

                break;
        }
        return type;
    }

    private void saveShareImage() {

        // Permission is only checked, not requested. Without it the event is still tracked, but
        // nothing is saved and no message is shown.
        boolean checkPermission = PermissionChecker.hasPermissions(activity,
                getStoragePermissions());

        trackStatEvent("分享_分享图片1");

        if (checkPermission) {
            showProgressDialog("保存中....");

            if (goodsBean == null || picsAdapter == null || picUrls == null || picUrls.isEmpty()) {
                return;
            }

            // Position is read once here and reused in the file name inside the async callback.
            int position = picsAdapter.getSelectedPosition();
            final String picUrl = picUrls.get(position);

            PicLoadUtil.loadBitmap(activity, picUrl, new PicLoadUtil.BitmapCallback() {
                @Override
                public void onSuccess(Bitmap p0) {
                    // File name is goods_id, underscore, position, for example "123_0.jpg"; 100 is
                    // passed as the quality argument.
                    ViewToPngUtil.saveBitmap(activity, p0, 100, goodsBean.getGoods_id() + "_" + position + ".jpg");
                    dismissProgressDialog();
                }

                @Override
                public void onFailed() {
                    ToastUtil.showShort("图片下载失败");
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Protected so a subclass can change the list. From API 16 on it also checks
     * READ_EXTERNAL_STORAGE; INTERNET is included in both branches.
     */
    protected String[] getStoragePermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 16) {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET};
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET};
        }
        return permissions;
    }

    /**
     * Requests the share text for the current goods, using the view status as the type parameter.
     * On success it fills the input field, hides the skeleton and stores the share URL on
     * goodsBean. Other outcomes report an error to the view and show a toast.
     */
    private void requestShareInfo() {

        if (goodsBean != null) {
            Map<String, String> map = new HashMap<>();
            // The route goes in the parameter map as "r", next to the goods id and the status sent
            // as a string, for example "0".
            map.put("r", "details/goods-kouling");
            map.put("id", goodsBean.getId());
            map.put("type", hostPage.getStatus() + "");

            ApiClient
                    .getApi("http://api.guide-server.example/")
                    .getGoodsDetailShare(RequestParams.buildParams(map, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(detailShareBean -> {
                        // Status 0 counts as success. A success with null data matches neither
                        // branch, so nothing changes and the skeleton stays visible.
                        if (detailShareBean.getStatus() == 0) {
                            DetailShareBean shareData = detailShareBean.getData();
                            if (shareData != null) {
                                String shareText = shareData.getShare_text();
                                if (!TextUtils.isEmpty(shareText)) {
                                    hostPage.getInputEdit().setText(shareText);
                                    hostPage.getInputEdit().setTextIsSelectable(true);
                                    hostPage.getSkeletonScreen().hide();
                                    // Stored on the shared goodsBean, which is how the
                                    // poster-maker click later receives the share URL.
                                    goodsBean.setJdPddQRCode(shareData.getShare_url());
                                } else {
                                    hostPage.onError(null);
                                    ToastUtil.showShort("获取分享失败");
                                }
                                // Runs whether or not the share text was empty, as long as data
                                // exists.
                                bindIntegral(shareData);
                            }

                        } else {
                            hostPage.onError(null);
                            ToastUtil.showShort("获取分享失败");
                        }
                    }, throwable -> {
                        hostPage.onError(throwable);
                        ToastUtil.showShort("获取分享失败");
                        throwable.printStackTrace();
                    });

        }

    }

    /**
     * 绑定积分
     */
    private void bindIntegral(DetailShareBean dataBean) {
        // Only the value 1 shows the points area; any other value hides it and removes it from
        // layout.
        if (dataBean.getShow_intrgral() == 1) {
            hostPage.getActionsLayout().setVisibility(View.VISIBLE);
            String integralText = dataBean.getIntegral_text();

            hostPage.getMarqueeText().setText(integralText);
        } else {
            hostPage.getActionsLayout().setVisibility(View.GONE);
        }
    }

    private void showProgressDialog(String msg) {
        // Each call builds a new dialog and replaces the field, so dismissProgressDialog closes
        // only the most recently shown one.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage(msg);
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}

/*
 * Builds a shareable poster from a product's pictures, price, coupon and expiry data passed in the
 * intent, then shares the poster as an image. Setup reads the intent and fills in the product
 * details. The user picks pictures in a top horizontal list, and the picked set is mirrored into a
 * poster area: one large image plus a row or grid of smaller ones. A switch requests a QR code.
 * For type 0 goods the request goes through MakePosterPresenter, which reports back via showQrCode
 * or showQrError; other types read the code straight from the bean. Saving asks for storage
 * permission, draws the poster layout into a bitmap off the main thread, and opens the share
 * dialog with it.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.makeposter;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.detail0715.adapter.share.makeposter.MakePosterAdapter;
import com.zenvaren.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsChoosePicAdapter;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.zenvaren.shoppingguide.util.image.QrCodeUtil;
import com.zenvaren.shoppingguide.util.login.GoodsOriginUtil;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.dialog.global.popup.SearchProDialogHelper;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.ImageUrlUtils;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.lordatix.share.ShareManager;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Describe:分享制作拼图海报页
 */
public class MakePosterActivity extends BaseMvpActivity
        implements MakePosterContract.View2 {


    @Bind(R.id.top_pic_rv)
    RecyclerView top_pic_rv;
    @Bind(R.id.poster_pic_rv)
    RecyclerView poster_pic_rv;
    @Bind(R.id.first_img)
    SuperDraweeView first_img;
    @Bind(R.id.pic_num_text)
    TextView pic_num_text;
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;
    @Bind(R.id.img_qr_share1)
    AppCompatImageView imgQrShare;
    @Bind(R.id.show_code_swith_img)
    ImageView show_code_swith_img;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.layout_bottom_confirm)
    RelativeLayout layout_bottom_confirm;
    @Bind(R.id.poster_layout)
    LinearLayout poster_layout;

    private GoodsShareBean goodsShareBean;//商品基本信息
    /**
     * Set only by bindGoodsInfo, and only for type 0 goods. Otherwise it keeps 0 and is sent as
     * "0" with the QR request.
     */
    private int originType;
    /**
     * Holds the current picture selection. The QR switch reads its selected pictures, so it must
     * exist before bindListeners runs.
     */
    private ShareGoodsChoosePicAdapter shareGoodsAdapter;
    /**
     * A new adapter is created on every bindPosterPics call rather than updating this one.
     */
    private MakePosterAdapter posterAdapter;
    /**
     * 是否有劵
     */
    private boolean hasQuan = false;


    /**
     * Delegates to newPresenter. The cast in requestQrCode relies on the presenter coming from
     * there, and since newPresenter is declared to return MakePosterPresenter, any override must
     * return that type or a subclass.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * P实例化
     */
    protected MakePosterPresenter newPresenter() {
        return new MakePosterPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_poster;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.color_norm_main_theme6).navigationBarEnable(false).init();
        // 构建图片列表
        ArrayList<String> picList = buildImageList();
        // buildImageList must run first because it is what reads goodsShareBean from the intent.
        // When the bean is missing, it has already shown a toast and called finish, so the rest of
        // setup is skipped. bindListeners comes last because its handlers use shareGoodsAdapter,
        // which initTopPicList builds.
        if (goodsShareBean == null) {
            return;
        }
        // 初始化顶部图片列表
        initTopPicList(picList);
        //绑定底部海报图片列表
        bindPosterPics(picList);
        // 事件绑定
        bindListeners();
    }

    /**
     * true-成功显示二维码  false-二维码加载失败
     */
    private boolean qrReady = false;

    /**
     * Called by the presenter with a server URL, or directly by requestQrCode for non-zero goods
     * types. The image is made visible before encoding. If encoding or setting the bitmap throws,
     * the image and tip are hidden again and qrReady keeps its previous value.
     */
    @Override
    public void showQrCode(String url) {
        hideLoading();
        try {
            setQrVisible(true);
            Bitmap qrBitmap = QrCodeUtil.encode(url);
            imgQrShare.setImageBitmap(qrBitmap);
            qrReady = true;
        } catch (Exception e) {
            setQrVisible(false);
        }
    }

    /**
     * Reached from the presenter's error callback. Clearing qrReady makes the save button refuse
     * to save while the switch is on.
     */
    @Override
    public void showQrError() {
        hideLoading();
        showToast("获取二维码失败，请重试");
        setQrVisible(false);
        qrReady = false;
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        linear_left_back.setOnClickListener(v -> {
            finish();
        });
        //设置二维码
        show_code_swith_img.setOnClickListener(v -> {
            //展示二维码
            boolean isSelect = show_code_swith_img.isSelected();
            // The switch's selected state is read before it is toggled. So false here means the
            // user is turning the code on, and only then is a code requested for the currently
            // picked pictures. Turning it off just hides the code; qrReady is not reset.
            if (!isSelect) {//点击之前为false
                // 生成二维码
                requestQrCode(shareGoodsAdapter.getSelectedPics());
            }
            // Runs after requestQrCode, so it sets the visibility for this click. Flipping the
            // selected flag makes the next click do the opposite.
            setQrVisible(!isSelect);
            show_code_swith_img.setSelected(!isSelect);
        });
        //点击保存生成.
        layout_bottom_confirm.setOnClickListener(v -> {
            // Tracked before any check, so every tap is recorded, including ones that only end in
            // a toast.
            trackClickEvent("分享_制作拼图海报");
            // Three cases. Switch on with a code ready: save. Switch on without a code: show a
            // toast. Switch off: save without waiting for any code. For example, after showQrError
            // with the switch still on, qrReady is false and the tap only shows the toast.
            if (qrReady && show_code_swith_img.isSelected()) {
                requestStoragePermission();
            } else {
                if (show_code_swith_img.isSelected()) {
                    ToastUtil.showShort("请先获取到二维码后再保存!");
                } else {
                    requestStoragePermission();
                }
            }
        });
    }

    /**
     * 获取保存拼图权限
     */
    private void requestStoragePermission() {
        // RxPermissions asks for both permissions together and emits one boolean, which is true
        // only when both are granted. The subscription is passed to addDisposable.
        Disposable disposable = new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        capturePoster();
                    } else {
                        ToastUtil.showShort("请授权存储权限");
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 截屏并生成拼图
     */
    private void capturePoster() {
        // Drawing runs on the io scheduler and the bitmap is delivered on the main thread, where
        // showShareDialog can show a dialog.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // If the poster layout has not been measured, its width or height is zero and
                // Bitmap.createBitmap throws. The error consumer below then receives it, and no
                // dialog appears.
                e.onNext(drawViewToBitmap(poster_layout));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        showShareDialog(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        addDisposable(disposable);
    }

    /**
     * 展示分享Dialog
     */
    private void showShareDialog(Bitmap bitmap) {
        CommonShareDialogFragment shareDialog = CommonShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showcopy", false);
        shareDialog.setArguments(bundle);
        shareDialog.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        // Each choice in the dialog converts its share type with toSharePlatform and shares the
        // same captured bitmap.
        shareDialog.setShareListener(shareType -> ShareManager.getInstance()
                .shareImageToPlatform(this, toSharePlatform(shareType), bitmap, "分享图片", new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }));

    }

    /**
     * 弹框类型枚举转换
     */
    private int toSharePlatform(int shareType) {
        // Types not listed fall back to 1. For example, 1 gives 3, 3 gives 4, 7 gives 2, and 5
        // takes the default and returns 1.
        int sharePlatform = 1;
        switch (shareType) {
            case 1:
                sharePlatform = 3;
                break;
            case 3:
                sharePlatform = 4;
                break;
            case 7:
                sharePlatform = 2;
                break;
            default:
                break;
        }
        return sharePlatform;
    }


    /**
     * 截屏方法
     */
    private Bitmap drawViewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = null;
        int height = view.getHeight();
        try {
            // RGB_565 uses two bytes per pixel and has no alpha, so a 1080 by 1920 poster takes
            // about 4 MB. The new bitmap starts black, so transparent areas of the view come out
            // black.
            bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            // On an out-of-memory error it asks for a garbage collection and retries once. A
            // second failure is not caught here.
            Runtime.getRuntime().gc();
            bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        // Draws the view and its children at their current laid-out size into the bitmap.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * @des 统一点击事件埋点
     */
    private void trackClickEvent(String pageId) {
        // The whole build sits in the try. Properties rejects null values, so a null id or origin
        // throws here and is only logged; the save flow still continues.
        try {
            TrackingEntity trackingEntity = new TrackingEntity();
            trackingEntity.setEventName("click");
            trackingEntity.setPageId(pageId);
            trackingEntity.setTitle("goodsShare");
            trackingEntity.setSource(goodsShareBean.getEventRoute());
            Properties properties = new Properties();
            properties.put("gid", goodsShareBean.getId());
            properties.put("original", goodsShareBean.getOrigin());
            trackingEntity.setExtras(properties);
            TrackingUtil.trackClick(context,
                    trackingEntity.getEventName(),
                    trackingEntity.getPageId(),
                    trackingEntity.getSource(),
                    trackingEntity.getTitle(),
                    trackingEntity.getExtras());
        } catch (Exception e) {
            Logger.error("DtkStatUtil-Exception-->" + Log.getStackTraceString(e));
        }
    }

    /**
     * 绑定拼图海报列表
     */
    private void bindPosterPics(List<String> picList) {
        //大图向量
        if (picList.isEmpty()) {
            // With no pictures the method returns early, and the large image and the small list
            // are not changed.
            return;
        }
        // The first picture of the selection always becomes the large image, loaded with the same
        // 5.0 radius on all four corners.
        String bigImg = picList.get(0);
        ImageLoader.with(this).loadRoundImage(bigImg, first_img, 5.0F, 5.0F, 5.0F, 5.0F);
        //小图向量
        List<String> smallImg = picList.subList(1, picList.size());
        // subList is a view of picList that starts after the first picture, so five picks give the
        // adapter four. A new adapter replaces the old one on every call.
        posterAdapter = new MakePosterAdapter(this, smallImg);
        //绑定管理器
        RecyclerView.LayoutManager mLayoutManager = createPosterLayoutManager(smallImg);
        poster_pic_rv.setLayoutManager(mLayoutManager);
        //绑定适配器
        poster_pic_rv.setAdapter(posterAdapter);
    }

    private RecyclerView.LayoutManager createPosterLayoutManager(List<String> smallImg) {
        // Fewer than four small pictures sit in one horizontal row; four or more go into a
        // two-column grid. For example, picking four pictures leaves three small ones shown in a
        // row, while picking five leaves four shown in a grid.
        if (smallImg.size() < 4) {
            return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new GridLayoutManager(this, 2);
        }
    }

    /**
     * 初始化顶部图片列表
     */
    private void initTopPicList(ArrayList<String> picList) {
        top_pic_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The listener closes over the full picList from here. So the counter shows selected over
        // all pictures: deselecting one of three gives 2/3.
        shareGoodsAdapter = new ShareGoodsChoosePicAdapter(this, picList, getGoodsDetailType(),
                new ShareGoodsChoosePicAdapter.PicSelectListener() {
                    @Override
                    public void onPicClick(int position) {
                    }

                    @Override
                    public void onPicsChanged(List<String> selectedPics) {
                        pic_num_text.setText(selectedPics.size() + "/" + picList.size());
                        //绑定底部海报图片列表
                        bindPosterPics(selectedPics);
                        // A new code is requested only while the switch is on, because the QR
                        // request sends the current selection's URLs.
                        if (show_code_swith_img.isSelected()) {
                            requestQrCode(selectedPics);
                        }
                    }
                });
        top_pic_rv.setAdapter(shareGoodsAdapter);
        // All pictures start selected. The adapter is told to redraw so the selected state
        // appears.
        if (picList.size() > 0) {
            shareGoodsAdapter.setSelectedPics(picList);
            shareGoodsAdapter.notifyDataSetChanged();
        }
        // Shows the starting count, for example 3/3, or 0/0 when the intent carried no pictures.
        pic_num_text.setText(shareGoodsAdapter.getSelectedPics().size() + "/" + picList.size());
    }

    /**
     * 构建图片列表
     */
    private ArrayList<String> buildImageList() {
        ArrayList<String> picList = new ArrayList<>();
        goodsShareBean = (GoodsShareBean) getIntent().getSerializableExtra("intentGoodsShareBean");
        if (goodsShareBean == null) {
            showToast("分享数据为空，分享失败");
            // finish only schedules the close. The method still returns an empty list, which is
            // why initData checks the bean itself.
            finish();
        } else {
            ArrayList<String> chooseList = getIntent().getStringArrayListExtra("chooseList");
            // A missing chooseList gives an empty list, so the counter reads 0/0 and the poster
            // pictures are left empty.
            if (chooseList != null) {
                for (String img : chooseList) {
                    // Only type 0 URLs go through ImageUrlUtils.convert; other types keep the URLs
                    // exactly as passed.
                    if (getGoodsDetailType() == 0) {
                        picList.add(ImageUrlUtils.convert(img, ImageUrlUtils.DEFAULT_TYPE));
                    } else {
                        picList.add(img);
                    }
                }
            }
            //绑定商品基本数据
            bindGoodsInfo();
            // Must run after bindGoodsInfo, because a QR request made here sends originType, and
            // bindGoodsInfo is what sets it.
            initShowCodeSwitch(picList);
        }
        return picList;
    }

    /**
     * 绑定商品基本数据
     */
    private void bindGoodsInfo() {
        if (getGoodsDetailType() == 0) {
            originType = GoodsOriginUtil.getOriginType(goodsShareBean.getOrigin());
        }
        // A coupon counts only when its parsed value is above zero. A coupon of 5 shows the coupon
        // block, the struck-through original price and the coupon label; 0 takes the else branch.
        if (PriceUtils.toDouble(goodsShareBean.getQuan_price()) > 0.0) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String price_origin = "¥" + PriceUtils.formatPrice(goodsShareBean.getOriginal_price());
            tvPriceOrigin.setText(price_origin);
            // setFlags replaces all of the paint's flags, so strike-through and anti-aliasing are
            // the only ones left.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText(PriceUtils.formatPrice(goodsShareBean.getPrice()));
            if (getGoodsDetailType() == 0) {
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShareBean.getGoods_price_text()));
            } else {
                tvPricePre.setText("券后价");
            }
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", PriceUtils.formatPrice(goodsShareBean.getQuan_price())));
        } else {
            // INVISIBLE keeps the coupon block's space in the layout, so the views around it do
            // not shift. tvPriceOrigin is not touched in this branch.
            layoutCoupon.setVisibility(View.INVISIBLE);
            if (getGoodsDetailType() == 0) {
                tvPricePre.setText(goodsShareBean.getGoods_price_type() + "¥");
            } else {
                tvPricePre.setText("原价");
            }
            tvPrice.setText(PriceUtils.formatPrice(goodsShareBean.getPrice()));
        }

        // Each goods type gets its channel badge. Type 0 chooses between two badges by whether
        // is_tmall equals 1. Any other type keeps the image the layout gives it.
        if (getGoodsDetailType() == 0) {//淘宝/天猫
            boolean isTianMao = goodsShareBean.getIs_tmall() == 1;
            if (isTianMao) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
        } else if (getGoodsDetailType() == 1) {//京东
            imgGoodsChannel.setImageResource(R.drawable.jd_icon);
        } else if (getGoodsDetailType() == 2) {//拼多多
            imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
        }
        String title = goodsShareBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString spannableString = new SpannableString(title);
            // The span indents only the title's first line, by 23 dp, and leaves later lines at
            // zero. A null or empty title leaves the text view as the layout set it.
            spannableString.setSpan(
                    new LeadingMarginSpan.Standard(
                            DensityUtils.dp2px(
                                    tvGoodsName.getContext(), 23),
                            0),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(spannableString);
        }
        // Converts the end time from seconds to milliseconds before the month and day are read;
        // for example, 86400 becomes 86400000. The 1000L keeps the product in long arithmetic, so
        // large second counts cannot overflow an int.
        long goods_end_time = goodsShareBean.getGoods_end_time() * 1000L;
        String exp = DateOperateUtils.getMonth(goods_end_time) + "月" +
                DateOperateUtils.getDayOfMonth(goods_end_time) + "日前有效";
        tvLimitDate.setText(exp);
    }

    /**
     * 初始化显示二维码开关状态
     */
    private void initShowCodeSwitch(ArrayList<String> picList) {
        // The switch starts from the intent's showcode flag and is off when the flag is absent.
        boolean showCode = getIntent().getBooleanExtra("showcode", false);
        show_code_swith_img.setSelected(showCode);
        // The code stays hidden even when the switch starts on, until showQrCode makes it visible.
        setQrVisible(false);
        // 是否生成二维码
        if (showCode) {
            requestQrCode(picList);
        }
    }

    /**
     * 生成二维码
     */
    private void requestQrCode(List<String> picList) {
        // Type 0 goods send their picture URLs to the presenter, which answers asynchronously.
        // Other types show the bean's code at once.
        if (getGoodsDetailType() == 0) {//我们自身商品,需要保存拼图
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the URLs with commas and no trailing comma. For example, [a, b, c] gives
            // "a,b,c", and an empty list gives an empty string.
            for (int i = 0; i < picList.size(); i++) {
                String url = picList.get(i);
                stringBuilder.append(url);
                if (i != picList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            // The loading indicator shown here is hidden again by showQrCode or showQrError.
            showLoading();
            ((MakePosterPresenter) getPresenter()).saveSharePic(getApplicationContext(),
                    goodsShareBean.getId(),
                    goodsShareBean.getGoods_id(),
                    stringBuilder.toString(),
                    hasQuan ? "1" : "0",
                    originType + "");
        } else {//京东和拼多多商品直接显示
            showQrCode(goodsShareBean.getJdPddQRCode());
        }
    }

    /**
     * 设置二维码显示状态
     */
    private void setQrVisible(boolean isShow) {
        // GONE removes both views from the layout, so the poster shrinks when the code is hidden.
        imgQrShare.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tv_tip1.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 商品类型
     * 0-淘宝/天猫 1-京东 2-拼多多
     */
    private int getGoodsDetailType() {
        // Read from the intent on every call, with 0 as the fallback, so a missing extra is
        // treated as type 0.
        return getIntent().getIntExtra("goods_detail_type", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Both clipboard calls share one try. If the first throws, the second is skipped, and
            // the exception is only printed so onResume still finishes.
            SearchProDialogHelper.showClipboardSearch(this);
            ClipboardHelper.addResumeListener(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The exception is only printed, so a failure here does not stop onPause.
            ClipboardHelper.addPauseListener(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

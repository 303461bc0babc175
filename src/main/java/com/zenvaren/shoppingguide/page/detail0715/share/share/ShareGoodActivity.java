/*
 * Shows a share page for one goods item. The bean passed in the intent fills the price, coupon,
 * title and deadline card. The presenter's share info then fills the copyable text lines, the
 * selected text snippets and, for type 0, two swipeable templates. The user picks up to five
 * pictures: the first becomes the poster banner, the rest fill a row or grid, and a switch adds a
 * QR code. A capture renders poster_layout to a bitmap for a dialog that saves or shares it, and
 * getType, selectedItems, resons and templates are read by many of the listeners.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.share;

import com.zenvaren.shoppingguide.callback.ValueCallback;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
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
import com.zenvaren.shoppingguide.page.detail.bean.ShareGoodsInfoBean;
import com.zenvaren.shoppingguide.page.detail.util.ViewToPngUtil;
import com.zenvaren.shoppingguide.page.detail0715.adapter.share.makeposter.MakePosterAdapter;
import com.zenvaren.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsChoosePicAdapter;
import com.zenvaren.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsChooseResonAdapter;
import com.zenvaren.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsResonAdapter;
import com.zenvaren.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsTemplateAdapter;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.zenvaren.shoppingguide.util.image.QrCodeUtil;
import com.zenvaren.shoppingguide.util.login.GoodsOriginUtil;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.dialog.global.popup.SearchProDialogHelper;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.common.image_broser.ImageBroserActivity;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.RecyclerViewPageChangeListenerHelper;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.share.ShareManager;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * 商品分享
 */
public class ShareGoodActivity extends BaseMvpActivity<SharePresenter>
        implements ShareContract.View2 {


    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;

    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;//下券价
    @Bind(R.id.rebate_amount_text)
    TextView rebate_amount_text;
    @Bind(R.id.reson_rv)
    RecyclerView reson_rv;
    @Bind(R.id.poster_layout)
    LinearLayout poster_layout;
    @Bind(R.id.first_img)
    SuperDraweeView first_img;
    @Bind(R.id.poster_pic_rv)
    RecyclerView poster_pic_rv;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;//原价
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.img_qr_share1)
    AppCompatImageView imgQrShare;//二维码
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;
    @Bind(R.id.share_reason_rv)
    RecyclerView share_reason_rv;
    /**
     * Set from the goods origin only when getType is 0, otherwise it keeps its default of 0;
     * refreshQrCode sends it to the presenter as a string.
     */
    private int channelType;

    /*分享文案*/
    @Bind(R.id.copy_reson_layout)
    LinearLayout copy_reson_layout;

    /*封面图*/
    @Bind(R.id.share_pic_text)
    TextView share_pic_text;//制作拼图海报

    @Bind(R.id.pic_num_text)
    TextView pic_num_text;
    @Bind(R.id.switch_img)
    ImageView switch_img;
    @Bind(R.id.share_pic_rv)
    RecyclerView share_pic_rv;

    /*分享模版*/
    @Bind(R.id.copy_template_layout)
    LinearLayout copy_template_layout;
    @Bind(R.id.share_template_rv)
    RecyclerView share_template_rv;

    @Bind(R.id.template1_text)
    TextView template1_text;
    @Bind(R.id.template2_text)
    TextView template2_text;

    /*模版*/
    @Bind(R.id.template_layout)
    LinearLayout template_layout;

    /**
     * Read from the intent; loadIntentData leaves it null when the extra is missing, and
     * getGoodsId then reports "0".
     */
    private GoodsShareBean shareBean;
    /**
     * Null until showShareInfo runs, so a toggleItem call before that throws inside its try and
     * returns without changing selectedItems.
     */
    private ShareGoodsInfoBean.DataBean shareInfo;
    /**
     * Rebuilt by refreshResons as the three infoLines followed by every selected snippet;
     * resonAdapter was built with this list and is notified after each rebuild.
     */
    private List<String> resons = new ArrayList<>();//文案列表
    /**
     * Snippets keyed by a number string: "0" holds the economy info, "1" the value showShareInfo
     * puts for type 0, and chooser position p above 0 is stored under p+1, so position 1 becomes
     * key "2".
     */
    private Map<String, String> selectedItems = new HashMap<>();
    /**
     * Filled with template one and two only for type 0; selectTemplate indexes into it with 0 or
     * 1.
     */
    private List<String> templates = new ArrayList<>();//分享模版列表
    /**
     * Holds at most five URLs, the first five of the bean's picture list.
     */
    private List<String> picUrls = new ArrayList<>();//图片；列表；
    /**
     * Title, original price and coupon price, which always form the first three lines of resons.
     */
    private List<String> infoLines = new ArrayList<>();

    private ShareGoodsResonAdapter resonAdapter;
    private ShareGoodsChooseResonAdapter chooseResonAdapter;
    private ShareGoodsTemplateAdapter templateAdapter;
    /**
     * Text the template copy button puts on the clipboard; becomes template one in showShareInfo
     * and then follows the selected page.
     */
    private String selectedTemplate = "";
    private ShareGoodsChoosePicAdapter choosePicAdapter;
    private MakePosterAdapter posterAdapter;
    /**
     * Sent to the presenter as "1" when true and "0" when false.
     */
    private boolean posterFlag = false;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_goods;
    }

    @Override
    protected void initEventAndData() {


        ImmersionBar.with(this)
                .statusBarColor(R.color.color_norm_main_theme6)  //状态栏颜色
                .navigationBarEnable(false)
                .init();

        loadIntentData();
        initPageViews();
        bindListeners();
        load_status_view.showLoading();
        presenter.loadShareInfo(this);
    }

    @Override
    public int getType() {
        // Read from the intent on every call, defaulting to 0; type 0 adds the template panel and
        // a fourth snippet choice, while 1 and 2 only select their own channel icons.
        return  getIntent().getIntExtra("goods_detail_type", 0);
    }

    @Override
    public String getGoodsId() {
        return shareBean == null ? "0" : shareBean.getId();
    }

    @Override
    public void showShareInfo(ShareGoodsInfoBean.DataBean shareInfoBean) {
        this.shareInfo = shareInfoBean;//分享详情

        //二维码地址；
        shareBean.setJdPddQRCode(shareInfoBean.getShare_url());

        rebate_amount_text.setText(shareInfoBean.getRebate_amount()+"");

        // 初始化动态文案
        infoLines.clear();
        infoLines.add(shareInfoBean.getGoods_title());//第一排标题
        infoLines.add(shareInfoBean.getOrigin_price());//价格；
        infoLines.add(shareInfoBean.getCoupon_price());//优惠价；

        // Positions the chooser adapter marks as selected, kept in step with the keys added to
        // selectedItems; toggleItem adds a key only when it is absent and removes it when present.
        List<String> list = new ArrayList<>();

        // 默认选中第一项
        toggleItem(0);
        list.add("0");

        //淘系；
        if(getType() == 0){
            //默认选中淘口令
            selectedItems.put("1", shareInfoBean.getTkl());
            // For type 0 the tkl text is put under key "1" directly and toggleItem(1) adds key "2"
            // with the recommend reason, so three snippets start selected.
            toggleItem(1);
            list.add("1");
        }

        if (null != chooseResonAdapter) {
            chooseResonAdapter.setSelectedReasons(list);
        }

        //更新文案
        refreshResons();

        if(getType() == 0){
            template_layout.setVisibility(View.VISIBLE);
            // Template one is the default copy text, matching template1_text, which initTemplates
            // marks selected.
            selectedTemplate = shareInfoBean.getTemplate_one();
            templates.clear();
            templates.add(shareInfoBean.getTemplate_one());
            templates.add(shareInfoBean.getTemplate_two());
            templateAdapter.notifyDataSetChanged();
        }else{
            template_layout.setVisibility(View.GONE);
        }

        load_status_view.showContent();
    }

    @Override
    public void showLoadError() {
        load_status_view.showError();
    }

    //刷新二维码；
    @Override
    public void showSaveSuccess(String url) {
        // Closes the loading state that refreshQrCode opens before calling the presenter.
        hideLoading();
        try {

            // The QR bitmap is built only from a non-empty URL; an empty URL or any exception
            // while encoding hides the QR image and its tip instead.
            if (!TextUtils.isEmpty(url)) {
                setQrVisible(true);
                Bitmap bitmap = QrCodeUtil.encode(url);
                imgQrShare.setImageBitmap(bitmap);

            } else {
                showToast("");
                setQrVisible(false);
            }
        } catch (Exception e) {
            showToast("");
            setQrVisible(false);
        }
    }

    private void savePoster() {
        // Storage read and write permissions are requested before each capture; only a grant
        // reaches generatePoster, a refusal shows a toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        addDisposable(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        generatePoster();
                    } else {
                        ToastUtil.showShort("");
                    }
                }));
    }

    private void generatePoster() {
        // Subscribe and observe both run on the main thread because captureView draws live views;
        // the bitmap goes to showShareDialog, and an error during capture reaches the second
        // consumer, which takes no action.
        addDisposable(Observable.create(
                new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                        e.onNext(captureView(poster_layout));
                    }
                }
        ).subscribeOn(AndroidSchedulers.mainThread())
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
                }));
    }

    //分享或保存海报图片；
    private void showShareDialog(final Bitmap bitmap) {
        final CommonShareDialogFragment fragment = CommonShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        // The dialog is told to hide its copy entry and show a save entry.
        bundle.putBoolean("showcopy", false);
        bundle.putBoolean("showsave", true);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        fragment.setShareListener(new CommonShareDialogFragment.ShareListener() {
            @Override
            public void onShareTypeSelected(int what) {
                // 8 为保存到相册
                if(what == 8){

                    // Saved at quality 100 under a name built from the current time in
                    // milliseconds, so each save gets a new file name.
                    ViewToPngUtil.saveBitmap(ShareGoodActivity.this,bitmap,100,"dtk_share_"+System.currentTimeMillis()+".jpg");

                    fragment.dismiss();
                }else{
                    // Any other choice shares the bitmap through ShareManager with the code from
                    // mapShareChannel; all four UMShareListener callbacks are empty, so the page
                    // shows nothing on the result.
                    ShareManager.getInstance().shareImageToPlatform(ShareGoodActivity.this, mapShareChannel(what), bitmap,"", new UMShareListener() {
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
                    });
                }
            }
        });
    }
    /**
     * Maps the dialog's choice code to the code ShareManager takes: 1 gives 3, 3 gives 4, 7 gives
     * 2, and any other value, such as 2 or 5, gives 1.
     */
    private int mapShareChannel(int what) {
        switch (what) {
            case 1:
                return 3;
            case 3:
                return 4;
            case 7:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Draws the view into a bitmap of its current size; a null view gives null, and a view with
     * zero width or height makes Bitmap.createBitmap throw an IllegalArgumentException.
     */
    private Bitmap captureView(View view){
        Bitmap screenshot = null;
        if (view == null) {
            return screenshot;
        }

        final int height = view.getHeight();
        try {
            // RGB_565 takes two bytes per pixel with no alpha, so a 720 by 1280 view needs about
            // 1.8 MB.
            screenshot = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError a garbage collection is requested and creation is tried once
            // more; a second failure is not caught here.
            Runtime.getRuntime().gc();
            screenshot = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        }
        Canvas c = new Canvas(screenshot);
        view.draw(c);
        return screenshot;
    }

    /**
     * Sends one click event with the given page id, the fixed title goodsShare, the bean's event
     * route as source, and the id and origin as extras; any exception, such as from a null
     * shareBean, is only logged.
     */
    private void trackShareClick(String pageId){
        try {
            TrackingEntity entity = new TrackingEntity();
            entity.setEventName("click");
            entity.setPageId(pageId);
            entity.setTitle("goodsShare");
            entity.setSource(shareBean.getEventRoute());
            Properties prop = new Properties();
            prop.put("", shareBean.getId());
            prop.put("original",shareBean.getOrigin());
            entity.setExtras(prop);
            TrackingUtil.trackClick(context, entity.getEventName(), entity.getPageId(), entity.getSource(), entity.getTitle(), entity.getExtras());
        } catch (Exception e) {
            Logger.error("DtkStatUtil-Exception-->" + android.util.Log.getStackTraceString(e));
        }
    }

    private void bindListeners() {

        // Retry repeats the same load that initEventAndData starts.
        load_status_view.setRetryClickListener(view -> {
            load_status_view.showLoading();
            presenter.loadShareInfo(this);
        });

        //点击展示二维码
        switch_img.setOnClickListener(view -> {
            // The selected state of switch_img is the QR flag; switching on first rebuilds the QR
            // for the current picture selection, switching off only hides it.
            boolean isChecked = switch_img.isSelected();
            if (!isChecked) {
                refreshQrCode(choosePicAdapter.getSelectedPics());
            }
            setQrVisible(!isChecked);
            switch_img.setSelected(!isChecked);
        });

        //点击分享文案复制
        copy_reson_layout.setOnClickListener(view -> {

            // Each entry of resons becomes one line ending in a newline, so the clipboard gets the
            // title, the two prices and then the selected snippets in list order; indexes from 3
            // on are the snippets and take the first branch.
            StringBuffer resonBuffer = new StringBuffer();
            for (int i = 0; i < resons.size(); i++) {
                String item = resons.get(i);
                if (i > 2) {
                    resonBuffer.append("" + item + "\n");
                } else {
                    resonBuffer.append(item + "\n");
                }
            }
            ClipboardHelper.copyToClipboard(resonBuffer.toString());

            showToast("");
        });

        //点击制作拼图海报
        share_pic_text.setOnClickListener(view -> {

            // A poster needs at least one selected picture, because showPosterPics uses the first
            // as the banner.
            if(choosePicAdapter.getSelectedPics().size() == 0){
                showToast("");
            }else{
                trackShareClick("分享_制作拼图海报");
                savePoster();
            }
        });

        //点击分享模版文案复制
        copy_template_layout.setOnClickListener(view -> {
            // Copies whatever selectedTemplate holds now, which changes on tab taps and page
            // swipes.
            ClipboardHelper.copyToClipboard(selectedTemplate);
            showToast("");
        });

        //切换模版1
        template1_text.setOnClickListener(view -> {
            scrollToTemplate(0);
        });

        //切换模版2
        template2_text.setOnClickListener(view -> {
            scrollToTemplate(1);
        });

        linear_left_back.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * A horizontal snap preference of -1 is LinearSmoothScroller.SNAP_TO_START, so the target
     * template lines up with the list's start edge; selectTemplate runs at once instead of waiting
     * for the page listener set in initTemplates.
     */
    private void scrollToTemplate(int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getHorizontalSnapPreference() {
                return -1;
            }
        };

        linearSmoothScroller.setTargetPosition(position);//0,1
        share_template_rv.getLayoutManager().startSmoothScroll(linearSmoothScroller);

        selectTemplate(position);
    }

    /**
     * The reason, chooser, template and picture adapters are created once here; later updates only
     * change their lists and notify.
     */
    private void initPageViews() {
        initResons();//初始化文案列表
        initReasonChooser();//初始化文案选择
        initTemplates();//初始化模版适配器
        initPicList();//初始化图片；
    }

    private void initPicList() {
        share_pic_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // getType goes to the adapter with picUrls; tapping an image opens the browser on the
        // whole list at the tapped position.
        choosePicAdapter = new ShareGoodsChoosePicAdapter(
                this, picUrls, getType(),
                new ShareGoodsChoosePicAdapter.PicSelectListener() {
                    @Override
                    public void onPicClick(int position) {
                        startActivity(ImageBroserActivity.newIntent(context, picUrls, position));
                    }

                    @Override
                    public void onPicsChanged(List<String> selectedPics) {
                        // The counter shows selected over available, for example 2/5 when two of
                        // five pictures are picked.
                        pic_num_text.setText(selectedPics.size() + "/" + picUrls.size());
                        showPosterPics(selectedPics);
                        // The QR is rebuilt only while the switch is on; for type 0 the presenter
                        // request carries the picture list, so a new selection needs a new code.
                        if (switch_img.isSelected()) {
                            refreshQrCode(selectedPics);

                        }
                    }
                });

        //绑定适配器
        share_pic_rv.setAdapter(choosePicAdapter);

        // The first picture starts selected and the QR starts hidden, matching the unselected
        // switch; with no pictures nothing is selected and the poster stays empty.
        if (picUrls.size() > 0) {
            choosePicAdapter.addSelectedPic(picUrls.get(0));
            choosePicAdapter.notifyDataSetChanged();
            setQrVisible(false);
            showPosterPics(choosePicAdapter.getSelectedPics());
        }
    }

    //重新初始化二维码；
    private void refreshQrCode(List<String> selectedPics) {
        // For type 0 the selected URLs are joined with commas, so [a, b, c] becomes "a,b,c" with
        // no trailing comma, and sent with both ids, the poster flag and channelType; other types
        // pass the share URL stored by showShareInfo straight to showSaveSuccess.
        if(this.getType() == 0){

            StringBuilder urlsBuilder = new StringBuilder();
            for (int i = 0; i < selectedPics.size(); i++) {
                urlsBuilder.append(selectedPics.get(i));
                if (i != selectedPics.size() - 1) urlsBuilder.append(",");
            }
            showLoading();

            String isWhiteString = posterFlag?"1":"0";

            getPresenter().saveSharePic(getApplicationContext(),
                    shareBean.getId(),
                    shareBean.getGoods_id(),
                    urlsBuilder.toString(),
                    isWhiteString,
                    channelType+"");

        } else {
            showSaveSuccess(shareBean.getJdPddQRCode());
        }

    }

    /**
     * Expects at least one picture, since get(0) throws on an empty list; the first becomes the
     * banner with a 5.0 radius at each corner and the rest go to a new MakePosterAdapter.
     */
    private void showPosterPics(List<String> pics) {
        String bannerPic = pics.get(0);
        ImageLoader.with(this)
                .loadRoundImage(bannerPic, first_img, 5.0F, 5.0F, 5.0F, 5.0F);

        // Starts at index 1, so a single selected picture leaves the poster list empty.
        List<String> posterPics = pics.subList(1, pics.size());
        posterAdapter = new MakePosterAdapter(this, posterPics);
        // A new layout manager and adapter are set on every call, so the layout follows the new
        // count.
        poster_pic_rv.setLayoutManager(chooseLayoutManager(posterPics));
        poster_pic_rv.setAdapter(posterAdapter);
    }

    /**
     * Fewer than four extra pictures sit in one horizontal row, four or more in a two-column grid;
     * with the five-picture cap only selecting all five gives four extras and the grid.
     */
    private RecyclerView.LayoutManager chooseLayoutManager(List<String> posterPics) {
        if (posterPics.size() < 4) {
            return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new GridLayoutManager(this, 2);
        }
    }

    /**
     * The adapter starts on the empty templates list; PagerSnapHelper settles swipes on one
     * template at a time, and the page listener keeps the tabs and selectedTemplate in step with
     * the visible page.
     */
    private void initTemplates() {

        template1_text.setSelected(true);

        share_template_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        templateAdapter = new ShareGoodsTemplateAdapter(this, templates);

        share_template_rv.setAdapter(templateAdapter);;

        PagerSnapHelper pageSnapHelper = new PagerSnapHelper();
        pageSnapHelper.attachToRecyclerView(share_template_rv);
        share_template_rv.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pageSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onPageSelected(int snapPosition) {
                selectTemplate(snapPosition);
            }
        }));
    }

    /**
     * Marks the tab for position 0 or 1 and takes that template text; templates must already hold
     * the position, which is the case only after showShareInfo for type 0, otherwise get throws.
     */
    private void selectTemplate(int position) {
        template1_text.setSelected(position == 0);
        template2_text.setSelected(position == 1);
        selectedTemplate = templates.get(position);
    }

    private void initResons() {
        resonAdapter = new ShareGoodsResonAdapter(this, resons);
        reson_rv.setLayoutManager(new LinearLayoutManager(this));
        reson_rv.setAdapter(resonAdapter);
    }

    private void initReasonChooser() {

        // Four columns for type 0 and three otherwise, matching the four or three entries from
        // buildReasonChoices, so all choices fill one row.
        share_reason_rv.setLayoutManager(new GridLayoutManager(this,getType() == 0?4:3));
        chooseResonAdapter = new ShareGoodsChooseResonAdapter(
                this,
                buildReasonChoices(),
                new ValueCallback<Integer>() {
                    // Each tap toggles the snippet for that position and rebuilds the text list at
                    // once.
                    @Override
                    public void onValue(Integer position) {
                        toggleItem(position);
                        refreshResons();
                    }
                });

        share_reason_rv.setAdapter(chooseResonAdapter);
    }

    /**
     * Adds the key when absent and removes it when present; an exception, such as shareInfo still
     * being null, leaves the map as it was.
     */
    private void toggleItem(int position) {
        try {
            if (position == 0) {
                if (selectedItems.containsKey(position + "")) {
                    selectedItems.remove(position + "");
                } else {
                    selectedItems.put(position + "", shareInfo.getEconomy_info());
                }
            } else {
                // Position 2 gives key 3, which stores the goods link for type 0 and the share
                // code otherwise; for type 0 keys 2, 3 and 4 hold the recommend reason, goods link
                // and share code.
                int dstKey = position + 1;
                if (selectedItems.containsKey(dstKey + "")) {
                    selectedItems.remove(dstKey + "");
                } else {
                    int type1 = this.getType();
                    switch (dstKey) {
                        case 2:
                            selectedItems.put(dstKey + "", type1 == 0 ? shareInfo.getRecommend_reason() : shareInfo.getGoods_link());
                            break;
                        case 3:
                            selectedItems.put(dstKey + "", type1 == 0 ? shareInfo.getGoods_link() : shareInfo.getShare_code());
                            break;
                        case 4:
                            selectedItems.put(dstKey + "", shareInfo.getShare_code());
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            Arrays.sort(selectedItems.keySet().toArray());
        }
    }

    /**
     * Starts from the three info lines, appends each selected value in the HashMap's iteration
     * order, then notifies resonAdapter.
     */
    private void refreshResons(){

        resetResons();
        for (String key:selectedItems.keySet()){
            String value = selectedItems.get(key);
            resons.add(value);
        }

        //刷新适配器
        resonAdapter.notifyDataSetChanged();
    }


    private void resetResons() {
        resons.clear();
        resons.addAll(infoLines);
    }

    /**
     * Gives four entries for type 0 and three otherwise; a position in this list is the position
     * toggleItem receives.
     */
    private List<String> buildReasonChoices() {
        List<String> list = new ArrayList<>();
        list.add("");
        if(this.getType() == 0){
            list.add("");
        }
        list.add("");
        list.add("");
        return list;
    }

    /**
     * When the serializable extra is missing a toast is shown, and the goods card and picture list
     * stay unfilled.
     */
    private void loadIntentData() {

        shareBean = (GoodsShareBean) getIntent().getSerializableExtra("intentGoodsShareBean");

        if (shareBean == null) {
            showToast("");
        } else {

            if (shareBean.getPic_list() != null) {
                List<String> pics = shareBean.getPic_list();

                picUrls.clear();
                // Keeps only the first five pictures, so a list of eight gives five and a list of
                // three stays three; a null list leaves picUrls empty.
                picUrls.addAll(pics.size() > 5 ? pics.subList(0, 5) : pics);
            }

            bindGoodsInfo();
        }
    }

    private void bindGoodsInfo() {

        int type = this.getType();
        if(type == 0){
            channelType = GoodsOriginUtil.getChannelType(shareBean.getOrigin());
        }

        // A coupon price above zero shows the coupon row and a struck-through original price;
        // otherwise the coupon row turns INVISIBLE, keeping its space, and only the price shows.
        if(PriceUtils.toDouble(shareBean.getQuan_price()) > 0){
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String originPrice = ""+ PriceUtils.formatPrice(shareBean.getOriginal_price());
            tvPriceOrigin.setText(originPrice);//原价
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText(PriceUtils.formatPrice(shareBean.getPrice()));//下券价
            if(type == 0){
                tvPricePre.setText(String.format(Locale.CHINESE, "", shareBean.getGoods_price_text()));
            }else{
                tvPricePre.setText("");
            }

            tvCoupon.setText(String.format(Locale.CHINESE, "",PriceUtils.formatPrice(shareBean.getQuan_price())));
        }else{
            layoutCoupon.setVisibility(View.INVISIBLE);
            // 商品价格类型
            if (type == 0) {//详情的淘宝
                tvPricePre.setText(shareBean.getGoods_price_type() + "");
            }  else{
                tvPricePre.setText("");
            }
            tvPrice.setText(PriceUtils.formatPrice(shareBean.getPrice()));//下券价
        }

        // 商品小图
        if (type == 0) {
            if (shareBean.getIs_tmall() == 1) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
        } else if (type == 1) {
            imgGoodsChannel.setImageResource(R.drawable.jd_icon);
        } else if (type == 2) {
            imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
        }

        // 商品标题
        String title = shareBean.getTitle();
        // An empty or null title leaves the layout's text in place; the span indents only the
        // first line, since the rest margin is 0.
        if (!TextUtils.isEmpty(title)) {
            SpannableString spannableString = new SpannableString(title);
            // 首行缩进，给渠道图标留出位置
            spannableString.setSpan(
                    new LeadingMarginSpan.Standard(DensityUtils.dpToPx(tvGoodsName.getContext(),23), 0),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(spannableString);
        }


        // 商品限购日期
        long deadline = shareBean.getGoods_end_time() * 1000L;
        // The end time is treated as seconds and multiplied by 1000 into milliseconds, so 3600
        // becomes 3,600,000; the formatted date and time are joined for display.
        String dateStr = DateOperateUtils.formatDate(deadline) + "";
        String timeStr = DateOperateUtils.formatTime(deadline) + "";
        String limitDate = dateStr + timeStr;
        tvLimitDate.setText(limitDate);//商品限购日期；

    }

    /**
     * The QR image and its tip are always shown or hidden together.
     */
    private void setQrVisible(boolean isZxing) {

        imgQrShare.setVisibility(isZxing ? View.VISIBLE : View.GONE);
        tv_tip1.setVisibility(!isZxing ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs the clipboard search check on each resume; any exception is printed so the resume
        // still completes.
        try {
            SearchProDialogHelper.showClipboardSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}

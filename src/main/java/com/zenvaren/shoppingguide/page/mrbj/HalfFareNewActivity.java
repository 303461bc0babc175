/*
 * Hosts the daily half-price screen, which has a title bar, a share button, a custom tab strip and
 * a pager, plus a load-status view for the loading, error and empty states. A
 * HalfFareActivityPresenter, created in initView, loads the rounds and reads the tab strip, pager,
 * tab background and launch intent back through the getters below. The floating counter and
 * back-to-top views are kept in static fields so the goods-list fragments can reach them through
 * the static getters. onDestroy clears those fields only if they still belong to this instance's
 * layout. Sharing first fetches the share text, then shows a dialog in which the chosen platform
 * decides how the content is sent.
 */
package com.zenvaren.shoppingguide.page.mrbj;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.page.mrbj.presenter.HalfFareActivityPresenter;
import com.zenvaren.shoppingguide.page.mrbj.presenter.HalfFarePresenter;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.ShareContentBean;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.tablayout.CustomTabLayout;
import com.lordatix.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 每日半价 Activity
 */

public class HalfFareNewActivity extends BaseFgActivity implements HalfFareActivityView {
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_title)
    ImageView imgTitle;
    @Bind(R.id.linear_top_bac)
    LinearLayout linear_top_bac;
    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;

    private HalfFarePresenter presenter;

    private CustomTabLayout tabLayout;

    /**
     * Replaced in initData by the intent_title extra, which is null when the extra is missing.
     */
    private String title = "Title";


    //---------------------------------悬浮按钮---------------------------------//

    private static RelativeLayout floatBtnLayout;
    /**
     * These static fields, together with floatBtnLayout above, are shared by every instance of
     * this activity; whichever instance ran initData last owns them.
     */
    private static LinearLayout floatNumLayout;
    private static TextView currentNumView;
    private static TextView totalNumView;
    private static LinearLayout floatToTopLayout;

    /**
     * Bound to the share icon. loadShareContent is given the share type, the sign key, the id "4"
     * and a page tag, and it passes the resulting ShareContentBean to the callback. Nothing
     * appears until that callback opens the dialog.
     */
    @OnClick(R.id.image_share)
    void share() {
        // 分享文案接口
        com.zenvaren.shoppingguide.config.ShareTextManager.getInstance()
                .loadShareContent(
                        getApplicationContext(), com.zenvaren.shoppingguide.config.ShareTextManager.TYPE_4,
                        com.zenvaren.shoppingguide.config.ShareTextManager.SIGN_KEY, "4",
                        "HalfPrice",
                        shareContentBean -> {
                            showShareDialog(shareContentBean);
                        }
                );

    }

    /**
     * Each static getter returns what the latest initData stored, or null before any initData has
     * run or after the owning instance's onDestroy has cleared it.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumView() {
        return currentNumView;
    }

    public static TextView getTotalNumView() {
        return totalNumView;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    //---------------------------------悬浮按钮---------------------------------//

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_half_fare_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The floating views are stored in the static fields so that the goods-list fragments can
        // read them without holding this activity.
        currentNumView = findViewById(R.id.tv_float_btn_num_current);
        totalNumView = findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = findViewById(R.id.relative_float_btn);

        // intent is inherited from the base activity; a missing intent_title extra leaves the
        // title null.
        title = intent.getStringExtra("intent_title");
        // Inflates the tab strip with attachToRoot false and adds it by hand, then looks up the
        // CustomTabLayout inside it; getTabLayout returns null until this step has run.
        indicatorBase.addView(
                LayoutInflater.from(getApplicationContext()).
                        inflate(R.layout.layout_indicator_custom_tab_half_fare, indicatorBase, false));
        tabLayout = indicatorBase.findViewById(R.id.custom_smart_text_tab_half_fare);
        tabLayout.setTabTextSize(17.f, 20.f);
        tabLayout.setScrollOffset(35);
        tvTitle.setText(title);
        linearLeftBack.setOnClickListener(this);
        // The retry listener is set before the first load, so an error screen shown by loadRounds
        // can already reload.
        setRetryListener();
        // Uses the presenter created in initView, so initView has to run before initData.
        presenter.loadRounds();

        adjustStatusBar();
    }

    /**
     * Lets linear_top_bac fit under the system status bar through ImmersiveBarUtils.
     */
    private void adjustStatusBar() {
        ImmersiveBarUtils.fitStatusBar(this, linear_top_bac, true);

    }


    /**
     * Only creates the presenter, which initData and the retry listener both depend on.
     */
    @Override
    public void initView() {
        presenter = new HalfFareActivityPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the share click handler once the base onCreate has
        // finished.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        TrackingHelper.trackShowPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // A newer instance may have overwritten the static views since this one started. Comparing
        // the stored layout with this instance's own view lets only the owner clear them, so a
        // newer screen keeps its references.
        if (floatBtnLayout == findViewById(R.id.relative_float_btn)) {
            floatBtnLayout = null;
            floatNumLayout = null;
            currentNumView = null;
            totalNumView = null;
            floatToTopLayout = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initParams() {

    }

    /**
     * The back area goes through loadData, which in this class closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                loadData();
                break;
        }
    }


    @Override
    public void loadData() {
        // Closes the activity instead of loading anything; the back button reaches it through
        // onClick.
        finish();
    }

    @Override
    public BaseFgActivity getHostActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public RelativeLayout getTabBackgroundLayout() {
        return relativeTabBac;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    /**
     * Each state method does nothing if loadStatusView is null; the message argument is not used.
     */
    @Override
    public void showLoading(String loadingMsg) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            // On this view, showSuccess is what hides the loading state and reveals the content.
            loadStatusView.showSuccess();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            // Retry reloads the rounds as a whole, not the goods of a single tab.
            loadStatusView.setRetryClickListener(v -> presenter.loadRounds());
        }
    }


    /**
     * 分享内容
     *
     * @param contentBean 内容
     */
    private void showShareDialog(ShareContentBean contentBean) {

        // The dialog is shown first and its listener set afterwards. Codes 1, 2 and 7 send a
        // web-page share to QQ, WEIXIN and WEIXIN_CIRCLE; 3 posts to Sina; 4 copies the short URL.
        // Any other code does nothing.
        CommonShareDialogFragment commonShareDialogFragment = CommonShareDialogFragment.newInstance();
        commonShareDialogFragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        commonShareDialogFragment.setShareListener(new CommonShareDialogFragment.ShareListener() {
            @Override
            public void onShareTypeSelected(int platform) {
                switch (platform) {
                    case 1:
                        // Web-page shares download the cover image first and share only when the
                        // download succeeds; a failed download shows a toast and nothing is sent.
                        PicLoadUtil.loadBitmap(HalfFareNewActivity.this, contentBean.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap resourceBitmap) {
                                ShareManager.getInstance().shareWebPageNoCallback(HalfFareNewActivity.this, SHARE_MEDIA.QQ, contentBean.getShortUrl(), contentBean.getTitle(), contentBean.getAbs(), resourceBitmap);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 2:
                        PicLoadUtil.loadBitmap(HalfFareNewActivity.this, contentBean.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap resourceBitmap) {
                                ShareManager.getInstance().shareWebPageNoCallback(HalfFareNewActivity.this, SHARE_MEDIA.WEIXIN, contentBean.getShortUrl(), contentBean.getTitle(), contentBean.getAbs(), resourceBitmap);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 3:
                        PicLoadUtil.loadBitmap(HalfFareNewActivity.this, contentBean.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap resourceBitmap) {
                                // Sina receives the title followed directly by the short URL
                                // (title "A" and URL "u" give "Au") together with the image URL.
                                // Even so, it runs only after the bitmap has loaded.
                                ShareManager.getInstance().shareTextAndImageUrlToSina(HalfFareNewActivity.this, contentBean.getTitle() + contentBean.getShortUrl(), contentBean.getImg());
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                        break;
                    case 4:
                        // Copying needs no image, so this case skips the download and acts at
                        // once.
                        ClipboardHelper.copyToClipboard(contentBean.getShortUrl());
                        ToastUtil.showShort("");
                        break;
                    case 7:
                        PicLoadUtil.loadBitmap(HalfFareNewActivity.this, contentBean.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap resourceBitmap) {
                                ShareManager.getInstance().shareWebPageNoCallback(HalfFareNewActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, contentBean.getShortUrl(), contentBean.getTitle(), contentBean.getAbs(), resourceBitmap);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                }
            }
        });

    }

}

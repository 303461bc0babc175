/*
 * Hosts the brand topic screen: a header that adjusts for the status bar, a tab strip, and a view
 * pager whose content a BrandActivityPresenter fills through the BrandMainView getters. initView
 * must create the presenter before initData inflates the tabs and asks the presenter to load. The
 * load status view reports loading, error and empty states, and its retry button calls the
 * presenter again. The pager and the floating button views are also published through static
 * fields, and onDestroy clears them only while they still belong to this instance. The share
 * button fetches share content and opens a dialog that dispatches to the chosen platform.
 */
package com.zenvaren.shoppingguide.page.brand;

import android.graphics.Bitmap;
import android.os.Build;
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
import butterknife.OnClick;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.config.ShareManager;
import com.zenvaren.shoppingguide.page.brand.presenter.BrandActivityPresenter;
import com.zenvaren.shoppingguide.page.brand.presenter.BrandPresenter;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.ShareContentBean;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.tablayout.CustomTabLayout;
import com.lordatix.share.SocialShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @ Function: 特色专题
 */

public class BrandActivity extends BaseFgActivity implements BrandMainView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_top_bar)
    ImageView img_top_bar;
    @Bind(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;// 顶部左滑返回
    @Bind(R.id.linear_brand_top_base)
    LinearLayout linear_brand_top_base;// 顶部基层

    /**
     * Public and static, so any class can read the pager of the most recently created instance. It
     * is set in onCreate and cleared in onDestroy.
     */
    public static HackyViewPager viewPager;

    private CustomTabLayout tabLayout;// tab指示器

    /**
     * These floating button views are static in the same way and share the pager's lifecycle: each
     * new instance overwrites them, and onDestroy clears them only together with the pager.
     */
    private static TextView currentNumView, totalNumView; // 数量文本
    private static LinearLayout numLayout, toTopLayout;//数量+回顶部
    private static RelativeLayout floatBtnLayout; // 浮动按钮

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getNumLayout() {
        return numLayout;
    }

    // 获取当前数字
    public static TextView getCurrentNumView() {
        return currentNumView;
    }

    // 获取总共数字
    public static TextView getTotalNumView() {
        return totalNumView;
    }


    // 获取回顶部按钮
    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }


    private String title = "Title";

    private BrandPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public void initView() {
        // initData calls presenter.loadData, so this must run before initData.
        presenter = new BrandActivityPresenter(this);
    }

    @Override
    public void loadData() {
        // Closes the screen; the back button in the title bar reaches this through onClick.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById here depends on super.onCreate having already set the layout. A second
        // instance overwrites the values stored by the first.
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        currentNumView = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumView = (TextView) findViewById(R.id.tv_float_btn_num_total);
        numLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);

        // 1 顶部
        // 沉浸状态栏，将title和statusbar整体paddingTop一个statusbar高度
        ImmersiveBarUtils.setImmersiveTitleBar(this, llTitleBar, true);
        // 高度适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the title bar is padded by the status bar height, so the
            // header background and the top image each grow by that height to keep covering it.
            // For example, a 200px header with a 72px status bar becomes 272px. The code adds to a
            // fixed pixel height and casts to RelativeLayout params, so both views need fixed
            // heights and RelativeLayout parents.
            int statusBarHeight = DisplayHelper.getStatusBarHeight();
            RelativeLayout.LayoutParams baseParams = (RelativeLayout.LayoutParams) linear_brand_top_base.getLayoutParams();
            baseParams.height = baseParams.height + statusBarHeight;
            linear_brand_top_base.setLayoutParams(baseParams);
            RelativeLayout.LayoutParams topImgParams = (RelativeLayout.LayoutParams) img_top_bar.getLayoutParams();
            topImgParams.height = topImgParams.height + statusBarHeight;
            img_top_bar.setLayoutParams(topImgParams);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing.
        title = intent.getStringExtra("intent_title");
        // The activity itself is the listener; onClick maps the back view's id to loadData.
        linear_left_back.setOnClickListener(this);// 返回

        // 重试
        initRetry();

        // tab
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_brand, tab, false));
        // The tab strip is looked up inside the freshly added layout. It must be set before
        // presenter.loadData so that getTabLayout returns it.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        // Both sizes are 15, so selecting a tab does not change its text size.
        tabLayout.setTabTextSize(15.0F, 15.0F);//tab的修改    未选中字体大小  选中字体大小
        presenter.loadData();
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page view each time the screen returns to the foreground.
        TrackingHelper.trackShowPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // If another BrandActivity was created later, the statics now hold its views. Comparing
        // them with this instance's own pager stops a destroyed older screen from clearing them.
        if (viewPager == findViewById(R.id.viewpager)) {
            viewPager = null;
            currentNumView = null;
            totalNumView = null;
            numLayout = null;
            toTopLayout = null;
            floatBtnLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back://返回
                loadData();
                break;
            default:
                break;
        }
    }


    @Override
    public BaseFgActivity getBaseFgActivity() {
        return this;
    }

    /**
     * These getters expose the tab strip, pager, title and logo views through BrandMainView, the
     * interface the presenter was constructed with.
     */
    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public TextView getTitleView() {
        return tv_title;
    }

    @Override
    public ImageView getLogoView() {
        return img_top_bar;
    }

    /**
     * The message is ignored; the status view shows its own loading state. Each of these state
     * methods checks for null because the bound view is cleared on unbind.
     */
    @Override
    public void showLoading(String message) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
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
    public void initRetry() {
        if (loadStatusView != null) {
            // Retry asks the presenter to load again, the same call that initData makes first.
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadData();
                }
            });
        }
    }

    private void showShareDialog(final ShareContentBean shareContent) {
        // The listener is set right after show, before the user can tap a choice.
        CommonShareDialogFragment dialog = CommonShareDialogFragment.newInstance();
        dialog.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        dialog.setShareListener(new CommonShareDialogFragment.ShareListener() {
            public void onShareTypeSelected(int type) {
                // Type codes follow the inline comments; a code with no case, such as 5 or 6, does
                // nothing. Image shares first download shareContent's image and only share once it
                // arrives, showing a toast on failure.
                switch (type) {
                    case 1: //QQ好友
                        PicLoadUtil.loadBitmap(BrandActivity.this, shareContent.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap resource) {
                                SocialShareHelper.getInstance().shareWebPageNoCallback(BrandActivity.this, SHARE_MEDIA.QQ, shareContent.getShortUrl(), shareContent.getTitle(), shareContent.getAbs(), resource);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 2: //微信好友
                        PicLoadUtil.loadBitmap(BrandActivity.this, shareContent.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap resource) {
                                SocialShareHelper.getInstance().shareWebPageNoCallback(BrandActivity.this, SHARE_MEDIA.WEIXIN, shareContent.getShortUrl(), shareContent.getTitle(), shareContent.getAbs(), resource);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 3: //微博
                        PicLoadUtil.loadBitmap(BrandActivity.this, shareContent.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap resource) {
                                // The downloaded bitmap is not passed on here. Weibo gets the
                                // title with the short URL appended, plus the original image URL,
                                // so the download only gates the share.
                                SocialShareHelper.getInstance().shareTextAndImageUrlToSina(BrandActivity.this, shareContent.getTitle() + shareContent.getShortUrl(), shareContent.getImg());
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 4: //复制文案
                        // Only the short URL is copied, then a toast with empty text is shown.
                        ClipboardHelper.copyToClipboard(shareContent.getShortUrl());
                        ToastUtil.showShort("");
                        break;
                    case 7: //朋友圈
                        PicLoadUtil.loadBitmap(BrandActivity.this, shareContent.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap resource) {
                                SocialShareHelper.getInstance().shareWebPageNoCallback(BrandActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareContent.getShortUrl(), shareContent.getTitle(), shareContent.getAbs(), resource);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // region 分享到独立页面埋点
    @OnClick(R.id.image_share)
    void share() {
        // The binder's debounced click listener calls this. ShareManager delivers the share
        // content to the callback, which opens the share dialog.
        ShareManager.getInstance().share(getApplicationContext(), ShareManager.TYPE_3, ShareManager.SIGN_KEY,
                                         "4", "BrandColumn", shareContent -> showShareDialog(shareContent));
    }
    // endregion

}

package com.zenvaren.shoppingguide.page.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.launcher.presenter.LauncherAdPresenter;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

/**
 * 启动页：开屏广告（倒计时、跳过）、新版本引导页、权限说明，结束后进入首页
 */
public class LauncherAdActivity extends AppCompatActivity implements LauncherAdView {

    private ImageView imageLauncherIcon;
    private TextView tvLauncherAppName;
    private RelativeLayout relativeLauncherAd;
    private ImageView imageLauncherAd;
    private LinearLayout linearLauncherAdClose;
    private LinearLayout linearLauncherSkip;
    private TextView tvLauncherCountdown;
    private RelativeLayout relativeLauncherGuideBase;
    private ViewPager viewpagerLauncherGuide;
    private CustomTabLayout tabLauncherGuide;
    private TextView tvLauncherEnter;

    private LauncherAdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher_ad);
        imageLauncherIcon = (ImageView) findViewById(R.id.image_launcher_icon);
        tvLauncherAppName = (TextView) findViewById(R.id.tv_launcher_app_name);
        relativeLauncherAd = (RelativeLayout) findViewById(R.id.relative_launcher_ad);
        imageLauncherAd = (ImageView) findViewById(R.id.image_launcher_ad);
        linearLauncherAdClose = (LinearLayout) findViewById(R.id.linear_launcher_ad_close);
        linearLauncherSkip = (LinearLayout) findViewById(R.id.linear_launcher_skip);
        tvLauncherCountdown = (TextView) findViewById(R.id.tv_launcher_countdown);
        relativeLauncherGuideBase = (RelativeLayout) findViewById(R.id.relative_launcher_guide_base);
        viewpagerLauncherGuide = (ViewPager) findViewById(R.id.viewpager_launcher_guide);
        tabLauncherGuide = (CustomTabLayout) findViewById(R.id.tab_launcher_guide_indicator);
        tvLauncherEnter = (TextView) findViewById(R.id.tv_launcher_guide_enter);

        presenter = new LauncherAdPresenter(this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ImageView getIconView() {
        return imageLauncherIcon;
    }

    @Override
    public TextView getNameView() {
        return tvLauncherAppName;
    }

    @Override
    public RelativeLayout getAdLayout() {
        return relativeLauncherAd;
    }

    @Override
    public ImageView getAdImage() {
        return imageLauncherAd;
    }

    @Override
    public LinearLayout getAdCloseLayout() {
        return linearLauncherAdClose;
    }

    @Override
    public LinearLayout getSkipView() {
        return linearLauncherSkip;
    }

    @Override
    public TextView getCountdownView() {
        return tvLauncherCountdown;
    }

    @Override
    public RelativeLayout getBottomLayout() {
        return relativeLauncherGuideBase;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpagerLauncherGuide;
    }

    @Override
    public CustomTabLayout getIndicator() {
        return tabLauncherGuide;
    }

    @Override
    public TextView getEnterButton() {
        return tvLauncherEnter;
    }
}

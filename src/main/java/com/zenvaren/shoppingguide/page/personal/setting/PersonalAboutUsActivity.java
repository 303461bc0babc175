package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.AboutPresenter;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.AboutPresenterImpl;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.utinity.DeviceUtil;

public class PersonalAboutUsActivity extends BaseActivity implements AboutSettingView {
    @Bind(R.id.img_about_us_app_icon)
    ImageView imgAboutUsAppIcon;
    @Bind(R.id.tv_about_us_app_name)
    TextView tvAboutUsAppName;
    @Bind(R.id.tv_about_us_app_version_name)
    TextView tvAboutUsAppVersionName;
    @Bind(R.id.linear_about_us_help)
    LinearLayout linearToHelp;
    @Bind(R.id.linear_about_us_agreement)
    LinearLayout linearToAgreement;
    @Bind(R.id.linear_about_us_statement)
    LinearLayout linearToStatement;
    @Bind(R.id.linear_about_us_guide)
    LinearLayout linearToLauncherGuide;
    @Bind(R.id.linear_device_info_base)
    LinearLayout linearDeviceInfoBase;
    @Bind(R.id.tv_device_id)
    TextView tvDeviceId;
    @Bind(R.id.linear_hide_device_id)
    LinearLayout linearHideDeviceId;
    @Bind(R.id.linear_develop_model)
    LinearLayout linearDevelopModel;
    @Bind(R.id.tv_about_us_copyright_app_name)
    TextView tvAboutUsCopyrightAppName;
    @Bind(R.id.linear_left_back)
    LinearLayout linearPersonalAboutUsLeftBack;
    @Bind(R.id.linear_personal_about_us_share)
    LinearLayout linearPersonalAboutUsShare;
    @Bind(R.id.layout_personal_about_title)
    LinearLayout layout_personal_about_title;
    /**
     * Created in initView; initViews and the share listener call it.
     */
    private AboutPresenter presenter;
    /**
     * lastClickTime of 0 means no tap has been counted yet; clickCount counts taps in the current
     * quick run.
     */
    private long lastClickTime = 0;
    private int clickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field, so no code may touch those fields before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_about_us_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        // Tapping back calls loadData, which on this screen just finishes the activity.
        linearPersonalAboutUsLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        linearPersonalAboutUsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.share();
            }
        });
        linearDevelopModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVersionTapped();
            }
        });
        ImmersiveBarUtils.setImmersive(this, layout_personal_about_title, false);
    }

    /**
     * 点击7次显示 deviceid
     */
    private void onVersionTapped() {
        // The first tap stamps the time and sets the count to 1. Each tap within 700 ms of the
        // last one adds 1: taps at 0, 300, 600, 900 and 1200 ms reach 5 and show a two-left toast,
        // the sixth shows a one-left toast, and the seventh resets the count to 0 and shows the
        // device panel. A gap of 700 ms or more sets the count to 0 and restarts timing from that
        // tap.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            clickCount = 1;
        } else if ((System.currentTimeMillis() - lastClickTime) < 700) {
            lastClickTime = System.currentTimeMillis();
            clickCount++;
            if (clickCount == 5) {
                ToastUtil.showShort("在按2次打开调试模式");
            } else if (clickCount == 6) {
                ToastUtil.showShort("在按1次打开调试模式");
            } else if (clickCount == 7) {
                clickCount = 0;
                showDeviceInfo();
            }
        } else {
            lastClickTime = System.currentTimeMillis();
            clickCount = 0;
        }
    }

    /**
     * Each call sets a new hide listener on the hide row in place of the old one. Hiding uses
     * INVISIBLE, so the panel keeps its space in the layout.
     */
    private void showDeviceInfo() {
        linearDeviceInfoBase.setVisibility(View.VISIBLE);
        String deviceInfo = DeviceUtil.getDeviceId(getApplicationContext());
        tvDeviceId.setText(deviceInfo);
        linearHideDeviceId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearDeviceInfoBase.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 初始化 ui
     */
    private void initViews() {
        // The launcher icon is loaded through PicLoadUtil with the value 10 passed on.
        PicLoadUtil.loadResourceWithRadius(getApplicationContext(), R.mipmap.icon, imgAboutUsAppIcon, 10);
        String appName = ChannelUtil.getAppName(getApplicationContext());
        String version = ChannelUtil.getVersionName(getApplicationContext());
        tvAboutUsAppName.setText(appName);
        tvAboutUsAppVersionName.setText("版本号：" + version);
        tvAboutUsCopyrightAppName.setText(appName);
        linearToLauncherGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalAboutUsActivity.this, PersonalAppGuideActivity.class);
                startActivity(intent);
            }
        });
        // Runs after the listeners above are set, and needs presenter from initView.
        presenter.loadData();

    }

    @Override
    public void initView() {
        // Called before initData, since initData and the click handlers use the presenter set
        // here.
        presenter = new AboutPresenterImpl(this);
    }



    @Override
    public void loadData() {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linearPersonalAboutUsShare;
    }

    /**
     * The presenter's about layout is the help row, while the protocol and policy layouts below
     * are the agreement and statement rows.
     */
    @Override
    public LinearLayout getAboutLayout() {
        return linearToHelp;
    }

    @Override
    public LinearLayout getProtocolLayout() {
        return linearToAgreement;
    }

    @Override
    public LinearLayout getPolicyLayout() {
        return linearToStatement;
    }
}

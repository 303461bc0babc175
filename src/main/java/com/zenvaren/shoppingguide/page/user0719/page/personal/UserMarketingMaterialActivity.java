/*
 * Screen for marketing material. initView sets up the title bar and two click handlers, then asks
 * the presenter to load the material. The presenter answers through the View2 callbacks:
 * showLoading and hideLoading switch the load status view, and showMarketingMaterial stores the
 * result in materialEntity, fills the three images and sets up the cloud disk row. Both click
 * handlers read materialEntity, so taps before a successful load do nothing. Tapping the strategy
 * banner opens UserMarketingMaterialStrategyActivity with that screen's bundle keys.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.user0719.page.personal.contract.MarketingContract;
import com.zenvaren.shoppingguide.page.user0719.page.personal.presenter.MarketingPresenter;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.UserMarketingMatEntity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

/**
 * Description:  地推物料
 */
public class UserMarketingMaterialActivity extends BaseMvpActivity implements MarketingContract.View2 {

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.user_img_mat_content1)
    AppCompatImageView user_img_mat_content1;

    // 策略图
    @Bind(R.id.user_img_mat_content_strategy_enter)
    AppCompatImageView user_img_mat_content_strategy_enter;

    @Bind(R.id.user_img_mat_content2)
    AppCompatImageView user_img_mat_content2;

    @Bind(R.id.user_linear_mat_baidu_cloud)
    LinearLayout user_linear_mat_baidu_cloud;

    @Bind(R.id.user_tv_mat_baidu_cloud)
    AppCompatTextView user_tv_mat_baidu_cloud;

    /**
     * Holds the last non-null result passed to showMarketingMaterial. It stays null until the
     * first successful load.
     */
    private UserMarketingMatEntity materialEntity;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Both overloads return an explicit Intent for this screen with no extras.
     */
    public static Intent createIntent(Context context, int type, Bundle bundle) {
        return new Intent(context, UserMarketingMaterialActivity.class);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UserMarketingMaterialActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_marketing_mat;
    }

    protected MarketingPresenter newPresenter() {
        return new MarketingPresenter();
    }

    /**
     * Runs with the views already bound. The material load is started only as the last step, after
     * both listeners are attached, and its result arrives later through showMarketingMaterial.
     */
    @Override
    protected void initView() {
        topBar.setTitle("地推物料");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // 策略包进入
        user_img_mat_content_strategy_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the strategy name and picture under
                // UserMarketingMaterialStrategyActivity's own titleKey and picKey, which that
                // screen's handleIntent reads back.
                if (materialEntity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(UserMarketingMaterialStrategyActivity.titleKey, materialEntity.getStrategyName());
                    bundle.putString(UserMarketingMaterialStrategyActivity.picKey, materialEntity.getStrategyContentPic());
                    startActivity(UserMarketingMaterialStrategyActivity.createIntent(UserMarketingMaterialActivity.this, bundle));
                }
            }
        });

        // 网盘链接进入
        user_linear_mat_baidu_cloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (materialEntity != null) {
                    // The code is copied before the link is opened. Each of the two steps checks
                    // only its own value, so a non-empty URL is opened even if the code is empty.
                    if (!TextUtils.isEmpty(materialEntity.getBaiduCloudDiskExtractCode())) {
                        ClipboardHelper.copyToClipboard(materialEntity.getBaiduCloudDiskExtractCode());
                        ToastUtil.showShort("提取码已复制成功");
                    }

                    if (!TextUtils.isEmpty(materialEntity.getBaiduCloudDiskUrl())) {
                        // ACTION_VIEW with the parsed URL hands the link to whatever app handles
                        // it. If startActivity throws, for example because no app can handle the
                        // link, the exception is printed and the screen stays as it is.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(materialEntity.getBaiduCloudDiskUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });

        ((MarketingPresenter) getPresenter()).loadMarketingMaterial(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the clipboard helper with the application context on every resume, paired with the
        // call in onPause below.
        ClipboardHelper.addResumeListener(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ClipboardHelper.addPauseListener(getApplicationContext());
    }

    @Override
    public void showLoading(String requestTag) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Showing the content view is all that hiding the loading state does, so onError below
        // also lands on the content, with no error message.
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable exception) {
        hideLoading();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void showMarketingMaterial(UserMarketingMatEntity marketingMaterial) {
        // A null result shows the empty state and leaves any earlier materialEntity unchanged, so
        // the click handlers keep using it.
        if (marketingMaterial == null) {
            loadStatusView.showEmpty();
        } else {
            materialEntity = marketingMaterial;
            // Each image loads only when its URL is non-empty. Otherwise that view keeps whatever
            // the layout gives it.
            if (!TextUtils.isEmpty(materialEntity.getStrategyBanner())) {
                PicLoadUtil.loadImageWithPlaceholder(getApplicationContext(), materialEntity.getStrategyBanner(), user_img_mat_content_strategy_enter);
            }

            if (!TextUtils.isEmpty(materialEntity.getContentPic())) {
                PicLoadUtil.loadImageWithPlaceholder(getApplicationContext(), materialEntity.getContentPic(), user_img_mat_content1);
            }
            if (!TextUtils.isEmpty(materialEntity.getContentPic2())) {
                PicLoadUtil.loadImageWithPlaceholder(getApplicationContext(), materialEntity.getContentPic2(), user_img_mat_content2);
            }

            // The cloud row is enabled only when both the URL and the extract code are present.
            // For code ab12 the label reads 网盘下载，提取码：ab12. If either value is empty, the row is
            // disabled, so its click listener does not fire, and the label shows the failure text.
            if (!TextUtils.isEmpty(materialEntity.getBaiduCloudDiskUrl())
                    && !TextUtils.isEmpty(materialEntity.getBaiduCloudDiskExtractCode())) {
                user_linear_mat_baidu_cloud.setEnabled(true);
                user_tv_mat_baidu_cloud.setText("网盘下载，提取码：" + materialEntity.getBaiduCloudDiskExtractCode());
            } else {
                user_linear_mat_baidu_cloud.setEnabled(false);
                user_tv_mat_baidu_cloud.setText("地推物料获取失败");
            }
        }
    }

}

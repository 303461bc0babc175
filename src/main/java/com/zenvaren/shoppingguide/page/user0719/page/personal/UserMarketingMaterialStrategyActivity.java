/*
 * Shows one marketing strategy picture under a title, both supplied by the caller. The caller puts
 * the strings in a Bundle under titleKey and picKey and wraps it with createIntent under the
 * intent_bundle extra. handleIntent copies them into pageTitle and strategyPic, and initView
 * applies those fields to the top bar and the image view. The loading callbacks do nothing, and
 * messages appear as short toasts.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.user0719.page.personal.presenter.MarketingPresenter;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class UserMarketingMaterialStrategyActivity extends BaseMvpActivity<BasePresenter> {

    /**
     * These keys are shared with UserMarketingMaterialActivity, which writes the strategy name and
     * picture URL under them.
     */
    public static String titleKey = "bundle_key_page_title";
    public static String picKey = "bundle_key_page_material_strategy_pic";

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.user_marketing_mat_strategy_pic)
    AppCompatImageView user_marketing_mat_strategy_pic;

    /**
     * The empty defaults mean a missing key leads to no title and no picture, since initView skips
     * empty values.
     */
    private String pageTitle = "";
    private String strategyPic = "";

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The three-argument form also stores an int under intent_type, which handleIntent reads into
     * intentType with a default of 0.
     */
    public static Intent createIntent(Context context, int type, Bundle bundle) {
        Intent intent = new Intent(context, UserMarketingMaterialStrategyActivity.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("intent_bundle", bundle);
        return intent;
    }

    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, UserMarketingMaterialStrategyActivity.class);
        intent.putExtra("intent_bundle", bundle);
        return intent;
    }

    private Bundle intentBundle;
    private int intentType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        handleIntent(getIntent());
    }

    /**
     * 初始化获取Intent数据
     */
    private void handleIntent(Intent intent) {
        // Each extra is read only when the Intent has it. Inside the bundle, a key that is absent
        // or null leaves its field at its current value.
        if (intent != null && intent.hasExtra("intent_type")) {
            intentType = intent.getIntExtra("intent_type", 0);
        }
        if (intent != null && intent.hasExtra("intent_bundle")) {
            intentBundle = intent.getBundleExtra("intent_bundle");
            if (intentBundle.get(titleKey) != null) {
                pageTitle = intentBundle.getString(titleKey);
            }

            if (intentBundle.get(picKey) != null) {
                strategyPic = intentBundle.getString(picKey);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_marketing_mat_strategy;
    }

    protected MarketingPresenter newPresenter() {
        return new MarketingPresenter();
    }

    @Override
    protected void initView() {
        // Reading the Intent here fills the fields before the title and picture below are applied.
        handleIntent(getIntent());

        if (!TextUtils.isEmpty(pageTitle)) {
            topBar.setTitle(pageTitle);
        }
        // The back button is added whether or not a title was given.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        if (!TextUtils.isEmpty(strategyPic)) {
            PicLoadUtil.loadImageWithPlaceholder(getApplicationContext(), strategyPic, user_marketing_mat_strategy_pic);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the same clipboard helper calls on resume and pause as the material screen, with
        // the application context.
        ClipboardHelper.addResumeListener(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ClipboardHelper.addPauseListener(getApplicationContext());
    }

    @Override
    public void showLoading(String requestTag) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable exception) {
        // Because hideLoading is empty, an error causes no visible change on this screen.
        hideLoading();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShort(msg);
    }

}

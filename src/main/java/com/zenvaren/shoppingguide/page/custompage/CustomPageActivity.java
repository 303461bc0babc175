/*
 * Shows a list-style page whose data comes from a CustomPagePresenter. The activity hands its
 * bound views to the presenter through the CustomPageView getters. The presenter then drives
 * loading, error and empty states back through showLoading, showError and showEmpty. The presenter
 * is created in initView and must exist before initData, onResume and onPause run, because they
 * call it without a null check. The activity is registered with EventBus from onCreate to
 * onDestroy, so CollectPoster events reach the presenter in between. Getters for views this layout
 * does not have return null.
 */
package com.zenvaren.shoppingguide.page.custompage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.custompage.presenter.CustomPagePresenter;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.CollectPoster;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.immersive.ImmersiveUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomPageActivity extends BaseActivity implements CustomPageView {

    @Bind(R.id.view_top_bar_fix)
    View view_top_bar_fix;  //顶部fix
    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix; //title的fix

    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;
    //标题
    @Bind(R.id.coustom_title)
    TextView titleTx;

    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;
    @Bind(R.id.viewRoot)
    View viewRoot;
    @Bind(R.id.relative_have_no_data)
    RelativeLayout relative_have_no_data;
    @Bind(R.id.recycler_rec_no_data)
    RecyclerView recycler_rec_no_data;
    @Bind(R.id.linear_detail_no_date_top_home)
    LinearLayout linear_detail_no_date_top_home;

    /**
     * Null until the first showLoading; each showLoading replaces it, and hideLoading hides
     * whatever it holds.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Set only in initView; the retry listener null-checks it, but the lifecycle methods and
     * initData do not.
     */
    private CustomPagePresenter presenter;



    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets Event(CollectPoster) receive posts; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the presenter; this needs initView to have run first.
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_page;
    }

    @SuppressLint("NewApi")
    @Override
    public void initData(Bundle savedInstanceState) {
        //处理沉浸式
        adjustTitleBar();

        // The back area and the no-data home link both use this activity as their listener, so
        // their clicks land in onClick.
        relative_title_back.setOnClickListener(this);
        setRetryListener();
        linear_detail_no_date_top_home.setOnClickListener(this);

        // The first request starts here; the failure view set just below gives the user a way to
        // repeat it.
        presenter.requestData();
        // Inflated without a parent, then handed to loadStatusView to be shown on failure; its
        // button re-runs the same presenter request.
        View customErrorView = LayoutInflater.from(this).inflate(R.layout.layout_custom_network_error_view, null);
        customErrorView.findViewById(R.id.button).setOnClickListener(view -> presenter.requestData());
        loadStatusView.setCustomFailedView(customErrorView);
    }

    private void adjustTitleBar() {
        //重新设置标题栏及fix栏的高度
        int statusBarHeight;
        // The status bar height sizes the fix views. For example, if it returns 72, both fix views
        // become 72 tall and full width.
        statusBarHeight = DisplayHelper.getStatusBarHeight();
        // The cast requires view_title_bar_fix to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        layoutParams.height = statusBarHeight;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(layoutParams);
        // The same LayoutParams object is given to both views, so they share it, and a later size
        // change on one affects both.
        view_top_bar_fix.setLayoutParams(layoutParams);

        ImmersiveUtils.setImmersive(CustomPageActivity.this);
        // From Lollipop on, the window draws the system bar itself with a transparent color. Older
        // versions only get the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View view) {
        // The back area closes the page through loadData. Both home ids lead to jumpToHome.
        switch (view.getId()) {
            case R.id.relative_title_back:  //返回按钮
                loadData();
                break;
            case R.id.linear_detail_bottom_home:
            case R.id.linear_detail_no_date_top_home:
                jumpToHome();
                break;
        }
    }

    /**
     * MAIN thread mode makes the presenter handle the poster on the UI thread; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CollectPoster collectPoster) {
        if (collectPoster != null) {
            presenter.handleCollectPoster(collectPoster);
        }
    }

    private void jumpToHome() {
        // Every activity tracked by ActivityCollector is finished before the home screen is
        // started.
        ActivityCollector.getInstance().finishAll();
        IntentDataBean intentBean = new IntentDataBean();
        // The bean is sent as a Serializable under the key "intentBean", with url "HomePage" and
        // type -1, together with the INTENT_FROM_TYPE extra.
        intentBean.setUrl("HomePage");
        intentBean.setType(-1);
        Intent openPatchActivity = new Intent(this, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        openPatchActivity.putExtras(bundle);
        openPatchActivity.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        openPatchActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(openPatchActivity);
    }

    /**
     * The presenter gets this activity as its CustomPageView, so it can reach the views and the
     * callbacks below.
     */
    @Override
    public void initView() {
        presenter = new CustomPagePresenter(this);
    }

    /**
     * Despite the name, this only finishes the activity; the back area and the back key both route
     * here.
     */
    @Override
    public void loadData() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and returns true, so the default handling is skipped;
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            loadData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreate, so no more CollectPoster events reach
        // this activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getGoodsRecycler() {
        return recycler_goods_detail;
    }

    /**
     * This layout has no such view; callers of this and the other null-returning getters receive
     * null.
     */
    @Override
    public View getOverlayView() {
        return null;
    }

    @Override
    public LinearLayout getToolbarLayout() {
        return null;
    }

    @Override
    public ImageView getCloseImage() {
        return null;
    }

    @Override
    public TextView getSubtitleText() {
        return null;
    }

    @Override
    public RelativeLayout getHeaderRelative() {
        return null;
    }

    @Override
    public TextView getMessageText() {
        return null;
    }

    @Override
    public LinearLayout getHeadLayout() {
        return null;
    }

    @Override
    public LinearLayout getFooterLayout() {
        return null;
    }

    @Override
    public TextView getPriceText() {
        return null;
    }

    @Override
    public TextView getOriginalPriceText() {
        return null;
    }

    @Override
    public ImageView getCouponImage() {
        return null;
    }

    @Override
    public LinearLayout getShareLayout() {
        return null;
    }

    @Override
    public LinearLayout getBuyLayout() {
        return null;
    }

    @Override
    public TextView getSalesText() {
        return null;
    }

    @Override
    public TextView getShopNameText() {
        return null;
    }

    @Override
    public TextView getTimeText() {
        return null;
    }

    /**
     * The no-data block, its home link and the recommendation list are real bound views, unlike
     * most getters here.
     */
    @Override
    public RelativeLayout getNoDataLayout() {
        return relative_have_no_data;
    }

    @Override
    public LinearLayout getNoDataTopLayout() {
        return linear_detail_no_date_top_home;
    }

    @Override
    public RecyclerView getRecommendRecycler() {
        return recycler_rec_no_data;
    }

    @Override
    public LinearLayout getEmptyFooterLayout() {
        return null;
    }

    @Override
    public void setTitle(String s) {
        titleTx.setText(s);
    }

    @Override
    public void setStatusBackground(String s) {
        // Color.parseColor accepts strings such as "#RRGGBB", "#AARRGGBB" or a color name. For
        // example, "#FF0000" gives red, while an unparsable string throws
        // IllegalArgumentException.
        loadStatusView.setBackgroundColor(Color.parseColor(s));
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        // disposables and intent are not declared in this class, so they come from BaseActivity.
        return disposables;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public RelativeLayout getTopBaseLayout() {
        return relative_goods_detail_top_base;
    }

    @Override
    public View getDividerView() {
        return null;
    }

    @Override
    public LinearLayout getContentLayout() {
        return null;
    }

    @Override
    public View getShadowView() {
        return null;
    }

    @Override
    public View getTitleLeftBackView() {
        return viewTitleLeftBac;
    }

    @Override
    public ImageView getTitleLeftImage() {
        return imageTitleLeft;
    }

    @Override
    public View getPlaceholderView() {
        return null;
    }

    @Override
    public RelativeLayout getHeaderContainer() {
        return null;
    }

    @Override
    public ImageView getBadgeImage() {
        return null;
    }

    @Override
    public LinearLayout getTagLayout() {
        return null;
    }

    @Override
    public TextView getTagText() {
        return null;
    }

    @Override
    public View getLineView() {
        return null;
    }

    @Override
    public LinearLayout getBannerLayout() {
        return null;
    }

    @Override
    public TextView getBannerText() {
        return null;
    }

    @Override
    public View getMaskView() {
        return null;
    }

    @Override
    public View getCoverView() {
        return null;
    }

    @Override
    public LinearLayout getFilterLayout() {
        return null;
    }

    @Override
    public TextView getFilterText() {
        return null;
    }

    @Override
    public View getSpacerView() {
        return null;
    }

    @Override
    public LinearLayout getSortLayout() {
        return null;
    }

    @Override
    public TextView getSortText() {
        return null;
    }

    @Override
    public View getBottomSpacerView() {
        return null;
    }

    @Override
    public void showLoading(String s) {
        // Hiding first clears any shown status and old skeleton, so only one skeleton covers
        // loadStatusView.
        hideLoading();
        ViewSkeletonScreen.Builder builder = Skeleton.bind(loadStatusView);
        if (ChannelUtil.checkChannel(getApplicationContext())) {
        }
        // The skeleton uses the half-fare placeholder layout, with shimmer off, a duration of
        // 1000, angle 30 and the shimmer color resource.
        skeletonScreen = builder.load(R.layout.view_layout_skeleton_half_fare)
                .shimmer(false)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    @Override
    public void hideLoading() {
        // The null checks let this run before binding or after the views are cleared.
        if (null != loadStatusView) {
            loadStatusView.hide();
        }
        if (null != skeletonScreen) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The skeleton goes away before the error state appears; the failed view is the custom one
        // set in initData.
        hideLoading();
        if (null != loadStatusView) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        hideLoading();
        if (null != loadStatusView) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        if (null != loadStatusView) {
            // Retry re-runs the presenter's request, and does nothing if the presenter has not
            // been created yet.
            loadStatusView.setRetryClickListener(v -> {
                if (null != presenter) {
                    presenter.requestData();
                }
            });
        }
    }
}

/*
 * Screen for a custom album. It binds its title bar, load-status view, list and switch toggle, and
 * makes the status bar transparent with spacer views sized to it. It hands itself to a
 * CustomAlbumPresenter as the view that presenter fills. Loading starts in initData and is
 * repeated from the retry listener, the custom network-error button and onRefresh. A skeleton
 * placeholder covers the load-status view until hideLoading shows content and hides it. The back
 * key and the title back button both go through loadData, which closes the screen.
 */
package com.zenvaren.shoppingguide.page.custom;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.custom.presenter.CustomAlbumPresenter;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.statusbar.ImmersiveUtils;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

public class CustomAlbumActivity extends BaseActivity implements com.aspsine.swipetoloadlayout.OnRefreshListener, CustomAlbumView {

    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;
    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix;
    @Bind(R.id.view_top_bar_fix)
    View view_top_bar_fix;
    @Bind(R.id.relative_title_more)
    RelativeLayout relative_title_more;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;
    @Bind(R.id.bg_root_view)
    RelativeLayout rootView;
    @Bind(R.id.coustom_title)
    TextView titleTx;
    @Bind(R.id.tg_search_new_switch_layout)
    ToggleButton tg_search_new_switch_layout;
    /**
     * Created in initView and null until then, which is why the retry click checks it.
     */
    private CustomAlbumPresenter presenter;
    /**
     * Set by showSkeleton and null before the first skeleton, so hideLoading checks it.
     */
    private SkeletonScreen skeleton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initView() {
        // initData calls presenter.loadAlbum without a null check, so this must run before
        // initData.
        presenter = new CustomAlbumPresenter(this);

    }

    @Override
    public void loadData() {
        // Only finishes the activity. The back key and the title back button both route here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            loadData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_album;
    }

    @SuppressLint({"NewApi"})
    @Override
    public void initData(Bundle savedInstanceState) {
        setupStatusBar();

        relative_title_back.setOnClickListener(this);
        relative_title_more.setOnClickListener(this);
        // Bound before the first load so a failure from that load already has a retry action.
        bindRetryListener();

        /**
         * 加载数据
         */
        presenter.loadAlbum();

        // Inflated with a null parent, so the root's layout parameters from XML are not applied.
        // Its button reloads the album in the same way as the retry listener.
        View netWorkView = LayoutInflater.from(CustomAlbumActivity.this).inflate(R.layout.layout_custom_network_error_view, null);
        netWorkView.findViewById(R.id.button).setOnClickListener(view -> presenter.loadAlbum());
        loadStatusView.setCustomFailedView(netWorkView);

    }


    /**
     * 设置状态栏
     */
    private void setupStatusBar() {
        // Both spacer views take the same params object, at status bar height and full width, so
        // they stay the same size. The cast assumes their parent is a RelativeLayout.
        final int statusBarHeight = DisplayHelper.getStatusBarHeight();
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        params.height = statusBarHeight;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(params);
        view_top_bar_fix.setLayoutParams(params);

        ImmersiveUtils.initImmersive(this);

        // From Lollipop onward the window draws its own system bar background and the status bar
        // is colored transparent. Older versions fall back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_title_back:
                loadData();
                break;
            // Any other id, including relative_title_more, which is registered in initData, falls
            // here and does nothing.
            default:
                break;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_goods_detail;
    }

    @Override
    public ToggleButton getSwitchButton() {
        return tg_search_new_switch_layout;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        // This screen has no swipe layout, so callers receive null and must check before using it.
        return null;
    }

    @Override
    public void setBackgroundColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color
        // must be in a form such as #RRGGBB.
        recycler_goods_detail.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void setTitle(String title) {
        titleTx.setText(title);
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getDisposable() {
        // Exposes the base activity's disposable container so subscriptions can be collected in
        // it.
        return disposables;
    }

    @Override
    public Intent getPageIntent() {
        // Returns the intent field inherited from BaseActivity.
        return intent;
    }

    @Override
    public void showSkeleton(String data) {
        // Clears any current status and skeleton first. Without this, the field would be
        // reassigned below and an older skeleton would stay shown with no handle left to hide it.
        hideLoading();
        ViewSkeletonScreen.Builder builder = Skeleton.bind(loadStatusView);
        // the channel check has no effect on the skeleton layout
        if (ChannelUtil.isSpecialChannel(getApplicationContext())) {
        }
        // Covers loadStatusView with the placeholder layout, with shimmer off. The handle is kept
        // so hideLoading can hide it.
        skeleton = builder
                .load(R.layout.view_layout_skeleton_half_fare)
                .shimmer(false)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    @Override
    public void hideLoading() {
        // The null checks allow calls after unbind, when the bound fields have been cleared.
        if (loadStatusView != null)
            loadStatusView.showContent();
        if (skeleton != null)
            skeleton.hide();
    }

    @Override
    public void showError(Throwable throwable) {
        // hideLoading runs first so the skeleton is gone, then the failed state replaces the
        // content.
        hideLoading();
        if (loadStatusView != null)
            loadStatusView.showFailed();
    }

    @Override
    public void showEmptyState() {
        // Same order as showError, ending in the empty state instead of the failed one.
        hideLoading();
        if (loadStatusView != null)
            loadStatusView.showEmpty();
    }

    @Override
    public void bindRetryListener() {
        if (loadStatusView != null)
            loadStatusView.setRetryClickListener(v -> {
                // presenter is read when the retry is tapped, not when the listener is bound, so
                // it is checked at that point.
                if (presenter != null)
                    presenter.loadAlbum();
            });
    }

    @Override
    public void onRefresh() {
        // Refresh callback that reloads the album in the same way as the retry paths.
        presenter.loadAlbum();
    }
}

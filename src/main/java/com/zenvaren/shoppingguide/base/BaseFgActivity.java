/*
 * Gives subclasses the same fixed onCreate order as BaseActivity: initParams, setContentView with
 * the layout from getLayoutId, view binding, initView, initData, ActivityCollector registration,
 * then initListener. A CompositeDisposable is made per instance and disposed in onDestroy, which
 * also removes the activity from the collector. onResume shows the clipboard search dialog and
 * notifies the clipboard helper. onPause logs the class name and sends the pause notification.
 */
package com.zenvaren.shoppingguide.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.widget.dialog.global.popup.SearchProDialogHelper;
import com.lordatix.lib_base.log.Logger;

import butterknife.ButterKnife;

/**
 * 抽象 FragmentActivity
 */
public abstract class BaseFgActivity extends AppCompatActivity implements View.OnClickListener {

    protected Intent intent;

    protected io.reactivex.disposables.CompositeDisposable disposables;

    protected String tag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured before initParams, so initParams can read the launch extras from this field.
        intent = getIntent();
        disposables = new io.reactivex.disposables.CompositeDisposable();

        initParams(); // 初始化 Params
        setContentView(getLayoutId()); // 初始化 UI
        // Clearing the background after setContentView removes the theme's background drawable
        // from this window.
        getWindow().setBackgroundDrawable(null);

        ButterKnife.bind(this); // ButterKnife

        initView(); // 初始化 View
        initData(savedInstanceState);

        ActivityCollector.getInstance().addActivity(this);

        // Listeners are attached last, after the views are bound and the data is initialised.
        initListener();
    }

    /**
     * 初始化 Intent
     *
     */
    protected abstract void initParams();

    /**
     * 初始化 UI
     *
     * @return the layout id
     */
    public abstract int getLayoutId();

    /**
     * 初始化 View
     */
    public abstract void initView();

    /**
     * 初始化 Data
     *
     * @param savedInstanceState the saved instance state
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 设置 Listener
     */
    protected abstract void initListener();

    @Override
    protected void onResume() {
        super.onResume();

        String tag = (intent.getStringExtra("intent_tag") != null &&
                !intent.getStringExtra("intent_tag").equals("null")) ? "-"
                + intent.getStringExtra("intent_tag") : "";

        // Runs on every resume, including a return from another screen, not only on the first
        // start.
        SearchProDialogHelper.showClipboardSearch(this);

        //剪切板
        ClipboardHelper.addResumeListener(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();

        String tag = (intent.getStringExtra("intent_tag") != null &&
                !intent.getStringExtra("intent_tag").equals("null")) ?
                "-" + intent.getStringExtra("intent_tag") : "";


        Logger.log("BaseActivity_onPause--className-->" + getClass().getSimpleName());
        //剪切板
        ClipboardHelper.addPauseListener(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (disposables != null) {
            // Subscriptions are cancelled before the activity leaves the collector.
            disposables.dispose();
        }

        ActivityCollector.getInstance().removeActivity(this);

    }


}

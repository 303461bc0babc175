/*
 * Base for screens that need a fixed creation sequence: initParams, setContentView with
 * getLayoutId, view binding, initView, initData, registration with ActivityCollector, then
 * initListener. Each instance owns a CompositeDisposable, which is disposed in onDestroy;
 * onDestroy also removes the activity from the collector. On every resume it triggers the
 * clipboard search dialog and a clipboard resume hook, and onPause sends the matching pause hook.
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
 * 抽象Activity，提供OnClick接口
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Intent intent;

    protected io.reactivex.disposables.CompositeDisposable disposables;

    protected String tag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before initParams so subclasses can read the launch extras from this field.
        intent = getIntent();
        // Created before any hook runs, so initView and initData can already add subscriptions to
        // it.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        initParams(); // 解析传递参数
        setContentView(getLayoutId());
        getWindow().setBackgroundDrawable(null);
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        initView(); // 初始化 UI
        initData(savedInstanceState);
        // ActivityCollector
        ActivityCollector.getInstance().addActivity(this); // 加入 Activity 堆栈
        initListener(); // 初始化 Listener
    }

    /**
     * 解析传递参数
     */
    protected abstract void initParams();

    /**
     * 布局
     *
     * @return the layout id
     */
    public abstract int getLayoutId();

    /**
     * 初始化 View
     */
    public abstract void initView();

    /**
     * 初始化数据
     *
     * @param savedInstanceState the saved instance state
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 初始化 Listener
     */
    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (disposables != null) {
            // Disposing cancels every subscription the subclass added, so their callbacks stop
            // once the activity is destroyed.
            disposables.dispose();
        }
        // ActivityCollector
        ActivityCollector.getInstance().removeActivity(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        String tag = (intent.getStringExtra("intent_tag") != null &&
                !intent.getStringExtra("intent_tag").equals("null")) ? "-" + intent.getStringExtra("intent_tag") : "";

        SearchProDialogHelper.showClipboardSearch(this);

        // 剪切板
        ClipboardHelper.addResumeListener(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();

        String tag = (intent.getStringExtra("intent_tag") != null &&
                !intent.getStringExtra("intent_tag").equals("null")) ?
                "-" + intent.getStringExtra("intent_tag") : "";

        Logger.log("BaseActivity_onPause--className-->" + getClass().getSimpleName());
        // 剪切板
        ClipboardHelper.addPauseListener(getApplicationContext());
    }
}

/*
 * A slimmer base. onCreate captures the intent, creates a CompositeDisposable, sets the layout,
 * binds views, runs initView and initData, then registers with ActivityCollector. It has no
 * initParams step, and onCreate does not call initListener. onResume and onPause add nothing
 * beyond the platform behaviour, so no clipboard handling happens here. onDestroy disposes
 * subscriptions and unregisters the activity.
 */
package com.zenvaren.shoppingguide.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 抽象 FragmentActivity
 */
public abstract class BaseIndexActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Plays the same role as intent in the other bases under a separate name, and is assigned in
     * onCreate.
     */
    protected Intent indexIntent;

    protected io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        indexIntent = getIntent();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        setContentView(getLayoutId()); // 初始化 UI
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this); // ButterKnife
        initView(); // 初始化 View
        initData(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
    }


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
     * 初始化 Listener
     */
    public abstract void initListener();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (disposables != null) {
            disposables.dispose();
        }

        ActivityCollector.getInstance().removeActivity(this);
    }

}

/*
 * Abstract support-library Fragment base that runs a fixed view setup sequence and a lazy load
 * triggered by visibility. onCreateView has the subclass inflate rootView, binds ButterKnife
 * views, marks prepared, then calls initView, initListener and handleIntent with the host
 * activity's intent. setUserVisibleHint records visibility and, once the view exists, calls
 * onFragmentVisible (lazyLoad by default) or onFragmentInvisible. onDetach and onDestroy both null
 * the Fragment's private child manager field by reflection.
 */
package com.lordatix.lib_base.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.lang.reflect.Field;

public abstract class BaseChildFragment extends Fragment {

    public final String className = getClass().getName();
    protected Activity activity;
    protected boolean prepared;//视图是否已被创建
    protected boolean visible;//Fragment是否可见
    protected boolean hasBeenVisible = false;//Fragment是否曾被看到
    /**
     * Assigned by the subclass in inflateView, then bound and returned by onCreateView, so it must
     * be set when inflateView returns.
     */
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because the ButterKnife binding below targets rootView, which only this
        // call assigns.
        inflateView(inflater, container, savedInstanceState);

        activity = getActivity();

        ButterKnife.bind(this, rootView);
        // Set after binding, so a visibility hint that arrives earlier only records flags and does
        // not call onFragmentVisible.
        prepared = true;

        initView();

        initListener();

        // Takes the host activity's intent, not fragment arguments, so every fragment in that
        // activity sees the same intent.
        Intent intent = activity.getIntent();
        handleIntent(intent);

        return rootView;
    }

    protected abstract void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the hint just stored by super. A hint arriving while prepared is false
        // updates visible and hasBeenVisible but calls neither hook.
        if (getUserVisibleHint()) {
            visible = true;
            hasBeenVisible = true;
            if (prepared) {
                onFragmentVisible();
            }
        } else {
            visible = false;
            if (prepared) {
                onFragmentInvisible();
            }
        }
    }

    protected void onFragmentVisible() {
        lazyLoad();
    }

    protected void onFragmentInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Until the next onCreateView sets prepared again, hints only update the flags.
        prepared = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Looks up the field by name on Fragment.class. If the support library has no such field,
        // NoSuchFieldException is rethrown unchecked and the callback fails.
        try {
            // 通过反射将Fragment内部字段mChildFragmentManager置空
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {

            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {

            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the onDetach reflection. Because onDestroy runs before onDetach in the fragment
        // lifecycle, the field is cleared here first.
        try {
            // 通过反射将Fragment内部字段mChildFragmentManager置空
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {

            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化数据源
     */
    public abstract void initData();

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();

    /**
     * 初始化点击事件
     */
    protected abstract void initListener();

    /**
     * 处理意图
     *
     * @param intent
     */
    public abstract void handleIntent(Intent intent);
}

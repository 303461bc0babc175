package com.lordatix.lib_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lordatix.lib_view.dialog.LoadingDialog;
import com.zenvaren.shoppingguide.base.ActivityCollector;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP 页面基类：设置布局、绑定视图、创建并绑定表现层，销毁时解绑
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseMvpView {

    protected P presenter;
    private final ViewLifecycle viewLifecycle = new ViewLifecycle();
    protected Context context;
    protected Context mContext;
    private LoadingDialog loadingDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        ButterKnife.bind(this);
        BasePresenter p = createPresenter();
        if (p == null) {
            p = initPresenter();
        }
        if (p == null) {
            p = buildPresenter();
        }
        presenter = (P) p;
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initViews();
        initData();
        initEventAndData();
        ActivityCollector.getInstance().addActivity(this); // 加入 Activity 堆栈
    }

    @Override
    protected void onDestroy() {
        viewLifecycle.destroy();
        disposables.clear();
        hideLoadingDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /** 布局 id */
    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected BasePresenter createPresenter() {
        return null;
    }

    protected BasePresenter initPresenter() {
        return null;
    }

    protected BasePresenter buildPresenter() {
        return null;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initEventAndData() {
    }

    protected boolean isAutoLoad() {
        return true;
    }

    protected boolean isDefaultConfigEnabled() {
        return true;
    }

    public P getPresenter() {
        return presenter;
    }

    public P getP() {
        return presenter;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    public void showToast(String msg) {
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(this).create();
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return viewLifecycle.bind();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return viewLifecycle.bind();
    }

    @Override
    public <T> ObservableConverter<T, Observable<T>> bindAutoDispose() {
        return viewLifecycle.autoDispose();
    }
}

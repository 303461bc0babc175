/*
 * Shows the no-result page of an order search with a titled top bar whose back button, like the
 * re-search text below it, leaves this page through the host activity's removeResultFragment. The
 * host reference is set on attach and cleared on detach, and both click handlers check it for null
 * first.
 */
package com.zenvaren.shoppingguide.page.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.topbar.QMUITopBar;

/**
 * 无搜索结果
 */
public class OrderSearchNoFg extends BaseMvpFragment
{


    //********************View变量********************
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.tv_order_re_search)
    AppCompatTextView tvOrderReSearch;
    //********************View变量********************

    private OrderSearchActivity activity;
    public static String RESULT_STR_KEY = "result_str";

    @Override
    protected BasePresenter createPresenter()
    {
        // A plain BasePresenter is enough because nothing in this page calls the presenter.
        return new BasePresenter();
    }

    public static OrderSearchNoFg newInstance(String searchRes)
    {
        OrderSearchNoFg fg = new OrderSearchNoFg();
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_STR_KEY, searchRes);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Both attach overloads assign the host so it is set whichever one the platform calls; a
        // host other than OrderSearchActivity throws ClassCastException.
        this.activity = (OrderSearchActivity) context;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = (OrderSearchActivity) activity;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        this.activity = null;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_order_search_no_result;
    }

    @Override
    protected void initViews(View rootView)
    {
        ImmersiveBarUtils.setImmersive(this.activity, topBar, false);
        // 返回注册
        topBar.addLeftBackImageButton().setOnClickListener(v ->
        {
            if (this.activity != null)
                this.activity.removeResultFragment();
        });
        topBar.setTitle("\u67e5\u8be2\u7ed3\u679c");
        // The re-search text performs the same removal as the back button, so both routes leave
        // this page the same way.
        tvOrderReSearch.setOnClickListener(v ->
        {
            if (this.activity != null)
                this.activity.removeResultFragment();
        });
    }
}

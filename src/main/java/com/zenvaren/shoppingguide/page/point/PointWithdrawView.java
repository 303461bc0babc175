/*
 * Declares accessors for the widgets of the points-withdrawal form, from the record button through
 * the amount input to the commit button. PointWithdrawActivity implements it by returning its
 * bound fields one to one, and answers onError and onNetError with its load-status view's error
 * states.
 */
package com.zenvaren.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;
import com.lordatix.lib_view.edittext.CleanableEditText;

/**
 * 积分提现 视图
 */

public interface PointWithdrawView extends ListPageView {
    BaseActivity getActivity();

    TextView getRecordButton();

    TextView getPointNoText();

    LinearLayout getAskLayout();

    TextView getRuleText();

    CleanableEditText getAmountInput();

    TextView getAllButton();

    TextView getMaxText();

    TextView getMinText();

    TextView getRemindText();

    TextView getChangeAccountButton();

    TextView getAlipayAccountText();

    TextView getAlipayNameView();

    TextView getCommitButton();

    void onError(Throwable err);

    void onNetError();
}

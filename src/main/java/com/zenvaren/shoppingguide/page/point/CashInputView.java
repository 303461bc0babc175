/*
 * Declares accessors for a host activity, a container layout and a cleanable text input field.
 */
package com.zenvaren.shoppingguide.page.point;

import android.widget.LinearLayout;

import com.zenvaren.shoppingguide.base.BaseActivity;
import com.lordatix.lib_view.edittext.CleanableEditText;

public interface CashInputView {

    BaseActivity getActivity();

    LinearLayout getContainer();

    CleanableEditText getInputView();

}

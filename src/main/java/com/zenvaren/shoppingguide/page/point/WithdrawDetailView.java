/*
 * Declares accessors for a detail panel: host activity, root, panel, row and footer layouts, and
 * title, subtitle, value, hint and action texts; it does not extend ListPageView.
 */
package com.zenvaren.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.base.BaseActivity;

public interface WithdrawDetailView {
    BaseActivity getActivity();

    LinearLayout getRootLayout();

    LinearLayout getPanelLayout();

    LinearLayout getRowLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    TextView getValueText();

    LinearLayout getFooterLayout();

    TextView getHintText();

    TextView getActionText();
}

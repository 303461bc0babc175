/*
 * Binds the two views of the no-result fragment: it finds the top bar and the re-search text view
 * by id, casts each to its field's type and assigns it, failing when an id is missing from the
 * layout; unbind sets both fields back to null.
 */
package com.zenvaren.shoppingguide.page.order;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class OrderSearchNoFg$$ViewBinder<T extends com.zenvaren.shoppingguide.page.order.OrderSearchNoFg> implements ButterKnife.ViewBinder<T> {

	@Override
  	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    	View view;
    	view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    	target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    	view = finder.findRequiredView(source, R.id.tv_order_re_search, "field 'tvOrderReSearch'");
    	target.tvOrderReSearch = finder.castView(view, R.id.tv_order_re_search, "field 'tvOrderReSearch'");
  	}

  	@Override
  	public void unbind(T target) {
		target.topBar = null;
		target.tvOrderReSearch = null;
  	}
}

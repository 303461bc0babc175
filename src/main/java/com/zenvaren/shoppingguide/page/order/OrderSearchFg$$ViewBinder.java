/*
 * Binds the two views of the order result fragment: it finds the top bar and the result list by id
 * in the inflated layout, casts each to its field's type and assigns it, failing when an id is
 * missing; unbind sets both fields back to null so the fragment no longer holds the views.
 */
package com.zenvaren.shoppingguide.page.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class OrderSearchFg$$ViewBinder<T extends com.zenvaren.shoppingguide.page.order.OrderSearchFg> implements ButterKnife.ViewBinder<T> {

	@Override
  	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    	View view;
    	view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    	target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    	view = finder.findRequiredView(source, R.id.rec_order_search_list, "field 'recOrderSearchList'");
    	target.recOrderSearchList = finder.castView(view, R.id.rec_order_search_list, "field 'recOrderSearchList'");
  	}

  	@Override
  	public void unbind(T target) {
		target.topBar = null;
		target.recOrderSearchList = null;
  	}
}

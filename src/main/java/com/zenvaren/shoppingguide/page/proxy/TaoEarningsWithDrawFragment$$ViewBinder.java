/*
 * Connects the withdrawal fragment's annotated view fields to views in its inflated layout, and
 * releases them again. bind runs once per layout, finding each of the ten views by resource id and
 * casting it to the field's declared type. unbind should be called before the views are discarded,
 * so that the fragment no longer holds them.
 */
package com.zenvaren.shoppingguide.page.proxy;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.autofit.AutofitTextView;
import com.lordatix.lib_view.edittext.CleanableEditText;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * Typed on the fragment or any subclass of it, so every field assignment below compiles against
 * the fields declared in the fragment.
 */
public class TaoEarningsWithDrawFragment$$ViewBinder<T extends TaoEarningsWithDrawFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up a view in source by id and then casts it into the target field.
    // findRequiredView fails with an exception naming the quoted field if the layout lacks that
    // id, so adding or renaming an @Bind field needs a matching pair here and an id in the layout.
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_total, "field 'tvWithdrawTotal'");
    target.tvWithdrawTotal = finder.castView(view, R.id.tv_withdraw_total, "field 'tvWithdrawTotal'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_rule1, "field 'tvWithdrawRule1'");
    target.tvWithdrawRule1 = finder.castView(view, R.id.tv_withdraw_rule1, "field 'tvWithdrawRule1'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_rule2, "field 'tvWithdrawRule2'");
    target.tvWithdrawRule2 = finder.castView(view, R.id.tv_withdraw_rule2, "field 'tvWithdrawRule2'");
    view = finder.findRequiredView(source, R.id.edt_withdraw_for_amount, "field 'edtWithdrawForAmount'");
    target.edtWithdrawForAmount = finder.castView(view, R.id.edt_withdraw_for_amount, "field 'edtWithdrawForAmount'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_for_all, "field 'tvWithdrawForAll'");
    target.tvWithdrawForAll = finder.castView(view, R.id.tv_withdraw_for_all, "field 'tvWithdrawForAll'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_change_account, "field 'tvWithdrawChangeAccount'");
    target.tvWithdrawChangeAccount = finder.castView(view, R.id.tv_withdraw_change_account, "field 'tvWithdrawChangeAccount'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_alipay_account, "field 'tvWithdrawAlipayAccount'");
    target.tvWithdrawAlipayAccount = finder.castView(view, R.id.tv_withdraw_alipay_account, "field 'tvWithdrawAlipayAccount'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_alipay_name, "field 'tvWithdrawAlipayName'");
    target.tvWithdrawAlipayName = finder.castView(view, R.id.tv_withdraw_alipay_name, "field 'tvWithdrawAlipayName'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_commit, "field 'tvWithdrawCommit'");
    target.tvWithdrawCommit = finder.castView(view, R.id.tv_withdraw_commit, "field 'tvWithdrawCommit'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same ten fields that bind sets, in the same order, so views from a destroyed
    // layout are no longer reachable through the fragment.
    target.loadStatusView = null;
    target.tvWithdrawTotal = null;
    target.tvWithdrawRule1 = null;
    target.tvWithdrawRule2 = null;
    target.edtWithdrawForAmount = null;
    target.tvWithdrawForAll = null;
    target.tvWithdrawChangeAccount = null;
    target.tvWithdrawAlipayAccount = null;
    target.tvWithdrawAlipayName = null;
    target.tvWithdrawCommit = null;
  }
}

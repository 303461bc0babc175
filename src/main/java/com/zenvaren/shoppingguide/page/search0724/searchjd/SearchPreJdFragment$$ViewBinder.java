/*
 * ButterKnife binder for SearchPreJdFragment. bind looks up each of eight views by resource id in
 * source, casts it to the field's type and stores it on the fragment. unbind sets the same eight
 * fields back to null. The ids and field types must stay in step with the fragment's @Bind
 * annotations and with the layout it inflates.
 */
package com.zenvaren.shoppingguide.page.search0724.searchjd;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.flowview.TagFlowLayout;
import com.lordatix.lib_view.imageview.SuperDraweeView;

public class SearchPreJdFragment$$ViewBinder<T extends SearchPreJdFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is not found in source. The quoted field name is
        // used only in that error message, so a missing id fails the bind instead of leaving a
        // null field.
        target.linear_search_history_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_history_base, "field 'linear_search_history_base'"), R.id.linear_search_history_base, "field 'linear_search_history_base'");
        target.linear_search_clear_history = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_clear_history, "field 'linear_search_clear_history'"), R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        target.flowlayout_search_history = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_search_history, "field 'flowlayout_search_history'"), R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        target.btn_search_history_expand = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_search_history_expand, "field 'btn_search_history_expand'"), R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        target.linear_search_new_hot_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'"), R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        target.flowlayout_search_hot = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'"), R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        target.linear_search_banner_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_banner_base, "field 'linear_search_banner_base'"), R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        target.img_search_banner = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_search_banner, "field 'img_search_banner'"), R.id.img_search_banner, "field 'img_search_banner'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the old view tree be collected once the fragment's view is
        // gone. The fields must not be used until bind runs again.
        target.linear_search_history_base = null;
        target.linear_search_clear_history = null;
        target.flowlayout_search_history = null;
        target.btn_search_history_expand = null;
        target.linear_search_new_hot_base = null;
        target.flowlayout_search_hot = null;
        target.linear_search_banner_base = null;
        target.img_search_banner = null;
    }
}

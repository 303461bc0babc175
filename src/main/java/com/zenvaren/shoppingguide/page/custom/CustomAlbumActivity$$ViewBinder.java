/*
 * Looks up each annotated view of CustomAlbumActivity by id in the given source and assigns it to
 * the matching field, then clears all twelve fields on unbind. Every lookup is required, so a
 * layout missing any of these ids fails at bind time with a message naming the field. Plain View
 * fields are cast directly, while typed fields go through castView, which casts to the field's
 * type and reports the field on a mismatch.
 */
package com.zenvaren.shoppingguide.page.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class CustomAlbumActivity$$ViewBinder<T extends CustomAlbumActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each result is written to its field before the
        // next lookup overwrites it.
        View view;
        // The string argument names the field in the error raised when the id is absent.
        view = (View) finder.findRequiredView(source, R.id.view_top_bar_fix, "field 'view_top_bar_fix'");
        target.view_top_bar_fix = (View) view;
        view = (View) finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
        target.view_title_bar_fix = (View) view;
        view = (View) finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        // castView returns the view typed as the field's declared class, here RelativeLayout.
        target.relative_goods_detail_top_base = finder.castView(view, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        view = (View) finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'");
        target.relative_title_back = finder.castView(view, R.id.relative_title_back, "field 'relative_title_back'");
        view = (View) finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
        target.viewTitleLeftBac = (View) view;
        view = (View) finder.findRequiredView(source, R.id.image_title_left, "field 'imageTitleLeft'");
        target.imageTitleLeft = finder.castView(view, R.id.image_title_left, "field 'imageTitleLeft'");
        view = (View) finder.findRequiredView(source, R.id.relative_title_more, "field 'relative_title_more'");
        target.relative_title_more = finder.castView(view, R.id.relative_title_more, "field 'relative_title_more'");
        view = (View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        // loadStatusView must be a LoadStatusView, recycler_goods_detail a BetterRecyclerView and
        // tg_search_new_switch_layout a ToggleButton, matching the activity's declarations.
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = (View) finder.findRequiredView(source, R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
        target.recycler_goods_detail = finder.castView(view, R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
        // Field names and ids differ here: rootView is bound to bg_root_view and titleTx to
        // coustom_title.
        view = (View) finder.findRequiredView(source, R.id.bg_root_view, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.bg_root_view, "field 'rootView'");
        view = (View) finder.findRequiredView(source, R.id.coustom_title, "field 'titleTx'");
        target.titleTx = finder.castView(view, R.id.coustom_title, "field 'titleTx'");
        view = (View) finder.findRequiredView(source, R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'");
        target.tg_search_new_switch_layout = finder.castView(view, R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'");
    }

    @Override
    public void unbind(T target) {
        // Drops the target's references to every bound view. Code running afterwards sees null,
        // which is why the activity null-checks loadStatusView.
        target.view_top_bar_fix = null;
        target.view_title_bar_fix = null;
        target.relative_goods_detail_top_base = null;
        target.relative_title_back = null;
        target.viewTitleLeftBac = null;
        target.imageTitleLeft = null;
        target.relative_title_more = null;
        target.loadStatusView = null;
        target.recycler_goods_detail = null;
        target.rootView = null;
        target.titleTx = null;
        target.tg_search_new_switch_layout = null;
    }
}

/*
 * Looks up the root layout and three image views of a JigsawPuzzleStyle3View by id. It casts each
 * to its field type and stores it on the target. Unbind clears all four fields.
 */
package com.zenvaren.shoppingguide.page.index.personal.components;

import android.view.View;
import android.widget.LinearLayout;

import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.dataoke.shoppingguide.app1443381.R;

public class JigsawPuzzleStyle3View$$ViewBinder<T extends JigsawPuzzleStyle3View>
        implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {

        // Every lookup uses findRequiredView, so the inflated layout must contain root and all
        // three image ids.
        View view = (View) finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = (LinearLayout) finder.castView(view, R.id.root, "field 'root'");

        // img1 to img3 are bound in order. bindData later uses them in that order as slots for
        // banner items 0 to 2.
        view = (View) finder.findRequiredView(source,
                com.dataoke.shoppingguide.app1443381.R.id.img1, "field 'img1'");
        target.img1 = (SuperDraweeView)
                finder.castView(view, com.dataoke.shoppingguide.app1443381.R.id.img1, "field 'img1'");

        view = (View) finder.findRequiredView(source,
                com.dataoke.shoppingguide.app1443381.R.id.img2, "field 'img2'");
        target.img2 = (SuperDraweeView)
                finder.castView(view, com.dataoke.shoppingguide.app1443381.R.id.img2, "field 'img2'");

        view = (View) finder.findRequiredView(source,
                com.dataoke.shoppingguide.app1443381.R.id.img3, "field 'img3'");
        target.img3 = (SuperDraweeView)
                finder.castView(view, com.dataoke.shoppingguide.app1443381.R.id.img3, "field 'img3'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field lets the target drop its references to the inflated views.
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}

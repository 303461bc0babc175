/*
 * Looks up the root layout and the grid RecyclerView of a JigsawPuzzleStyle2View by id, casts them
 * to their field types and stores them on the target. Unbind clears both fields again.
 */
package com.zenvaren.shoppingguide.page.index.personal.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app1443381.R;

public class JigsawPuzzleStyle2View$$ViewBinder<T extends JigsawPuzzleStyle2View>
        implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {

        View view = (View) finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = (LinearLayout) finder.castView(view, R.id.root, "field 'root'");

        // Each lookup goes through findRequiredView, so the inflated layout must contain this id
        // as well as root.
        view = (View) finder.findRequiredView(source,
                com.dataoke.shoppingguide.app1443381.R.id.recycerview, "field 'recyclerView'");
        target.recyclerView = (RecyclerView)
                finder.castView(view, com.dataoke.shoppingguide.app1443381.R.id.recycerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields lets the target drop its references to the inflated views.
        target.root = null;
        target.recyclerView = null;
    }
}

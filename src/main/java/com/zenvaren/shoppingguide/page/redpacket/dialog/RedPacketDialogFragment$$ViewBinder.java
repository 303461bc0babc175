/*
 * Binds the tv_download and tv_share views of a RedPacketDialogFragment to its tvDownload and
 * tvShare fields through the ButterKnife finder. The finder fails with the quoted field name when
 * a required view is missing. unbind clears both references so the fragment no longer holds the
 * views.
 */
package com.zenvaren.shoppingguide.page.redpacket.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class RedPacketDialogFragment$$ViewBinder<T extends com.zenvaren.shoppingguide.page.redpacket.dialog.RedPacketDialogFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvDownload = ((AppCompatTextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload'"), R.id.tv_download, "field 'tvDownload'")));
        target.tvShare = ((AppCompatTextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'"), R.id.tv_share, "field 'tvShare'")));
    }

    @Override
    public void unbind(T target) {
        target.tvDownload = null;
        target.tvShare = null;
    }
}

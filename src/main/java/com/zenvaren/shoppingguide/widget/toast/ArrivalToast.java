/*
 * Builds a toast from a custom layout that shows the given text near the top of the screen, below
 * the status bar. create returns a plain Toast, not an ArrivalToast.
 */
package com.zenvaren.shoppingguide.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;

/**
 * 新消息送达时的Toast
 */

public class ArrivalToast extends Toast {

    public ArrivalToast(Context context) {
        super(context);
    }

    public static Toast create(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_toast_news_arrival, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_toast_arrival);
        textView.setText(text);
        toast.setView(view);
        // The Y offset is the status bar height plus 75 dp in pixels; for example, a 72 px bar at
        // density 3 gives 72 + 225 = 297 px from the top.
        toast.setGravity(Gravity.TOP, 0, DisplayHelper.getStatusBarHeight() + DisplayHelper.dpToPx(75.0));
        return toast;
    }

}

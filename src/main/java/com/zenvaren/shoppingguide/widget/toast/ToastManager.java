/*
 * Holds one reusable custom toast for the whole process. init inflates the layout and creates the
 * Toast, and each later show call rewrites the text and duration on that same toast before showing
 * it. init must run before show or cancel, because they use the fields directly.
 */
package com.zenvaren.shoppingguide.widget.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * Toast管理器
 */

public class ToastManager {

    private Toast toast;
    private TextView textView;

    private ToastManager() {

    }

    public static ToastManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        /**
         * Created on the first getInstance call, when the holder class is initialized; the JVM's
         * class-initialization rules make this creation thread-safe.
         */
        private static final ToastManager instance = new ToastManager();
    }

    /**
     * 初始化
     *
     * @param context context
     */
    public void init(Context context) {
        // Calling init again replaces both the toast and the text view, so later calls use the new
        // pair.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_custom, null);
        textView = (TextView) view.findViewById(R.id.tv_toast_custom);
        toast = new Toast(context);
        toast.setView(view);
    }


    public void show(CharSequence text, int duration) {
        // Null or empty text is skipped without showing anything; the resource overload below has
        // no such check.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            toast.setDuration(duration);
            toast.show();
        }
    }

    public void show(int resId, int duration) {
        textView.setText(resId);
        toast.setDuration(duration);
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}

package com.zenvaren.shoppingguide.util.cache;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardHelper {

    public static final int MODE_HIDE = 0;
    public static final int MODE_SHOW = 1;

    public static void toggleSoftInput(final View view, final int mode) {
        new Timer()
                .schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (mode == MODE_SHOW) {
                            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                        } else {
                            if (inputMethodManager.isActive()) {
                                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                            }
                        }
                    }
                }, 10);
    }


    /**
     * 判断输入法是否处于激活状态
     *
     * @return boolean
     */
    public static boolean isKeyboardActive(EditText editText) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager.isActive();
    }

    public static void hideSoftInput(View view, int mode) {
        toggleSoftInput(view, mode);
    }
}

package com.zenvaren.shoppingguide.widget.toast;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dataoke.shoppingguide.app1443381.R;

@RunWith(RobolectricTestRunner.class)
public class ToastManagerTest {

    @Test
    public void showsTextInTheCustomLayout() {
        ToastManager manager = ToastManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        manager.show("已复制", Toast.LENGTH_SHORT);

        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(R.id.tv_toast_custom);
        assertEquals("已复制", text.getText().toString());
    }
}

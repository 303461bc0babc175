package com.zenvaren.shoppingguide.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 像用户那样用手指走页面：点控件的中心（触摸事件从窗口根视图分发），控件须有大小、在屏幕内。
 * 设了 -Dwalk.dir 时，dump 把画面（原生图形）和每个视图的位置、大小写到该目录。
 */
public class Walk {

    /** 在 view 的中心按下、抬起；view 须显示、非 0 px、整个在它的窗口内 */
    public static void touch(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationOnScreen(at);
        root.getLocationOnScreen(rootAt);
        Rect shown = new Rect(at[0] - rootAt[0], at[1] - rootAt[1], at[0] - rootAt[0] + view.getWidth(),
                at[1] - rootAt[1] + view.getHeight());
        String what = name(view) + " at " + shown.toShortString();
        assertTrue(what + " is not shown", view.isShown());
        assertTrue(what + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(what + " is off the screen", new Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 设了 walk.dir 时写出 root 的画面 name.png 和视图树 name.txt（类、id、位置、大小、文字） */
    public static void dump(View root, String name) throws IOException {
        String dir = System.getProperty("walk.dir");
        if (dir == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(dir + "/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        tree(root, "", tree);
        try (FileOutputStream out = new FileOutputStream(dir + "/" + name + ".txt")) {
            out.write(tree.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void tree(View view, String indent, StringBuilder out) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        out.append(indent).append(name(view)).append(view.getVisibility() == View.INVISIBLE ? " INVISIBLE" : "")
                .append(" @").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText().toString().replace('\n', '/')).append('"');
        }
        out.append(view.getWidth() == 0 || view.getHeight() == 0 ? "  <<0px\n" : "\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree(((ViewGroup) view).getChildAt(i), indent + " ", out);
            }
        }
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() > 0) {
            try {
                id = " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        return view.getClass().getSimpleName() + id;
    }
}

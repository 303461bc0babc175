package com.zenvaren.shoppingguide.page.personal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.LoginPoster;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

/**
 * 个人中心各测试共用的步骤：打开应用、登录数据文件的用户、进入“我的”Tab，点击显示某文字的入口
 */
public final class MineSteps {

    private MineSteps() {
    }

    /** 打开应用并登录（登录页成功后同样发出 LoginPoster），切到“我的”，等模块和用户数据显示出来 */
    public static MineFragment openMine(IndexActivity index) throws Exception {
        AppStart.logIn(index);
        EventBus.getDefault().post(new LoginPoster());
        assertTrue(index.getIndicatorBase().getChildAt(4).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = AppStart.fragment(index, MineFragment.class);
        assertNotNull("no MineFragment", mine);
        assertTrue("mine shows no entries", AppStart.await(() -> find(mine.getView(), "积分商城") != null
                && AppStart.text(mine.getView()).contains("GD8866")));
        return mine;
    }

    public static IndexActivity openIndex() throws Exception {
        return StartTest.openIndex();
    }

    /** 点击 root 中显示 word 的入口（文字本身或其可点击的上层） */
    public static void click(View root, String word) {
        View v = find(root, word);
        assertNotNull("no entry " + word + " in:\n" + AppStart.text(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
    }

    public static View find(View v, String word) {
        if (v instanceof TextView && word.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 提现页填金额并提交，等提交成功的对话框（新弹出、带“查看提现记录”）：返回它，被拒则 null */
    public static Dialog withdraw(Activity page, String amount) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) page.findViewById(R.id.edt_withdraw_for_amount)).setText(amount);
        assertTrue(page.findViewById(R.id.tv_withdraw_commit).performClick());
        return AppStart.await(() -> ShadowDialog.getLatestDialog() != before
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看提现记录") != null) ? ShadowDialog.getLatestDialog() : null;
    }

    /** 等待 view 显示 expected，返回显示的文字 */
    public static String shows(View view, String expected) throws InterruptedException {
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(view)).contains(expected));
        assertTrue("does not show " + expected + ", but:\n" + shown[0], shown[0].contains(expected));
        return shown[0];
    }
}

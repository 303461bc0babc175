package com.zenvaren.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 积分提现金额输入的规则（PointWithdrawPresenter）：最多两位小数，“.”开头补零，前导零只留一个，超过可提现上限回填上限；
 * 提现页的提现记录。
 */
@RunWith(RobolectricTestRunner.class)
public class PointWithdrawRulesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void amountInputChecks() throws Exception {
        AppStart.logIn(RuntimeEnvironment.getApplication());
        PointWithdrawActivity withdraw = Robolectric.buildActivity(PointWithdrawActivity.class).setup().get();
        // data.json 的 user.integral 1280 积分，每 100 积分 1 元
        assertTrue(AppStart.await(() -> AppStart.text(withdraw.findViewById(R.id.tv_withdraw_can_max)).contains("12.80")));
        assertEquals("25号后可提现上个月内确认收货的订单收益", ((TextView) withdraw.findViewById(R.id.tv_withdraw_get_remind)).getText().toString());
        EditText amount = withdraw.findViewById(R.id.edt_withdraw_for_amount);
        String[][] cases = {{"3.456", "3.45"}, {".", "0."}, {"05", "0"}, {"0.5", "0.5"}, {"99", "12.80"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            assertEquals("typed " + c[0], c[1], amount.getText().toString());
        }

        // 提现 6 元，应答前再点一次也只提交一次；提现记录：提交的在前，再是 data.json 的 point_withdraws
        amount.setText("6");
        Walk.touch(withdraw.findViewById(R.id.tv_withdraw_commit));
        Walk.touch(withdraw.findViewById(R.id.tv_withdraw_commit));
        assertTrue(AppStart.await(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(withdraw.findViewById(R.id.tv_withdraw_to_record).performClick());
        PointWithdrawRecordActivity records = AppStart.next(withdraw, PointWithdrawRecordActivity.class);
        assertTrue(AppStart.await(() -> AppStart.text(records.findViewById(R.id.swipe_target)).matches("(?s).*提现 6.00元  审核中.*提现 5.00元  已到账.*")));
        assertEquals(AppStart.text(records.findViewById(R.id.swipe_target)), 1, AppStart.text(records.findViewById(R.id.swipe_target)).split("提现 6.00元").length - 1);
    }
}

package com.zenvaren.shoppingguide.page.user0719.page.personal;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 意见反馈：“我的”的意见反馈入口；描述为空时不能提交，填好后提交到替身服务，页面关闭。
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void feedbackNeedsADescriptionThenIsSent() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        click(mine.getView(), "意见反馈");
        UserFeedbackActivity feedback = AppStart.next(index, UserFeedbackActivity.class);
        assertFalse("commit enabled with no description", feedback.findViewById(R.id.user_personal_feedback_btn_commit).isEnabled());

        ((EditText) feedback.findViewById(R.id.user_feedback_edt_desc)).setText("搜索结果能否按销量排序");
        ((EditText) feedback.findViewById(R.id.user_feedback_edt_contact)).setText("13800138000");
        assertEquals("11", AppStart.text(feedback.findViewById(R.id.user_personal_feedback_tv_desc_length)).trim());
        assertTrue(feedback.findViewById(R.id.user_personal_feedback_btn_commit).performClick());
        assertTrue("feedback not sent", AppStart.await(feedback::isFinishing));
    }
}

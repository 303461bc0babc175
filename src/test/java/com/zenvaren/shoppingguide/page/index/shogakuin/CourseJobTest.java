package com.zenvaren.shoppingguide.page.index.shogakuin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.HomeJobTest;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * “我的”里的“新手课程”打开课程列表，列表显示各课程的封面，点课程打开该课程的详情内容。
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void mineCourseEntryOpensCourseListAndDetail() throws Exception {
        IndexActivity index = StartTest.openIndex();
        assertTrue(index.getIndicatorBase().getChildAt(4).performClick());
        View mine = AppStart.fragment(index, MineFragment.class).getView();
        assertTrue(AppStart.text(mine), AppStart.await(() -> HomeJobTest.click(mine, "新手课程")));
        NewCourseActivity courses = AppStart.next(index, NewCourseActivity.class);
        RecyclerView list = courses.findViewById(R.id.recycler_new_course);
        assertTrue(AppStart.await(() -> list.getChildCount() == 2));
        // 每行显示替身给的封面
        ImageView cover = list.getChildAt(1).findViewById(R.id.img_view);
        assertTrue(AppStart.await(() -> cover.getDrawable() != null));
        assertTrue(list.getChildAt(1).performClick());

        ShogakuinDetailWebActivity detail = AppStart.next(courses, ShogakuinDetailWebActivity.class);
        assertTrue(AppStart.text(detail.getWindow().getDecorView()).contains("进阶：分享赚佣金"));
        WebView web = detail.findViewById(R.id.web_shogakuin_detail);
        AppStart.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>分享商品给好友，好友下单后你得佣金。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}

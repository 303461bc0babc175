package com.zenvaren.shoppingguide.page.index.shogakuin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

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
 * 任务 6：“我的”里的“新手课程”打开课程列表，点课程打开课程详情并显示替身服务给的内容。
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
        assertTrue(AppStart.await(() -> list.getChildCount() == 1));
        assertTrue(list.getChildAt(0).performClick());

        ShogakuinDetailWebActivity detail = AppStart.next(courses, ShogakuinDetailWebActivity.class);
        assertTrue(AppStart.text(detail.getWindow().getDecorView()).contains("新手入门：如何领券省钱"));
        WebView web = detail.findViewById(R.id.web_shogakuin_detail);
        AppStart.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>先领券，再下单。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}

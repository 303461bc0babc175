package com.zenvaren.shoppingguide.page.index.nine;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.HomeJobTest;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 底部“9块9”Tab 的分类 Tab“美食”只列美食商品，商品出来后不再显示加载中（合辑列表见 HomeJobTest）。
 */
@RunWith(RobolectricTestRunner.class)
public class NineJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void nineTabListsGoodsOfTheChosenCategory() throws Exception {
        IndexActivity index = StartTest.openIndex();
        assertTrue(index.getIndicatorBase().getChildAt(1).performClick());
        View nine = AppStart.fragment(index, IndexNineNewFragment.class).getView();
        assertTrue(AppStart.text(nine), AppStart.await(() -> HomeJobTest.click(nine, "美食")));
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = food(index)).contains("普洱"));
        assertTrue("美食 shows:\n" + shown[0], shown[0].contains("云南高山普洱熟茶饼357g古树茶叶")
                && shown[0].contains("三只松鼠坚果大礼包每日坚果混合装750g") && !shown[0].contains("连帽卫衣")
                && !shown[0].contains("加载中..."));
    }

    private static String food(IndexActivity index) {
        StringBuilder out = new StringBuilder();
        for (Fragment f : AppStart.fragment(index, IndexNineNewFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof NineNewListFragment && f.getUserVisibleHint()) {
                out.append(AppStart.text(f.getView()));
            }
        }
        return out.toString();
    }
}

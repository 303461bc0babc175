package com.zenvaren.shoppingguide.page.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.JumpBean;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 品牌特卖（分类 Tab，精选页与分类页的品牌商品）与品牌详情（该品牌的商品），从首页的跳转进入。
 */
@RunWith(RobolectricTestRunner.class)
public class BrandJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    /** 首页运营位给出的跳转 */
    public static JumpBean jump(int type, String value, String title) {
        JumpBean bean = new JumpBean();
        bean.setJump_type(type);
        bean.setJump_value(value);
        bean.setJump_title(title);
        return bean;
    }

    /** 显示 text 的视图（或它可点的上层）被点击 */
    public static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void brandColumnShowsBrandGoodsPerCategory() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(3, "BrandColumn", "品牌特卖"), "home");
        BrandActivity brand = AppStart.next(index, BrandActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(brand.getWindow().getDecorView())).contains("已售"));
        assertTrue("no category tabs:\n" + shown[0], shown[0].contains("美妆") && shown[0].contains("数码"));
        assertTrue("no brand goods:\n" + shown[0], shown[0].contains("三只松鼠坚果大礼包每日坚果混合装750g"));
        assertFalse("goods without a brand:\n" + shown[0], shown[0].contains("云南高山普洱熟茶饼357g古树茶叶"));

        assertTrue(click(brand.findViewById(R.id.tab), "美妆"));
        ViewPager pager = brand.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        pager.scrollTo(2 * pager.getWidth(), 0); // Robolectric 不绘制，平滑滚动由测试走完
        AppStart.await(() -> !(shown[0] = AppStart.text(pager)).contains("三只松鼠") && shown[0].contains("完美日记"));
        assertTrue("the 美妆 tab does not show its brand goods:\n" + shown[0], shown[0].contains("完美日记哑光口红丝绒雾面唇釉持久不脱色"));
        assertFalse(shown[0], shown[0].contains("三只松鼠"));
    }

    @Test
    public void brandDetailShowsOnlyThatBrandsGoods() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(17, "1", "三只松鼠"), "home");
        BrandDetailActivity detail = AppStart.next(index, BrandDetailActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(detail.getWindow().getDecorView())).contains("已售"));
        assertTrue(shown[0], shown[0].contains("三只松鼠坚果大礼包每日坚果混合装750g") && shown[0].contains("三只松鼠手撕面包整箱早餐1000g"));
        assertFalse(shown[0], shown[0].contains("南极人"));
    }
}

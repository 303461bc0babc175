/*
 * Shows or hides floating back-to-top controls and swaps two header layouts, based on list sizes,
 * a selected index or a scroll distance. Each threshold is checked with a strict greater-than, so
 * a value equal to the limit counts as not reached. The float-button methods attach a click
 * listener that stops any running scroll of the RecyclerView before jumping to item 0, so an
 * ongoing fling does not carry on after the jump. Every call that shows a control sets its click
 * listener again, replacing the previous one.
 */
package com.zenvaren.shoppingguide.util;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.widget.NotifyingScrollView;
import com.lordatix.lib_base.log.Logger;

public class FloatBtnUtil {

    /**
     * 设置悬浮按钮的显示
     *
     * @param topSize          列表的数量
     * @param showTopBtnSize   超过多少就显示
     * @param floatLayout      悬浮按钮
     * @param masterLayout     普通图标框
     * @param btnLayout        按钮布局
     * @param recyclerView     需要滚动的控件
     */
    public static void setFloatBtnVisible(int topSize, int showTopBtnSize, RelativeLayout floatLayout, LinearLayout masterLayout, LinearLayout btnLayout, final RecyclerView recyclerView) {
        if (masterLayout == null || btnLayout == null) {
            Logger.print("FloatBtnTopNumUtil--setFloatBtnVisible->"+null);
            return;
        }
        // For example, with showTopBtnSize 20, a list of 21 shows the button and hides the master
        // layout, while 20 hides only floatLayout and leaves btnLayout and masterLayout as they
        // were.
        if (topSize > showTopBtnSize) {
            floatLayout.setVisibility(View.VISIBLE);
            btnLayout.setVisibility(View.VISIBLE);
            masterLayout.setVisibility(View.GONE);
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerView.stopScroll();
                    recyclerView.scrollToPosition(0);
                }
            });
        } else {
            floatLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 切换布局
     * 通过indexType切换
     *
     * @param indexType      选中index
     * @param masterLayout   顶部布局
     * @param timeLayout     时间布局
     * */
    public static void switchLayoutByIndex(int indexType, LinearLayout masterLayout, LinearLayout timeLayout) {

        if (masterLayout==null||timeLayout==null){
            return;
        }
        // Index 0 shows the time layout; every other index shows the master layout instead.
        if (indexType == 0) {
            timeLayout.setVisibility(View.VISIBLE);
            masterLayout.setVisibility(View.GONE);
        } else {
            //设置顶部的view显示
            masterLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 切换布局
     * 通过indexType切换
     *
     * @param indexType      选中index
     * @param switchCount    超过10时显示顶部布局
     * @param masterLayout   顶部布局
     * @param timeLayout     时间布局
     * */
    public static void switchLayoutByCount(int indexType, int switchCount, LinearLayout masterLayout, LinearLayout timeLayout) {
        if (masterLayout==null||timeLayout==null){
            return;
        }
        if (indexType == 0) {
            timeLayout.setVisibility(View.VISIBLE);
            masterLayout.setVisibility(View.GONE);
        } else {
            // For a non-zero index, the master layout needs more than 10: a switchCount of 11
            // shows it, while 10 keeps the time layout.
            if (switchCount > 10) {
                //设置顶部的view显示
                masterLayout.setVisibility(View.VISIBLE);
                timeLayout.setVisibility(View.GONE);
            } else {
                timeLayout.setVisibility(View.VISIBLE);
                masterLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置悬浮按钮的显示
     *
     * @param topSize          列表的数量
     * @param topNum           需要显示的数量
     * @param showTopBtnSize   超过多少就显示
     * @param floatLayout      悬浮按钮布局
     * @param topSizeTxt       数量
     * @param topTitTxt        标题
     * @param btnLayout        按钮布局
     * @param recyclerView     需要滚动的控件
     * */
    public static void setFloatBtnNum(int topSize, String topNum, int showTopBtnSize, RelativeLayout floatLayout, TextView topSizeTxt, TextView topTitTxt, LinearLayout btnLayout, final RecyclerView recyclerView) {
        if (floatLayout == null || topSizeTxt == null||topTitTxt==null||btnLayout==null||recyclerView==null) {
            return;
        }
        // Caps the shown count at topNum: topSize 50 with topNum "30" shows 30, and topSize 20
        // shows 20. topNum must parse as a decimal int or Integer.parseInt throws
        // NumberFormatException; a null topNum skips the cap.
        int shownSize = topSize;
        if (topNum!=null){
            if (topSize > Integer.parseInt(topNum)) {
                shownSize = Integer.parseInt(topNum);
            }
        }
        if (topSize > showTopBtnSize) {
            floatLayout.setVisibility(View.VISIBLE);
            // The title view gets the raw topNum string, while the count view gets the capped
            // number as text.
            topTitTxt.setText(topNum);
            topSizeTxt.setText(shownSize + "");
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerView.stopScroll();
                    recyclerView.scrollToPosition(0);
                }
            });
        } else {
            floatLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置回到顶部按钮的显示
     *
     * @param scrollYLength    滚动了多少，超过2000时显示
     * @param backToTopBtn     回到顶部按钮
     * @param scrollView       滚动控件
     * */
    public static void setBackToTopVisible(int scrollY, int scrollYLength, LinearLayout backToTopBtn, NotifyingScrollView scrollView) {
        if (backToTopBtn == null) {
            return;
        }
        // The button shows once scrollYLength passes 2000: 2001 shows it, 2000 hides it.
        if (scrollYLength > 2000) {
            backToTopBtn.setVisibility(View.VISIBLE);
            backToTopBtn.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {
                    // Jumps to the top without animation and hides the button right away.
                    scrollView.scrollTo(0, 0);
                    backToTopBtn.setVisibility(View.GONE);
                }
            });
        } else {
            backToTopBtn.setVisibility(View.GONE);
        }
    }
}

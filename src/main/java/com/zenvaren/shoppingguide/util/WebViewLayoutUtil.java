/*
 * Sizes an AdvancedWebView to fill its parent and sets the view's top margin and the title bar's
 * visibility based on an error code and the page URL. Each method builds fresh MATCH_PARENT
 * RelativeLayout params, picks one of three cases, and ends with setLayoutParams, so the web
 * view's parent must be a RelativeLayout. Pages matching any of six listed URLs, tested as
 * substrings, hide the title bar. Other pages keep the bar visible and get a top margin so the
 * page sits below it.
 */
package com.zenvaren.shoppingguide.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.util.cache.DisplayHelper;

import im.delight.android.webview.AdvancedWebView;

/**
 * 使用 im.delight.android.webview.AdvancedWebView 时， WebView 的 LayoutParams 设置工具
 */
public class WebViewLayoutUtil {

    /**
     * WebView 的 LayoutParams 设置
     * 主要是顶部标题栏的填充值
     */
    public static void updateLayoutMargins(Context context,String webUrl, int errorCode, AdvancedWebView webView, LinearLayout layout_top_title_bar) {
        // Fresh params on each call discard any margins set by an earlier call.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // This error code is checked before the URL, so it wins even for a listed page: the bar is
        // hidden and the top margin is DisplayHelper.dpToPx(45).
        if (errorCode ==30000 ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            }
            lp.setMargins(0, DisplayHelper.dpToPx(45), 0, 0);//左 上 右 下
            layout_top_title_bar.setVisibility(View.GONE);
        } else if (webUrl.contains("https://h5.m.taobao.com/mlapp/cart.html") || webUrl.contains("https://h5.m.taobao.com/mlapp/mytaobao.html")
                || webUrl.contains("https://h5.m.taobao.com/fav/index.htm")|| webUrl.contains("https://h5.m.taobao.com/mlapp/mycoupon.html")
                || webUrl.contains("https://h5.m.taobao.com/mlapp/olist.html")
                || webUrl.contains("https://h5.m.taobao.com/footprint/waphome.html")) {
            // Two pages get 43 on KitKat and later; every other case in this branch ends at 0. The
            // outer test uses contains but this one uses equals, so a listed URL followed by a
            // query string passes the outer test yet gets 0 here.
            int topBarMargin = 0;
            if (webUrl.equals("https://h5.m.taobao.com/mlapp/mytaobao.html") || webUrl.equals("https://h5.m.taobao.com/fav/index.htm")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    topBarMargin = 43;
                } else {
                    topBarMargin = 0;
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    topBarMargin = 0;
                } else {
                    topBarMargin = 0;
                }
            }
            layout_top_title_bar.setVisibility(View.GONE);
            lp.setMargins(0, DisplayHelper.dpToPx(topBarMargin), 0, 0);//左 上 右 下
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            }
            // Default case: the bar stays visible and the view is pushed down by
            // DisplayHelper.dpToPx(45).
            lp.setMargins(0, DisplayHelper.dpToPx(45), 0, 0);//左 上 右 下
            layout_top_title_bar.setVisibility(View.VISIBLE);
        }
        webView.setLayoutParams(lp);
    }

    /**
     * WebView 的 LayoutParams 设置
     * 主要是顶部标题栏的填充值，可附加顶部偏移
     */
    public static void updateLayoutMarginsWithOffset(Context context, String webUrl, int errorCode, AdvancedWebView webView, LinearLayout layout_top_title_bar,int topOffset) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (errorCode ==30000 ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            }
            // topOffset replaces the fixed 45 that updateLayoutMargins uses; a topOffset of 0
            // places the view at the top edge.
            lp.setMargins(0, DisplayHelper.dpToPx(topOffset+0), 0, 0);//左 上 右 下
            layout_top_title_bar.setVisibility(View.GONE);
        } else if (webUrl.contains("https://h5.m.taobao.com/mlapp/cart.html") || webUrl.contains("https://h5.m.taobao.com/mlapp/mytaobao.html")
                || webUrl.contains("https://h5.m.taobao.com/fav/index.htm")|| webUrl.contains("https://h5.m.taobao.com/mlapp/mycoupon.html")
                || webUrl.contains("https://h5.m.taobao.com/mlapp/olist.html")
                || webUrl.contains("https://h5.m.taobao.com/footprint/waphome.html")) {
            // This branch does not read topOffset, so listed pages get the same margins as in
            // updateLayoutMargins.
            int topBarMargin = 0;
            if (webUrl.equals("https://h5.m.taobao.com/mlapp/mytaobao.html") || webUrl.equals("https://h5.m.taobao.com/fav/index.htm")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    topBarMargin = 43;
                } else {
                    topBarMargin = 0;
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    topBarMargin = 0;
                } else {
                    topBarMargin = 0;
                }
            }
            layout_top_title_bar.setVisibility(View.GONE);
            lp.setMargins(0, DisplayHelper.dpToPx(topBarMargin), 0, 0);//左 上 右 下
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            }
            lp.setMargins(0, DisplayHelper.dpToPx(topOffset+0), 0, 0);//左 上 右 下
            layout_top_title_bar.setVisibility(View.VISIBLE);
        }
        webView.setLayoutParams(lp);
    }

    /**
     * WebView 的 LayoutParams 设置
     * 包括填充值以及标题栏和标题文字的显示
     */
    public static void updateLayoutWithTitle(Context context, String webUrl, AdvancedWebView webView, LinearLayout layout_top_title_bar, TextView tv_view_top_title) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The test is inverted compared with the methods above: it is true when the URL contains
        // none of the six listed strings. This method has no error-code case.
        if ((!webUrl.contains("https://h5.m.taobao.com/mlapp/cart.html") && !webUrl.contains("https://h5.m.taobao.com/mlapp/mytaobao.html"))
                && ! webUrl.contains("https://h5.m.taobao.com/fav/index.htm")
                && ! webUrl.contains("https://h5.m.taobao.com/mlapp/mycoupon.html")
                && ! webUrl.contains("https://h5.m.taobao.com/mlapp/olist.html")
                && ! webUrl.contains("https://h5.m.taobao.com/footprint/waphome.html")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            }
            lp.setMargins(0, DisplayHelper.dpToPx(45), 0, 0);//左 上 右 下
            layout_top_title_bar.setVisibility(View.VISIBLE);
            // Shows the bar but hides the separate title TextView; the listed pages below get the
            // reverse.
            tv_view_top_title.setVisibility(View.GONE);
        } else {
            // Starts at 45, not 43 as in the other methods. Exact matches for the two pages keep
            // 45 on KitKat and later and get 0 below it, and the other listed pages get 0.
            int topBarMargin = 45;
            if (webUrl.equals("https://h5.m.taobao.com/mlapp/mytaobao.html") || webUrl.equals("https://h5.m.taobao.com/fav/index.htm")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    topBarMargin = 45;
                } else {
                    topBarMargin = 0;
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    topBarMargin = 0;
                } else {
                    topBarMargin = 0;
                }
            }
            layout_top_title_bar.setVisibility(View.GONE);
            tv_view_top_title.setVisibility(View.VISIBLE);
            lp.setMargins(0, DisplayHelper.dpToPx(topBarMargin), 0, 0);//左 上 右 下
        }
        webView.setLayoutParams(lp);
    }
}

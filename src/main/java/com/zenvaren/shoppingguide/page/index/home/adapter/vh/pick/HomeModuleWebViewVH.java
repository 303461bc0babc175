/*
 * Shows a home-page module whose content is HTML rendered in a web view. bindData decodes the
 * module's JSON with Gson into MWebData. applyLayout then sizes the container from the module's
 * width and height scaled to the screen width. After that, loadHtml configures the web view,
 * installs a JavaScript bridge and loads the HTML. The page's bridge calls are forwarded to
 * IntentHandlers together with the activity, and screenWidth is read once in the constructor and
 * reused for every bind.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MWebData;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.login.IntentHandlers;
import com.zenvaren.shoppingguide.util.web.UserAgentHelper;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_view.web.jsbridge.Callback;
import com.lordatix.lib_view.web.jsbridge.JSBridge;
import com.lordatix.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.lordatix.lib_view.web.jsbridge.impl.BridgeImpl;
import com.lordatix.lib_view.web.jsbridge.impl.JsObserverListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import im.delight.android.webview.AdvancedWebView;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * 精选模块--自定义内容
 */

public final class HomeModuleWebViewVH extends RecyclerView.ViewHolder {

  //页面
  private Activity activity;
  private Context context;
  //模块数据
  int screenWidth;
  private HomePickData pickData;
  private MWebData webData;
  private String moduleTitle;
  private String jsonStr;
  @Bind(R.id.linear_index_home_modules_web_view_base)
  LinearLayout linear_index_home_modules_web_view_base;
  @Bind(R.id.web_index_home_modules_web_view)
  AdvancedWebView web_index_home_modules_web_view;

  /**
   * 配置WebView
   */
  private WebSettings webSettings;

  public HomeModuleWebViewVH(View itemView, Activity activity) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.activity = activity;
    this.context = this.activity.getApplicationContext();
    screenWidth = DisplayHelper.getDisplayWidth();
  }

  public void bindData(HomePickData pickData, int position) {
    this.pickData = pickData;
    try {
      moduleTitle = this.pickData.getModuleTitle();
      jsonStr = this.pickData.getModuleDataJsonStr();
      Gson gson = new Gson();
      webData = new MWebData();
      Type type = new TypeToken<MWebData>() {
      }.getType();
      // If fromJson throws, webData stays the blank non-null object made above, so applyLayout
      // still runs with its default values. A null result from Gson skips both layout and loading.
      webData = gson.fromJson(jsonStr, type);
    } catch (Exception e) {
    }
    applyLayout();
  }

  private void applyLayout() {
    if (null != webData) {
      int moduleWidth = webData.getWidth();
      int moduleHeight = webData.getHeight();
      // Scales the height by screenWidth / moduleWidth using float division, then adds 0.5 before
      // rounding. For example, a screen 1080 wide and a 750 x 300 module give 1.44 x 300 = 432,
      // then 432.5, which rounds to 433.
      int loadHeight = (int) Math.round((double) (screenWidth / (moduleWidth * 1.0f)) * moduleHeight + 0.5);
      Logger.log("HomeModuleWebViewVH--setWebInfo--moduleWidth-->" + moduleWidth);
      Logger.log("HomeModuleWebViewVH--setWebInfo--moduleHeight-->" + moduleHeight);

      // A zero module height switches the container to WRAP_CONTENT instead of the computed
      // height.
      if (moduleHeight == 0) {
        loadHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
      }

      // The cast requires the container's parent to be a LinearLayout; otherwise it throws
      // ClassCastException.
      LinearLayout.LayoutParams baseLP =
              (LinearLayout.LayoutParams) linear_index_home_modules_web_view_base.getLayoutParams();
      baseLP.width = LinearLayout.LayoutParams.MATCH_PARENT;
      baseLP.height = loadHeight;
      linear_index_home_modules_web_view_base.setLayoutParams(baseLP);

      LinearLayout.LayoutParams webLP =
              (LinearLayout.LayoutParams) web_index_home_modules_web_view.getLayoutParams();
      baseLP.width = LinearLayout.LayoutParams.MATCH_PARENT;
      baseLP.height = loadHeight;
      web_index_home_modules_web_view.setLayoutParams(webLP);
      // The transparent background lets the container behind the web view show through.
      web_index_home_modules_web_view.setBackgroundColor(Color.TRANSPARENT);
      loadHtml(webData.getWebHtml());
    }
  }

  /**
   * Runs on every bind, so the settings, the bridge and both clients are set again, replacing
   * those from the previous bind, before the new HTML loads.
   */
  private void loadHtml(String htmlData) {
    Logger.log("HomeModuleWebViewVH--loadData--htmlData-->" + htmlData);
    webSettings = web_index_home_modules_web_view.getSettings();
    // Passes the web view's current user agent to UserAgentHelper; on a rebind of the same holder,
    // that is the string set by the previous bind.
    webSettings.setUserAgentString(UserAgentHelper.buildUserAgent(context, webSettings.getUserAgentString()));
    // 设置可用Javascript
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(false);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadWithOverviewMode(false);

    // Not focusable, so the web view does not take focus from the surrounding list.
    web_index_home_modules_web_view.setFocusable(false);

    JSBridge bridge = new JSBridge();
    // Registers BridgeImpl under the name "bridge". Each of the three callbacks hands the page's
    // data and callback to the matching IntentHandlers method, along with this holder's activity.
    bridge.register("bridge", BridgeImpl.class, new JsObserverListener() {
      @Override
      public void intentDetail(WebView view, JSONObject data, Callback callback) {
        IntentHandlers.handleDetail(activity, view, data, callback);
      }

      @Override
      public void intentCommon(WebView view, JSONObject data, Callback callback) {
        IntentHandlers.handleCommon(activity, view, data, callback);
      }

      @Override
      public void intentColor(WebView view, JSONObject data, Callback callback) {
        IntentHandlers.handleColor(activity, view, data, callback);
      }
    });

    web_index_home_modules_web_view.setWebViewClient(new WebViewClient() {
      // Returning true cancels every navigation the page starts, so the web view never leaves the
      // loaded HTML by following a URL.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 拦截所有跳转
        return true;
      }

      /**
       *  Notify the host application that a page has started loading
       */
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      /**
       * Notify the host application that a page has finished loading.
       */
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }
    });

    // The chrome client is built with the bridge instance registered above, and progress updates
    // are dropped without calling super.
    web_index_home_modules_web_view.setWebChromeClient(new JSBridgeWebChromeClient(bridge) {

      /**
       * 网页加载进度变化，不做处理
       */
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
      }
    });

    // Loads the HTML string through AdvancedWebView rather than loading a URL.
    web_index_home_modules_web_view.loadHtml(htmlData);
  }
}

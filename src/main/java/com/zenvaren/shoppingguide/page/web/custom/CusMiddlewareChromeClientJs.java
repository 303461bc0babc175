/*
 * Web chrome client that attaches a JavaScript bridge named "bridge" to the page and acts on the
 * bridge's navigation callbacks. Detail and color requests go straight to IntentHandlers. Common
 * requests are split by jump_type: 33 fetches share content through ShareManager and opens a share
 * dialog, 32 starts the full-screen video activity, and every other value goes to IntentHandlers.
 * The dialog needs an AppCompatActivity for its support fragment manager, so the constructor keeps
 * a cast copy of the activity. The page URL given at construction is passed along with each share
 * request.
 */
package com.zenvaren.shoppingguide.page.web.custom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.Toast;

import com.zenvaren.shoppingguide.config.ShareManager;
import com.zenvaren.shoppingguide.page.video.VideoPlayFullActivity;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.login.IntentHandlers;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.ShareContentBean;
import com.lordatix.lib_view.web.jsbridge.Callback;
import com.lordatix.lib_view.web.jsbridge.JSBridge;
import com.lordatix.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.lordatix.lib_view.web.jsbridge.impl.BridgeImpl;
import com.lordatix.lib_view.web.jsbridge.impl.JsObserverListener;
import com.lordatix.share.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

/**
 * 描述：自定义 CusMiddlewareChromeClientJs
 */
public class CusMiddlewareChromeClientJs extends JSBridgeWebChromeClient {

    private Activity activity;
    /**
     * 明确支持 v7 包
     */
    private AppCompatActivity appCompatActivity;

    /**
     * 当前页面的url
     */
    private String baseUrl;

    public CusMiddlewareChromeClientJs(Activity context, String baseUrl) {
        super();
        this.activity = context;
        this.baseUrl = baseUrl;

        // 尝试对activity的判断
        try {
            // A failed cast throws a ClassCastException, which is caught here and leaves
            // appCompatActivity null, so showShareDialog does nothing for a plain Activity.
            this.appCompatActivity = (AppCompatActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置jsbridge
        JSBridge jsBridge = new JSBridge();
        // BridgeImpl is registered under the name "bridge", and the listener below supplies its
        // intentDetail, intentCommon and intentColor handling, each getting the WebView, the JSON
        // payload and a callback.
        jsBridge.register("bridge", BridgeImpl.class, new JsObserverListener() {
            @Override
            public void intentDetail(WebView webView, JSONObject jsonObject, Callback callback) {
                IntentHandlers.handleDetail(activity, webView, jsonObject, callback);
            }

            @Override
            public void intentCommon(WebView webView, JSONObject jsonObject, Callback callback) {
                // 处理分享或视频操作
                int jumpType = jsonObject.optInt("jump_type");
                // optInt yields 0 when jump_type is missing and jump_value defaults to an empty
                // string, so a payload without these keys falls through to handleCommon.
                String jumpValue = jsonObject.optString("jump_value", "");
                // For example, jump_type 33 with jump_value "42" shares id "42", while jump_type 5
                // goes to handleCommon with the full JSON; the callback is passed on only in that
                // last branch.
                if (jumpType == 33) {
                    share(jumpValue);
                } else if (jumpType == 32) {
                    intentVideo(jumpValue);
                } else {
                    // 公共处理
                    IntentHandlers.handleCommon(activity, webView, jsonObject, callback);
                }
            }

            @Override
            public void intentColor(WebView webView, JSONObject jsonObject, Callback callback) {
                IntentHandlers.handleColor(activity, webView, jsonObject, callback);
            }
        });
        setJsBridge(jsBridge);
    }

    /**
     * 分享
     */
    private void share(String id) {
        // The page's id, the signing key, the fixed "11" argument and the current page URL go to
        // ShareManager, and the content bean it returns through the lambda is what the dialog
        // shares.
        ShareManager.getInstance().share(activity.getApplicationContext(), id
                , ShareManager.SIGN_KEY, "11", baseUrl, bean -> showShareDialog(bean));
    }

    /**
     * 显示分享弹窗
     */
    private void showShareDialog(ShareContentBean bean) {
        // Without an AppCompatActivity there is no support fragment manager, so no dialog appears
        // and the share request ends here.
        if (appCompatActivity != null) {
            //开启分享对话框
            CommonShareDialogFragment commonShareDialogFragment = CommonShareDialogFragment.newInstance();
            commonShareDialogFragment.show(appCompatActivity.getSupportFragmentManager(), "CommonShareDialogFragment");
            //设置分享的监听
            commonShareDialogFragment.setShareListener(shareType -> {
                // shareType is the code the dialog reports for the chosen target: 1, 2, 7 and 3
                // first load the bean's image as a Bitmap, 4 copies the link, and any other code
                // does nothing.
                switch (shareType) {
                    case 1:
                        // QQ 分享
                        PicLoadUtil.loadBitmap(appCompatActivity, bean.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                ShareUtil.getInstance().shareWebPageNoCallback(appCompatActivity, SHARE_MEDIA.QQ,
                                        bean.getShortUrl(), bean.getTitle(), bean.getAbs(), bitmap);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(appCompatActivity.getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 2:
                        //微信分享
                        PicLoadUtil.loadBitmap(appCompatActivity, bean.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                ShareUtil.getInstance().shareWebPageNoCallback(appCompatActivity, SHARE_MEDIA.WEIXIN,
                                        bean.getShortUrl(), bean.getTitle(), bean.getAbs(), bitmap);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(appCompatActivity.getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    // Code 7 follows the same path as 2 but targets SHARE_MEDIA.WEIXIN_CIRCLE.
                    case 7:
                        PicLoadUtil.loadBitmap(appCompatActivity, bean.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                ShareUtil.getInstance().shareWebPageNoCallback(appCompatActivity, SHARE_MEDIA.WEIXIN_CIRCLE,
                                        bean.getShortUrl(), bean.getTitle(), bean.getAbs(), bitmap);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(appCompatActivity.getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 3:
                        // 微博分享
                        PicLoadUtil.loadBitmap(appCompatActivity, bean.getImg(), new PicLoadUtil.BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                // The loaded bitmap is not passed on here: the Sina share gets the
                                // title joined directly to the short URL, plus the image URL, so
                                // the load only decides whether the share happens.
                                ShareUtil.getInstance().shareTextAndImageUrlToSina(appCompatActivity, bean.getTitle() + bean.getShortUrl(), bean.getImg());
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(appCompatActivity, "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 4:
                        // 复制
                        ClipboardHelper.copyToClipboard(bean.getShortUrl());
                        ToastUtil.showShort("");
                        break;

                }
            });
        }
    }

    /**
     * jump_value is used as the URL for the full-screen player.
     */
    private void intentVideo(String url) {
        activity.startActivity(VideoPlayFullActivity.newIntent(activity, url));
    }
}

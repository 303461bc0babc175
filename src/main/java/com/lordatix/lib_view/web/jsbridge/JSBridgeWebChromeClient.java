package com.lordatix.lib_view.web.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

/**
 * 截获网页 prompt 中的桥调用交给 {@link JSBridge}，其余交给下一个 chrome client
 */
public class JSBridgeWebChromeClient extends MiddlewareWebChromeBase {

    private JSBridge jsBridge;

    public JSBridgeWebChromeClient() {
    }

    public JSBridgeWebChromeClient(JSBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    public void setJsBridge(JSBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (jsBridge != null && jsBridge.isBridgeMessage(message)) {
            result.confirm(jsBridge.callJava(view, message));
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}

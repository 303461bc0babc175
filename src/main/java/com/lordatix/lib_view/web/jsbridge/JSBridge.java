package com.lordatix.lib_view.web.jsbridge;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lordatix.lib_view.web.jsbridge.impl.JsObserverListener;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 网页与原生的桥：网页 prompt("JSBridge://类名:端口/方法名?JSON参数")，
 * 按注册的类名找到其中同名的静态方法并调用，结果经 {@link Callback} 回到网页
 */
public class JSBridge {

    public static final String SCHEME = "JSBridge";

    private final Map<String, Map<String, Method>> exposedMethods = new HashMap<>();
    private final Map<String, JsObserverListener> listeners = new HashMap<>();

    /** 注册暴露的类：其 public static (WebView, JSONObject, Callback, JsObserverListener) 方法可被网页调用 */
    public void register(String exposedName, Class<?> clazz, JsObserverListener listener) {
        Map<String, Method> methods = new HashMap<>();
        for (Method method : clazz.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                    && types.length == 4 && types[0] == WebView.class && types[1] == JSONObject.class
                    && types[2] == Callback.class && types[3] == JsObserverListener.class) {
                methods.put(method.getName(), method);
            }
        }
        exposedMethods.put(exposedName, methods);
        listeners.put(exposedName, listener);
    }

    public boolean isBridgeMessage(String message) {
        return message != null && message.startsWith(SCHEME + "://");
    }

    /**
     * 处理网页发来的调用
     *
     * @return 返回给网页 prompt 的内容
     */
    public String callJava(WebView webView, String message) {
        if (!isBridgeMessage(message)) {
            return "";
        }
        Uri uri = Uri.parse(message);
        String className = uri.getHost();
        String port = String.valueOf(uri.getPort());
        String methodName = uri.getPath() == null ? "" : uri.getPath().replace("/", "");
        String param = uri.getQuery();
        Map<String, Method> methods = exposedMethods.get(className);
        if (methods == null || !methods.containsKey(methodName)) {
            return "";
        }
        try {
            JSONObject args = TextUtils.isEmpty(param) ? new JSONObject() : new JSONObject(param);
            methods.get(methodName).invoke(null, webView, args, new Callback(webView, port), listeners.get(className));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

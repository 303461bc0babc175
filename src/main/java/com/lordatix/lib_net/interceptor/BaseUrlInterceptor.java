/*
 * Points every request at one of several backend hosts. A request may name its target in an
 * "urlname" header. The header is removed, its first value is mapped to a base URL, and the
 * request's scheme, host and port are replaced with that base's, keeping its path and query.
 * Requests without the header go to the default API host.
 */
package com.lordatix.lib_net.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The builder starts from the original request, so headers and body carry over unless
        // changed below.
        Request oldRequest = chain.request();
        HttpUrl oldUrl = oldRequest.url();
        Request.Builder newRequestBuilder = oldRequest.newBuilder();
        //添加User-Agent
        String userAgent = "";
        // The User-Agent header is replaced only when a non-empty value is set here.
        if (!TextUtils.isEmpty(userAgent)) {
            newRequestBuilder.removeHeader("User-Agent")
                    .header("User-Agent", userAgent);
        }
        // 根据 urlname 请求头切换 baseUrl
        List<String> headerValues = oldRequest.headers("urlname");
        if (headerValues == null || headerValues.isEmpty()) {
            // This is the same host as the default case in the switch below.
            HttpUrl newBaseUrl = HttpUrl.parse("http://api.service.example/");
            HttpUrl.Builder newFullUrlBuilder = oldUrl.newBuilder();
            // Only scheme, host and port come from the base URL, not its path; port() returns the
            // scheme's default when none is given, so a switch from http to https also moves from
            // port 80 to 443.
            newFullUrlBuilder.scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port());
            // Path and query come from the original URL, so a call to /a/b?x=1 keeps /a/b?x=1 on
            // the new host.
            if (!TextUtils.isEmpty(oldUrl.encodedPath()) && !TextUtils.equals("/", oldUrl.encodedPath())) {
                newFullUrlBuilder.encodedPath(oldUrl.encodedPath());
            }
            if (!TextUtils.isEmpty(oldUrl.encodedQuery())) {
                newFullUrlBuilder.encodedQuery(oldUrl.encodedQuery());
            }
            Request newRequest = newRequestBuilder.url(newFullUrlBuilder.build()).build();
            return chain.proceed(newRequest);
        } else {
            // Removed so the routing header is not sent to the server.
            newRequestBuilder.removeHeader("urlname");
            String headerValue = headerValues.get(0);
            String newUrl = null;
            if (!TextUtils.isEmpty(headerValue)) {
                // Example: "cms_java_point" selects the points host over https, while any unlisted
                // name falls to the default API host.
                switch (headerValue) {
                    case "base":
                        newUrl = "http://api.service.example/";
                        break;
                    case "cms_java":
                        newUrl = "https://cms.service.example/";
                        break;
                    case "cms_java_point":
                        newUrl = "https://points.service.example/";
                        break;
                    case "cms_java_custom_ui":
                        newUrl = "http://custom.service.example/";
                        break;
                    case "java_loacl":
                        newUrl = "http://192.168.101.125:9304/";
                        break;
                    case "cms_go":
                        newUrl = "http://go.service.example/go_app_api/";
                        break;
                    default:
                        newUrl = "http://api.service.example/";
                        break;
                }
            }
            HttpUrl newBaseUrl = HttpUrl.parse(newUrl);
            HttpUrl.Builder newFullUrlBuilder = oldUrl.newBuilder();
            // Applies the same scheme, host and port rewrite as the no-header branch, using the
            // host chosen by the switch.
            newFullUrlBuilder.scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port());
            if (!TextUtils.isEmpty(oldUrl.encodedPath()) && !TextUtils.equals("/", oldUrl.encodedPath())) {
                newFullUrlBuilder.encodedPath(oldUrl.encodedPath());
            }
            if (!TextUtils.isEmpty(oldUrl.encodedQuery())) {
                newFullUrlBuilder.encodedQuery(oldUrl.encodedQuery());
            }
            Request newRequest = newRequestBuilder.url(newFullUrlBuilder.build()).build();
            return chain.proceed(newRequest);
        }
    }
}

package com.zenvaren.shoppingguide.network;

import static org.junit.Assert.assertEquals;

import com.zenvaren.shoppingguide.config.UserSessionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsInterceptorTest {

    @Test
    public void everyRequestCarriesTheLoggedInUserAndApiVersion() throws Exception {
        UserSessionTest.logIn(RuntimeEnvironment.getApplication());
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();

        client.newCall(new Request.Builder().url("http://api.service.example/?r=goods/detail").build()).execute().close();

        Request request = sent.get();
        assertEquals("u42", request.header("uid"));
        assertEquals("tok-42", request.header("AppToken"));
        assertEquals("30", request.header("v"));
        assertEquals("app", request.header("client"));
        assertEquals("goods/detail", request.url().queryParameter("r"));
    }
}

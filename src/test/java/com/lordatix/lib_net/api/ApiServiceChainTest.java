package com.lordatix.lib_net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.lordatix.lib_base.entity.ResponseSignIn;
import com.lordatix.lib_base.json.GsonProvider;
import com.lordatix.lib_net.converter.GsonConverterFactory;
import com.lordatix.lib_net.exception.ApiException;
import com.lordatix.lib_net.interceptor.BaseUrlInterceptor;
import com.zenvaren.shoppingguide.config.UserSessionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** ApiService 按 RetrofitClient 的组装（BaseUrlInterceptor + 自定义 Gson 转换器），最后一环换成返回固定内容 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceChainTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AtomicReference<Request> sent = new AtomicReference<>();

    private ApiService service(String answer) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build();
                })
                .build();
        return new Retrofit.Builder().client(client).baseUrl("http://api.service.example/")
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    private Map<String, String> signParams() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "sign/sign");
        return RequestParams.buildParams(params, context); // 签到页的请求参数
    }

    @Test
    public void requestCarriesCommonParamsAndSuccessIsParsed() {
        UserSessionTest.logIn(context);
        ResponseSignIn result = service("{\"status\":0,\"data\":{\"signIntegral\":5}}")
                .sign(signParams()).blockingFirst();

        assertEquals(5, result.getData().getSignIntegral());
        Request request = sent.get();
        assertEquals("api.service.example", request.url().host());
        assertNull(request.header("urlname"));
        assertEquals("sign/sign", request.url().queryParameter("r"));
        assertEquals("u42", request.url().queryParameter("uid"));
        assertEquals("tok-42", request.url().queryParameter("authToken"));
        assertEquals("30", request.url().queryParameter("v"));
    }

    @Test
    public void failureStatusBecomesApiException() {
        try {
            service("{\"status\":2,\"msg\":\"今日已签到\"}").sign(signParams()).blockingFirst();
            fail("expected ApiException");
        } catch (ApiException e) {
            assertEquals(2, e.getStatus());
            assertTrue(e.getResponse().contains("今日已签到"));
        }
    }
}

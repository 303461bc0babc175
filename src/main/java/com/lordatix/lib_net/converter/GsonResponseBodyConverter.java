/*
 * Converts a response body into the call's declared type only when the body's status field allows
 * it. The body is read once into a string and parsed as BaseResult to check the status. It is then
 * parsed again from that string with the type's own adapter. Any other status closes the body and
 * throws ApiException.
 */
package com.lordatix.lib_net.converter;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_net.exception.ApiException;
import com.lordatix.lib_net.exception.ErrorType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The whole body is read into memory here, which is what allows it to be parsed twice.
        String responseStr = value.string();
        BaseResult mBaseResult = gson.fromJson(responseStr, BaseResult.class);
        // 状态为 0 或 1 时正常解析，其余状态抛出异常
        if (mBaseResult.getStatus() == 0 || mBaseResult.getStatus() == 1) {
            MediaType mediaType = value.contentType();
            // Uses the charset from the response's content type when one is given, else UTF-8.
            Charset charSet = mediaType != null ? mediaType.charset(UTF_8) : UTF_8;
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(responseStr.getBytes());
            InputStreamReader inputStreamReader = new InputStreamReader(byteArrayInputStream, charSet);
            JsonReader jsonReader = gson.newJsonReader(inputStreamReader);
            try {
                return adapter.read(jsonReader);
            } finally {
                value.close();
            }
        } else {
            value.close();
            // Example: a body with status 2 throws ApiException holding the raw text, status 2 and
            // ERROR_OTHER, so the subscriber sees an error instead of a value.
            throw new ApiException(responseStr, mBaseResult.getStatus(), ErrorType.ERROR_OTHER);
        }
    }
}

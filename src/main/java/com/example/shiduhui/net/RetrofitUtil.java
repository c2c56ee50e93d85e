/*
 * Keeps one lazily created Retrofit instance, built on a shared static OkHttpClient with a
 * fastjson converter, and hands out a cached RetrofitApi proxy made from it. Callers go through
 * getInstance and then getRetrofitApi. The base URL is read from the system property when that
 * single instance is constructed, so setting the property afterwards changes nothing.
 */
package com.example.shiduhui.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Retrofit;

public class RetrofitUtil {

    // the system property "shiduhui.base_url" points the app at another server (the stand-in)
    public final String BASE_URL = System.getProperty("shiduhui.base_url", "http://203.0.113.10:83/");
    private Retrofit mRetrofit;
    private static RetrofitUtil mRUtils;

    /**
     * Static, so it is built once when the class loads; each timeout is 500 seconds, letting a
     * stalled request hold its callback for over eight minutes before onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(500, TimeUnit.SECONDS)
            .readTimeout(500, TimeUnit.SECONDS)
            .writeTimeout(500, TimeUnit.SECONDS)
            .addInterceptor(getLoging())
            .build();
    private RetrofitUtil() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .build();
        }
    }

    /**
     * Synchronized so concurrent first calls still construct only one instance.
     */
    public static synchronized RetrofitUtil getInstance() {
        if (mRUtils == null) {
            mRUtils = new RetrofitUtil();
        }
        return mRUtils;
    }

    private RetrofitApi maretrofitApi;

    public RetrofitApi getRetrofitApi() {
        if (maretrofitApi == null) {
            maretrofitApi = mRetrofit.create(RetrofitApi.class);
        }
        return maretrofitApi;
    }

    /**
     * Reads the whole body as UTF-8, closing the source in finally even if the read throws, then
     * hands the text to fastjson with String as the target type.
     */
    public String convert(ResponseBody value) throws IOException {
        //将它转换为BufferedSource流
        BufferedSource source = Okio.buffer(value.source());
        String json;
        try {
            json = source.readUtf8();
        } finally {
            source.close();
        }

        //调用fastjson解析
        return JSON.parseObject(json, String.class);
    }
    private static HttpLoggingInterceptor getLoging() {
        // 请求中带有密码和token，不记录请求内容
        HttpLoggingInterceptor.Level type = HttpLoggingInterceptor.Level.NONE;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("OKHTTP", "OKHTTP:" + message);
            }
        });
        httpLoggingInterceptor.setLevel(type);
        return httpLoggingInterceptor;
    }
}

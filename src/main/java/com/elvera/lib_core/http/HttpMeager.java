/*
 * Builds Retrofit clients for a JSON API through a lazily created singleton. getInstance creates
 * the single HttpMeager under the class lock. getRetrofit calls createRetrofit, which puts a
 * logging OkHttpClient with 2-second timeouts under a Retrofit that decodes with Gson and adapts
 * calls to RxJava 2.
 */
package com.elvera.lib_core.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

 //网络请求
public class HttpMeager {
    private static volatile HttpMeager instance;
    private Retrofit retrofit;
    public static synchronized HttpMeager getInstance(){
        if (instance == null){
            instance = new HttpMeager();
        }
        return instance;

    }
    public Retrofit getRetrofit (){
        // Each call builds a new client and Retrofit. The field holds only the latest one.
        retrofit = createRetrofit();
        return retrofit;
    }

    private Retrofit createRetrofit(){
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(2000L, TimeUnit.MILLISECONDS)
                .writeTimeout(2000L, TimeUnit.MILLISECONDS)//写入时间
                .connectTimeout(2000L, TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor).build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://api.example/goApi/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

}

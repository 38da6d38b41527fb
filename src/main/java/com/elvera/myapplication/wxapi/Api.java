/*
 * Declares the backend's Retrofit endpoints, each answering as an RxJava Observable of its bean.
 * The GETs take no arguments, and the two POSTs send form fields.
 */
package com.elvera.myapplication.wxapi;

import com.elvera.myapplication.bean.BaseBanner;
import com.elvera.myapplication.bean.BaseFeedback;
import com.elvera.myapplication.bean.BaseGuide;
import com.elvera.myapplication.bean.BaseList;
import com.elvera.myapplication.bean.Baseinfo;
import com.elvera.myapplication.bean.StatisticsBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit routes of the backend, relative to HttpMeager's base URL.
 */
public interface Api {

    @GET("disease")
    Observable<BaseList> baseList();

    @GET("statistics")
    Observable<StatisticsBean> basestatistics();

    @GET("banner")
    Observable<BaseBanner> baseBanner();

    @GET("guide")
    Observable<BaseGuide> baseGuide();

    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseFeedback> basefeedback(@Field("types") int types, @Field("content") String content);

    /**
     * Sends only the openid field; the reply is parsed into Baseinfo.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<Baseinfo> baseLogin(@Field("openid") String openid);
}

/*
 * Supplies the three home-list requests (list items, statistics and banners) as independent calls
 * on the shared Retrofit service. Each call subscribes the caller's observer at once, so a request
 * is sent on every call and no result is cached.
 */
package com.elvera.myapplication.ui.mvp.model;

import com.elvera.lib_core.http.HttpMeager;
import com.elvera.lib_core.mvp.model.BaseModel;
import com.elvera.myapplication.bean.BaseBanner;
import com.elvera.myapplication.bean.BaseList;
import com.elvera.myapplication.bean.StatisticsBean;
import com.elvera.myapplication.ui.mvp.contract.ListContract;
import com.elvera.myapplication.wxapi.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ListModel extends BaseModel implements ListContract.model {

    @Override
    public void requestList(Observer<BaseList> observer) {
        // subscribe triggers the HTTP request right away. A second call to requestList sends a
        // second request and does not reuse the first one.
        HttpMeager.getInstance().getRetrofit().create(Api.class).baseList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    @Override
    public void requestStatistics(Observer<StatisticsBean> observer) {
        // Same threading as requestList: the request runs off the main thread and the callbacks
        // run on it.
        HttpMeager.getInstance().getRetrofit().create(Api.class).basestatistics()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    @Override
    public void requestBaseBanners(Observer<BaseBanner> observer) {
        // The banner request is separate from the list request, so the two replies may arrive in
        // either order.
        HttpMeager.getInstance().getRetrofit().create(Api.class).baseBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}

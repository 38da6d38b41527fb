/*
 * Sends one feedback entry to the server and hands the reply to the caller's observer. It builds
 * the request from the shared Retrofit instance that HttpMeager provides, and it keeps no state of
 * its own.
 */
package com.elvera.myapplication.ui.mvp.model;

import com.elvera.lib_core.http.HttpMeager;
import com.elvera.lib_core.mvp.model.BaseModel;
import com.elvera.myapplication.bean.BaseFeedback;
import com.elvera.myapplication.ui.mvp.contract.FeedbackContract;
import com.elvera.myapplication.wxapi.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackModel extends BaseModel implements FeedbackContract.model {

    @Override
    public void requestfeedback(int types, String content, Observer<BaseFeedback> observer) {
        // The call runs on an RxJava IO thread because of subscribeOn, and observeOn delivers
        // onNext and onError on the Android main thread, so the observer may update views
        // directly.
        HttpMeager.getInstance().getRetrofit().create(Api.class).basefeedback(types,content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}

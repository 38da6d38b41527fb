/*
 * Fetches the guide content from the server through the shared Retrofit service and passes the
 * BaseGuide reply to the observer that GuidePresenter supplies.
 */
package com.elvera.myapplication.ui.mvp.model;

import com.elvera.lib_core.http.HttpMeager;
import com.elvera.lib_core.mvp.model.BaseModel;
import com.elvera.myapplication.bean.BaseGuide;
import com.elvera.myapplication.ui.mvp.contract.GuideContract;
import com.elvera.myapplication.wxapi.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GuideModel extends BaseModel implements GuideContract.model {

    @Override
    public void requestGuide(Observer<BaseGuide> observer) {
        // The network work runs on the IO scheduler and the results arrive on the main thread, so
        // callbacks can update the UI without switching threads.
        HttpMeager.getInstance().getRetrofit().create(Api.class).baseGuide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}

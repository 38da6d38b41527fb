/*
 * Sends a login request keyed by an openid and delivers the Baseinfo reply to the caller's
 * observer, with the request on an IO thread and the callbacks on the main thread.
 */
package com.elvera.myapplication.ui.mvp.model;

import com.elvera.lib_core.http.HttpMeager;
import com.elvera.lib_core.mvp.model.BaseModel;
import com.elvera.myapplication.bean.Baseinfo;
import com.elvera.myapplication.ui.mvp.contract.LoginContract;
import com.elvera.myapplication.wxapi.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginModel extends BaseModel implements LoginContract.model {

    @Override
    public void requestLogin(String openid, Observer<Baseinfo> observer) {
        // The openid is passed as given; this method does no checking of null or empty values
        // before the request goes out.
        HttpMeager.getInstance().getRetrofit().create(Api.class).baseLogin(openid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

}

package com.elvera.myapplication.ui.mvp.contract;

import com.elvera.lib_core.mvp.model.IModel;
import com.elvera.lib_core.mvp.view.IView;
import com.elvera.myapplication.bean.Baseinfo;

import io.reactivex.Observer;

/**
 * Like the other contracts, requestLogin hands its result to an Observer.
 */
public interface LoginContract {

    interface model extends IModel{
        void requestLogin(String openid, Observer<Baseinfo> observer);
    }

    interface view extends IView{
        void getCode();
    }

}

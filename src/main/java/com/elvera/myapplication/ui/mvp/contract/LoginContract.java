package com.elvera.myapplication.ui.mvp.contract;

import com.elvera.lib_core.mvp.model.IModel;
import com.elvera.lib_core.mvp.view.IView;
import com.elvera.myapplication.bean.Baseinfo;

import io.reactivex.Observable;

/**
 * Unlike the other contracts, requestLogin receives an Observable rather than an Observer.
 */
public interface LoginContract {

    interface model extends IModel{
        void requestLogin(String s, Observable<Baseinfo> o);
    }

    interface view extends IView{
        void getCode();
    }

}

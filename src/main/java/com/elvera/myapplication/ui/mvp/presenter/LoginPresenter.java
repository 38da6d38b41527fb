/*
 * Binds the login contract's model and view together through BasePresenter's constructor so a
 * login screen can hold a presenter of the matching types.
 */
package com.elvera.myapplication.ui.mvp.presenter;

import com.elvera.lib_core.mvp.presenter.BasePresenter;
import com.elvera.myapplication.ui.mvp.contract.LoginContract;

public class LoginPresenter extends BasePresenter<LoginContract.model, LoginContract.view> {
    public LoginPresenter(LoginContract.model model, LoginContract.view view) {
        super(model, view);
    }

    public void getLogin(String openid) {
    }
}

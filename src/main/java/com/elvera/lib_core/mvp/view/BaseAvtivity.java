/*
 * Runs the IActivity hooks through the activity lifecycle and releases the presenter. Subclasses
 * assign presenter. onDestroy calls its destory and then nulls it, so a second call skips it.
 */
package com.elvera.lib_core.mvp.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elvera.lib_core.mvp.presenter.IPresenter;

public abstract class BaseAvtivity<Presenter extends IPresenter> extends AppCompatActivity implements IActivity, IView {

    protected Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, so subclasses can find their views there.
        setContentView(bandLayout());
        initView();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destory();
            presenter = null;
        }
    }

    @Override
    public void showToast() {

    }

    @Override
    public void showLoding() {

    }

    @Override
    public void hiedLoding() {

    }
}

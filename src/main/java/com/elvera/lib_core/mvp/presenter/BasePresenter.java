package com.elvera.lib_core.mvp.presenter;

import com.elvera.lib_core.mvp.model.IModel;
import com.elvera.lib_core.mvp.view.IView;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M model;
    protected V view;
    /** Requests that a subclass subscribes; destory disposes them, so no reply reaches a gone view. */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Releases the model at most once and disposes the subscribed requests. The null check makes
     * repeated calls harmless, and the view reference is kept.
     */
    @Override
    public void destory() {
        disposables.dispose();
        if (model != null) {
            model.destory();
            model = null;
        }
    }
}

package com.elvera.lib_core.mvp.presenter;

import com.elvera.lib_core.mvp.model.IModel;
import com.elvera.lib_core.mvp.view.IView;

public class BasePresenter<mModel extends IModel, vView extends IView> implements IPresenter {
    protected mModel model;
    protected vView view;

    public BasePresenter(mModel IModel, vView view) {
        this.model = IModel;
        this.view = view;
    }

    /**
     * Releases the model at most once. The null check makes repeated calls harmless, and the view
     * reference is kept.
     */
    @Override
    public void destory() {
        if (model != null) {
            model.destory();
            model = null;
        }
    }
}

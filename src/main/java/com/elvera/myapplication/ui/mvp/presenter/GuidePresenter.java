/*
 * Loads guide content for the guide screen. It asks the model for the data, ties the subscription
 * to the presenter's disposables, and passes the result to the view.
 */
package com.elvera.myapplication.ui.mvp.presenter;

import com.elvera.lib_core.mvp.presenter.BasePresenter;
import com.elvera.myapplication.bean.BaseGuide;
import com.elvera.myapplication.ui.mvp.contract.GuideContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GuidePresenter extends BasePresenter<GuideContract.model, GuideContract.view> {
    public GuidePresenter(GuideContract.model model, GuideContract.view view) {
        super(model, view);
    }

    public void getGuide() {
        model.requestGuide(new Observer<BaseGuide>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the Disposable to the disposables collection inherited from BasePresenter
                // ties this request's subscription to the presenter.
                disposables.add(d);
            }

            @Override
            public void onNext(BaseGuide baseGuide) {
                // This runs on the main thread, because the model observes on
                // AndroidSchedulers.mainThread(), so the view can bind baseGuide to widgets
                // directly.
                view.initGuide(baseGuide);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}

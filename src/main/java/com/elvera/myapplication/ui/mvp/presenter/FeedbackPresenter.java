/*
 * Drives the feedback screen. It reads the chosen type and text from the view, passes them to the
 * model's request, and tells the view to show a toast when the server answers.
 */
package com.elvera.myapplication.ui.mvp.presenter;

import com.elvera.lib_core.mvp.presenter.BasePresenter;
import com.elvera.myapplication.bean.BaseFeedback;
import com.elvera.myapplication.ui.mvp.contract.FeedbackContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.model, FeedbackContract.view> {
    public FeedbackPresenter(FeedbackContract.model model, FeedbackContract.view view) {
        super(model, view);
    }

    public void sendFeedback() {
        // The type and content are read from the view when sendFeedback runs, so the view must
        // already hold the user's input at that moment.
        model.requestfeedback(view.getTypes(),view.getContent(), new Observer<BaseFeedback>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseFeedback baseFeedback) {
                view.getTypes();
                view.getContent();
                // The toast is shown for any reply that reaches onNext; the fields of baseFeedback
                // are not checked first.
                view.showToast();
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

/*
 * Declares a feedback model and a view that supplies its inputs. The model sends a numeric type
 * and text and reports a BaseFeedback to an Observer.
 */
package com.elvera.myapplication.ui.mvp.contract;

import com.elvera.lib_core.mvp.model.IModel;
import com.elvera.lib_core.mvp.view.IView;
import com.elvera.myapplication.bean.BaseFeedback;

import io.reactivex.Observer;

public interface FeedbackContract {

    interface model extends IModel {
        void requestfeedback(int types, String content, Observer<BaseFeedback> subscriber);
    }

    interface view extends IView {
        int getTypes();
        String getContent ();
    }

}

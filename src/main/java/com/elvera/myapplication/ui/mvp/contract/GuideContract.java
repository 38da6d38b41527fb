/*
 * Declares a guide model that delivers a BaseGuide to an RxJava Observer, and a view that receives
 * one through initGuide.
 */
package com.elvera.myapplication.ui.mvp.contract;

import com.elvera.lib_core.mvp.model.IModel;
import com.elvera.lib_core.mvp.view.IView;
import com.elvera.myapplication.bean.BaseGuide;

import io.reactivex.Observer;

public interface GuideContract {

    interface model extends IModel {
        void requestGuide (Observer<BaseGuide> subscriber);
    }

    interface view extends IView {
        void initGuide (BaseGuide baseGuide);
    }
}

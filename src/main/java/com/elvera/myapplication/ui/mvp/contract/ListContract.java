/*
 * Declares a model with three requests, each reporting to an RxJava Observer, and a view with one
 * init method per result bean.
 */
package com.elvera.myapplication.ui.mvp.contract;

import com.elvera.lib_core.mvp.model.IModel;
import com.elvera.lib_core.mvp.view.IView;
import com.elvera.myapplication.bean.BaseBanner;
import com.elvera.myapplication.bean.BaseList;
import com.elvera.myapplication.bean.StatisticsBean;

import io.reactivex.Observer;

public interface ListContract {
    /**
     * Each request pairs with the view method of the same bean type: list with initList, banners
     * with initBanners, statistics with initStatistics.
     */
    interface model extends IModel {
        void requestList (Observer<BaseList> subscriber);

        void requestBaseBanners (Observer<BaseBanner> subscriber);

        void requestStatistics(Observer<StatisticsBean> subscriber);
    }

    interface view extends IView {
        void initList (BaseList baseList);

        void initBanners (BaseBanner baseBanner);

        void initStatistics(StatisticsBean statisticsBean);
    }
}

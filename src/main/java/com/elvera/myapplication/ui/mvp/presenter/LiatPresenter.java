/*
 * Presenter for the list screen. It exposes three independent loads (list, statistics and
 * banners), and each asks the model for one resource and forwards the reply to the matching view
 * method. Every subscription is added to BasePresenter's disposables, and the three may be called
 * in any order because none depends on another's result.
 */
package com.elvera.myapplication.ui.mvp.presenter;

import android.util.Log;

import com.elvera.lib_core.mvp.presenter.BasePresenter;
import com.elvera.myapplication.bean.BaseBanner;
import com.elvera.myapplication.bean.BaseList;
import com.elvera.myapplication.bean.StatisticsBean;
import com.elvera.myapplication.ui.mvp.contract.ListContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LiatPresenter extends BasePresenter<ListContract.model, ListContract.view> {
    public LiatPresenter(ListContract.model model, ListContract.view view) {
        super(model, view);
    }

    /**
     * Each call issues a fresh request; calling getList twice sends two requests and calls
     * view.initList twice.
     */
    public void getList() {
        Log.i("TAG", "getList:///////////////// ");
        model.requestList(new Observer<BaseList>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription with the inherited disposables links the request's
                // lifetime to the presenter.
                disposables.add(d);
            }

            @Override
            public void onNext(BaseList baseList) {
                Log.i("TAG", "onNext://///////////////BaseList " +baseList);
                // The log line above prints the bean's toString before the view receives it; the
                // bean is handed over as is.
                view.initList(baseList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Loads the statistics block independently of the list, so initStatistics may run before or
     * after initList.
     */
    public void getStatistics() {
        model.requestStatistics(new Observer<StatisticsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(StatisticsBean statisticsBean) {
                Log.i("TAG", "onNext://///////////////BaseList " +statisticsBean);

                // Called on the main thread, so the view can fill its statistics widgets directly.
                view.initStatistics(statisticsBean);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Loads the banner data on its own subscription. Its result feeds only view.initBanners.
     */
    public void getBanners() {
        model.requestBaseBanners(new Observer<BaseBanner>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseBanner baseBanner) {
                Log.i("TAGa", "onNext://///////////////BaseBanner " +baseBanner);
                // Logs under the tag "TAGa" instead of "TAG", so filtering logcat by "TAG" alone
                // hides this line.
                view.initBanners(baseBanner);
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

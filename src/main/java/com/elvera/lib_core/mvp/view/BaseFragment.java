/*
 * Fragment version of the base activity. onCreateView inflates bandLayout into baseView,
 * onViewCreated then runs initView and initData, and onDestroy releases the presenter once.
 */
package com.elvera.lib_core.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvera.lib_core.mvp.presenter.IPresenter;

public abstract class BaseFragment<Presenter extends IPresenter> extends Fragment implements IFragment, IView {
    private View baseView;
    protected Presenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery, which adds the returned view
        // to the container itself.
        baseView = inflater.inflate(bandLayout(), container, false);
        return baseView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }



    /**
     * Searches only baseView, so it throws a NullPointerException if called before onCreateView
     * has run.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        return baseView.findViewById(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destory();
            presenter = null;
        }
    }
}

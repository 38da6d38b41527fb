/*
 * Declares the layout and setup hooks that the base activity and fragment run.
 */
package com.elvera.lib_core.mvp.view;

public interface IActivity {
    /**
     * @return 布局id
     */
    int bandLayout();

    void initView();

    void initData();

}

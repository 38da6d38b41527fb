/*
 * Declares the release hook that the base views call when destroyed.
 */
package com.elvera.lib_core.mvp.presenter;

public interface IPresenter {
    void destory();
}

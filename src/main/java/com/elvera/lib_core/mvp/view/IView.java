/*
 * Declares feedback calls, which the base activity implements as empty methods.
 */
package com.elvera.lib_core.mvp.view;

/**
 * @description  View基类
 */
public interface IView {
    void showToast();
    void showLoding();
    void hiedLoding();
}

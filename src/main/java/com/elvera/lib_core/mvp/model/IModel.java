/*
 * Declares the single release hook that presenters call on their model.
 */
package com.elvera.lib_core.mvp.model;

public interface IModel {
    void destory();
}

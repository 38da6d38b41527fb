/*
 * Implements IModel with a no-op destory that subclasses may override.
 */
package com.elvera.lib_core.mvp.model;

public class BaseModel implements IModel {


    @Override
    public void destory() {

    }
}

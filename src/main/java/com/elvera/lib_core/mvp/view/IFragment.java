/*
 * Adds a typed view lookup to the IActivity hooks, for use by fragments.
 */
package com.elvera.lib_core.mvp.view;

import android.view.View;

public interface IFragment extends IActivity {
    <T extends View> T findViewById(int id);
}

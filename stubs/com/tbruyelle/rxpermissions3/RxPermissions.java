// Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (not served here): the camera screen
// only constructs it and asks it for nothing.
package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.FragmentActivity;

public class RxPermissions {

    /**
     * The activity is ignored here, whereas the library keeps a fragment on it through which it
     * asks for permissions.
     */
    public RxPermissions(FragmentActivity activity) {
    }
}

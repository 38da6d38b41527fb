/*
 * Batches a runtime permission request. The given permissions are filtered down to the ones not
 * yet granted, and only those are passed to ActivityCompat under the caller's requestCode.
 */
package com.elvera.myapplication.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Asks for those of the permissions that are not granted yet; asks nothing when all are.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already granted, no request is made, so no permission result
        // for this requestCode arrives either.
        if (missing.size() != 0) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}

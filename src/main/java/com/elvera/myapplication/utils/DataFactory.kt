/*
 * Singleton sharing one mutable path and bitmap between callers.
 */
package com.elvera.myapplication.utils

import android.graphics.Bitmap

object DataFactory {

    /**
     * 通用的数据实体
     */
    var path: String? = null
    /**
     * Starts null, so readers must null-check it.
     */
    var bmp: Bitmap? = null

}

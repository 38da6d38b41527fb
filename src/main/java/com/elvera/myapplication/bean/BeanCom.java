package com.elvera.myapplication.bean;

import android.graphics.Bitmap;

/**
 * Pairs a Bitmap with a boxed flag; getChosed can return null, and unboxing that into a boolean
 * throws NullPointerException.
 */
public class BeanCom {
    Boolean isChosed;
    Bitmap bitmap;

    public BeanCom(Bitmap bitmap, Boolean isChosed) {
        this.bitmap = bitmap;
        this.isChosed = isChosed;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Boolean getChosed() {
        return isChosed;
    }

    public void setChosed(Boolean chosed) {
        isChosed = chosed;
    }
}

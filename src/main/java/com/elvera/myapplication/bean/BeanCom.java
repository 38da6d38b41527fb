/*
 * Holds one selectable list item: a Bitmap with a boxed chosen flag, plus a name, a position
 * string, a picture URL, a different string, a list of string-to-double maps in nextTwo and three
 * boolean display flags. Only the bitmap and the chosen flag have getters; the other fields are
 * package-private, so code in the same package can read them directly.
 */
package com.elvera.myapplication.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BeanCom {
    /**
     * Boxed Boolean, so it may be null, and getChosed returns that null unchanged.
     */
    Boolean isChosed;
    Bitmap bitmap;
    boolean mTvShow;
    String name;
    /**
     * LinkedHashMap keeps key insertion order, so iteration follows the order in which entries
     * were put.
     */
    ArrayList<LinkedHashMap<String, Double>> nextTwo;
    boolean selected;
    boolean mTvshowTops;
    String position;
    String pictureUrl;
    String different;

    /**
     * Leaves every field at its default: null for object fields, false for primitive booleans.
     */
    public BeanCom() {
    }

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

    public void setmTvShow(boolean mTvShow) {
        this.mTvShow = mTvShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextTwo(ArrayList<LinkedHashMap<String, Double>> nextTwo) {
        this.nextTwo = nextTwo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setmTvshowTops(boolean mTvshowTops) {
        this.mTvshowTops = mTvshowTops;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setDifferent(String different) {
        this.different = different;
    }
}

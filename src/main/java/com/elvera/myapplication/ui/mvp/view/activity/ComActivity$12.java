package com.elvera.myapplication.ui.mvp.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elvera.myapplication.utils.FavouriteBoolean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Glide target for a tap on one box. It outlines positionInteger on a copy of the image and
 * replaces the name and value lists with that box's entries.
 */
class ComActivity$12 extends SimpleTarget<Bitmap> {
    final ComActivity activity;
    final List positionInteger;
    final int index;
    final ArrayList maptopsOne;

    ComActivity$12(ComActivity comActivity, List list, int i, ArrayList arrayList) {
        this.activity = comActivity;
        this.positionInteger = list;
        this.index = i;
        this.maptopsOne = arrayList;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.image.setImageBitmap(bitmap);
        Log.i("image size", bitmap.getWidth() + "  " + bitmap.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        // positionInteger is a single [left, top, right, bottom] box, not a list of boxes.
        Rect rect = new Rect(((Integer) this.positionInteger.get(0)).intValue(), ((Integer) this.positionInteger.get(1)).intValue(), ((Integer) this.positionInteger.get(2)).intValue(), ((Integer) this.positionInteger.get(3)).intValue());
        this.activity.paint.setColor(((Integer) this.activity.listcolors.get(this.index)).intValue());
        canvas.drawRect(rect, this.activity.paint);
        Log.i("quchonga", "点击单个框1" + this.maptopsOne);
        // maptopsOne holds LinkedHashMaps, so entries are taken in insertion order; nothing is
        // sorted here.
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.maptopsOne.get(this.index);
        Log.i("quchonga", "点击单个框2" + linkedHashMap);
        Set keySet = linkedHashMap.keySet();
        // Clearing first makes this box's entries replace the previous selection instead of adding
        // to it.
        this.activity.strnext.clear();
        this.activity.strduoble.clear();
        Log.i("quchonga", "删除后点击单个框3" + this.activity.strnext);
        Log.i("quchonga", "删除后点击单个框3" + this.activity.strduoble);
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Double d = (Double) linkedHashMap.get(str);
            Log.i("quchonga", "删除后点击单个框4" + this.activity.strnext);
            // astr is not reset before the loop, so a count left by an earlier target can leave
            // fewer than eight slots.
            if (this.activity.astr < 8) {
                Log.i("quchonga", "删除后点击单个框5" + this.activity.strnext);
                ComActivity comActivity = this.activity;
                comActivity.astr++;
                this.activity.strnext.add(str);
                this.activity.strduoble.add(Double.valueOf(d.doubleValue()));
            }
        }
        // Reset afterwards so the next selection can add up to eight again.
        this.activity.astr = 0;
        Log.i("quchonga", "点击单个框3" + this.activity.strnext);
        FavouriteBoolean.strnext = this.activity.strnext;
        FavouriteBoolean.strdouble = this.activity.strduoble;
        this.activity.image.setImageBitmap(createBitmap);
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight());
        this.activity.base(createBitmap2);
    }
}

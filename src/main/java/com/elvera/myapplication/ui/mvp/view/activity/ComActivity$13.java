package com.elvera.myapplication.ui.mvp.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * Glide target that outlines the box in position using colors[index] on a copy of the image and
 * passes a further copy to base. The name and value lists are left untouched.
 */
class ComActivity$13 extends SimpleTarget<Bitmap> {
    final ComActivity activity;
    final List position;
    final int index;

    ComActivity$13(ComActivity comActivity, List list, int i) {
        this.activity = comActivity;
        this.position = list;
        this.index = i;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.image.setImageBitmap(bitmap);
        Log.i("image size", bitmap.getWidth() + "  " + bitmap.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        // position is a single [left, top, right, bottom] box, and index must fall within colors.
        Rect rect = new Rect(((Integer) this.position.get(0)).intValue(), ((Integer) this.position.get(1)).intValue(), ((Integer) this.position.get(2)).intValue(), ((Integer) this.position.get(3)).intValue());
        this.activity.paint.setColor(this.activity.colors[this.index].intValue());
        canvas.drawRect(rect, this.activity.paint);
        this.activity.image.setImageBitmap(createBitmap);
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight());
        this.activity.base(createBitmap2);
    }
}

package com.elvera.myapplication.ui.mvp.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elvera.myapplication.bean.BeanCom;

import java.util.List;

/**
 * Glide target that outlines each box from position on a copy of the loaded image and crops each
 * box into bmpList for the adapter.
 */
class ComActivity$10 extends SimpleTarget<Bitmap> {
    final ComActivity activity;
    final List position;

    ComActivity$10(ComActivity comActivity, List list) {
        this.activity = comActivity;
        this.position = list;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int i = 0;
        this.activity.image.setImageBitmap(bitmap);
        // A Canvas needs a mutable bitmap; this blank one is mutable, so the loaded image is drawn
        // onto it first.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        for (List list : (List<List>) this.position) {
            // Each entry is [left, top, right, bottom]. Crop size is right minus left by bottom
            // minus top, so [10,20,110,70] gives 100x50.
            Rect rect = new Rect(((Integer) list.get(0)).intValue(), ((Integer) list.get(1)).intValue(), ((Integer) list.get(2)).intValue(), ((Integer) list.get(3)).intValue());
            int intValue = ((Integer) list.get(2)).intValue() - ((Integer) list.get(0)).intValue();
            int intValue2 = ((Integer) list.get(3)).intValue() - ((Integer) list.get(1)).intValue();
            this.activity.bmpList.add(new BeanCom(Bitmap.createBitmap(bitmap, ((Integer) list.get(0)).intValue(), ((Integer) list.get(1)).intValue(), intValue, intValue2), false));
            // colors needs at least one entry per box, in the same order as position.
            this.activity.paint.setColor(this.activity.colors[i].intValue());
            i++;
            canvas.drawRect(rect, this.activity.paint);
        }
        this.activity.comAdapter.notifyDataSetChanged();
        this.activity.image.setImageBitmap(createBitmap);
    }
}

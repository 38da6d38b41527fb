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
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Glide target that outlines boxes on a copy of the image. It then fills strnext and strduoble
 * with up to eight top-valued names and publishes them to FavouriteBoolean.
 */
class ComActivity$11 extends SimpleTarget<Bitmap> {
    final ComActivity activity;
    final List position;
    final int numbers;
    final int index;

    ComActivity$11(ComActivity comActivity, int i, List list, int i2) {
        this.activity = comActivity;
        this.numbers = i;
        this.position = list;
        this.index = i2;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.image.setImageBitmap(bitmap);
        Log.i("image size", bitmap.getWidth() + "  " + bitmap.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        // With numbers 1, only the box at index is outlined. With 2, every box is outlined, all in
        // the index colour. Any other value only copies the image.
        if (this.numbers == 1) {
            List list = (List) this.position.get(this.index);
            Rect rect = new Rect(((Integer) list.get(0)).intValue(), ((Integer) list.get(1)).intValue(), ((Integer) list.get(2)).intValue(), ((Integer) list.get(3)).intValue());
            this.activity.paint.setColor(((Integer) this.activity.listcolors.get(this.index)).intValue());
            canvas.drawRect(rect, this.activity.paint);
            HashMap hashMap = (HashMap) this.activity.onetops.get(this.index);
            List arrayList = new ArrayList(hashMap.entrySet());
            Collections.sort(arrayList, new ComActivity$11$1(this));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Map.Entry<String, Double> entry = (Map.Entry<String, Double>) it.next();
                // astr is shared with the other targets and is not reset here, so at most eight
                // entries are added across calls. Only the single-box tap target sets it back to
                // zero.
                if (this.activity.astr < 8) {
                    Log.i("quchong", "排序之后的map姓名：" + entry.getKey() + "--年龄：" + entry.getValue());
                    ComActivity comActivity = this.activity;
                    comActivity.astr++;
                    this.activity.strnext.add(entry.getKey());
                    this.activity.strduoble.add(entry.getValue());
                }
            }
            FavouriteBoolean.strnext = this.activity.strnext;
            FavouriteBoolean.strdouble = this.activity.strduoble;
        } else if (this.numbers == 2) {
            for (List list2 : (List<List>) this.position) {
                Rect rect2 = new Rect(((Integer) list2.get(0)).intValue(), ((Integer) list2.get(1)).intValue(), ((Integer) list2.get(2)).intValue(), ((Integer) list2.get(3)).intValue());
                Log.i("quchong", "i" + this.index);
                this.activity.paint.setColor(((Integer) this.activity.listcolors.get(this.index)).intValue());
                canvas.drawRect(rect2, this.activity.paint);
            }
            // Merges the first baseidListnamenumbersum.size() maps of onetops. When a key repeats,
            // the later map's value wins. onetops must have at least that many entries.
            for (int i = 0; i < this.activity.baseidListnamenumbersum.size(); i++) {
                HashMap hashMap2 = (HashMap) this.activity.onetops.get(i);
                Log.i("quchong", "0map" + hashMap2);
                for (String str : (Set<String>) hashMap2.keySet()) {
                    Double valueOf = (Double) hashMap2.get(str);
                    this.activity.stringStringHashMaps.put(str, valueOf.doubleValue());
                }
            }
            List arrayList2 = new ArrayList(this.activity.stringStringHashMaps.entrySet());
            Log.i("quchong", "排序之前的map" + this.activity.stringStringHashMaps);
            // Sorting works on a copy of the entries; putting them back at the next step leaves
            // every value unchanged.
            Collections.sort(arrayList2, new ComActivity$11$2(this));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Map.Entry<String, Double> entry2 = (Map.Entry<String, Double>) it2.next();
                this.activity.stringStringHashMaps.put(entry2.getKey(), entry2.getValue());
                Log.i("quchong", "排序之后的map姓名：" + entry2.getKey() + "--年龄：" + entry2.getValue());
                if (this.activity.astr < 8) {
                    ComActivity comActivity2 = this.activity;
                    comActivity2.astr++;
                    this.activity.strnext.add(entry2.getKey());
                    this.activity.strduoble.add(entry2.getValue());
                }
            }
            FavouriteBoolean.strnext = this.activity.strnext;
            FavouriteBoolean.strdouble = this.activity.strduoble;
        }
        this.activity.image.setImageBitmap(createBitmap);
        // base receives its own copy, separate from the bitmap shown in image.
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight());
        this.activity.base(createBitmap2);
        // Clearing position empties the caller's list, so that list holds no boxes after this
        // call.
        this.position.clear();
    }
}

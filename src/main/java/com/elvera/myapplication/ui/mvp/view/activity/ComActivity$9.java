package com.elvera.myapplication.ui.mvp.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elvera.myapplication.bean.BeanCom;
import com.elvera.myapplication.utils.FavouriteBoolean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Glide target that outlines every box in its own colour and records the colours. When repetition
 * is 1 it drops repeated boxes, crops the remaining ones into bmpList, and on finishovertwo 5
 * ranks the merged scores.
 */
class ComActivity$9 extends SimpleTarget<Bitmap> {
    final ComActivity activity;
    final Integer[] colorss;
    final List position;
    final List baseidListnamenumbertwo;
    final int repetition;

    ComActivity$9(ComActivity comActivity, Integer[] numArr, List list, List list2, int i) {
        this.activity = comActivity;
        this.colorss = numArr;
        this.position = list;
        this.baseidListnamenumbertwo = list2;
        this.repetition = i;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Arrays.asList is backed by colorss, so integers reflects later writes to that array.
        this.activity.integers = Arrays.asList(this.colorss);
        this.activity.image.setImageBitmap(bitmap);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        int i = 0;
        // colorss needs one entry per box. Boxes are drawn before repeats are removed, so repeated
        // boxes are still outlined.
        for (List list : (List<List>) this.position) {
            Rect rect = new Rect(((Integer) list.get(0)).intValue(), ((Integer) list.get(1)).intValue(), ((Integer) list.get(2)).intValue(), ((Integer) list.get(3)).intValue());
            this.activity.paint.setColor(this.colorss[i].intValue());
            i++;
            canvas.drawRect(rect, this.activity.paint);
        }
        Log.i("quchong", "没删之前的position: " + this.position + " 重复的下标" + this.baseidListnamenumbertwo);
        // Reads colors.length entries from colorss, so colorss must be at least as long as colors.
        for (int j = 0; j < this.activity.colors.length; j++) {
            this.activity.listcolors.add(this.colorss[j]);
        }
        if (this.repetition == 1) {
            // remove from the end so earlier indices stay valid
            for (int j = this.baseidListnamenumbertwo.size() - 1; j >= 0; j--) {
                // remove(int) removes by position, not by value. The indices must be ascending for
                // back-to-front removal to leave the earlier ones valid.
                this.position.remove(((Integer) this.baseidListnamenumbertwo.get(j)).intValue());
                this.activity.listcolors.remove(((Integer) this.baseidListnamenumbertwo.get(j)).intValue());
            }
            // baseidListnamenumbersum grows on every call, and its size later decides how many
            // onetops maps are merged.
            this.activity.baseidListnamenumbersum.addAll(this.activity.baseidListnamenumber);
            this.activity.baseidListnamenumbersum.addAll(this.baseidListnamenumbertwo);
            Log.i("quchong", "删掉之后的position:" + this.position);
        }
        // Cropping comes after removal, so bmpList only receives the kept boxes.
        for (List list2 : (List<List>) this.position) {
            int intValue = ((Integer) list2.get(2)).intValue() - ((Integer) list2.get(0)).intValue();
            this.activity.bmpList.add(new BeanCom(Bitmap.createBitmap(bitmap, ((Integer) list2.get(0)).intValue(), ((Integer) list2.get(1)).intValue(), intValue, ((Integer) list2.get(3)).intValue() - ((Integer) list2.get(1)).intValue()), false));
        }
        if (this.activity.finishovertwo == 5) {
            int j = 0;
            // onetops must hold at least baseidListnamenumbersum.size() maps. A later map
            // overwrites equal keys.
            while (j < this.activity.baseidListnamenumbersum.size()) {
                HashMap hashMap = (HashMap) this.activity.onetops.get(j);
                Log.i("quchong", i + "map" + hashMap);
                for (String str : (Set<String>) hashMap.keySet()) {
                    Double valueOf = (Double) hashMap.get(str);
                    this.activity.stringStringHashMaps.put(str, valueOf.doubleValue());
                }
                j++;
            }
            List arrayList = new ArrayList(this.activity.stringStringHashMaps.entrySet());
            Log.i("quchong", "排序之前的map" + this.activity.stringStringHashMaps);
            Collections.sort(arrayList, new ComActivity$9$1(this));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Map.Entry<String, Double> entry = (Map.Entry<String, Double>) it.next();
                this.activity.stringStringHashMaps.put(entry.getKey(), entry.getValue());
                Log.i("quchong", "排序之后的map姓名：" + entry.getKey() + "--年龄：" + entry.getValue());
                if (this.activity.astr < 8) {
                    ComActivity comActivity = this.activity;
                    comActivity.astr++;
                    this.activity.strnext.add(entry.getKey());
                    this.activity.strduoble.add(entry.getValue());
                }
            }
            FavouriteBoolean.strnext = this.activity.strnext;
            FavouriteBoolean.strdouble = this.activity.strduoble;
        }
        this.activity.comAdapter.notifyDataSetChanged();
        this.activity.image.setImageBitmap(createBitmap);
    }
}

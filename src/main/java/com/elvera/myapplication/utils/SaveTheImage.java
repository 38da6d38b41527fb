/*
 * Persists a bitmap in two places. It writes a JPEG named by the current millisecond into app
 * storage and publishes that path through the shared FavouriteBoolean.picturePath. It also inserts
 * a copy into MediaStore's images.
 */
package com.elvera.myapplication.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveTheImage {

    /**
     * Writes the picture as a JPEG file in the app's pictures folder, adds a copy to the gallery,
     * and leaves the file's path in FavouriteBoolean.picturePath for the upload. The bitmap is only
     * read, so the caller may recycle it afterwards.
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        // getExternalFilesDir returns null when external storage is unavailable, so internal files
        // storage is the fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        // The name is System.currentTimeMillis digits followed by .jpg.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the gallery insert and the path update are both skipped, so
            // picturePath keeps the previous save's value.
            return;
        }
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, file.getName(), null);
        FavouriteBoolean.picturePath = file.getAbsolutePath();
    }
}

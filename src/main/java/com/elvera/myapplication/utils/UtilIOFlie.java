/*
 * Keeps one text value in skintype.txt under the application's files directory, found through the
 * utilcode Utils so no Context is passed in. writes overwrites the file, and ReadTxtFile returns
 * its whole content.
 */
package com.elvera.myapplication.utils;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the last skin report (the reply's JSON) in a file of the app's own files folder.
 */
public class UtilIOFlie {

    /**
     * Resolved on every call, which requires Utils to hold an application at that moment.
     */
    private static File file() {
        return new File(Utils.getApp().getFilesDir(), "skintype.txt");
    }

    /**
     * The saved report, or "" when none was saved or it cannot be read.
     */
    public static String ReadTxtFile() {
        File file = file();
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Chunks are gathered in memory and decoded once at the end, so a UTF-8 character
            // split across two 4096-byte reads still decodes correctly.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Saves the report, replacing the one saved before.
     */
    public static void writes(String text) throws IOException {
        // FileOutputStream truncates the existing file. An IOException propagates to the caller
        // instead of being swallowed as in ReadTxtFile.
        try (OutputStream out = new FileOutputStream(file())) {
            out.write(text.getBytes("UTF-8"));
        }
    }
}

/*
 * Opens a local SQLite database through SQLiteOpenHelper and, when the file is first created,
 * defines the pxb and skintyperesult tables.
 */
package com.elvera.myapplication.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class MySql extends SQLiteOpenHelper {

    /**
     * The name, factory and version arguments are ignored: every instance uses pixiaobao.db, the
     * default cursor factory and version 1.
     */
    public MySql(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, "pixiaobao.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table pxb(uuid varcher(50),uid varcher(50),download_channel varcher(50),system_num varcher(50),phone_type varcher(50),screen_width varcher(50),screen_height varcher(50),net varcher(50),operator_sys varcher(50),time varcher(50))");
        sqLiteDatabase.execSQL("create table skintyperesult(tiele varchar(50),result varchar(150),resulttext varchar(150))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}

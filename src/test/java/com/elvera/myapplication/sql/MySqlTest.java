/*
 * Checks MySql's schema on a real SQLite database under Robolectric. Asking for a writable
 * database creates it. The test then confirms both tables exist and round-trips one row through
 * skintyperesult, including non-ASCII text. Parameters are bound, so the Chinese values pass
 * without quoting issues.
 */
package com.elvera.myapplication.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySqlTest {

    @Test
    public void createsTablesAndReadsBackARow() {
        // The name argument is "ignored", yet the file checked is pixiaobao.db, so the test
        // asserts that the helper uses its own fixed name.
        MySql mySql = new MySql(RuntimeEnvironment.getApplication(), "ignored", null, 1);
        SQLiteDatabase db = mySql.getWritableDatabase();
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("pixiaobao.db").exists());
        // A count of 2 means both tables exist, since table names in sqlite_master are unique.
        try (Cursor tables = db.rawQuery("select name from sqlite_master where type='table' and name in (?, ?)",
                new String[]{"pxb", "skintyperesult"})) {
            assertEquals(2, tables.getCount());
        }
        // Only tiele, result and resulttext are given, so every other column must accept null or
        // have a default.
        db.execSQL("insert into skintyperesult(tiele, result, resulttext) values (?, ?, ?)",
                new Object[]{"干性 or 油性", "轻微干", "text"});
        try (Cursor row = db.rawQuery("select result, resulttext from skintyperesult where tiele = ?",
                new String[]{"干性 or 油性"})) {
            assertTrue(row.moveToFirst());
            assertEquals("轻微干", row.getString(0));
            assertEquals("text", row.getString(1));
        }
        // Closing the helper also closes db, which was taken from it.
        mySql.close();
    }
}

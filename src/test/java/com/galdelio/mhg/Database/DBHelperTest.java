/*
 * Opens the app's database through DBHelper under Robolectric, adds one cart line to the car table
 * and reads it back by my_user_id, checking that the table exists with these columns and that the
 * number is returned as stored.
 */
package com.galdelio.mhg.Database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    @Test
    public void cartTableKeepsLinesPerUser() {
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues line = new ContentValues();
        line.put("my_user_id", "7");
        line.put("goods_id", "12");
        line.put("number", "2");
        db.insert("car", null, line);
        // Filtering by user 7 finds exactly the one line inserted above.
        try (Cursor c = db.rawQuery("select number from car where my_user_id = ?", new String[]{"7"})) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("2", c.getString(0));
        }
    }
}

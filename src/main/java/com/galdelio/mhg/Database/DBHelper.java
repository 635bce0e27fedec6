/*
 * Sets up the SQLite database store.db, which on first creation builds one table, car, holding
 * cart rows. DBManager hands an instance of this helper to DBHelperManager and runs all its
 * queries against that table.
 */
package com.galdelio.mhg.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION =1;//数据库版本号
    private static final String DATABASE_NAME="store.db";//数据库名

    public DBHelper(Context context){
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Every column but id is varchar, so counts and prices are kept as text, and callers parse
        // them, as addCarGoods does with number.
        sqLiteDatabase.execSQL("create table car(" +
                "id integer primary key autoincrement, " +
                "my_user_id varchar, " +
                "goods_id varchar, " +
                "tag varchar, " +
                "tag_content varchar, " +
                "number varchar, " +
                "image varchar, " +
                "title varchar," +
                "price varchar," +
                "original_price varchar," +
                "gold varchar," +
                "is_exchange varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}

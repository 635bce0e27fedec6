/*
 * Reads and writes shopping-cart rows in the car table for one user at a time, copying each column
 * to or from a CarBean field by field. The constructor has to run first, since it builds the
 * DBHelper and passes it to DBHelperManager; every method then gets its database from
 * DBHelperManager and hands it back through closeWritableDatabase when done. addCarGoods calls
 * findRequest and then either inserts a row or calls updateCarGoods, so adding an item that is
 * already in the cart raises its count instead of adding a second row.
 */
package com.galdelio.mhg.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.galdelio.mhg.bean.CarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 对数据库进行操作方法
 * */

public class DBManager {

    /**
     * Each new DBManager builds another DBHelper and passes it to initializeInstance before any
     * method below calls getInstance.
     */
    public DBManager(Context context) {
        //创建数据库
        DBHelper mDBHelper = new DBHelper(context);
        DBHelperManager.initializeInstance(mDBHelper);
    }

    /**
     * 购物车增加信息
     * */
    public int addCarGoods(String userID,CarBean carBean){
        //查询是有有商品的信息
        CarBean car = findRequest(userID, carBean);
        // findRequest sets the id only when a row matches on user, goods_id, tag_content and
        // is_exchange, so an empty id means this item is not yet in the cart.
        if(TextUtils.isEmpty(car.getId())){
            //如果是空数据 存入数据库
            int insertId = 0;
            //打开写
            SQLiteDatabase db = DBHelperManager.getInstance().openWritableDatabase(true);
            //添加数据库数据
            ContentValues cv = new ContentValues();
            // The user ID is stored on the row, so queryCarGoods, deleteCarGoods and
            // updateCarGoods can limit themselves to that user's rows.
            cv.put("my_user_id",userID);
            cv.put("goods_id",carBean.getGoods_id());
            cv.put("tag",carBean.getTag());
            cv.put("tag_content",carBean.getTag_content());
            cv.put("number",carBean.getNumber());
            cv.put("image",carBean.getImage());
            cv.put("title",carBean.getTitle());
            cv.put("price",carBean.getPrice());
            cv.put("original_price",carBean.getOriginal_price());
            cv.put("gold",carBean.getGold());
            cv.put("is_exchange",carBean.getIs_exchange());
            //插入数据
            insertId = (int) db.insert("car",null,cv);
            //关闭数据库
            DBHelperManager.getInstance().closeWritableDatabase();
            // The id of the new row as insert gives it, narrowed to int; insert gives -1 when the
            // row is not written.
            return insertId;
        } else {
            //如果不为空 在原来的商品的基础上加商品数量
            //把购物车内商品的数量加上
            car.setNumber(""+(Integer.parseInt(car.getNumber())+Integer.parseInt(carBean.getNumber())));
            // Rewrites the matched row by its id with the bean read from the table, so only number
            // changes; the price, title and other fields of the passed carBean are not written.
            updateCarGoods(userID,car.getId(),car);
            // -1 tells the caller the item was merged into an existing row.
            return -1;
        }
    }

    /**
     * 查询购物车商品
     * */
    public CarBean findRequest(String userID,CarBean carBean){
        SQLiteDatabase db = DBHelperManager.getInstance().openWritableDatabase(false);
        Cursor cursor = null;
        // All four values are bound as strings; a null among them, such as a bean with no
        // tag_content, makes the query fail instead of matching NULL columns.
        cursor = db.rawQuery("select * from car where my_user_id=? and goods_id=?and tag_content=?and is_exchange=?",new String[]{userID,carBean.getGoods_id(),carBean.getTag_content(),carBean.getIs_exchange()});
        // Returned even when nothing matches, with its id left unset, which is what addCarGoods
        // tests; my_user_id is never copied onto it.
        CarBean carBean1 = new CarBean();
        if(cursor!=null){
            // If several rows match, each pass overwrites the same bean, so the values of the last
            // row read are kept.
            while (cursor.moveToNext()) {
                // The integer id becomes a string, e.g. 7 becomes "7", because CarBean keeps the
                // id as a string and the update and delete calls take it in that form.
                carBean1.setId("" + cursor.getInt(cursor.getColumnIndex("id")));
                carBean1.setGoods_id(cursor.getString(cursor.getColumnIndex("goods_id")));
                carBean1.setTag(cursor.getString(cursor.getColumnIndex("tag")));
                carBean1.setTag_content(cursor.getString(cursor.getColumnIndex("tag_content")));
                carBean1.setNumber(cursor.getString(cursor.getColumnIndex("number")));
                carBean1.setImage(cursor.getString(cursor.getColumnIndex("image")));
                carBean1.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                carBean1.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                carBean1.setOriginal_price(cursor.getString(cursor.getColumnIndex("original_price")));
                carBean1.setGold(cursor.getString(cursor.getColumnIndex("gold")));
                carBean1.setIs_exchange(cursor.getString(cursor.getColumnIndex("is_exchange")));
            }
            cursor.close();
        }
        // Each method hands the database back here after its work, whichever flag it was opened
        // with.
        DBHelperManager.getInstance().closeWritableDatabase();
        return carBean1;
    }

    /**
     * 按用户和兑换类型查询购物车商品列表
     * */
    public List<CarBean> queryCarGoods(String userID,String isExchange){
        SQLiteDatabase db = DBHelperManager.getInstance().openWritableDatabase(false);
        Cursor cursor = null;
        // Starts empty, so a user with no rows of that is_exchange value gets an empty list, not
        // null.
        List<CarBean> list = new ArrayList<>();
        cursor = db.rawQuery("select * from car where my_user_id=? and is_exchange=?",new String[]{userID,isExchange});
        if(cursor!=null){
            while (cursor.moveToNext()) {
                // A new bean for each row, so the list entries do not share state.
                CarBean carBean1 = new CarBean();
                carBean1.setId("" + cursor.getInt(cursor.getColumnIndex("id")));
                carBean1.setGoods_id(cursor.getString(cursor.getColumnIndex("goods_id")));
                carBean1.setTag(cursor.getString(cursor.getColumnIndex("tag")));
                carBean1.setTag_content(cursor.getString(cursor.getColumnIndex("tag_content")));
                carBean1.setNumber(cursor.getString(cursor.getColumnIndex("number")));
                carBean1.setImage(cursor.getString(cursor.getColumnIndex("image")));
                carBean1.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                carBean1.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                carBean1.setOriginal_price(cursor.getString(cursor.getColumnIndex("original_price")));
                carBean1.setGold(cursor.getString(cursor.getColumnIndex("gold")));
                carBean1.setIs_exchange(cursor.getString(cursor.getColumnIndex("is_exchange")));
                list.add(carBean1);
            }
            cursor.close();
        }
        DBHelperManager.getInstance().closeWritableDatabase();
        return list;
    }

    /**
     * 删除购物车信息
     * */
    public void deleteCarGoods(String userID,String carId) {
        SQLiteDatabase db = DBHelperManager.getInstance().openWritableDatabase(true);
        // Deletes only when both the user and the row id match, so an id from another user's row
        // removes nothing.
        db.delete("car", "my_user_id=? and id=?", new String[]{userID,carId});
        DBHelperManager.getInstance().closeWritableDatabase();
    }

    /**
     * 更新购物车信息
     * */
    public void updateCarGoods(String userID,String carId,CarBean carBean) {
        // Every column is overwritten, my_user_id included, so any field left null in the bean is
        // written as NULL.
        SQLiteDatabase db = DBHelperManager.getInstance().openWritableDatabase(true);
        //添加数据库数据
        ContentValues cv = new ContentValues();
        // The row is picked by both userID and carId below, so a carId alone cannot reach another
        // user's row.
        cv.put("my_user_id",userID);
        cv.put("goods_id",carBean.getGoods_id());
        cv.put("tag",carBean.getTag());
        cv.put("tag_content",carBean.getTag_content());
        cv.put("number",carBean.getNumber());
        cv.put("image",carBean.getImage());
        cv.put("title",carBean.getTitle());
        cv.put("price",carBean.getPrice());
        cv.put("original_price",carBean.getOriginal_price());
        cv.put("gold",carBean.getGold());
        cv.put("is_exchange",carBean.getIs_exchange());
        //根据用户名和id判断是那一条数据
        db.update("car", cv, "my_user_id=? and id=?", new String[]{userID,carId});
        DBHelperManager.getInstance().closeWritableDatabase();
    }


}

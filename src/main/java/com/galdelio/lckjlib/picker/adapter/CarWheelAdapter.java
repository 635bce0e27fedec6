/*
 * Holds one wheel's row texts and the pixel height of a row, both read by the picker.
 */
package com.galdelio.lckjlib.picker.adapter;

import android.content.Context;

import java.util.List;

/**
 * The rows of one picker wheel and the height in pixels of one row.
 */
public class CarWheelAdapter {

    private final List<String> mItems;
    private final int mItemHeight;

    public CarWheelAdapter(Context context, List<String> items, int itemHeight) {
        mItems = items;
        mItemHeight = itemHeight;
    }

    public int getItemsCount() {
        // A null list counts as empty, which makes the picker hide the wheel.
        return mItems == null ? 0 : mItems.size();
    }

    public String getItem(int index) {
        // index must lie within the list.
        return mItems.get(index);
    }

    public int getItemHeight() {
        return mItemHeight;
    }
}

/*
 * RecyclerView adapter that reads its size from a list it shares with its owner. Each row inflates
 * item_bill without binding anything, so every row looks the same.
 */
package com.galdelio.mhg.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelio.ckb.R;
import com.galdelio.mhg.my.bean.BillRecordData;

import java.util.ArrayList;

/**
 * BillRecordActivity's rows: one item_bill row per entry of the shared list. BillRecordData has no
 * fields, so the rows carry no text.
 */
public class BillRecordAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list object itself, not a copy, so the owner must call a notify method after
     * changing it.
     */
    private final ArrayList<BillRecordData> datas;

    public BillRecordAdapter(ArrayList<BillRecordData> list) {
        datas = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Left empty: a recycled row keeps whatever the layout defines.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Read on every call, so changes to the shared list show at the next notify.
        return datas.size();
    }

    /**
     * Holds only the row's root view; there are no child views to cache.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}

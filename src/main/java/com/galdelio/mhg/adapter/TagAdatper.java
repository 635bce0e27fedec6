/*
 * Shows the values of the first spec group of the goods in a CommodityDetailsActivity as tags. No
 * copy is kept: every item count and bind reads the activity's data field again through values().
 * So the list matches whatever that field holds when the RecyclerView asks, and any null or empty
 * level of it gives an empty list.
 */
package com.galdelio.mhg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.ckb.network.ListBean;
import com.galdelio.ckb.network.SpecArrBean;
import com.galdelio.mhg.activity.CommodityDetailsActivity;

import java.util.Collections;
import java.util.List;

/**
 * The values of the first spec group (for example the colours) of the goods shown by the
 * CommodityDetailsActivity it is given, read from the activity's loaded data; empty until that
 * data has arrived.
 */
public class TagAdatper extends RecyclerView.Adapter {
    private final CommodityDetailsActivity mActivity;

    /**
     * The context must be a CommodityDetailsActivity, or this cast throws ClassCastException.
     */
    public TagAdatper(Context context) {
        mActivity = (CommodityDetailsActivity) context;
    }

    /**
     * Each step of the chain is checked in order (data, spec_arr, its first group, that group's
     * list), and any missing step gives an empty list rather than a NullPointerException.
     */
    private List<ListBean> values() {
        if (mActivity.data == null || mActivity.data.getSpec_arr() == null || mActivity.data.getSpec_arr().isEmpty()) {
            return Collections.emptyList();
        }
        SpecArrBean first = mActivity.data.getSpec_arr().get(0);
        return first.getList() == null ? Collections.<ListBean>emptyList() : first.getList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tv.setText(values().get(position).getVal());
    }

    @Override
    public int getItemCount() {
        return values().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}

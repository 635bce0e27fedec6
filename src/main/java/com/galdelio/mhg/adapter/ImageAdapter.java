/*
 * Shows a list of image addresses as item_image rows, loading each address into its row's single
 * ImageView on bind. There are no clicks and no per-holder state: the row at position n always
 * shows the nth address of the caller's list.
 */
package com.galdelio.mhg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.imageloader.ImageLoader;

import java.util.List;

/**
 * The goods detail pictures, one full-width picture per row, from the caller's list of addresses.
 */
public class ImageAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Held by reference, so changes to it appear only after the caller notifies the adapter.
     */
    private final List<String> mData;

    public ImageAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The image is loaded on every bind, so a recycled row always shows the address at its new
        // position.
        ImageLoader.loadImage(mData.get(position), ((ViewHolder) holder).iv);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}

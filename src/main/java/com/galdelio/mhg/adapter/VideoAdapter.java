/*
 * Gives the video grid a fixed number of identical tiles from the item_video layout, and each tile
 * opens VideoActivity. Nothing is bound per position. The click listener is set once, when the
 * holder is created, because every tile leads to the same screen.
 */
package com.galdelio.mhg.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelio.ckb.R;
import com.galdelio.mhg.activity.VideoActivity;

/**
 * The video tab's grid (VideoFragment). The app has no video list to load (VideoFragment's
 * initData fetches nothing), so it shows a fixed set of placeholder tiles, like the placeholder
 * rows of BillRecordActivity; a tap opens the video screen.
 */
public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Fixed number of tiles the grid shows; getItemCount returns it directly.
     */
    private static final int TILE_COUNT = 6;
    private final Context mContext;

    public VideoAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return TILE_COUNT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VideoActivity.class));
                }
            });
        }
    }
}

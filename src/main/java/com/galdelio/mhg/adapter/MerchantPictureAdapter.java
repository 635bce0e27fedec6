/*
 * Shows a merchant's pictures in a RecyclerView, one PicData per row. onBindViewHolder hands each
 * holder the whole list plus its own item. The holder loads the item's image, shows the count
 * label only on the first row, and on a tap opens MerchantPhotosActivity with the full list as the
 * "data" extra.
 */
package com.galdelio.mhg.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.activity.MerchantPhotosActivity;
import com.galdelio.mhg.merchat.bean.PicData;

import java.util.ArrayList;

public class MerchantPictureAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference rather than copied; getItemCount and onBindViewHolder read it directly, so
     * the list must not be null.
     */
    private ArrayList<PicData> datas;

    public MerchantPictureAdapter(ArrayList<PicData> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound, though onCreateViewHolder only ever creates
        // this ViewHolder.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = ((ViewHolder) holder);
            viewHolder.setData(datas, datas.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_count)
        TextView tvCount;
        private ArrayList<PicData> datas;
        private PicData data;
        private int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads the datas field at tap time, so it sends whatever list the last
            // setData call stored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), MerchantPhotosActivity.class)
                            .putExtra("data", datas));
                }
            });
        }

        public void setData(ArrayList<PicData> datas, PicData data, int position) {
            this.datas = datas;
            this.data = data;
            this.position = position;
            // Only position 0 shows the count; for example, the first picture row displays its
            // getCount value and every later row hides the label.
            tvCount.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            tvCount.setText(String.valueOf(this.data.getCount()));
            ImageLoader.loadImage(this.data.getUrl(), ivPicture, 5, 0);

        }
    }
}

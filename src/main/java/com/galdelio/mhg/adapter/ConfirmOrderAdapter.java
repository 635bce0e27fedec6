/*
 * Binds each settled goods line of the order being confirmed to one item_confirm_order row. The
 * adapter indexes into the caller's list, and each holder copies one DataBean into its five views.
 * Rows are display only: no row has a click listener, and the adapter never changes the list.
 */
package com.galdelio.mhg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.network.bean.JiesuanResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;

import java.util.List;

/**
 * The goods lines of the order being confirmed, as api/order/jiesuan returned them: picture, name,
 * chosen spec, unit price and number.
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it live, so a caller
     * that changes it must notify the adapter itself.
     */
    private final List<JiesuanResponse.DataBean> mData;

    public ConfirmOrderAdapter(Context context, List<JiesuanResponse.DataBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's own size params
        // while leaving the attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodsImg;
        TextView tvTitle;
        TextView tvTag;
        TextView tvPrice;
        TextView tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
        }

        void setData(JiesuanResponse.DataBean data) {
            ImageLoader.loadImage(data.getImg(), ivGoodsImg, 5, 0);
            tvTitle.setText(data.getName());
            tvTag.setText(data.getProp_name());
            tvPrice.setText(data.getPrice());
            // The quantity gets an x in front: a buy_number of 3 reads "x3".
            tvCount.setText("x" + data.getBuy_number());
        }
    }
}

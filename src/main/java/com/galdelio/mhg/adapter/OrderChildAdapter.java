/*
 * Binds each goods line of an order to an item_order_child row. When a listener has been given,
 * every row also sends its taps to it. All rows share that one listener object, which learns which
 * view was tapped but not which line.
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
import com.galdelio.jycm.network.bean.Order_listResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;

import java.util.List;

/**
 * The goods lines of one order (order list rows and the order detail): picture, name, spec, unit
 * price and number. A tap on a line goes to the listener given by setOnItemClick, if any.
 */
public class OrderChildAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<Order_listResponse.DataBean.OrderDetailBean> mData;
    /**
     * Optional; while it is null, onBindViewHolder attaches nothing.
     */
    private View.OnClickListener mOnItemClick;

    public OrderChildAdapter(Context context, List<Order_listResponse.DataBean.OrderDetailBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * The listener is attached in onBindViewHolder, so rows already bound get it only when they
     * are bound again; set it before the list is shown.
     */
    public void setOnItemClick(View.OnClickListener onItemClick) {
        mOnItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_child, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mData.get(position));
        if (mOnItemClick != null) {
            // The same listener goes on every row; it receives the tapped row view, not a
            // position.
            holder.itemView.setOnClickListener(mOnItemClick);
        }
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

        void setData(Order_listResponse.DataBean.OrderDetailBean data) {
            ImageLoader.loadImage(data.getGoods_img(), ivGoodsImg, 5, 0);
            tvTitle.setText(data.getGoods_name());
            tvTag.setText(data.getProp_name());
            tvPrice.setText(data.getPrice());
            // A buy_number of 2 shows "x2".
            tvCount.setText("x" + data.getBuy_number());
        }
    }
}

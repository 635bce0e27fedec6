/*
 * Fills an item_classify grid from a list of goods categories and, on a tap, opens
 * CommodityListActivity for the tapped category's id with an empty keyword. The list is shared
 * with the caller by reference. Each holder remembers its bound bean, so the one listener set in
 * its constructor always acts on the row currently shown.
 */
package com.galdelio.mhg.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.network.bean.ShopIndexResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.activity.CommodityListActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * The mall's category grid: icon and name of each goods category; a tap opens the goods list of
 * that category.
 */
public class HomeClassifyAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Kept by reference: the mall header refills it and calls notifyDataSetChanged.
     */
    private final List<ShopIndexResponse.DataBean.CategroyBean> mData;

    /**
     * @param cid parent category id of the listed categories; the mall header passes 0, the top
     *            level, whose categories are opened by their own id.
     */
    public HomeClassifyAdapter(Context context, int cid, List<ShopIndexResponse.DataBean.CategroyBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_classify is shared with the home category grid and HomeClassifyAdapter2, so its ids
        // iv and tv must stay in that layout for all three.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify, parent, false);
        return new ViewHolder(view);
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
        ImageView iv;
        TextView tv;
        /**
         * Replaced on every bind and read only inside the click listener.
         */
        private ShopIndexResponse.DataBean.CategroyBean data;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    v.getContext().startActivity(new Intent(v.getContext(), CommodityListActivity.class)
                            .putExtra("category_id", data.getId())
                            .putExtra("keyword", ""));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        void setData(ShopIndexResponse.DataBean.CategroyBean data) {
            this.data = data;
            ImageLoader.loadImage(data.getImg(), iv);
            tv.setText(data.getName());
        }
    }
}

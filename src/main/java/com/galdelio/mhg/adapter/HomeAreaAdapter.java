/*
 * Binds each promotion area bean to an item_home_area card and, on a tap, opens AreaListActivity
 * for it. Each holder keeps the bean it last bound, so the click listener, built once in the
 * constructor, always sends the type and name of the row now shown.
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
import com.galdelio.jycm.network.PromotionBean;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.activity.AreaListActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * The mall's promotion areas (limited-time offers, new arrivals...): picture and name of each; a
 * tap opens the area's goods list.
 */
public class HomeAreaAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Kept by reference: the mall header refills it and calls notifyDataSetChanged.
     */
    private final List<PromotionBean.DataBean> mData;

    public HomeAreaAdapter(Context context, List<PromotionBean.DataBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the card itself while the
        // layout's size params are kept.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_area, parent, false);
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
        ImageView ivArea;
        TextView tvAreaName;
        /**
         * Null until the first setData; RecyclerView binds a holder before showing it, so a tap
         * reads a bound bean.
         */
        private PromotionBean.DataBean data;

        ViewHolder(View itemView) {
            super(itemView);
            ivArea = itemView.findViewById(R.id.iv_area);
            tvAreaName = itemView.findViewById(R.id.tv_area_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The area list sends its "id" extra as the promotion type of get_type_goods,
                    // so the type goes there.
                    v.getContext().startActivity(new Intent(v.getContext(), AreaListActivity.class)
                            .putExtra("id", data.getType())
                            .putExtra("name", data.getName()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Stores the bean first, so the listener and the visible card always describe the same
         * area.
         */
        void setData(PromotionBean.DataBean data) {
            this.data = data;
            ImageLoader.loadImage(data.getImg(), ivArea, 5, 0);
            tvAreaName.setText(data.getName());
        }
    }
}

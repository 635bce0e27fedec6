/*
 * Shows the child categories of one parent in an item_classify grid and, on a tap, opens
 * CommodityListActivity with the parent id from the constructor and the child id from the tapped
 * bean. The holder is an inner, non-static class, so its listener can read the adapter's mContext
 * and mCategoryId. The listener is rebuilt on every bind around the current bean.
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

import java.util.List;

/**
 * Grid of the child categories of one mall category; a tap opens the goods list of that child
 * category. The list is the caller's own and is refreshed by the caller's notify calls.
 */
public class HomeClassifyAdapter2 extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<ShopIndexResponse.DataBean.CategroyBean> mData;
    /**
     * Parent category sent to the goods list as "category_id"; 0 means any parent.
     */
    private final int mCategoryId;

    public HomeClassifyAdapter2(Context context, List<ShopIndexResponse.DataBean.CategroyBean> data, int categoryId) {
        mContext = context;
        mData = data;
        mCategoryId = categoryId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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

    /**
     * Not static, so the click listener can reach mContext and mCategoryId of the enclosing
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);
        }

        private void setData(final ShopIndexResponse.DataBean.CategroyBean bean) {
            tv.setText(bean.getName());
            ImageLoader.loadImage(bean.getImg(), iv);
            // A new listener per bind captures the final bean, so a recycled view opens the child
            // it now shows; setting it replaces the previous listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's context starts the screen, not the tapped view's.
                    Intent intent = new Intent(mContext, CommodityListActivity.class);
                    intent.putExtra("category_id", mCategoryId);
                    intent.putExtra("cate_child_id", bean.getId());
                    intent.putExtra("keyword", "");
                    // A fixed goods_type of 1 and an empty keyword go with both ids on every tap.
                    intent.putExtra("goods_type", 1);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}

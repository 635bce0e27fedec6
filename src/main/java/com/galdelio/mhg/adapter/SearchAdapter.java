/*
 * Lists the saved search keywords, and a tap on a row repeats that search. The adapter reads the
 * list it is given and never changes it. Each bind sets the keyword text and a click listener; the
 * listener opens CommodityListActivity with "keyword" and "goods_type" extras and then closes the
 * hosting activity.
 */
package com.galdelio.mhg.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.mhg.activity.CommodityListActivity;
import com.galdelio.mhg.bean.SearchBean;

import java.util.List;

/**
 * The saved search keywords; tapping one searches it again, as the search button does: the goods
 * list opens with the keyword and the search screen closes.
 */
public class SearchAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<SearchBean.DataBean> mData;
    /**
     * Sent on to the goods list: 1 goods, 2 exchange goods.
     */
    private final int mGoodsType;

    /**
     * goodsType is passed through unchanged to every search this list starts.
     */
    public SearchAdapter(Context context, List<SearchBean.DataBean> data, int goodsType) {
        mContext = context;
        mData = data;
        mGoodsType = goodsType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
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
     * Inner rather than static, because the click handler reads mContext and mGoodsType.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }

        private void setData(final SearchBean.DataBean bean) {
            tv.setText(bean.getKeyword());
            // The listener is replaced on every bind, so a recycled row searches its new keyword,
            // not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CommodityListActivity.class);
                    intent.putExtra("keyword", bean.getKeyword());
                    intent.putExtra("goods_type", mGoodsType);
                    mContext.startActivity(intent);
                    // Only an Activity can be closed; with any other context the search screen
                    // stays open under the results.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            });
        }
    }
}

/*
 * Lays out goods cards from item_commodity and opens CommodityDetailsActivity on a tap. The
 * adapter-wide who value is handed to each holder at bind time. The holder uses it both to choose
 * how the price is shown and as the extra sent to the details screen. The public ViewHolder is
 * reused elsewhere, so its setData is the one place that decides the card's content.
 */
package com.galdelio.mhg.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.network.GetGoodsListBean;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.activity.CommodityDetailsActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * Goods grid: picture, name and price of each item; a tap opens the goods details. who is the
 * kind of goods shown (1 shop goods, 2 exchange goods) and goes to the details as its "who"
 * extra.
 */
public class HomeCommodityAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Kept by reference: the callers change it in place and call notifyDataSetChanged.
     */
    private final List<GetGoodsListBean.DataBean> mData;
    /**
     * Defaults to 1; setWho affects only later binds, so a caller who changes it after rows are
     * shown must notify the adapter to redraw them.
     */
    private int who = 1;

    public HomeCommodityAdapter(Context context, List<GetGoodsListBean.DataBean> data) {
        mContext = context;
        mData = data;
    }

    public void setWho(int who) {
        this.who = who;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commodity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mData.get(position), who);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * One goods card of item_commodity; MallAdapter uses it for its goods rows too.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadImg;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvOriginalPrice;
        /**
         * Both this and who are set by setData and read by the click listener, so a tap uses the
         * values of the last bind.
         */
        private GetGoodsListBean.DataBean data;
        private int who;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeadImg = itemView.findViewById(R.id.iv_head_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The details screen reads the id as a String.
                    v.getContext().startActivity(new Intent(v.getContext(), CommodityDetailsActivity.class)
                            .putExtra("id", String.valueOf(data.getId()))
                            .putExtra("who", who));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Shop goods (who 1) show the price in yuan and the struck-through original price;
         * exchange goods show the bare price (in coupons) and no original price, as the details
         * screen does.
         */
        public void setData(GetGoodsListBean.DataBean data, int who) {
            this.data = data;
            this.who = who;
            ImageLoader.loadImage(data.getImg(), ivHeadImg, 5, 0);
            tvTitle.setText(data.getName());
            // Any value other than 1, not only 2, takes the exchange branch.
            if (who == 1) {
                tvPrice.setText("¥" + data.getPrice());
                // Html.fromHtml turns the del tag into a strike-through span: a shop_price of 99
                // shows a crossed-out ¥99.
                tvOriginalPrice.setText(Html.fromHtml("<del>¥" + data.getShop_price() + "</del>"));
                // Visibility is set in both branches because holders are recycled: a card first
                // bound as exchange goods would otherwise keep the original price hidden when
                // reused for shop goods.
                tvOriginalPrice.setVisibility(View.VISIBLE);
            } else {
                // No ¥ sign here; the price text is shown as given.
                tvPrice.setText(data.getPrice());
                tvOriginalPrice.setVisibility(View.GONE);
            }
        }
    }
}

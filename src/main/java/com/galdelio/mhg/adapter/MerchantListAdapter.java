/*
 * Binds shop beans to item_merchant_list rows showing logo, name, category, discount, activity and
 * address. Each holder keeps its last bound bean, which the click listener reads at tap time, so
 * the listener set once in the constructor always opens the shop now shown. When there is no
 * discount, the label is hidden outright, unlike the home shop card, which leaves it empty but
 * visible.
 */
package com.galdelio.mhg.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.network.bean.ShopResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.activity.MerchantDetailActivity;

import java.util.List;

/**
 * Rows of the merchant list; a tap opens the merchant's detail screen with its id, gift scale and
 * activity text (the extras MerchantDetailActivity reads).
 */
public class MerchantListAdapter extends RecyclerView.Adapter<MerchantListAdapter.ViewHolder> {
    private List<ShopResponse.DataBean> datas;

    /**
     * The list is kept by reference: the activity changes it in place and calls notify.
     */
    public MerchantListAdapter(List<ShopResponse.DataBean> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvIndustry;
        TextView tvDiscount;
        TextView tvActivity;
        TextView tvAddress;
        /**
         * Set in setData; read at tap time for the id, scale and activity title.
         */
        private ShopResponse.DataBean data;

        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvIndustry = (TextView) itemView.findViewById(R.id.tv_industry);
            tvDiscount = (TextView) itemView.findViewById(R.id.tv_discount);
            tvActivity = (TextView) itemView.findViewById(R.id.tv_activity);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), MerchantDetailActivity.class)
                            .putExtra("id", data.getId())
                            .putExtra("merScale", data.getScale())
                            .putExtra("merActivity", data.getMerchantActivityTitle()));
                }
            });
        }

        void setData(ShopResponse.DataBean data) {
            this.data = data;
            ImageLoader.loadImage(data.getShop_pic(), ivLogo);
            tvName.setText(data.getShop_name());
            tvIndustry.setText(data.getCategory_name());
            // A discount of "0" (or none) means the shop gives no discount.
            String discount = data.getDiscount();
            // TextUtils.isEmpty covers both null and "", so this test matches the home card's
            // null-and-empty check.
            boolean hasDiscount = !TextUtils.isEmpty(discount) && !"0".equals(discount);
            // Visibility is set on every bind so that a recycled row that hid the label shows it
            // again for a shop with a discount: "9" shows "9折", while "0" hides it.
            tvDiscount.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
            tvDiscount.setText(hasDiscount ? discount + "折" : "");
            tvActivity.setText(data.getMerchantActivityTitle());
            tvAddress.setText(data.getShop_address());
        }
    }
}

/*
 * Shows the pay methods as a single-choice list and reports the chosen title to the hosting
 * screen. mSelected is the only state: it starts at row 0, whose title the constructor reports at
 * once, and a tap moves it, reports the new title and redraws every row so that only one radio
 * stays ticked. Each row also looks up a balance in the application's shared data map, keyed by
 * the title with any trailing "支付" removed.
 */
package com.galdelio.mhg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.mhg.bean.PayBean;
import com.galdelio.mhg.interf.SetPay;

import java.util.List;

/**
 * Pay-method list of a pay screen (the context, a SetPay): one row per PayBean, one of them
 * chosen. The first row starts chosen; the screen hears of every choice through setPay(title).
 * A row whose method has an amount in MainApplication's data map under its title without
 * "支付" (e.g. "余额", "花券") shows that amount.
 */
public class OrderPayAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<PayBean> mData;
    /**
     * Index of the ticked row; it starts at 0 to match the first title the constructor reports.
     */
    private int mSelected;

    /**
     * The context must implement SetPay, or the cast here and in the click handler throws
     * ClassCastException.
     */
    public OrderPayAdapter(Context context, List<PayBean> data) {
        mContext = context;
        mData = data;
        // An empty list reports nothing, so the screen keeps whatever pay title it had before.
        if (!mData.isEmpty()) {
            ((SetPay) mContext).setPay(mData.get(0).getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).setData(mData.get(position), position == mSelected);
        // The listener is set again on every bind, so a recycled row always reports its current
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = position;
                ((SetPay) mContext).setPay(mData.get(position).getName());
                // Rebinding every row is what unticks the row chosen before, since each bind sets
                // its radio from position == mSelected.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvBalance;
        RadioButton rbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvBalance = (TextView) itemView.findViewById(R.id.tv_balance);
            rbCheck = (RadioButton) itemView.findViewById(R.id.rb_check);
        }

        void setData(PayBean data, boolean checked) {
            ivIcon.setImageResource(data.getIcon());
            tvName.setText(data.getName());
            String name = data.getName();
            // The title "余额支付" becomes the key "余额", while a title without that suffix, such as
            // "花券", is used as it is.
            String label = name.endsWith("支付") ? name.substring(0, name.length() - 2) : name;
            Object amount = MainApplication.getInstance().getDataMap().get(label);
            // An empty text when nothing is found clears any amount a recycled row showed before.
            tvBalance.setText(amount == null ? "" : "可用：" + amount);
            rbCheck.setChecked(checked);
        }
    }
}

/*
 * Lists orders in a RecyclerView and wires each row's buttons to order actions. Each bind fills a
 * row from mData, builds a nested OrderChildAdapter for the order's items, and picks which of two
 * buttons to show, and what they say, from the order's status code. Taps are then routed by the
 * button's current text. Deleting or confirming receipt calls MyService under a progress dialog
 * and, on success, resets the owning OrderFragment to page 1 and reloads it. Other labels open
 * payment, detail or contact screens. mGoodsType, shared by all rows, changes price formatting and
 * is sent with every request and intent.
 */
package com.galdelio.mhg.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.DelOrderRequest;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Order_listResponse;
import com.galdelio.mhg.activity.OrderPayActivity;
import com.galdelio.mhg.fragment.OrderFragment;
import com.galdelio.mhg.my.ContactUsActivity;
import com.galdelio.mhg.order.OrderDetailActivity;
import com.galdelio.zfqg.widget.PayDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter {
    private final MyService mMyService;
    private final DataManager mDataManager;
    /**
     * Must be an Activity for the pay button, which casts it to start OrderPayActivity for a
     * result with request code 2.
     */
    private final Context mContext;
    /**
     * Its mPage and initData are used to reload the list after a delete or receipt confirmation
     * succeeds.
     */
    private final OrderFragment mOrderFragment;
    /**
     * Held by reference; rows read it by position both at bind time and at click time.
     */
    private final ArrayList<Order_listResponse.DataBean> mData;
    /**
     * Starts at 1 and applies to every row. Value 1 shows a ￥ price and the coin line, while any
     * other value shows a bare price with ivQuan. The pay intent sets isExchange only when the
     * value is 2.
     */
    private int mGoodsType = 1;
    private PayDialog mPayDialog;

    public OrderAdapter(ArrayList<Order_listResponse.DataBean> data, MyService myService, DataManager dataManager,
                        Context context, OrderFragment orderFragment) {
        mData = data;
        mMyService = myService;
        mDataManager = dataManager;
        mContext = context;
        mOrderFragment = orderFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_inner, viewGroup, false));
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast in the body always holds, and all
     * binding work happens in setData.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).setData(i);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Rows already on screen keep their old formatting until they are bound again, but their click
     * handlers read the new value at once.
     */
    public void setGoodsType(int goodsType) {
        mGoodsType = goodsType;
    }

    /**
     * Sends the order id and current goods type to shouhuo_order on an io thread and handles the
     * reply on the main thread. On success it closes the progress dialog and reloads the fragment
     * from page 1, so the list shows the new status.
     */
    private void shouhuo(Order_listResponse.DataBean dataBean) {
        ProgressDlgHelper.openDialog(mContext);
        mMyService.shouhuo_order(new DelOrderRequest(dataBean.getOrder_id(), mGoodsType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(mContext) {
                    @Override
                    public void onSuccessCall(HttpResponse userInfoHttpResponse) {
                        ProgressDlgHelper.closeDialog();
                        mOrderFragment.mPage = 1;
                        mOrderFragment.initData();
                    }
                }, new ThrowableConsumer(mContext));
    }

    /**
     * Same flow as shouhuo but calls del_order. The list is reloaded from page 1 after a success
     * instead of removing the row locally.
     */
    private void cancel(Order_listResponse.DataBean dataBean) {
        ProgressDlgHelper.openDialog(mContext);
        mMyService.del_order(new DelOrderRequest(dataBean.getOrder_id(), mGoodsType)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(mContext) {
                    @Override
                    public void onSuccessCall(HttpResponse userInfoHttpResponse) {
                        ProgressDlgHelper.closeDialog();
                        mOrderFragment.mPage = 1;
                        mOrderFragment.initData();
                    }
                }, new ThrowableConsumer(mContext));
    }

    /**
     * Inner rather than static, so its handlers read the adapter's mData, mGoodsType and request
     * methods when they run.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.tv_coin)
        TextView tvCoin;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_total_amount_label)
        TextView tvTotalAmountLabel;
        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;
        @BindView(R.id.iv_quan)
        ImageView ivQuan;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_liji_fukuan)
        TextView tvLijiFukuan;
        private OrderChildAdapter orderChildAdapter;
        private int mOrder_id;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Field initializers run before the constructor body, so onClickListener is already
            // set when it is attached here.
            view.setOnClickListener(onClickListener);
        }

        /**
         * Shared by the whole row and by the nested item list, so tapping either one opens
         * OrderDetailActivity with the goods type and the mOrder_id of the last bind.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), OrderDetailActivity.class)
                        .putExtra("goods_type", mGoodsType).putExtra("id", mOrder_id));
            }
        };


        private void setData(int position) {
            mOrder_id = mData.get(position).getOrder_id();
            // A new layout manager and OrderChildAdapter are made on each bind, so a recycled row
            // never shows the previous order's items.
            recyclerView.setLayoutManager(new LinearLayoutManager(tvCancel.getContext()));
            orderChildAdapter = new OrderChildAdapter(tvCancel.getContext(), mData.get(position).getOrder_detail());
            orderChildAdapter.setOnItemClick(onClickListener);
            recyclerView.setAdapter(orderChildAdapter);
            tvCoin.setText("赠送：" + mData.get(position).getTotal_coin() + "花币");
            tvCount.setText("共" + mData.get(position).getCount() + "件宝贝");
            tvOrderId.setText(mData.get(position).getOrder_sn());
            tvStatus.setText(mData.get(position).getStatusName());
            // Example: with mGoodsType 1 and a total price of 99, the amount reads ￥99 and the
            // coin line shows; with any other type it reads 99, with ivQuan visible instead.
            if (mGoodsType == 1) {
                tvCoin.setVisibility(View.VISIBLE);
                tvTotalAmount.setText("￥" + mData.get(position).getTotal_price());
                ivQuan.setVisibility(View.GONE);
            } else {
                tvCoin.setVisibility(View.GONE);
                tvTotalAmount.setText("" + mData.get(position).getTotal_price());
                ivQuan.setVisibility(View.VISIBLE);
            }

            // Action buttons depend on the order status code
            switch (mData.get(position).getStatus()) {
                // Each case sets both buttons' visibility and label, and for tvLijiFukuan also the
                // background and text color. The labels matter beyond display, because the click
                // handlers below choose their action by comparing them.
                case 5:
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("删除订单");
                    tvLijiFukuan.setVisibility(View.VISIBLE);
                    tvLijiFukuan.setText("立即付款");
                    tvLijiFukuan.setBackgroundResource(R.drawable.shape_pay);
                    tvLijiFukuan.setTextColor(tvLijiFukuan.getContext().getResources().getColor(R.color.red2));
                    break;
                case 6:
                    tvCancel.setVisibility(View.GONE);
                    tvLijiFukuan.setVisibility(View.VISIBLE);
                    tvLijiFukuan.setText("查看订单");
                    tvLijiFukuan.setBackgroundResource(R.drawable.shape_pay);
                    tvLijiFukuan.setTextColor(tvLijiFukuan.getContext().getResources().getColor(R.color.red2));
                    break;
                // Shows neither button; the labels are still set but cannot be tapped while
                // hidden.
                case 10:
                    tvCancel.setVisibility(View.GONE);
                    tvCancel.setText("删除订单");
                    tvLijiFukuan.setVisibility(View.GONE);
                    tvLijiFukuan.setText("立即付款");
                    tvLijiFukuan.setBackgroundResource(R.drawable.shape_pay);
                    tvLijiFukuan.setTextColor(tvLijiFukuan.getContext().getResources().getColor(R.color.red2));
                    break;

                // Only the confirm-receipt button shows, so a tap on it goes to shouhuo.
                case 15:
                    tvCancel.setVisibility(View.GONE);
                    tvCancel.setText("删除订单");
                    tvLijiFukuan.setVisibility(View.VISIBLE);
                    tvLijiFukuan.setText("确认收货");
                    tvLijiFukuan.setBackgroundResource(R.drawable.shape_pay);
                    tvLijiFukuan.setTextColor(tvLijiFukuan.getContext().getResources().getColor(R.color.red2));
                    break;
                // Cases 20 to 35 all label the buttons for returns and order viewing, using the
                // gray cancel style. They differ only in tvCancel's visibility: shown for 20 and
                // 35, hidden for 25 and 30.
                case 20:
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("退换货");
                    tvLijiFukuan.setVisibility(View.VISIBLE);
                    tvLijiFukuan.setText("查看订单");
                    tvLijiFukuan.setBackgroundResource(R.drawable.shape_cancel);
                    tvLijiFukuan.setTextColor(tvLijiFukuan.getContext().getResources().getColor(R.color.gray2));
                    break;
                case 25:
                    tvCancel.setVisibility(View.GONE);
                    tvCancel.setText("退换货");
                    tvLijiFukuan.setVisibility(View.VISIBLE);
                    tvLijiFukuan.setText("查看订单");
                    tvLijiFukuan.setBackgroundResource(R.drawable.shape_cancel);
                    tvLijiFukuan.setTextColor(tvLijiFukuan.getContext().getResources().getColor(R.color.gray2));
                    break;
                case 30:
                    tvCancel.setVisibility(View.GONE);
                    tvCancel.setText("退换货");
                    tvLijiFukuan.setVisibility(View.VISIBLE);
                    tvLijiFukuan.setText("查看订单");
                    tvLijiFukuan.setBackgroundResource(R.drawable.shape_cancel);
                    tvLijiFukuan.setTextColor(tvLijiFukuan.getContext().getResources().getColor(R.color.gray2));
                    break;
                case 35:
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("退换货");
                    tvLijiFukuan.setVisibility(View.VISIBLE);
                    tvLijiFukuan.setText("查看订单");
                    tvLijiFukuan.setBackgroundResource(R.drawable.shape_cancel);
                    tvLijiFukuan.setTextColor(tvLijiFukuan.getContext().getResources().getColor(R.color.gray2));
                    break;
            }
            // Chooses the action by the label set above: the delete label calls cancel for this
            // row, and the return label opens ContactUsActivity. Any other text does nothing.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvCancel.getText().toString().equals("删除订单")) {
                        cancel(mData.get(position));
                    } else if (tvCancel.getText().toString().equals("退换货")) {
                        mContext.startActivity(new Intent(mContext, ContactUsActivity.class));
                    }
                }
            });
            // Also dispatches on its label: pay opens OrderPayActivity, confirm receipt calls
            // shouhuo, and view order opens OrderDetailActivity.
            tvLijiFukuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvLijiFukuan.getText().toString().equals("立即付款")) {
                        Intent intent = new Intent(mContext, OrderPayActivity.class);
                        intent.putExtra("isExchange", mGoodsType == 2);
                        // Id, money and gold are all sent as strings; for example, an order id of
                        // 42 becomes "42".
                        intent.putExtra("id", "" + mData.get(position).getOrder_id());
                        intent.putExtra("money", "" + mData.get(position).getTotal_price());
                        intent.putExtra("gold", "" + mData.get(position).getTotal_coin());
                        ((Activity) mContext).startActivityForResult(intent, 2);
                    } else if (tvLijiFukuan.getText().toString().equals("确认收货")) {
                        shouhuo(mData.get(position));
                    } else if (tvLijiFukuan.getText().toString().equals("查看订单")) {
                        tvCancel.getContext().startActivity(new Intent(v.getContext(), OrderDetailActivity.class)
                                .putExtra("goods_type", mGoodsType).putExtra("id", mOrder_id));
                    }
                }
            });
        }

    }
}

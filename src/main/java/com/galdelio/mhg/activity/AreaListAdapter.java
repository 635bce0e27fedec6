/*
 * Shows each goods item with its image, title, prices and a live hour/minute/second countdown, and
 * opens the detail screen from the buy button. The items come from the list the activity passes
 * in, read through getItemCount and onBindViewHolder, so the activity's notifyDataSetChanged
 * refreshes them. Each holder has its own Handler that posts itself a message every second
 * carrying the seconds left. startCountdown seeds that chain, detaching the row cancels it and
 * reattaching starts it again. Deadlines are kept per item in mEndTimes, so a row bound again to
 * the same item resumes from the stored deadline instead of restarting from getShengyu_time.
 */
package com.galdelio.mhg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.jycm.network.TypeGoodsBean;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

class AreaListAdapter extends RecyclerView.Adapter {
    private final List<TypeGoodsBean.DataBean> mData;
    private final Context mContext;
    /**
     * Passed to the detail screen as the "type" extra; the activity supplies its area id here.
     */
    private final int mType;
    /**
     * Countdown end time (elapsedRealtime) per item, so a rebound row continues its countdown.
     */
    private final Map<TypeGoodsBean.DataBean, Long> mEndTimes = new WeakHashMap<TypeGoodsBean.DataBean, Long>();

    public AreaListAdapter(Context context, List<TypeGoodsBean.DataBean> data, int type) {
        mContext = context;
        mData = data;
        mType=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_commodity, parent, false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates this ViewHolder type, so the cast holds.
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_hr)
        TextView tvHr;
        @BindView(R.id.tv_minute)
        TextView tvMinute;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        @BindView(R.id.btn_buy)
        Button btnBuy;

        private TypeGoodsBean.DataBean mBean;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // mBean stays null until the holder's first setData, so before that there is
                    // no countdown to restart.
                    if (mBean != null) {
                        startCountdown();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Pending ticks stop while the row is off screen, but the deadline in
                    // mEndTimes is kept, so reattaching shows the correct remaining time.
                    mHandler.removeMessages(0);
                }
            });
        }

        /**
         * Computes the deadline once per item from elapsedRealtime and sends the first tick at
         * once with the whole seconds left. For example, getShengyu_time 3725 stores now plus
         * 3,725,000 ms, and a rebind 10.4 s later sends (3,725,000 − 10,400) / 1000 = 3714.
         */
        private void startCountdown() {
            // A recycled holder must not keep counting down for its previous item
            mHandler.removeMessages(0);
            Long end = mEndTimes.get(mBean);
            if (end == null) {
                // 1000L makes the product a long, so large second counts do not overflow int.
                end = SystemClock.elapsedRealtime() + mBean.getShengyu_time() * 1000L;
                mEndTimes.put(mBean, end);
            }
            Message message = new Message();
            message.obj = (int) ((end - SystemClock.elapsedRealtime()) / 1000);
            message.what = 0;
            mHandler.sendMessage(message);
        }

        /**
         * Fills one row and starts or continues its countdown from the item's remaining time.
         */
        private void setData(final int position) {
            final TypeGoodsBean.DataBean dataBean=mData.get(position);
            ImageLoader.loadImage(dataBean.getImg(),ivHeadImg,5,0);
            tvCount.setText("限量" + dataBean.getSales() + "件");
            tvTitle.setText(dataBean.getName());
            tvOriginalPrice.setText(Html.fromHtml("<del>" + "¥" + dataBean.getShop_price() + "</del>"));
            tvPrice.setText("¥" + dataBean.getPrice());

            // mBean must be set before startCountdown, which looks up and stores the deadline
            // under it.
            mBean = dataBean;
            startCountdown();

            // A new listener is set on each bind so that it captures this row's item; the id goes
            // out as a String extra and mType as an int extra.
            btnBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    Intent intent=new Intent(mContext,CommodityDetailsActivity.class);
                    intent.putExtra("id",""+dataBean.getId());
                    intent.putExtra("type",mType);
                    mContext.startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }


        /**
         * The Handler is bound to the thread that builds the holder, the main thread for
         * RecyclerView, so its ticks can update the text views.
         */
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {

                    int time = (int) msg.obj;
                    // Each tick first takes off one second, so the value shown is one below what
                    // the message carried.
                    time -= 1;
                    // seconds left after taking out the larger units
                    int rest = time;
                    int hr = 0;
                    int minute = 0;
                    int second = 0;
                    String hh = "00";
                    String mm = "00";
                    String ss = "00";
                    // For example, 3724 gives hr 1 and rest 124, then minute 2 and rest 4, then
                    // second 4, shown as 01, 02, 04. Under 60 seconds both larger units stay "00".
                    if (time >= 60 * 60) {
                        hr = time / (60 * 60);
                        rest = time % (60 * 60);
                        if (hr < 10) {
                            hh = "0" + hr;
                        } else {
                            hh = "" + hr;
                        }
                    }

                    if (time >= 60) {
                        minute = rest / 60;
                        rest = rest % 60;
                        if (minute < 10) {
                            mm = "0" + minute;
                        } else {
                            mm = "" + minute;
                        }
                    }

                    if (rest < 60) {
                        // Seconds are taken from time itself; because 3600 is a multiple of 60,
                        // this equals the rest left after removing hours and minutes.
                        second = time % 60;
                        if (second < 10) {
                            ss = "0" + second;
                        } else {
                            ss = "" + second;
                        }
                    }

                    tvHr.setText(hh);
                    tvMinute.setText(mm);
                    tvSecond.setText(ss);

                    // At 0 the display reads 00:00:00 and one more tick is scheduled. That tick
                    // makes time −1, which ends the chain and sets all three fields to "00".
                    if (time >= 0) {
                        Message message = new Message();
                        message.obj = time;
                        message.what = 0;
                        mHandler.sendMessageDelayed(message, 1000);
                    }else{
                        tvHr.setText("00");
                        tvMinute.setText("00");
                        tvSecond.setText("00");
                    }
                }

            }
        };

    }
}

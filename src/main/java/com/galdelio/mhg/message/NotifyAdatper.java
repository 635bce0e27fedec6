/*
 * Backs the message list with the activity's own mDatas list and one row layout, item_notify. Each
 * bind hands the holder its message and this adapter. The holder shows the title, the time and an
 * unread marker. Its click handler, set once per holder, changes the current message's status,
 * refreshes the list and opens MessageDetailActivity with that message's id.
 */
package com.galdelio.mhg.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.jycm.network.bean.MessageResponse;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

class NotifyAdatper extends RecyclerView.Adapter {

    /**
     * Holds the reference passed in, so additions and removals made by the activity show up here
     * after it notifies.
     */
    private final ArrayList<MessageResponse.DataBean> mDatas;

    public NotifyAdatper(ArrayList<MessageResponse.DataBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MyViewHolder is ever created, so this check always passes for holders made by
        // onCreateViewHolder.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setData(mDatas.get(position), this);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_tv)
        TextView msgTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.tv_red_point)
        TextView tvRedPoint;
        private MessageResponse.DataBean data;
        private NotifyAdatper adapter;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is created once per holder but reads the data field, so a recycled
            // holder opens whichever message it was last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // mark the message as read before opening it
                    data.setStatus(2);
                    // A full rebind makes the row run setData again, and status 2 then hides the
                    // red point.
                    adapter.notifyDataSetChanged();
                    // The id extra makes the detail screen fetch the message from the server
                    // instead of using intent text.
                    v.getContext().startActivity(new Intent(v.getContext(), MessageDetailActivity.class).putExtra("id", data.getId()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        public void setData(MessageResponse.DataBean data, NotifyAdatper adapter) {
            this.data = data;
            this.adapter = adapter;
            msgTv.setText(this.data.getTitle());
            timeTv.setText(this.data.getAddtime());
            // Status 1 shows the unread marker. Any other value, such as the 2 set on click, hides
            // it and removes its space.
            tvRedPoint.setVisibility(this.data.getStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }
}

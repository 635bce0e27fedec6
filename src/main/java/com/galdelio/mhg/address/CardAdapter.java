/*
 * Shows bank cards in a RecyclerView. Each row can delete its card on the server and, depending on
 * a mode flag, either return the card to the calling screen or open the card-binding screen with
 * it. The adapter reads a list owned by the activity, which refills it in place. Holders create
 * their click handlers once, and every bind refreshes the adapter, list and card they refer to, so
 * a click always acts on the card the row currently shows.
 */
package com.galdelio.mhg.address;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Bank_listResponse;
import com.galdelio.jycm.network.bean.IdRequest;
import com.galdelio.mhg.setting.BindBankCardActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.MyViewHolder> {
    /**
     * The activity's list itself, not a copy, so its refills appear here after
     * notifyDataSetChanged.
     */
    private ArrayList<Bank_listResponse.DataBean> mDatas;
    private boolean isChoose;

    public CardAdapter(ArrayList<Bank_listResponse.DataBean> des, boolean isChoose) {
        mDatas = des;
        this.isChoose = isChoose;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The adapter and list are passed along so the row's delete handler can remove its card
        // and trigger the refresh itself.
        holder.setData(this, mDatas, mDatas.get(position), isChoose);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_branch)
        TextView tvBranch;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        /**
         * setData rewrites these four fields on every bind, because a recycled holder moves on to
         * another card.
         */
        private boolean isChoose;
        private CardAdapter cardAdapter;
        private ArrayList<Bank_listResponse.DataBean> mDatas;
        private Bank_listResponse.DataBean data;
        @Inject
        DataManager dataManager;
        @Inject
        MyService myService;

        @SuppressLint("CheckResult")
        MyViewHolder(View view) {
            super(view);
            // Injection runs per holder and before the listeners below, which use myService and
            // dataManager.
            MainApplication.getInjectGraph().inject(this);
            ButterKnife.bind(this, view);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    ProgressDlgHelper.openDialog(v.getContext());
                    // data is read at click time, not when the listener was created, so the id
                    // sent is the one bound to the row at that moment.
                    myService.delate_bank(new IdRequest(dataManager.getToken(), data.getId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseConsumer<HttpResponse>(v.getContext()) {
                                @Override
                                public void onSuccessCall(HttpResponse response) {
                                    ProgressDlgHelper.closeDialog();
                                    // The list is changed only after the server reports success;
                                    // on error nothing is removed.
                                    Toast.makeText(itemView.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                    // Removes the first element equal to data rather than a
                                    // position, so a list that shifted since the bind still loses
                                    // the right card; the full refresh then rebinds the remaining
                                    // rows.
                                    mDatas.remove(data);
                                    cardAdapter.notifyDataSetChanged();
                                }
                            }, new ThrowableConsumer<Throwable>(v.getContext()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // In pick mode, the activity from getLastActivity finishes with the card as an
                    // OK result; otherwise the card-binding screen opens with the card attached.
                    if (isChoose) {
                        BaseActvity activity = MainApplication.getInstance().getLastActivity();
                        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", data));
                        activity.finish();
                    } else {
                        v.getContext().startActivity(new Intent(v.getContext(), BindBankCardActivity.class).putExtra("data", data));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        public void setData(CardAdapter cardAdapter, ArrayList<Bank_listResponse.DataBean> des, Bank_listResponse.DataBean bean, boolean isChoose) {
            this.cardAdapter = cardAdapter;
            mDatas = des;
            data = bean;
            this.isChoose = isChoose;
            tvName.setText(data.getBank());
            tvBranch.setText(data.getBank_address());
            tvNo.setText(bean.getBank_number());
            // Only pick mode changes visibility, and the flag is fixed for each adapter, so every
            // row of one list shows or hides delete alike.
            if(isChoose)tvDelete.setVisibility(View.GONE);
        }

    }
}

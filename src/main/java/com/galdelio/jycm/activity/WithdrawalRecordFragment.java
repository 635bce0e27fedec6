/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. page
 * holds the page to request: refresh resets it to 1, load-more raises it, and getData sends it
 * with the token. On success page 1 replaces mDatas and later pages append to it. On either
 * failure path a page above 1 is stepped back, so the next load-more asks for the same page again.
 * RecordAdapter renders mDatas directly, and a tap opens TixianDetailActivity with the record's
 * id.
 */
package com.galdelio.jycm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Cash_recordResponse;
import com.galdelio.jycm.network.bean.PageRequest;
import com.galdelio.mhg.wealth.TixianDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Wallet tab: the withdrawals; one opens its detail.
 */
public class WithdrawalRecordFragment extends BaseFragment {
    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    private SmartRefreshLayout refreshLayout;
    /**
     * Counts from 1 and is shared by the two listeners and the response handlers.
     */
    private int page = 1;
    /**
     * The adapter's only data source; final, so the list object never changes and is cleared and
     * refilled in place instead.
     */
    private final ArrayList<Cash_recordResponse.DataBean> mDatas = new ArrayList<>();
    private RecordAdapter mAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_jycm_list);
        // Both injected fields are used by getData, so injection has to happen before the first
        // load below.
        MainApplication.getInjectGraph().inject(this);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached before the first getData so the first response has something to
        // notify.
        mAdapter = new RecordAdapter();
        recyclerView.setAdapter(mAdapter);
        initView();
        getData();
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        mMyService.cash_record(new PageRequest(dataManager.getToken(), page, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Cash_recordResponse>(this) {
                    @Override
                    public void onSuccessCall(Cash_recordResponse response) {
                        // Both indicators are stopped on every outcome, so neither a refresh nor a
                        // load-more spinner is left running.
                        finishLoad();
                        // Page 1 clears the list first so a refresh replaces rows instead of
                        // duplicating them; e.g. after pages 1 to 3 are loaded, a refresh leaves
                        // only the rows of the new page 1.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        // An empty page adds nothing, but page stays raised, so the next load-more
                        // asks for the page after it.
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(Cash_recordResponse response) {
                        finishLoad();
                        // Undoes the increment from onLoadMore: a failed page 3 sets page back to
                        // 2, so the next pull-up asks for 3 again; page 1 is never lowered.
                        if (page > 1) page--;
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        finishLoad();
                        // The same rollback for a thrown error, before the base handler runs.
                        if (page > 1) page--;
                        super.onError(e);
                    }
                });
    }

    /**
     * Called on every outcome so whichever gesture started the load has its indicator stopped.
     */
    private void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tixian, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Cash_recordResponse.DataBean record = mDatas.get(position);
            holder.tvName.setText(record.getMsgX());
            holder.tvTime.setText(record.getTime());
            // The amount is always shown with a leading minus sign.
            holder.tvAmount.setText("-" + record.getMoney());
            holder.tvStatus.setText(record.getStatus());
            // The listener is replaced on every bind, and record is final, so a tap opens the
            // record last bound to that holder even after it is recycled.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), TixianDetailActivity.class).putExtra("id", record.getId()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvTime;
            TextView tvAmount;
            TextView tvStatus;

            ViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(R.id.tv_name);
                tvTime = (TextView) view.findViewById(R.id.tv_time);
                tvAmount = (TextView) view.findViewById(R.id.tv_amount);
                tvStatus = (TextView) view.findViewById(R.id.tv_status);
            }
        }
    }
}

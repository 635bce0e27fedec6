/*
 * Shows the user's balance records as a paged list with pull-to-refresh and load-more. page holds
 * the page to request next: refresh resets it to 1 and its reply replaces the list, while
 * load-more increments it and its reply is appended. A failed load-more steps page back so the
 * same page is asked for again. The records live in mDatas, which the inner adapter reads
 * directly, so every change is followed by notifyDataSetChanged on the main thread.
 */
package com.galdelio.jycm.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.AccountRecordListBean;
import com.galdelio.jycm.network.AccountRecordListRequest;
import com.galdelio.jycm.network.MyService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Wallet tab: the balance records, share rewards in and ads bought and withdrawals out.
 */
public class GainRecordFragment extends BaseFragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    private Unbinder bind;
    /**
     * Counts from 1; only the reply for page 1 clears mDatas.
     */
    private int page = 1;
    /**
     * Shared with RecordAdapter and only changed on the main thread, where the request results are
     * observed.
     */
    private final ArrayList<AccountRecordListBean.DataBean> mDatas = new ArrayList<>();
    private RecordAdapter mAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_jycm_list);
        // Injection comes before getData, which needs mMyService and dataManager.
        MainApplication.getInjectGraph().inject(this);
        // Binding must happen before initView, which uses recyclerView and refreshLayout.
        bind = ButterKnife.bind(this, view);
        initView();
        getData();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecordAdapter();
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so a load-more after page 2 asks for page 3.
                page++;
                getData();
            }
        });
    }

    /**
     * Asks for the current page. Each callback ends the refresh UI and then either updates mDatas
     * or rolls page back.
     */
    private void getData() {
        // Type 1: the balance (money) records.
        mMyService.showAccountRecordList(new AccountRecordListRequest(dataManager.getToken(), page, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<AccountRecordListBean>(this) {
                    @Override
                    public void onSuccessCall(AccountRecordListBean response) {
                        // Ends both the refresh and the load-more animation, because the reply
                        // does not say which gesture started it.
                        finishLoad();
                        // A refresh has set page to 1, so its reply replaces the list instead of
                        // adding duplicates.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(AccountRecordListBean response) {
                        finishLoad();
                        // The rollback keeps page at the last loaded page: after a failed request
                        // for page 3, page goes back to 2 and the next load-more asks for 3 again.
                        // Page 1 is never decremented.
                        if (page > 1) page--;
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // The same rollback as for a failure code; super then closes the dialog,
                        // logs and toasts.
                        finishLoad();
                        if (page > 1) page--;
                        super.onError(e);
                    }
                });
    }

    private void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references after BaseFragment has cleared its own.
        bind.unbind();
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Positions map one to one onto mDatas, which is why getItemCount returns
            // mDatas.size().
            AccountRecordListBean.DataBean record = mDatas.get(position);
            holder.tvName.setText(record.getTitle());
            holder.tvTime.setText(record.getAdd_time());
            holder.tvAmount.setText(record.getMoney());
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvTime;
            TextView tvAmount;

            ViewHolder(View view) {
                super(view);
                // The views are looked up once per created row and reused on every bind.
                tvName = (TextView) view.findViewById(R.id.tv_name);
                tvTime = (TextView) view.findViewById(R.id.tv_time);
                tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            }
        }
    }
}

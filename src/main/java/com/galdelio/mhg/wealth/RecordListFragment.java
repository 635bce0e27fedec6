/*
 * Base for the paged wallet lists: subclasses supply injection, the request, how rows come out of
 * a reply and how a row is shown, while this class owns the paging state, the row list and the
 * adapter. onCreateView inflates the layout, finds the views, injects, reads the type and loads
 * the first page. Every load goes through initData, which sends the current mPage and on success
 * either replaces the rows (page 1) or appends them, then advances mPage; refresh resets mPage to
 * 1 first, while load-more keeps it. Success, failure and error all stop the refresh layout's
 * spinners.
 */
package com.galdelio.mhg.wealth;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.PageRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A record list of the wallet, page by page, for the record type in the "type" argument (0 all).
 * Pull-to-refresh restarts at page 1, load-more asks for the next page; each row is an item_bill
 * (name, time, signed amount). BillFragment and TransFragment say which records and how a row reads.
 */
abstract class RecordListFragment<R extends HttpResponse, T> extends BaseFragment {
    /**
     * Filled by the subclass's inject(); both fields must be set before initData runs.
     */
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private int mType;
    /**
     * Next page to request, counted from 1 and advanced only after a successful reply.
     */
    private int mPage = 1;
    /**
     * The one list behind the adapter; it is cleared only when page 1 arrives, so old rows stay on
     * screen during a refresh.
     */
    private final ArrayList<T> mData = new ArrayList<>();
    private RecordAdapter mAdapter;

    /**
     * Generic over the concrete class so each newInstance returns its own type; replaces any
     * arguments already set.
     */
    static <F extends RecordListFragment<?, ?>> F withType(F fragment, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /** Injects the fields through the graph's method for the concrete class. */
    abstract void inject();

    abstract Observable<R> page(PageRequest request);

    abstract List<T> rows(R response);

    /** Fills a row's name, time and amount. */
    abstract void bind(T row, TextView name, TextView time, TextView amount);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(com.galdelio.ckb.R.layout.fragment_wallet_record);
        recyclerView = (RecyclerView) view.findViewById(com.galdelio.ckb.R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) view.findViewById(com.galdelio.ckb.R.id.refreshLayout);
        // Must come before initData, which reads dataManager and myService.
        inject();
        // Missing arguments or a missing key fall back to type 0.
        mType = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecordAdapter();
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging; the rows are cleared only when the reply arrives.
                mPage = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    private void initData() {
        page(new PageRequest(dataManager.getToken(), mPage, mType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<R>(this) {
                    @Override
                    public void onSuccessCall(R response) {
                        finishLoad();
                        // Worked case: after pages 1 and 2 load, mPage is 3; a refresh sets it to
                        // 1, its reply clears and refills the list, and mPage becomes 2.
                        if (mPage == 1) mData.clear();
                        mData.addAll(rows(response));
                        mPage++;
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(R response) {
                        finishLoad();
                        // Spinners stop before the base handling; mPage is left as it was, so the
                        // next load asks for the same page again.
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        finishLoad();
                        super.onError(throwable);
                    }
                });
    }

    private void finishLoad() {
        // The view field is null before onCreateView assigns it.
        if (refreshLayout == null) return;
        // Both are finished because this one handler serves refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(com.galdelio.ckb.R.layout.item_bill, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // A row's content comes entirely from the subclass's bind.
            bind(mData.get(position), holder.tvName, holder.tvTime, holder.tvAmount);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvTime;
            TextView tvAmount;

            Holder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(com.galdelio.ckb.R.id.tv_name);
                tvTime = (TextView) itemView.findViewById(com.galdelio.ckb.R.id.tv_time);
                tvAmount = (TextView) itemView.findViewById(com.galdelio.ckb.R.id.tv_amount);
            }
        }
    }
}

package com.galdelio.mhg.wealth;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Bill_indexResponse;
import com.galdelio.jycm.network.bean.PageRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One bill list of BillActivity, page by page, for the bill type in the "type" argument (1 balance,
 * 2 花币, 3 花券; 0 all). Pull-to-refresh restarts at page 1, load-more asks for the next page.
 */
public class BillFragment extends BaseFragment {
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private int mType;
    private int mPage = 1;
    private final ArrayList<Bill_indexResponse.DataBean> mData = new ArrayList<>();
    private BillAdapter mAdapter;

    public static BillFragment newInstance(int type) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_wallet_record);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        MainApplication.getInjectGraph().inject(this);
        mType = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BillAdapter();
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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
        myService.bill_index(new PageRequest(dataManager.getToken(), mPage, mType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Bill_indexResponse>(this) {
                    @Override
                    public void onSuccessCall(Bill_indexResponse response) {
                        finishLoad();
                        if (mPage == 1) mData.clear();
                        mData.addAll(response.getData());
                        mPage++;
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(Bill_indexResponse response) {
                        finishLoad();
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
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * One item_bill row per entry: title, time and signed amount.
     */
    private class BillAdapter extends RecyclerView.Adapter<BillAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Bill_indexResponse.DataBean data = mData.get(position);
            holder.tvName.setText(data.getTitle());
            holder.tvTime.setText(data.getAdd_time());
            holder.tvAmount.setText(data.getMoney());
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
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            }
        }
    }
}

/*
 * Shows a paged list of orders of one type in a RecyclerView inside a pull-to-refresh layout,
 * loading pages from MyService. onCreateView binds the views, injects MyService and DataManager,
 * builds the adapter and requests page 1; pull-down goes back to page 1 and pull-up asks for the
 * page after the last one loaded. Each request runs on the io scheduler, delivers on the main
 * thread and is kept in mDisposables so onDestroyView can drop pending callbacks. mPage,
 * mGoodsType, refstatus and mData are shared by the listeners, the request callbacks and
 * setGoodsType.
 */
package com.galdelio.mhg.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Order_listRequest;
import com.galdelio.jycm.network.bean.Order_listResponse;
import com.galdelio.mhg.adapter.OrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderFragment extends BaseFragment {
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;
    /**
     * Order type given at construction and sent unchanged with every request.
     */
    private final int mType;
    private OrderAdapter mOrderAdapter;
    private Unbinder bind;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * "down" for refresh and the first load, "up" for load more; finishLoad reads it to stop the
     * matching indicator.
     */
    private String refstatus = "down";
    /**
     * Next page to request; starts at 1 and becomes page + 1 after each successful response.
     * Example: page 1 loads so mPage is 2, then a pull-up requests page 2 and leaves mPage at 3.
     */
    public int mPage = 1;
    public ArrayList<Order_listResponse.DataBean> mData = new ArrayList<>();
    private int mGoodsType = 1;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public OrderFragment(int type) {
        this.mType = type;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Views are bound before initView because it uses recyclerView, and injection comes before
        // initView and initData because the adapter receives myService and dataManager and the
        // request needs the token.
        bind = ButterKnife.bind(this, setContentView(R.layout.fragment_order));
        MainApplication.getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
    }

    private void initEvents() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refstatus = "up";
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                refstatus = "down";
                initData();
            }
        });
    }

    public void initData() {
        // Without an injected DataManager there is no token, so no request is sent.
        if (dataManager == null) {
            return;
        }
        // Goods type and page are captured at request time; the callback compares and uses these
        // copies, not the fields, which may have changed before the response arrives.
        final int goodsType = mGoodsType;
        final int page = mPage;
        mDisposables.add(myService.order_list(new Order_listRequest(dataManager.getToken(), mType, goodsType, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Order_listResponse>(this) {
                    @Override
                    public void onSuccessCall(Order_listResponse response) {
                        ProgressDlgHelper.closeDialog();
                        finishLoad();
                        // A page of the goods type shown before setGoodsType is dropped.
                        if (goodsType != mGoodsType) return;
                        // Page 1 replaces the list, also when a reload asked for it twice; later
                        // pages are appended. An empty page still advances mPage.
                        if (page == 1) mData.clear();
                        mData.addAll(response.getData());
                        mPage = page + 1;
                        mOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(Order_listResponse response) {
                        super.onFailedCall(response);
                        finishLoad();
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        finishLoad();
                    }
                }));
    }

    /**
     * Only the indicator named by refstatus is stopped; the shown code only ever assigns "up" or
     * "down", so exactly one branch runs.
     */
    public void finishLoad() {
        if ("up".equals(refstatus)) {
            refreshLayout.finishLoadMore();
        }
        if ("down".equals(refstatus)) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrderAdapter = new OrderAdapter(mData, myService, dataManager, getContext(), this);
        recyclerView.setAdapter(mOrderAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDisposables.clear();
        // Unbinding clears the view fields; callbacks arriving afterwards would find them null.
        bind.unbind();
    }

    /**
     * Switching goods type restarts from page 1 and reloads at once; responses still in flight for
     * the old type are then ignored by the goodsType check in onSuccessCall.
     */
    public void setGoodsType(int type) {
        this.mGoodsType = type;
        this.mPage = 1;
        initData();
        mOrderAdapter.setGoodsType(type);
    }
}

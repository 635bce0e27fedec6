/*
 * Shows the exchange cart, goods of type 2 kept in a local database, above a two-column, paged
 * list of exchangeable goods from the backend. initData reads the cart on a background thread,
 * copies each row's checked flag from the current list by position and rebuilds
 * CarFragment.instance.selectedDatas2 from the checked rows. It then hands the new list to
 * mHandler, which refills mDatas and asks CarFragment.instance to recount totals. getDatas loads
 * goods page by page, driven by the pull-to-refresh listeners. DBManager comes through the
 * constructor, while DataManager and MyService must be injected before initView, which reads
 * dataManager.getId().
 */
package com.galdelio.mhg.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.network.GetGoodsListBean;
import com.galdelio.jycm.network.GetGoodsListRequest2;
import com.galdelio.jycm.network.MyService;
import com.galdelio.mhg.Database.DBManager;
import com.galdelio.mhg.adapter.CarAdapter;
import com.galdelio.mhg.adapter.HomeCommodityAdapter;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.galdelio.mhg.bean.CarBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExchangeCarFragment extends BaseFragment {
    SmartRefreshLayout smartRefreshLayout;
    TextView tvNoData;
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    /**
     * Set by ButterKnife.bind and nulled in onDestroyView; handleMessage checks it for null to
     * skip updates once the view is gone.
     */
    private Unbinder bind;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    //查询条件
    private String refstatus = "down"; //刷新上拉下划
    /**
     * Fixed at 2, so only exchangeable goods are listed.
     */
    private int goods_type = 2;  // 兑换 2, 其他 1
    private int category_id; //分类ID
    /**
     * Never assigned here, so every goods request sends 0 for it, as it does for category_id.
     */
    private int cate_child_id; //子分类ID
    /**
     * Reset to 1 on pull-down and advanced only after a successful goods reply.
     */
    private int mPage = 1;


    //查询到的数据
    private HomeCommodityAdapter mHomeCommodityAdapter;
    /**
     * Backing list of mHomeCommodityAdapter, cleared and refilled in place.
     */
    public List<GetGoodsListBean.DataBean> mData = new ArrayList<>();
    /**
     * Backing list of CarAdapter; initData reads its checked flags to keep selections across a
     * reload.
     */
    public ArrayList<CarBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (CarFragment.instance != null) {
            parent = CarFragment.instance;
        }

        // Bind first, then inject, because initView reads dataManager.getId() and initData returns
        // early while dataManager is null.
        bind = ButterKnife.bind(this, setContentView(R.layout.frg_cash_car));
        //注入
        MainApplication.getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
        getDatas();
    }

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    /**
     * 初始化购物车数据
     */
    public void initData() {
        // Does nothing until injection has run, so a call that comes before onCreateView leaves
        // the cart untouched.
        if (dataManager == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Query by the user id as a string and type "2"; this runs on the worker thread,
                // so the database read stays off the main thread.
                List<CarBean> datas = mDbManager.queryCarGoods("" + dataManager.getId(), "2");
                CarFragment.instance.selectedDatas2.clear();
                // Flags are matched by position, not by item: with old rows checked [true, false,
                // true] and four new rows, new rows 0 and 2 become checked and go into
                // selectedDatas2, while row 3 keeps the flag the query gave it.
                for (int i = 0; i < mDatas.size() && i < datas.size(); i++) {
                    datas.get(i).checked = mDatas.get(i).checked;
                    if (mDatas.get(i).checked) {
                        CarFragment.instance.selectedDatas2.add(datas.get(i));
                    }
                }
                // The adapter holds mDatas itself, so the list is refilled in place on the UI
                // thread.
                mHandler.obtainMessage(0, datas).sendToTarget();
            }
        }).start();
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, and
     * handleMessage runs on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // bind is nulled in onDestroyView, so cart data that arrives after the view is
                // gone is dropped.
                if (bind == null) {
                    return;
                }
                mDatas.clear();
                // msg.obj is the List<CarBean> sent by initData.
                mDatas.addAll((List<CarBean>) msg.obj);
                // Totals and the selection count are recomputed only for a non-empty cart; an
                // empty result only swaps the list for the empty placeholder.
                if (mDatas.size() != 0) {
                    tvNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    CarFragment.instance.countMoney();
                    CarFragment.instance.numberEquality();
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Exactly one branch runs, because refstatus only ever holds "up" or "down".
     */
    public void finishLoad() {
        if ("up".equals(refstatus)) { //上拉返回加载状态
            smartRefreshLayout.finishLoadMore();
        }
        if ("down".equals(refstatus)) { //下拉刷新状态
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Requests page mPage of goods, five per page, with goods_type 2. Page 1 replaces mData and
     * later pages append: a pull-down gives 5 items and mPage 2, and a load-more then appends page
     * 2.
     */
    private void getDatas() {
        mDisposables.add(myService.getGoodsList2(new GetGoodsListRequest2(mPage,
                5, 0, 0,
                dataManager.getToken(), "",
                category_id, cate_child_id, goods_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<GetGoodsListBean>(this) {
                               @Override
                               public void onSuccessCall(GetGoodsListBean getGoodsListBean) {
                                   finishLoad();
                                   if (mPage == 1) {
                                       mData.clear();
                                   }
                                   mData.addAll(getGoodsListBean.getData());
                                   // Advanced only on success, so a failed load-more asks for the
                                   // same page again.
                                   mPage++;
                                   mHomeCommodityAdapter.notifyDataSetChanged();
                               }

                               @Override
                               public void onFailedCall(GetGoodsListBean getGoodsListBean) {
                                   super.onFailedCall(getGoodsListBean);
                                   finishLoad();
                               }

                           }, new ThrowableConsumer<Throwable>(this) {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   finishLoad();
                               }
                           }
                ));
    }

    /**
     * Built in initView over mDatas and mDbManager with type 2.
     */
    public CarAdapter adapter;
    private DBManager mDbManager;

    /**
     * The DBManager has to be supplied here, because initView hands it to CarAdapter and initData
     * queries it.
     */
    public ExchangeCarFragment(DBManager mDbManager) {
        this.mDbManager = mDbManager;
    }

    @Override
    protected void initView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Reverse layout draws the first element of mDatas at the bottom of the list.
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CarAdapter(mDatas, mDbManager,
                dataManager.getId(), 2);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mHomeCommodityAdapter = new HomeCommodityAdapter(getContext(), mData);
        mHomeCommodityAdapter.setWho(2);
        recyclerView2.setAdapter(mHomeCommodityAdapter);
        recyclerView2.addItemDecoration(new SpaceItemDecoration(10, 4));
        recyclerView2.setNestedScrollingEnabled(false);
    }

    private void initEvents() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refstatus = "up";
                getDatas();
            }
        });
        // Pull-down reloads only the goods list, from page 1; cart rows are reread only when
        // initData is called.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                refstatus = "down";
                getDatas();
            }
        });
    }


    private CarFragment parent;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cart messages still queued for this handler.
        mHandler.removeCallbacksAndMessages(null);
        // A goods reply that arrives after the view is gone would reach the unbound views.
        mDisposables.clear();
        bind.unbind();
        // Nulling bind is what makes handleMessage skip cart data that arrives later.
        bind = null;
    }
}

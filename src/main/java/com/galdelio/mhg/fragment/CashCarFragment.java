/*
 * Shows a shopping-car list read from a local database and, under it, a paged two-column grid of
 * goods fetched from a remote service, with pull-to-refresh and load-more. On creation the view is
 * bound and dependencies injected before the lists are set up. initData then reads car rows on a
 * worker thread and passes them to the main thread, which carries checked flags over, rebuilds
 * CarFragment.instance.selectedDatas and sends message 0 to mHandler to switch visibility and
 * recount totals. getDatas pages the goods grid, sharing mPage and refstatus with the refresh
 * listeners. onDestroyView cancels pending requests before the views are unbound.
 */
package com.galdelio.mhg.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class CashCarFragment extends BaseFragment {
    private HomeCommodityAdapter mHomeCommodityAdapter;
    public CarAdapter adapter;
    /**
     * The list handed to CarAdapter; initData replaces its contents in place, so the adapter keeps
     * seeing the same list object.
     */
    public ArrayList<CarBean> mDatas = new ArrayList();
    private DBManager mDbManager;
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvNoData;
    private Unbinder bind;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    private CarFragment parent;
    /**
     * Next goods page to request: starts at 1, goes back to 1 on refresh, and rises by one only
     * after a successful reply.
     */
    private int mPage = 1;
    public List<GetGoodsListBean.DataBean> mData = new ArrayList<>();
    private int category_id;
    private int cate_child_id;
    /**
     * "down" means refresh and "up" means load-more; finishLoad reads it to stop the matching
     * indicator, and the initial "down" lets the first load end the refresh indicator.
     */
    private String refstatus = "down";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // parent only holds CarFragment.instance if one exists at creation; otherwise it stays
        // null.
        if (CarFragment.instance != null) {
            parent = CarFragment.instance;
        }
        View view = setContentView(R.layout.frg_cash_car);
        bind = ButterKnife.bind(this, view);
        // Injection has to come before initView, which reads dataManager.getId() to build
        // CarAdapter, and before getDatas, which reads the token.
        MainApplication.getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
        getDatas();
    }

    /**
     * The database manager arrives through the constructor rather than injection and is shared by
     * initData and CarAdapter.
     */
    public CashCarFragment(DBManager mDbManager) {
        this.mDbManager = mDbManager;
    }

    public void initData() {
        if (dataManager == null) return;
        // The database query runs off the main thread; only its result is handed back through
        // mHandler.post.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<CarBean> cars = mDbManager.queryCarGoods("" + dataManager.getId(), "1");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        CarFragment.instance.selectedDatas.clear();
                        // Checked flags carry over by position, not by identity, up to the shorter
                        // list: with 3 old rows where row 1 is checked and 2 new rows, new row 1
                        // becomes checked and selected, and the third old flag is dropped.
                        for (int i = 0; i < mDatas.size() && i < cars.size(); i++) {
                            cars.get(i).checked = mDatas.get(i).checked;
                            if (mDatas.get(i).checked) {
                                // 设置选中商品
                                CarFragment.instance.selectedDatas.add(cars.get(i));

                                Log.d("外层数据是否添加", "" + CarFragment.instance.selectedDatas.size());
                            }
                        }
                        // mDatas is the adapter's list and is modified here on the main thread; the
                        // adapter is notified afterwards through mHandler.
                        mDatas.clear();
                        mDatas.addAll(cars);

                        // Message 0 is the only what value handleMessage acts on; it runs after
                        // mDatas is filled so the adapter sees the new rows.
                        mHandler.sendEmptyMessage(0);
                    }
                });
            }
        }).start();
    }

    // 结束刷新
    public void finishLoad() {
        if ("up".equals(refstatus)) {
            smartRefreshLayout.finishLoadMore();
        }
        if ("down".equals(refstatus)) {
            smartRefreshLayout.finishRefresh();
        }
    }

    private void getDatas() {
        // 进行网络请求 获取商品列表
        mDisposables.add(myService.getGoodsList2(new GetGoodsListRequest2(mPage, 5, 0,
                0, dataManager.getToken(), "", category_id, cate_child_id, goods_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<GetGoodsListBean>(this) {
                    @Override
                    public void onSuccessCall(GetGoodsListBean bean) {
                        finishLoad();
                        // Page 1 replaces the grid while later pages append; because mPage only
                        // advances here, a failed load-more asks for the same page again.
                        if (mPage == 1) {
                            mData.clear();
                        }
                        mData.addAll(bean.getData());
                        mPage++;
                        mHomeCommodityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(GetGoodsListBean bean) {
                        super.onFailedCall(bean);
                        // The failure and error paths also call finishLoad so the spinner stops
                        // whatever the outcome.
                        finishLoad();
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoad();
                    }
                }));
    }

    private int goods_type=1;//1购物2比价车

    @Override
    protected void initView() {
        // 购物车
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Reverse layout puts adapter position 0 at the bottom, so the last row of mDatas shows at
        // the top.
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CarAdapter(mDatas, mDbManager, dataManager.getId(),1);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // 猜你喜欢
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The grid adapter shares mData, the list getDatas fills.
        mHomeCommodityAdapter = new HomeCommodityAdapter(getContext(), mData);
        mHomeCommodityAdapter.setWho(1);
        recyclerView2.setAdapter(mHomeCommodityAdapter);
        recyclerView2.addItemDecoration(new SpaceItemDecoration(10, 4));
        recyclerView2.setNestedScrollingEnabled(false);

    }

    private void initEvents() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves mPage alone because it already points at the page after the
                // last successful one.
                refstatus = "up";
                getDatas();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                refstatus = "down";
                getDatas();
            }
        });
    }

    /**
     * Built with no Looper argument, so it uses the Looper of the thread that constructs the
     * fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The tvNoData check skips the update once unbind has cleared the view fields.
            if (msg.what == 0 && tvNoData != null) {
                // With rows, the list is shown, redrawn and the totals recounted on
                // CarFragment.instance; with none, only the no-data text is shown.
                if (mDatas.size() != 0) {
                    tvNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    CarFragment.instance.countMoney();
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A goods reply that arrives after the view is gone would reach the unbound views.
        mDisposables.clear();
        // Clears the bound view fields; the handler touching them after this would hit null views.
        bind.unbind();
    }

}

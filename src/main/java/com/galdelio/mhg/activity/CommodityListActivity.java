/*
 * Shows a two-column grid of goods fetched page by page from the goods-list service. It filters by
 * the keyword and ids from the launching intent, and queries again when the user picks an option
 * in one of three popup filters. Creation, a new search intent, pull-to-refresh, load-more and a
 * popup pick all end in initData, which builds a request from the shared filter fields and mPage.
 * Callers that want a fresh list set mPage to 1 first; a successful response clears the list for
 * page 1, appends for other pages, and advances mPage. A sequence counter drops responses from
 * superseded requests, and refstatus decides which spinner finishLoad stops.
 */
package com.galdelio.mhg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.GetGoodsListBean;
import com.galdelio.jycm.network.GetGoodsListRequest2;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.widget.ListPopupWindow;
import com.galdelio.mhg.adapter.HomeCommodityAdapter;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.galdelio.mhg.message.MessageCenterActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CommodityListActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;

    /**
     * Injected in onCreate before initData runs; initData calls it, so no request can be made
     * before injection.
     */
    @Inject
    MyService mMyService;

    /**
     * Supplies the token sent with every goods request.
     */
    @Inject
    DataManager dataManager;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_synthesis)
    TextView tvSynthesis;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.ll_synthesis)
    LinearLayout llSynthesis;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.ll_quantity)
    LinearLayout llQuantity;
    @BindView(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Passed as the first argument of every popup show call.
     */
    @BindView(R.id.xx)
    View xx;
    /**
     * Selected row per popup, keyed by SYNTHESIS_CODE, QUANTITY_CODE or SORT_CODE. initView seeds
     * all three keys with 0, so showPopWindow never unboxes a missing entry. The popup callback
     * overwrites an entry with the picked position.
     */
    private HashMap<Integer, Integer> mMap = new HashMap<>();
    private static final int SYNTHESIS_CODE = 1;
    private static final int QUANTITY_CODE = 2;
    private static final int SORT_CODE = 3;
    /**
     * Option labels for the three popups, loaded from string arrays in initView and handed to the
     * popup by showPopWindow.
     */
    private ArrayList<String> mSynthesisDatas = new ArrayList<>();
    private ArrayList<String> mSortDatas = new ArrayList<>();
    private HomeCommodityAdapter mHomeCommodityAdapter;
    /**
     * Passed to the adapter at construction; afterwards it is only cleared or appended to, each
     * time followed by notifyDataSetChanged.
     */
    private List<GetGoodsListBean.DataBean> mData=new ArrayList<>();
    private ArrayList<String> mQuantityDatas = new ArrayList<>();
    private ListPopupWindow mListPopupWindow;
    /**
     * Either "down" (first load or pull-to-refresh) or "up" (load-more); finishLoad reads it to
     * stop the matching spinner.
     */
    private String refstatus = "down";
    /**
     * Next page to request; 1 means start over. A successful response sets it to the answered page
     * plus one.
     */
    private int mPage = 1;
    /**
     * Incremented for every request; a response is applied only if it belongs to the latest one.
     */
    private int mRequestSeq = 0;
    /**
     * Sent as the request type: taken from the launch intent (5 by default), then set to 5 or 10
     * by the synthesis popup.
     */
    private int mType;
    private int mCategory_id;
    private int mCate_child_id;
    private String mKeyword = "";
    private int goods_type = 1;
    /**
     * Stays 0 until the sort popup sets it: 2 for the ascending-price label, 1 for any other
     * label. A quantity pick puts it back to 0. mSalesRank follows the same rule with the roles
     * swapped, so at most one of the two is ever non-zero.
     */
    private int mPriceRank = 0;
    private int mSalesRank=0;
    /**
     * True until the first accepted successful response, so only loads before then open the
     * progress dialog.
     */
    boolean isDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_list);
        // Views are bound and dependencies injected before initView and initData, which read
        // tvSearch and call mMyService.
        ButterKnife.bind(this);
        MainApplication.getInstance().getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }
    //更新搜索时候数据
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new keyword restarts from page 1; the popup choices and other filters are kept.
        mPage = 1;
        mKeyword = intent.getStringExtra("keyword");
        tvSearch.setText(mKeyword);
        initData();
    }

    @Override
    protected void initView() {
        // Launch extras: goods_type defaults to 1, type to 5, and both ids to 0.
        mKeyword = getIntent().getStringExtra("keyword");
        goods_type = getIntent().getIntExtra("goods_type", 1);
        mType = getIntent().getIntExtra("type", 5);
        mCate_child_id = getIntent().getIntExtra("cate_child_id", 0);
        mCategory_id = getIntent().getIntExtra("category_id", 0);
        tvSearch.setText(mKeyword);
        initPopWindow();
        // Each popup starts at position 0, which matches mType's default of 5, the value the
        // synthesis popup also gives row 0.
        mMap.put(SYNTHESIS_CODE, 0);
        mMap.put(SORT_CODE, 0);
        mMap.put(QUANTITY_CODE, 0);

        mSynthesisDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.synthesis_str)));
        mSortDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.sort_str)));
        mQuantityDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.quantity_str)));

        // Two columns; the adapter also receives goods_type through setWho.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mHomeCommodityAdapter = new HomeCommodityAdapter(this, mData);
        mHomeCommodityAdapter.setWho(goods_type);
        recyclerView.setAdapter(mHomeCommodityAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0));
    }

    private void initPopWindow() {
        mListPopupWindow = ListPopupWindow.getInstance(this, new ListPopupWindow.ItemOnClickListener() {
            @Override
            public void onClick(int position, String data, int code) {
                // The pick is recorded first so the next showPopWindow for this code passes it
                // back. Every branch then resets to page 1, so the response replaces the list
                // rather than appending.
                mMap.put(code, position);
                switch (code) {
                    case SYNTHESIS_CODE:
                        tvSynthesis.setText(data);
                        // Row 0 gives type 5 and any other row gives 10; picking row 2 sends type
                        // 10.
                        mType = position == 0 ? 5 : 10;
                        mPage = 1;
                        initData();
                        break;
                    case SORT_CODE:
                        tvSort.setText(data);
                        // Only an exact match of the ascending label gives 2; any other label
                        // gives 1 (descending).
                        mPriceRank=data.equals("价格升序")?2:1;
                        mSalesRank=0;
                        mPage = 1;
                        initData();
                        break;
                    case QUANTITY_CODE:
                        tvQuantity.setText(data);
                        // Same rule as the price sort, applied to the sales rank, and the price
                        // rank is cleared so only one order is sent.
                        mSalesRank=data.equals("销量升序")?2:1;
                        mPriceRank=0;
                        mPage = 1;
                        initData();
                        break;
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mPage already points at the next page after a successful load
                refstatus = "up";
                // Example: after page 3 loads, mPage is 4, so this asks for page 4 and the
                // response is appended.
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes the response clear mData before adding.
                mPage = 1;
                refstatus = "down";
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        if (isDialog) {
            ProgressDlgHelper.openDialog(this);
        }
        // Each call takes a new sequence number, and a response is applied only if its number is
        // still the latest. Example: load-more sends request 3, then a popup pick sends request 4.
        // When response 3 arrives, 3 != 4, so it is dropped and cannot append old rows to the
        // newly filtered list.
        final int requestSeq = ++mRequestSeq;
        // Captured because another action may reset mPage before this response returns. The
        // success handler uses this copy to choose between clearing and appending, and to set the
        // next page.
        final int requestPage = mPage;
        // The request carries every current filter field plus the token. The network call runs on
        // the io scheduler and results arrive on the main thread, where the adapter and spinners
        // are updated.
        mMyService.getGoodsList2(new GetGoodsListRequest2(mPage, mType, mPriceRank,mSalesRank, dataManager.getToken(), mKeyword, mCategory_id, mCate_child_id,goods_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<GetGoodsListBean>(this){
                    @Override
                    public void onSuccessCall(GetGoodsListBean getGoodsListBean) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        isDialog = false;
                        ProgressDlgHelper.closeDialog();
                        finishLoad();
                        // Page 1 replaces the list; later pages append to it.
                        if (requestPage == 1) {
                            mData.clear();
                        }
                        mData.addAll(getGoodsListBean.getData());
                        // Set from the requested page rather than incremented: after page 2 is
                        // answered, the next load-more asks for 3.
                        mPage = requestPage + 1;
                        mHomeCommodityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(GetGoodsListBean getGoodsListBean) {
                        super.onFailedCall(getGoodsListBean);
                        // The failure and error paths also call finishLoad so the refresh or
                        // load-more spinner stops.
                        finishLoad();
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        finishLoad();
                    }
                });
    }

    public void finishLoad() {
        // refstatus only ever holds "up" or "down", so exactly one of the two finish calls runs.
        if ("up".equals(refstatus)) {
            refreshLayout.finishLoadMore();
        }
        if ("down".equals(refstatus)) {
            refreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_msg, R.id.ll_synthesis, R.id.ll_sort, R.id.ll_quantity})
    public void onViewClicked(View view) {
        // Back closes the screen, the search and message views open their activities, and the
        // three filter bars open their popups.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_msg:
                Intent intent2 = new Intent(this, MessageCenterActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_synthesis:
                showPopWindow(SYNTHESIS_CODE);
                break;
            case R.id.ll_sort:
                showPopWindow(SORT_CODE);
                break;
            case R.id.ll_quantity:
                showPopWindow(QUANTITY_CODE);
                break;
        }
    }

    private void showPopWindow(int code) {
        // Each code shows its own label list with the position stored in mMap; an unknown code
        // does nothing.
        switch (code) {
            case SYNTHESIS_CODE:
                mListPopupWindow.show(xx, mMap.get(SYNTHESIS_CODE), mSynthesisDatas, code);
                break;
            case SORT_CODE:
                mListPopupWindow.show(xx, mMap.get(SORT_CODE), mSortDatas, code);
                break;
            case QUANTITY_CODE:
                mListPopupWindow.show(xx, mMap.get(QUANTITY_CODE), mQuantityDatas, code);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to instrumentation, then keeps the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle overrides only wrap the superclass call in instrumentation hooks and add no
     * other behaviour.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

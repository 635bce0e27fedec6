/*
 * Base for a paged order list that gets its data from subclasses. A pull-refresh list drives
 * paging: each load sends a message to the handler given through init, then calls the subclass's
 * loadData. The subclass reports results through onLoadDataSuccessed or onLoadDataFailed, which
 * update the shared mOrderData list and the cached paging flags. init must be called before the
 * first load fires, because every load sends to mEventHandler.
 */
package com.torsano.oeshop.component.me.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.cbase.ui.BaseFragment;
import com.torsano.cbase.ui.pullrefresh.BasePullRefreshList;
import com.torsano.cbase.ui.pullrefresh.PullRefreshListView;
import com.torsano.oeshop.models.Wallet;
import com.torsano.router.model.bean.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseOrderFragment<T extends Serializable> extends BaseFragment implements AdapterView.OnItemClickListener {

    public NBSTraceUnit _nbs_trace;

    private View mView;

    public PullRefreshListView mPrlvOrderList;
    private ListView mLvOrders;

    /**
     * Created once and reused, so each adapter built by createAdapter shows the same list
     * instance.
     */
    protected List<T> mOrderData;
    protected BaseAdapter mOrderAdapter;
    private TabOrderFragment.OrderEventHandler mEventHandler;
    protected Wallet mWalletInfo;
    public boolean isNeedRefresh = false;  // 需要刷新的时候置成true ，没有更新置成false
    /**
     * The last paging state reported by the list view, kept so refreshFragment can restore the
     * load-more footer.
     */
    protected boolean isEmpty = false;
    protected boolean hasMore = true;
    protected boolean isError = false;
    protected String errorMsg = null;
    protected int mOrderType;  //订单类型

    private Unit mUnitInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.torsano.oeshop.component.me.fragment.BaseOrderFragment");
        // mPrlvOrderList is read right after this call, so it must already be assigned; the view
        // binding class assigns it from R.id.prlvOrderList.
        mView = super.onCreateView(inflater, container, savedInstanceState);

        // Page indexes start at 1, so the first loadData call gets startIndex 1.
        mPrlvOrderList.setStartPageIndex(1);
        mLvOrders = mPrlvOrderList.getListView();
        this.setPullListener();
        mLvOrders.setOnItemClickListener(this);
        setupViews();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.torsano.oeshop.component.me.fragment.BaseOrderFragment");
        return mView;
    }

    public void setPullListener() {
        mPrlvOrderList.setPullRefreshListener(new BasePullRefreshList.PullRefreshListener() {
            @Override
            public void onLoadData(int startIndex, int pageSize) {
                Message msg = new Message();
                msg.what = TabOrderFragment.OrderEventHandler.WHAT_REFRESH;
                mEventHandler.sendMessage(msg);
                // Skips loading when the fragment is detached, but the handler message is still
                // sent.
                if (getActivity() != null)
                    loadData(startIndex, pageSize);
            }
        });
    }

    /**
     * Replaces the listener set in onCreateView. The only difference is the message code sent to
     * the handler.
     */
    public void setPullListener(final int messageType) {
        mPrlvOrderList.setPullRefreshListener(new BasePullRefreshList.PullRefreshListener() {
            @Override
            public void onLoadData(int startIndex, int pageSize) {
                Message msg = new Message();
                msg.what = messageType;
                mEventHandler.sendMessage(msg);

                if (getActivity() != null)
                    loadData(startIndex, pageSize);
            }
        });

    }


    protected abstract void loadData(int startIndex, int pageSize);

    private void setupViews() {
        // Only the first view creation starts a refresh. If the view is recreated, the data
        // already loaded is kept and no reload starts.
        if (mOrderData == null) {
            mPrlvOrderList.autoRefreshData();
            mOrderData = new ArrayList<>();
        }
        mOrderAdapter = createAdapter(mOrderData);
        mLvOrders.setAdapter(mOrderAdapter);
    }

    protected abstract BaseAdapter createAdapter(List<T> orderDatas);

    public void init(TabOrderFragment.OrderEventHandler handler, int orderType) {
        mEventHandler = handler;
        mOrderType = orderType;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_my_order;
    }

    public void deleteInfo(int position, T order) {

        // Deletes only if the item at position still has the same id as order. This guards against
        // a list that has shifted. For example, with 3 items and position 3, nothing happens.
        if (mOrderData.size() > position) {
            T orderI = mOrderData.get(position);
            if (getOrderId(orderI).equals(getOrderId(order))) {
                doDelInfo(orderI);
            }
        }
    }

    /**
     * The result is compared with equals, so it must not be null for items in the list.
     */
    protected abstract String getOrderId(T orderI);


    public void deleteInfo(String orderId) {
        for (T b : mOrderData) {
            if (getOrderId(b).equals(orderId)) {
                doDelInfo(b);
                // Stopping after the first match avoids modifying mOrderData again while the
                // for-each iterator is still walking it.
                break;
            }
        }

    }

    private void doDelInfo(T b) {
        // Removes by equals. The list is then reloaded from the server.
        mOrderData.remove(b);
        mOrderAdapter.notifyDataSetChanged();
        mPrlvOrderList.autoRefreshData();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment becomes visible again after setNeedRefresh flagged it.
        if (!hidden && isNeedRefresh) {
            mPrlvOrderList.autoRefreshData();
        }
    }

    public int getOrderType() {
        return mOrderType;
    }

    public PullRefreshListView getmPrlvOrderList() {
        return mPrlvOrderList;
    }

    public void refreshFragment() {
        mPrlvOrderList.autoRefreshData();
        // Reapplies the cached flags so the footer shows the last empty, more or error state.
        mPrlvOrderList.initLoadMore(isEmpty, hasMore, isError, errorMsg);
    }

    public TabOrderFragment.OrderEventHandler getEventHandler() {
        return mEventHandler;
    }


    protected T getItem(int position) {

        return mOrderData.get(position);
    }

    protected int getDataSize() {
        // Returns 0 before setupViews has created the list.
        if (mOrderData == null)
            return 0;
        return mOrderData.size();
    }

    protected void onLoadDataSuccessed(List<T> datas) {
        isNeedRefresh = false;
        // On a refresh from the start, the old items are dropped before the new page is added.
        if (mPrlvOrderList.isClearAllData()) {
            mOrderData.clear();
        }
        // The list view decides whether this page is appended. The fragment's flags are then
        // copied from its state.
        boolean append = mPrlvOrderList.onLoadSuccessed(datas);
        if (append) {
            mOrderData.addAll(datas);
        }
        isEmpty = mPrlvOrderList.isEmpty();
        hasMore = mPrlvOrderList.hasMore();
        isError = false;


        mOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Only records the error. The adapter is not notified, and refreshFragment later passes the
     * message to the list view.
     */
    protected void onLoadDataFailed(String errorMsg) {
        this.isError = true;
        this.errorMsg = errorMsg;
    }

    public void setNeedRefresh() {
        this.isNeedRefresh = true;
    }


    protected Unit getmUnitInfo() {
        // Created lazily on first use and kept for the fragment's lifetime.
        if (mUnitInfo == null) {
            mUnitInfo = new Unit();
        }
        return mUnitInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing calls wrap each lifecycle callback's super call, marking its start and end.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.torsano.oeshop.component.me.fragment.BaseOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.torsano.oeshop.component.me.fragment.BaseOrderFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.torsano.oeshop.component.me.fragment.BaseOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.torsano.oeshop.component.me.fragment.BaseOrderFragment");
    }
}

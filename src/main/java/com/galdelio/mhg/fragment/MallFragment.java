/*
 * Shows a paged grid of goods from one of two lists, selected by a type of 5 or 10, each with its
 * own page counter. getData requests the current type's page. Each reply replaces that type's list
 * when its counter is 1 and appends to it otherwise. Pull-to-refresh resets the current counter to
 * 1, and load-more increments it. Both lists go to one MallAdapter, which is notified after every
 * successful reply. Pending requests are disposed in onDestroyView before the views are unbound.
 */
package com.galdelio.mhg.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.galdelio.mhg.activity.SearchActivity;
import com.galdelio.mhg.fragment.adapter.MallAdapter;
import com.torsano.lib.helper.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MallFragment extends BaseFragment {
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;
    RecyclerView recyclerView2;
    SmartRefreshLayout refreshLayout;
    TextView tvKeySearchMerchant;
    TextView tvKeyInvitation;
    private Unbinder mBind;
    /**
     * Holds every in-flight request so onDestroyView can dispose them before the bound views are
     * released.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    private MallAdapter adapter;
    /**
     * Both lists are only cleared and refilled, never reassigned, so the adapter built in initView
     * keeps seeing the same instances.
     */
    private List<GetGoodsListBean.DataBean> mData5 = new ArrayList<>();
    private List<GetGoodsListBean.DataBean> mData10 = new ArrayList<>();
    private int type=5;//5,10
    /**
     * Counters start at 1, and page 1 is the value that makes a reply replace rather than append.
     */
    private int page5 = 1,page10=1;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View v = setContentView(R.layout.fragment_commodity);
        mBind = ButterKnife.bind(this, v);
        // Injection must come before getData, which uses dataManager and myService; binding must
        // come before initView and initEvents, which use the bound views.
        MainApplication.getInstance().getInjectGraph().inject(this);
        initView();
        initEvents();
        getData();
    }

    private void getData(){
        GetGoodsListRequest2 request;
        // The page argument follows the current type: with type 10 and page10 at 3, page 3 is
        // requested with type 10.
        request = new GetGoodsListRequest2((type==5?page5:page10), type, 0, 0, dataManager.getToken(), "", 0, 0, 1);
        final int reqType = type;

        mDisposables.add(myService.getGoodsList2(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<GetGoodsListBean>(getContext()) {
            @Override
            public void onSuccessCall(GetGoodsListBean bean) {
                // finishLoad runs on success, on a failed reply and on an error alike, so the
                // refresh or load-more indicator always stops.
                finishLoad();
                // type is captured at request time, so switching tabs while a request is in flight
                // still files the results under the tab that requested them.
                if (reqType==5) {
                    // Whether the list is cleared depends on the counter's value when the reply
                    // arrives, not when the request was sent.
                    if (page5 == 1) {
                        mData5.clear();
                    }
                    mData5.addAll(bean.getData());
                }else {
                    if (page10 == 1) {
                        mData10.clear();
                    }
                    mData10.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailedCall(GetGoodsListBean bean) {
                finishLoad();
                super.onFailedCall(bean);
            }
        }, new ThrowableConsumer<Throwable>(getContext()) {
            @Override
            public void onError(Throwable ex) {
                finishLoad();
                super.onError(ex);
            }
        }));
    }
    private void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets only the current type's counter; the other list keeps its page.
                if (type==5){
                    page5=1;
                }else {
                    page10=1;
                }
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (type==5){
                    // Example: page5 at 2 becomes 3, page 3 is requested, and since it is not 1
                    // its items are appended to mData5.
                    page5++;
                }else {
                    page10++;
                }
                getData();
            }
        });
    }

    public void finishLoad() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Changing the type fetches nothing by itself; onCheckChangeed does the fetch when the new
     * type's list is empty.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initView() {

        recyclerView2.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Position 0 spans both columns of the two-column grid, and every other item takes
                // one column.
                return i==0?2:1;
            }
        });
        recyclerView2.setLayoutManager(gridLayoutManager);
        adapter = new MallAdapter(MallFragment.this, mData5,mData10);
        recyclerView2.setAdapter(adapter);
        //item间隔
        int outSpace = Utils.dp2px(getContext(), 15), inSpace = Utils.dp2px(getContext(), 2),inSpace2 = Utils.dp2px(getContext(), 3),inSpace3 = Utils.dp2px(getContext(), 5);
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Because item 0 fills a whole row, odd positions fall in the left column:
                // position 1 gets left 15dp and right 2dp, and position 2 gets left 3dp and right
                // 15dp. Position 0 and -1, which is returned for a detached view, get no offsets.
                int postion = parent.getChildAdapterPosition(view);
                //第0个是占满一行的
                if (postion > 0) {
                    //左边的
                    if (postion % 2 == 1) {
                        outRect.left = outSpace;
                        outRect.right = inSpace;
                    } else {
                        //右边的
                        outRect.left = inSpace2;
                        outRect.right = outSpace;
                    }
                    outRect.bottom = inSpace3;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops a late reply from calling finishLoad or notifying the adapter
        // after the views are unbound.
        mDisposables.clear();
        mBind.unbind();
    }

    public void onCheckChangeed(int checkedId) {
        // && binds tighter than ||, so this fetches only when the chosen tab's list is still
        // empty; getData uses the type field, not checkedId, so setType must already hold the same
        // value.
        if (checkedId==10&&mData10.size()==0||checkedId==5&&mData5.size()==0)
        getData();
    }
    public void onViewClicked() {
        // The search screen receives the current type under the "type" extra.
        startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", type));
    }
}

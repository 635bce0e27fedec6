/*
 * Shows one shop category as two grids fed by the backend: a five-column strip of its
 * subcategories and a two-column, pull-to-refresh list of its goods loaded five per page. setData
 * has to be called before the view is created so that initData has a category. With no category
 * the subcategory request is skipped and goods are queried with category_id left at 0. refstatus
 * records whether the current load came from pull-down or pull-up, and finishLoad reads it to stop
 * the matching SmartRefreshLayout animation. Both requests go into one CompositeDisposable, which
 * is cleared when the view is destroyed.
 */
package com.galdelio.mhg.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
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
import com.galdelio.jycm.network.bean.IndexRequest2;
import com.galdelio.jycm.network.bean.ShopIndexResponse;
import com.galdelio.mhg.adapter.HomeClassifyAdapter2;
import com.galdelio.mhg.adapter.HomeCommodityAdapter;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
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

public class CommodityFragment2 extends BaseFragment{
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView unbinds it, which nulls the three bound
     * view fields.
     */
    private Unbinder mBind;
    private HomeClassifyAdapter2 mHomeClassifyAdapter;
    @BindView(R.id.rv_commodity)
    RecyclerView rvCommodity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds only "down" or "up": initData fetches subcategories only on "down", and finishLoad
     * picks the animation to stop from it.
     */
    private String refstatus = "down";//判断刷新上拉与下拉
    /**
     * Reset to 1 on pull-down and advanced only after a successful goods reply, so it always names
     * the next page to request.
     */
    private int mPage = 1; //商品列表页码
    private HomeCommodityAdapter mHomeCommodityAdapter;
    /**
     * Backing list of the goods adapter, which was built on this instance, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<GetGoodsListBean.DataBean> mData = new ArrayList<>();
    //查子分类的请求需要
    private ShopIndexResponse.DataBean.CategroyBean mSubcategoryBean;
    /**
     * Collects both kinds of request so onDestroyView can dispose them together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * Backing list of the subcategory adapter, cleared and refilled in place on each successful
     * index reply.
     */
    private List<ShopIndexResponse.DataBean.CategroyBean> mCategroyList = new ArrayList<>();

    //查,需要的參數
    private int goods_type = 1; //查询兑换商品用2，其他1
    /**
     * Copied from mSubcategoryBean in initData before each goods request; stays 0 if no category
     * was set.
     */
    private int category_id; //查询分类ID
    /**
     * Never assigned here, so every goods request sends 0 for it.
     */
    private int cate_child_id; //查询子分类ID


    @Inject
    DataManager dataManager;
    @Inject
    MyService mMyService;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Views must be bound before initView uses them, and injection must precede initData,
        // which calls mMyService and dataManager.
        mBind = ButterKnife.bind(this, setContentView(R.layout.fragment_community_));
        MainApplication.getInstance();
        MainApplication.getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
    }

    private void initData(){
        // Load-more only appends goods pages; the subcategory strip is reloaded on the first load
        // and on each pull-down.
        if(refstatus.equals("down")){//只有下拉，才回调
            if(mSubcategoryBean != null){
                //指定分类id 获取商城首页下面的子分类
                mDisposables.add(mMyService.getShopIndex(new IndexRequest2(1,mSubcategoryBean.getId(),dataManager.getToken()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseConsumer<ShopIndexResponse>(this) {
                            @Override
                            public void onSuccessCall(ShopIndexResponse shopIndexResponse) {
                                // Both requests call finishLoad, so on a pull-down the refresh
                                // animation stops at whichever reply arrives first.
                                finishLoad();
                                mCategroyList.clear();
                                mCategroyList.addAll(shopIndexResponse.getData().getCategroy());
                                mHomeClassifyAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailedCall(ShopIndexResponse shopIndexResponse) {
                                super.onFailedCall(shopIndexResponse);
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

        }

        // The goods request then asks for page mPage with five items per page, filtered by
        // category, subcategory and goods_type 1.
        if(mSubcategoryBean != null){
            // For example, setData with a category whose id is 7 sends 7 both to the subcategory
            // request and as category_id here.
            category_id = mSubcategoryBean.getId(); //查询一级类别中的详情ID 与 子分类ID ，需要此id是哪个分类的，
        }
        //获取商品列表
        mDisposables.add(mMyService.getGoodsList2(new GetGoodsListRequest2(
                mPage,
                5,
                0,
                0,
                dataManager.getToken(),
                "",
                category_id,
                cate_child_id,
                goods_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer <GetGoodsListBean>(this) {
                    @Override
                    public void onSuccessCall(GetGoodsListBean getGoodsListBean) {
                        finishLoad();
                        // Page 1 replaces the list and later pages append: a pull-down sets mPage
                        // to 1, a reply of 5 goods leaves 5 items and mPage 2, and a load-more
                        // then requests page 2, giving 10 items and mPage 3.
                        if(mPage==1){
                            mData.clear();
                        }
                        mData.addAll(getGoodsListBean.getData());
                        // Advanced only on success, so a failed load-more asks for the same page
                        // again next time.
                        mPage++;
                        mHomeCommodityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(GetGoodsListBean getGoodsListBean) {
                        super.onFailedCall(getGoodsListBean);
                        // A failed reply or a thrown error still stops the animation, so the
                        // refresh layout never stays spinning.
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



    //初始化View
    @Override
    protected void initView() {
        // Two columns of goods cards.
        rvCommodity.setLayoutManager(new GridLayoutManager(getContext(),2));
        mHomeCommodityAdapter = new HomeCommodityAdapter(getContext(), mData);
        rvCommodity.setAdapter(mHomeCommodityAdapter);
        rvCommodity.addItemDecoration(new SpaceItemDecoration(10, 0));
        rvCommodity.setNestedScrollingEnabled(false);

        rvClassify.setLayoutManager(new GridLayoutManager(getContext(),5));
        // initView runs before initData copies the category id, so on first creation this adapter
        // receives the field's default of 0.
        mHomeClassifyAdapter = new HomeClassifyAdapter2(getContext(), mCategroyList,category_id);
        rvClassify.setAdapter(mHomeClassifyAdapter);
        rvClassify.addItemDecoration(new SpaceItemDecoration(30, 1));
        rvClassify.setNestedScrollingEnabled(false);
    }

    //初始化事件并回调
    private void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down restarts at page 1 and also reloads the subcategory strip.
                refstatus = "down";
                mPage = 1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mPage is left as is because it already names the next page to fetch.
                refstatus = "up";
                initData();
            }
        });
    }

    /**
     * Exactly one branch runs, because refstatus only ever holds "up" or "down".
     */
    public void finishLoad() {
        if ("up".equals(refstatus)) { //上拉返回加载状态
            refreshLayout.finishLoadMore();
        }
        if ("down".equals(refstatus)) { //下拉刷新状态
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Pending network requests are disposed so their callbacks
        // no longer reach refreshLayout through finishLoad.
        mDisposables.clear();
        mBind.unbind();
    }

    /**
     *  设置当前要查询的分类
     */
    public void setData(ShopIndexResponse.DataBean.CategroyBean mSubcategoryBean){
        // Only stores the category; it takes effect the next time initData runs, which is at view
        // creation or on a refresh or load-more.
        this.mSubcategoryBean = mSubcategoryBean;
    }
}

package com.galdelio.mhg.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.galdelio.mhg.adapter.HomeCommodityAdapter;
import com.galdelio.mhg.adapter.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows a two-column grid of goods for one list type, fetched from MyService. onCreateView reads
 * the type argument, injects dataManager and myService, binds the views, builds the adapter and
 * then requests a page. The adapter is built over mData, so the response handler only refills that
 * list and notifies. Injection must come before getData, which reads both injected fields.
 */
public class RexiaoFragment extends BaseFragment {
    RecyclerView recyclerView;
    private HomeCommodityAdapter mHomeCommodityAdapter;
    /**
     * Shared by reference with mHomeCommodityAdapter, which renders straight from it; change its
     * contents, not the reference.
     */
    private List<GetGoodsListBean.DataBean> mData = new ArrayList<>();

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    /**
     * 页数
     */
    private int page = 1;
    /**
     * 列表类型，由参数 "type" 传入
     */
    private int type = 5;
    /**
     * 商品类型
     */
    private int goods_type = 1;
    private Unbinder bind;
    /**
     * 大分类
     */
    private int category_id;
    /**
     * 小分类
     */
    private int cate_child_id;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // getArguments() must be non-null here, or this line throws NullPointerException; a Bundle
        // without "type" falls back to 5.
        type = getArguments().getInt("type", 5);
        View view = setContentView(R.layout.frg_rexiao);
        // Fills the @Inject fields; getData below dereferences dataManager and myService, so this
        // must run first.
        MainApplication.getInjectGraph().inject(this);
        // Binding after setContentView assigns recyclerView, which initView dereferences.
        bind = ButterKnife.bind(this, view);
        initView();
        getData();
    }

    private void getData() {
        // category_id and cate_child_id are never assigned in this class, so both go out as 0; the
        // call runs on the io scheduler and its result is delivered on the main thread, where the
        // adapter may be touched.
        myService.getGoodsList2(new GetGoodsListRequest2(page, type, 0, 0, dataManager.getToken(), "", category_id, cate_child_id, goods_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


                .subscribe(new BaseConsumer<GetGoodsListBean>(this) {
                    @Override
                    public void onSuccessCall(GetGoodsListBean response) {
                        // Page 1 replaces the list, any other page appends; page stays 1 in this
                        // class, so each response replaces the grid's contents.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(response.getData());
                        // A full refresh is needed because the whole list may have been replaced,
                        // not just extended.
                        mHomeCommodityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(GetGoodsListBean response) {
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @Override
    protected void initView() {
        initRvCommodity();
    }

    private void initRvCommodity() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mHomeCommodityAdapter = new HomeCommodityAdapter(getContext(), mData);
        recyclerView.setAdapter(mHomeCommodityAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerView; the fragment must not touch it after this.
        bind.unbind();
    }
}

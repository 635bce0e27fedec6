/*
 * Pages through the user's ads from InfoService for one tab, selected by the "type" argument, and
 * lists them in a RecyclerView. The refresh and load-more listeners share page and mDatas with the
 * request callbacks. Refresh restarts at page 1 and load-more advances the page before the
 * request. The success callback replaces or appends rows, and a failure steps the page back.
 * Instances must come from newInstance, because every request reads "type" from the arguments. The
 * view binding is released in onDestroyView.
 */
package com.galdelio.jycm.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.bean.MyAdResponse;
import com.galdelio.jycm.network.bean.PageRequest;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One tab of the user's ads: the "type" argument is 0 all, 1 running, 2 finished.
 */
public class MyAdFragment extends BaseFragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    @Inject
    InfoService mInfoService;
    @Inject
    DataManager dataManager;

    /**
     * This is kept so onDestroyView can release the views bound to this layout.
     */
    private Unbinder bind;
    private int page = 1;
    private final ArrayList<MyAdResponse.DataBean> mDatas = new ArrayList<>();
    private AdAdapter mAdapter;

    /**
     * getData calls getArguments().getInt("type") on every request. A fragment built without this
     * factory has no arguments to read.
     */
    public static MyAdFragment newInstance(int type) {
        MyAdFragment fragment = new MyAdFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_jycm_list);
        // Injection happens before getData, which uses mInfoService and dataManager.
        MainApplication.getInjectGraph().inject(this);
        bind = ButterKnife.bind(this, view);
        initView();
        getData();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AdAdapter();
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page back at 1, the success callback clears mDatas instead of appending to
                // it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails, the callbacks decrement it, so the next load-more requests
                // the same page again.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        // The tab type is sent with every page, so all appended pages belong to the same filter.
        // The request runs on an io thread and is delivered on the main thread.
        mInfoService.my_ad(new PageRequest(dataManager.getToken(), page, getArguments().getInt("type")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<MyAdResponse>(this) {
                    @Override
                    public void onSuccessCall(MyAdResponse response) {
                        finishLoad();
                        // The first page replaces the list, and every later page is appended to
                        // it.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(MyAdResponse response) {
                        finishLoad();
                        // The page is stepped back after a failure, but never below 1. For
                        // example, a failed page 4 leaves page at 3.
                        if (page > 1) page--;
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        finishLoad();
                        if (page > 1) page--;
                        super.onError(e);
                    }
                });
    }

    private void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released after the view is destroyed, so the bound view fields no longer
        // refer to the old layout.
        bind.unbind();
    }

    private class AdAdapter extends RecyclerView.Adapter<AdAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jycm_info, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MyAdResponse.DataBean ad = mDatas.get(position);
            ImageLoader.loadImage(ad.getImg(), holder.ivImg);
            holder.tvTitle.setText(ad.getTitle());
            // The ad-slot suffix is added only when there is text to show; null or "" adds
            // nothing.
            String spots = ad.getSpots() == null || ad.getSpots().isEmpty() ? "" : "  广告位：" + ad.getSpots();
            // For example, 3 shared of 10 with a reward of 0.5 reads "已分享3/10次  每次¥0.5", followed
            // by the area and any ad-slot suffix.
            holder.tvDesc.setText("已分享" + ad.getShared_count() + "/" + ad.getShare_count() + "次  每次¥"
                    + ad.getReward() + "  " + ad.getArea() + spots);
            holder.tvTime.setText(ad.getAddtime() + "  共¥" + ad.getMoney());
            holder.tvStatus.setText(ad.getStatus_name());
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImg;
            TextView tvTitle;
            TextView tvDesc;
            TextView tvTime;
            TextView tvStatus;

            ViewHolder(View view) {
                super(view);
                ivImg = (ImageView) view.findViewById(R.id.iv_img);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvDesc = (TextView) view.findViewById(R.id.tv_desc);
                tvTime = (TextView) view.findViewById(R.id.tv_time);
                tvStatus = (TextView) view.findViewById(R.id.tv_status);
            }
        }
    }
}

package com.galdelio.mhg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.mhg.activity.CameraActivity;
import com.galdelio.mhg.activity.SearchActivity;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.galdelio.mhg.adapter.VideoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts a two-column video grid inside a SmartRefreshLayout and routes taps on the upload and
 * search views to other screens. Pull-to-refresh resets mPage to 1 and sets refstatus to "down",
 * load-more sets it to "up", and both then call initData, which only ends the refresh and
 * load-more animations. onCreateView binds views before initView and initEvents, since both
 * dereference the bound views.
 */
public class VideoFragment extends BaseFragment {
    /**
     * Request code sent with the camera launch so a returned result can be matched to it.
     */
    private static final int CODE_TAKE_PHOTO_SHOOTING = 100;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Set to "down" by the refresh listener and "up" by the load-more listener.
     */
    private String refstatus = "down";
    private VideoAdapter mVideoAdapter;
    private int mPage = 1;
    private Unbinder mBind;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_video_);
        mBind = ButterKnife.bind(this, view);
        initView();
        initEvents();
        // Running initData once at start ends any refresh or load-more indicator left showing.
        initData();
    }

    private void initData() {
        // Both finish calls stop the spinners so the layout accepts the next pull in either
        // direction.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initEvents() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refstatus = "down";
                // Refresh restarts paging at the first page; load-more leaves mPage unchanged.
                mPage = 1;
                //刷新数据
                initData();
            }

        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refstatus = "up";
                //加载更多数据
                initData();
            }
        });
    }


    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mVideoAdapter = new VideoAdapter(getContext());
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0));
        recyclerView.setAdapter(mVideoAdapter);
    }

    /**
     * Reached through the listeners set in VideoFragment_ViewBinding for tv_search and iv_video;
     * any other id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video://视频上传
                // Started for a result, tagged with CODE_TAKE_PHOTO_SHOOTING; the search screen
                // below is started without one.
                startActivityForResult(new Intent(getContext(), CameraActivity.class),
                        CODE_TAKE_PHOTO_SHOOTING);
                break;
            case R.id.tv_search://搜索
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches both click listeners.
        mBind.unbind();
    }
}

/*
 * Shows the team list in a pull-to-refresh RecyclerView. onCreateView inflates the layout, injects
 * dataManager and myService, binds the two views, and sets up the adapter and refresh listener. It
 * then opens a progress dialog and calls getData. getData sends the stored token through
 * getMy_team on an IO thread and handles the reply on the main thread, replacing mDatas on
 * success. Every outcome stops the refresh animations, and onDestroyView drops pending
 * subscriptions before unbinding the views.
 */
package com.galdelio.mhg.my.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.My_teamResponse;
import com.galdelio.mhg.my.adapter.MyTeamAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的团队
 */
public class MyTeamFragment extends BaseFragment {
    /**
     * Package-private so MyTeamFragment_MembersInjector in the same package can assign it; set in
     * onCreateView before getData reads it.
     */
    @Inject
    DataManager dataManager;

    @Inject
    MyService myService;

    private Unbinder bind;
    /**
     * Package-private so MyTeamFragment_ViewBinding can assign these two views on bind and null
     * them on unbind.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * The list instance given to the adapter's constructor; getData refills it in place rather
     * than replacing the reference.
     */
    private ArrayList<My_teamResponse.DataBean> mDatas = new ArrayList<>();

    private MyTeamAdapter2 mAdapter;

    /**
     * Collects every getData subscription, including one per pull-to-refresh, so onDestroyView can
     * dispose them all at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View inflate = setContentView(R.layout.frg_my_team);

        // Injection must happen before getData, which calls myService and dataManager.
        MainApplication.getInjectGraph().inject(this);
        // Binding must come before initView, which uses recyclerView and refreshLayout.
        bind = ButterKnife.bind(this, inflate);
        initView();
        // The dialog is opened only for the first load; pull-to-refresh calls getData without
        // opening it, but success closes it either way.
        ProgressDlgHelper.openDialog(getContext());
        getData();

    }

    private void getData() {
        mDisposables.add(myService.getMy_team(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<My_teamResponse>(this) {
                    @Override
                    public void onSuccessCall(My_teamResponse response) {
                        // Called on success, failure and error so the refresh indicator stops
                        // whatever the result.
                        finishLoad();
                        ProgressDlgHelper.closeDialog();
                        List<My_teamResponse.DataBean> data = response.getData();
                        // Clearing first replaces the contents: with 3 old members and 2 returned,
                        // the list ends with 2.
                        mDatas.clear();
                        mDatas.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(My_teamResponse response) {
                        finishLoad();
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        finishLoad();
                        super.onError(e);
                    }
                }));
    }

    private void finishLoad() {
        // Both are called because the same finish path serves refresh and load-more gestures.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void initView() {

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyTeamAdapter2(mDatas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Each pull runs getData again, adding another subscription to mDisposables.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbind so no pending callback reaches finishLoad after the views are
        // nulled; clear, unlike dispose, leaves the composite usable if the view is created again.
        mDisposables.clear();
        bind.unbind();
    }
}

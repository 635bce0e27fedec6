/*
 * Pages through the members of the user's team from MyService and lists them in a RecyclerView.
 * The fields page and mDatas are shared by the refresh and load-more listeners, the request
 * callbacks and TeamAdapter. Refresh resets page to 1 and load-more increments it before calling
 * getData. On success the callback replaces or appends rows; on failure it undoes the increment.
 * Injection precedes getData because the request needs mMyService and dataManager.
 */
package com.galdelio.jycm.center.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.center.bean.MyTeamData;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TeamListBean;
import com.galdelio.jycm.network.TeamListRequest;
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
 * The users who registered with this user's invitation code, a page at a time, each with the roles
 * they hold; tv_invate_friend invites more.
 */
public class MyTeamActivity extends BaseActvity {
    TextView leftAction;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView customTitle;
    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    /**
     * This is the 1-based number of the page being requested. The listeners change it before
     * calling getData, and the callbacks read it again when the answer arrives.
     */
    private int page = 1;
    /**
     * TeamAdapter reads rows from this list. It is only changed in the success callback, which
     * runs on the main thread.
     */
    private final ArrayList<MyTeamData> mDatas = new ArrayList<>();
    private TeamAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_my_team);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    @Override
    protected void initView() {
        customTitle.setText("我的团队");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TeamAdapter();
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Going back to page 1 makes the success callback clear mDatas, so a pull-down
                // replaces the list instead of duplicating it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page is advanced before the request. If the request fails, a callback steps
                // it back, so page 3 failing leaves page at 2 and the next load-more asks for 3
                // again.
                page++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    private void getData() {
        // The request runs on an io thread and is observed on the main thread, where mDatas and
        // the adapter may be touched. It carries the user's token and the current page.
        mMyService.getTeamList(new TeamListRequest(dataManager.getToken(), page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<TeamListBean>(this) {
                    @Override
                    public void onSuccessCall(TeamListBean response) {
                        // Both the refresh header and the load-more footer are stopped, since the
                        // callback does not know which gesture started the request.
                        finishLoad();
                        if (page == 1) {
                            mDatas.clear();
                        }
                        // An empty page adds nothing, and the rows already loaded stay.
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(TeamListBean response) {
                        finishLoad();
                        // page never drops below 1. A failed refresh therefore keeps page at 1 and
                        // leaves the old rows on screen.
                        if (page > 1) {
                            page--;
                        }
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        finishLoad();
                        if (page > 1) {
                            page--;
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * This is called by every outcome: success, failed response and thrown error. Otherwise the
     * spinner would keep running.
     */
    private void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_invate_friend:
                startActivity(new Intent(this, InvateFriendActivity.class));
                break;
        }
    }

    private class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_team2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MyTeamData member = mDatas.get(position);
            ImageLoader.loadImage(member.getPic(), holder.ivHeadImg);
            holder.tvName.setText(member.getAccount());
            holder.tvPhone.setText(member.getMobile());
            holder.tvTime.setText(member.getReg_time());
            // The level is a comma-separated list of role names, and null means no roles. For
            // example, "A,B" shows "A" in tv_type1 and "B" in tv_type2 and hides the other two.
            // Names beyond the fourth are not shown.
            String[] levels = member.getLevel() == null ? new String[0] : member.getLevel().split(",");
            for (int i = 0; i < holder.tvTypes.length; i++) {
                // Every slot's visibility and text is reset on each bind. Recycled holders would
                // otherwise keep the previous member's badges.
                holder.tvTypes[i].setVisibility(i < levels.length ? View.VISIBLE : View.GONE);
                holder.tvTypes[i].setText(i < levels.length ? levels[i] : "");
            }
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivHeadImg;
            TextView tvName;
            TextView tvPhone;
            TextView tvTime;
            TextView[] tvTypes;

            ViewHolder(View view) {
                super(view);
                ivHeadImg = (ImageView) view.findViewById(R.id.iv_head_img);
                tvName = (TextView) view.findViewById(R.id.tv_name);
                tvPhone = (TextView) view.findViewById(R.id.tv_phone);
                tvTime = (TextView) view.findViewById(R.id.tv_time);
                // There are four fixed role slots, and onBindViewHolder loops over this array's
                // length.
                tvTypes = new TextView[]{(TextView) view.findViewById(R.id.tv_type1), (TextView) view.findViewById(R.id.tv_type2),
                        (TextView) view.findViewById(R.id.tv_type3), (TextView) view.findViewById(R.id.tv_type4)};
            }
        }
    }
}

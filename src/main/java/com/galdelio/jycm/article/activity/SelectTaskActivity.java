/*
 * Paged list of tasks from infoService.tasks, shown in a RecyclerView with pull-to-refresh and
 * load-more; a tap selects or deselects one task. page, mDatas and mSelected are shared by the
 * loader, the adapter and the share button. A refresh resets page to 1 and, when the answer
 * arrives, clears both the list and the selection; a load-more appends. Sharing sends the article
 * id and the task id, each 0 when absent, and on success opens ArticleShareActivity with the
 * response's data and finishes.
 */
package com.galdelio.jycm.article.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.bean.MyarticleData;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.bean.PageRequest;
import com.galdelio.jycm.network.bean.ShareRequest;
import com.galdelio.jycm.network.bean.ShareResponse;
import com.galdelio.jycm.network.bean.TaskResponse;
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
 * Chooses the task (a running ad) to share, with the article of the "article" extra when there is
 * one; tv_share records the share, which pays the task's reward, and opens the share page.
 */
public class SelectTaskActivity extends BaseActvity {
    TextView customTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvShare;
    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    /**
     * Comes from the "article" extra and is null when the screen opens without one; in that case a
     * task must be selected before sharing.
     */
    private MyarticleData mArticle;
    /**
     * The page to request, starting at 1. It is raised before a load-more and lowered again if
     * that load fails, so a retry asks for the same page.
     */
    private int page = 1;
    private final ArrayList<TaskResponse.DataBean> mDatas = new ArrayList<>();
    /**
     * The adapter compares tasks by identity (==). After page 1 replaces the objects, an old
     * selection would match nothing, which is why page 1 clears it.
     */
    private TaskResponse.DataBean mSelected;
    private TaskAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_select_task);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        mArticle = (MyarticleData) getIntent().getSerializableExtra("article");
        initView();
        getData();
    }

    @Override
    protected void initView() {
        // The title shows the article's own title when one was passed in.
        customTitle.setText(mArticle == null ? "选择任务" : mArticle.getTitle());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TaskAdapter();
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset before getData so the answer replaces the old list instead of
                // adding to it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so getData asks for the next page, e.g. 3
                // after two pages have loaded.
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
        // PageRequest carries the current page; the third argument is always 0 here.
        infoService.tasks(new PageRequest(dataManager.getToken(), page, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<TaskResponse>(this) {
                    @Override
                    public void onSuccessCall(TaskResponse response) {
                        // Both spinners are stopped whatever started the load, since the layout
                        // may be either refreshing or loading more.
                        finishLoad();
                        // Page 1 replaces the list and drops the selection; later pages append,
                        // e.g. page 2's tasks follow page 1's.
                        if (page == 1) {
                            mDatas.clear();
                            mSelected = null;
                        }
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(TaskResponse response) {
                        finishLoad();
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; page 1 stays at 1.
                        if (page > 1) page--;
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        finishLoad();
                        // A thrown error gets the same spinner stop and page rollback as a failed
                        // response.
                        if (page > 1) page--;
                        super.onError(e);
                    }
                });
    }

    private void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_share:
                // Sharing needs an article, a selected task, or both; with an article alone, the
                // task id sent is 0.
                if (mArticle == null && mSelected == null) {
                    Toast.makeText(this, "请选择任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                share();
                break;
        }
    }

    private void share() {
        ProgressDlgHelper.openDialog(this);
        // A missing article or task is sent as id 0.
        infoService.share(new ShareRequest(dataManager.getToken(), mArticle == null ? 0 : mArticle.getId(),
                mSelected == null ? 0 : mSelected.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ShareResponse>(this) {
                    @Override
                    public void onSuccessCall(ShareResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(SelectTaskActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        // The share page gets response.getData(), and this screen closes so back
                        // does not return to the task list.
                        startActivity(ArticleShareActivity.intent(SelectTaskActivity.this, response.getData()));
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * Reads mDatas and mSelected of the enclosing activity directly; it keeps no list of its own.
     */
    private class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jycm_info, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TaskResponse.DataBean task = mDatas.get(position);
            ImageLoader.loadImage(task.getImg(), holder.ivImg);
            holder.tvTitle.setText(task.getTitle());
            holder.tvDesc.setText(task.getIntro());
            // Reward and remaining count are shown exactly as the task holds them.
            holder.tvTime.setText("每次分享赏金¥" + task.getReward() + "  剩余" + task.getRemain() + "次");
            // Selection wins over done: a chosen task shows 已选; otherwise done == 1 shows 已领取,
            // else 选择.
            holder.tvStatus.setText(mSelected == task ? "已选" : task.getDone() == 1 ? "已领取" : "选择");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected task clears the selection, and tapping any other task
                    // replaces it. The full refresh redraws both the old and the new status label.
                    mSelected = mSelected == task ? null : task;
                    notifyDataSetChanged();
                }
            });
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

/*
 * Shows a paged list of tasks from InfoService.tasks together with the wallet balance. reload
 * resets page to 1 and fetches both the first page and the balance. It runs on resume, when the
 * tab is shown again, and on pull-to-refresh, while load-more fetches only the next page of tasks.
 * Page 1 replaces the list, later pages append, and a failure steps page back. A tap on a row
 * calls share, which requests a share of that task behind a progress dialog and, on success, opens
 * ArticleShareActivity with the returned data.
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
import android.widget.Toast;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.activity.ArticleShareActivity;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.My_walletResponse;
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
 * Task tab: the running ads, each paying its reward once for a share; a task is shared at a tap.
 * The balance the rewards go to is shown above.
 */
public class TaskFragment extends BaseFragment {
    @Inject
    MyService mMyService;
    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    private TextView tvBalance;
    private SmartRefreshLayout refreshLayout;
    /**
     * The page the next getTasks asks for. reload sets it to 1, load-more raises it, and a failed
     * load lowers it again.
     */
    private int page = 1;
    /**
     * Rows read by mAdapter. They are changed only in getTasks' success handler, on the main
     * thread.
     */
    private final ArrayList<TaskResponse.DataBean> mDatas = new ArrayList<>();
    private TaskAdapter mAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_jycm_task);
        // Injection must come before onResume calls reload, which uses all three injected fields.
        MainApplication.getInjectGraph().inject(this);
        tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached while mDatas is still empty, so the list stays blank until the
        // first response.
        mAdapter = new TaskAdapter();
        recyclerView.setAdapter(mAdapter);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A fragment switched by show and hide gets no onResume, so becoming visible reloads too.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reload();
        }
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh re-reads the balance as well as the tasks; load-more does not.
                reload();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Raised before the request. For example, from page 3 a load-more asks for 4, and
                // on failure page returns to 3.
                page++;
                getTasks();
            }
        });
    }

    private void reload() {
        page = 1;
        getTasks();
        mMyService.my_wallet(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<My_walletResponse>(this) {
                    @Override
                    public void onSuccessCall(My_walletResponse response) {
                        // The balance is stored in DataManager so other screens see the same
                        // value.
                        dataManager.setMoney(response.getData().getMoney());
                        tvBalance.setText("余额 ¥" + response.getData().getMoney());
                    }
                }, new ThrowableConsumer(this));
    }

    private void getTasks() {
        // The third PageRequest argument is 0 here, where MyArticleFragment passes its type.
        infoService.tasks(new PageRequest(dataManager.getToken(), page, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<TaskResponse>(this) {
                    @Override
                    public void onSuccessCall(TaskResponse response) {
                        finishLoad();
                        // Page 1 replaces the rows; later pages are appended.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(TaskResponse response) {
                        finishLoad();
                        // Page 1 is never lowered, so page stays at 1 or above.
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
        // Both spinners are stopped, because the caller does not know which one started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void share(TaskResponse.DataBean task) {
        // The dialog covers the share request, and the success handler closes it before the toast
        // and the next screen.
        ProgressDlgHelper.openDialog(getContext());
        infoService.share(new ShareRequest(dataManager.getToken(), 0, task.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ShareResponse>(this) {
                    @Override
                    public void onSuccessCall(ShareResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                        // The balance on this tab is not updated here; it changes only on the next
                        // reload.
                        startActivity(ArticleShareActivity.intent(getContext(), response.getData()));
                    }
                }, new ThrowableConsumer(this));
    }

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
            // A task tied to an article shows that article's title after a prefix. A null or empty
            // title falls back to the task's intro.
            String article = task.getArticle_title() == null || task.getArticle_title().isEmpty()
                    ? task.getIntro() : "文章：" + task.getArticle_title();
            holder.tvDesc.setText(article);
            holder.tvTime.setText("剩余" + task.getRemain() + "次");
            // done equal to 1 shows the claimed label; any other value shows the reward after a
            // plus and a currency sign, so a reward of 0.50 shows +¥0.50.
            holder.tvStatus.setText(task.getDone() == 1 ? "已领取" : "+¥" + task.getReward());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap does not check done; every row calls share, and the response decides
                    // what follows.
                    share(task);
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

/*
 * Loads a paged list of articles from InfoService.articles, sending the token, the current page
 * and the "type" argument, and shows them with pull-to-refresh and load-more. The refresh and
 * load-more listeners and the response handlers share page and mDatas. Page 1 replaces the list
 * and any higher page appends to it. A failed load steps page back, so the next load-more asks for
 * the same page again. In select mode a tap only records the row in mSelected; otherwise it opens
 * SelectTaskActivity with the article.
 */
package com.galdelio.jycm.fragment;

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
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.activity.SelectTaskActivity;
import com.galdelio.jycm.article.bean.MyarticleData;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.bean.MyArticleResponse;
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
 * A list of articles: the "type" argument is 1 the user's own, 2 those the user shared, 3 the
 * platform's. With "select" a tap marks the article (getSelected), otherwise it goes on to
 * choosing a task to share it with.
 */
public class MyArticleFragment extends BaseFragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    private Unbinder bind;
    /**
     * The page the next getData asks for. Refresh and onResume set it to 1, load-more raises it,
     * and a failed load lowers it again.
     */
    private int page = 1;
    /**
     * Rows read by mAdapter. They are changed only in the response handlers, which run on the main
     * thread.
     */
    private final ArrayList<MyarticleData> mDatas = new ArrayList<>();
    /**
     * A reload keeps this value. Rows are matched to it by id, so a reload that returns the same
     * article still marks that article as chosen.
     */
    private MyarticleData mSelected;
    private ArticleAdapter mAdapter;

    /**
     * getData and onBindViewHolder read these two arguments, so the fragment must be made here or
     * be given the same keys.
     */
    public static MyArticleFragment newInstance(int type, boolean select) {
        MyArticleFragment fragment = new MyArticleFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("select", select);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_jycm_list);
        // Injection must happen before onResume calls getData, which uses infoService and
        // dataManager.
        MainApplication.getInjectGraph().inject(this);
        bind = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on return, so a new article or share shows at once.
        page = 1;
        getData();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ArticleAdapter();
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so getData asks for the next page. For example, from
                // page 2 a load-more asks for 3, and if that fails page drops back to 2.
                page++;
                getData();
            }
        });
    }

    /**
     * The article marked in select mode, or null.
     */
    public MyarticleData getSelected() {
        return mSelected;
    }

    private void getData() {
        // The request runs on the io scheduler and the handlers run on the main thread, so mDatas
        // and the adapter are touched only there.
        infoService.articles(new PageRequest(dataManager.getToken(), page, getArguments().getInt("type")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<MyArticleResponse>(this) {
                    @Override
                    public void onSuccessCall(MyArticleResponse response) {
                        // Both spinners are stopped in every outcome, because the handler does not
                        // know whether a refresh or a load-more started the request.
                        finishLoad();
                        // Page 1 means a fresh list, so the old rows are dropped first; for later
                        // pages the new rows are appended.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(MyArticleResponse response) {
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
        // If refreshLayout is null, nothing is finished.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    private class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jycm_info, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final MyarticleData article = mDatas.get(position);
            // Read again on each bind. In select mode the status shows whether this row is chosen;
            // otherwise it shows the share count.
            final boolean select = getArguments().getBoolean("select");
            ImageLoader.loadImage(article.getImg(), holder.ivImg);
            holder.tvTitle.setText(article.getTitle());
            holder.tvDesc.setText(article.getIntro());
            holder.tvTime.setText(article.getAddtime() + "  " + article.getType());
            if (select) {
                // Compared by id and not by reference, because a reload builds new objects for the
                // same article.
                boolean checked = mSelected != null && mSelected.getId() == article.getId();
                holder.tvStatus.setText(checked ? "已选" : "选择");
            } else {
                holder.tvStatus.setText("分享" + article.getShares());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (select) {
                        // Only one article can be chosen. Redrawing every row clears the mark on
                        // the one chosen before.
                        mSelected = article;
                        notifyDataSetChanged();
                    } else {
                        // The article is passed as an Intent extra, which requires MyarticleData
                        // to be Serializable or Parcelable.
                        startActivity(new Intent(getContext(), SelectTaskActivity.class).putExtra("article", article));
                    }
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

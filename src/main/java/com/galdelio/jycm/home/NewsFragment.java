/*
 * Loads the news page by page from InfoService and shows it in a list, with the pictures of the
 * first page also feeding a banner. page is the shared cursor: pull to refresh sets it to 1, load
 * more increments it, and a failed request steps it back so the next try asks for the same page. A
 * page-1 reply clears mDatas and rebuilds the banner before appending; other pages only append. A
 * list row and a banner picture both lead to open, which starts the detail screen with the item's
 * title and content.
 */
package com.galdelio.jycm.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.activity.MyArticleActivity;
import com.galdelio.jycm.article.activity.SelectTaskActivity;
import com.galdelio.jycm.home.bean.NewsData;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.bean.NewsListResponse;
import com.galdelio.jycm.network.bean.PageRequest;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.message.MessageDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Home tab: the news (the first pictures also in the banner) with a menu to the user's articles
 * (tv_look) and to the share tasks (tv_share). A news item opens its content.
 */
public class NewsFragment extends BaseFragment {
    Banner banner;
    TextView tvShare;
    TextView tvData;
    TextView tvStore;
    LinearLayout llMenu;
    TextView tvLook;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    @Inject
    DataManager dataManager;
    @Inject
    InfoService infoService;

    /**
     * Kept so onDestroyView can release the bindings.
     */
    private Unbinder bind;
    /**
     * 1-based page number sent with every request.
     */
    private int page = 1;
    private final ArrayList<NewsData> mDatas = new ArrayList<>();
    /**
     * Kept parallel to the banner's image list, so a banner click at position n opens
     * mBannerDatas.get(n).
     */
    private final ArrayList<NewsData> mBannerDatas = new ArrayList<>();
    private NewsAdapter mAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_jycm_news);
        // Injection and binding must run before initView and getData, which use the views and both
        // services.
        MainApplication.getInjectGraph().inject(this);
        bind = ButterKnife.bind(this, view);
        initView();
        getData();
    }

    @Override
    protected void initView() {
        // Formatted once, when the view is made, in the device's default time zone.
        tvData.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner hands back the strings given to update, so the cast holds.
                ImageLoader.loadImage((String) path, imageView);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                open(mBannerDatas.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewsAdapter();
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page, whose reply replaces the list rather than appending to
                // it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; if that fails, the callbacks undo this increment.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the views and mDatas are touched.
        infoService.news(new PageRequest(dataManager.getToken(), page, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<NewsListResponse>(this) {
                    @Override
                    public void onSuccessCall(NewsListResponse response) {
                        finishLoad();
                        // A first-page reply starts the list afresh, while later pages append;
                        // e.g. page 2 with 10 items after page 1's 10 gives 20 rows.
                        if (page == 1) {
                            mDatas.clear();
                            showBanner(response.getData());
                        }
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(NewsListResponse response) {
                        finishLoad();
                        // Undoes the load-more increment so the same page is asked for again,
                        // never going below 1; e.g. a failed load of page 3 leaves page at 2.
                        if (page > 1) page--;
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        finishLoad();
                        // Same step back when the request ends in an exception.
                        if (page > 1) page--;
                        super.onError(e);
                    }
                });
    }

    /**
     * The banner shows the pictures of the first three news that have one.
     */
    private void showBanner(List<NewsData> list) {
        // Both lists are rebuilt together so their positions stay aligned.
        mBannerDatas.clear();
        List<String> images = new ArrayList<>();
        for (NewsData data : list) {
            // Items with a null or empty img are skipped, and once three are taken the loop runs
            // on without adding; e.g. imgs [a, empty, b, c, d] give banner items 1, 3 and 4.
            if (data.getImg() != null && !data.getImg().isEmpty() && images.size() < 3) {
                mBannerDatas.add(data);
                images.add(data.getImg());
            }
        }
        // An empty list is passed on when no item has a picture.
        banner.update(images);
    }

    private void finishLoad() {
        // Both are ended because the callbacks do not know which gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void open(NewsData data) {
        startActivity(new Intent(getContext(), MessageDetailActivity.class)
                .putExtra("title", data.getTitle())
                .putExtra("content", data.getContent()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look:
                startActivity(new Intent(getContext(), MyArticleActivity.class));
                break;
            case R.id.tv_share:
                startActivity(new Intent(getContext(), SelectTaskActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    /**
     * Reads mDatas directly, so every change to it must be followed by notifyDataSetChanged, as
     * getData does.
     */
    private class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jycm_info, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final NewsData data = mDatas.get(position);
            holder.tvTitle.setText(data.getTitle());
            holder.tvDesc.setText(data.getDesc());
            holder.tvTime.setText(data.getAddtime());
            ImageLoader.loadImage(data.getImg(), holder.ivImg);
            // A new listener on each bind captures this row's item, so a recycled holder opens the
            // item it shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(data);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Looks the row views up once per holder instead of on every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImg;
            TextView tvTitle;
            TextView tvDesc;
            TextView tvTime;

            ViewHolder(View view) {
                super(view);
                ivImg = (ImageView) view.findViewById(R.id.iv_img);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvDesc = (TextView) view.findViewById(R.id.tv_desc);
                tvTime = (TextView) view.findViewById(R.id.tv_time);
            }
        }
    }
}

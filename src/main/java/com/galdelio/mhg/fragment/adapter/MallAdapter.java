/*
 * Drives a mall list whose position 0 is a header with a banner, a category grid, a promotion grid
 * and two tabs, followed by goods rows taken from one of two lists chosen by type (5 or 10). A tab
 * click in the header sets type on both this adapter and the MallFragment, tells the fragment
 * through onCheckChangeed, then redraws, so item count and row binding switch lists. The header
 * loads its own data: its constructor injects MyService and DataManager and fires three requests
 * whose results refill lists already handed to the banner and its child adapters.
 */
package com.galdelio.mhg.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.BannerListBean;
import com.galdelio.jycm.network.GetGoodsListBean;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.PromotionBean;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.IndexRequest2;
import com.galdelio.jycm.network.bean.ShopIndexResponse;
import com.galdelio.mhg.adapter.HomeAreaAdapter;
import com.galdelio.mhg.adapter.HomeClassifyAdapter;
import com.galdelio.mhg.adapter.HomeCommodityAdapter;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.galdelio.mhg.fragment.MallFragment;
import com.mob.MobSDK;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MallAdapter extends RecyclerView.Adapter {
    private MallFragment mallFragment;
    /**
     * Both lists are stored by reference and read on every count and bind, so the caller must
     * notify this adapter after changing them.
     */
    private List<GetGoodsListBean.DataBean> mData5;
    private List<GetGoodsListBean.DataBean> mData10;

    /**
     * 5 selects mData5 and any other value selects mData10; starts on 5.
     */
    private int type = 5;

    public MallAdapter(MallFragment mallFragment, List<GetGoodsListBean.DataBean> mData5, List<GetGoodsListBean.DataBean> mData10) {
        this.mallFragment = mallFragment;
        this.mData5 = mData5;
        this.mData10 = mData10;
    }

    public void setType(int type) {
        this.type = type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType equals the position (see getItemViewType), so only position 0 inflates the
        // header and every other position gets a goods holder.
        if(viewType ==0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_header, parent, false);
            // The header gets this adapter and the fragment so its tab clicks can change type on
            // both.
            return new HeaderViewHolder(view,this,mallFragment);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity, parent, false);
            return new HomeCommodityAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder skips this branch; it fills itself from its own requests.
        if (holder instanceof HomeCommodityAdapter.ViewHolder) {
            // Rows sit one after the header, so data index is position - 1; position 3 shows index
            // 2.
            if (type == 5) {
                ((HomeCommodityAdapter.ViewHolder) holder).setData(mData5.get(position - 1),1);
            } else {
                ((HomeCommodityAdapter.ViewHolder) holder).setData(mData10.get(position - 1),1);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Each size counts the header; 8 items in mData5 with type 5 give 9 positions, and an
        // empty list still gives 1, the header alone.
        int size5 = mData5.size() + 1;//最热
        int size10 = mData10.size() + 1;//最新
        if (type == 5) {
            return size5;
        } else {
            return size10;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own type, which is how onCreateViewHolder
        // picks the header for position 0.
        return position;
    }
    /**
     * Each instance builds its grids and banner and starts its own three requests when
     * constructed; results land in its three lists.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{
        private  final MallAdapter mallAdapter;
        private  final MallFragment mallFragment;
        Banner banner;
        RecyclerView rvClassify;
        RecyclerView rvArea;
        TextView tvRexiao;
        TextView tvZuixin;
        TextView tvRexiaoLine;
        TextView tvZuixinLine;
        private HomeAreaAdapter mHomeAreaAdapter;
        private HomeClassifyAdapter mHomeClassifyAdapter;
        /**
         * Set by the injection in the constructor, not by ButterKnife.
         */
        @Inject
        MyService myService;
        @Inject
        DataManager dataManager;
        /**
         * These lists are handed to the banner and child adapters once; the response handlers
         * clear and refill them in place.
         */
        private List<BannerListBean.DataBean.BannerBean> mBannerList = new ArrayList<>();
        private List<ShopIndexResponse.DataBean.CategroyBean> mCategroyList = new ArrayList<>();
        private List<PromotionBean.DataBean> mAreaList = new ArrayList<>();


        HeaderViewHolder(View view,MallAdapter mallAdapter,MallFragment mallFragment) {
            super(view);
            this.mallAdapter =mallAdapter;
            this.mallFragment =mallFragment;
            // Injection must precede getData, which reads myService and dataManager.
            MainApplication.getInjectGraph().inject(this);
            // Binding must precede the init methods, which dereference rvClassify, rvArea, banner
            // and tvRexiaoLine.
            ButterKnife.bind(this,view);
            // The adapters are created before the requests, so they exist when a response calls
            // notifyDataSetChanged.
            initRvClassify();
            initRvArea();
            initBanner();
            getData(view);
        }
        private void getData(View view) {
            // The three requests run independently on the io scheduler and their results arrive on
            // the main thread in any order.
            myService.getBanner(new TokenRequest(dataManager.getToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseConsumer<BannerListBean>(view.getContext()) {
                        @Override
                        public void onSuccessCall(BannerListBean response) {
                            mBannerList.clear();
                            // The image string of each banner entry is collected in order and
                            // passed to banner.update, which replaces the images set in
                            // initBanner; the loader then receives each string as path.
                            mBannerList.addAll(response.getData().getBanner());
                            List<String> davary = new ArrayList<>();
                            for (int i = 0; i < mBannerList.size(); i++) {
                                String img = mBannerList.get(i).getImg();
                                davary.add(img);
                            }
                            banner.update(davary);
                        }
                        @Override
                        public void onFailedCall(BannerListBean response) {
                            super.onFailedCall(response);
                        }
                    }, new ThrowableConsumer<Throwable>(view.getContext()) {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }
                    });
            myService.getShopIndex(new IndexRequest2(1, 0, dataManager.getToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseConsumer<ShopIndexResponse>(MobSDK.getContext()) {
                        @Override
                        public void onSuccessCall(ShopIndexResponse response) {
                            mCategroyList.clear();
                            // Refills the category list shared with mHomeClassifyAdapter, then
                            // redraws that grid.
                            mCategroyList.addAll(response.getData().getCategroy());
                            mHomeClassifyAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailedCall(ShopIndexResponse response) {
                            super.onFailedCall(response);
                        }
                    }, new ThrowableConsumer<Throwable>(MobSDK.getContext()) {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }
                    });
            // Needs no token; only a success handler is overridden, and errors go to a plain
            // ThrowableConsumer.
            myService.getPromotion()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseConsumer<PromotionBean>(view.getContext()) {
                        @Override
                        public void onSuccessCall(PromotionBean response) {
                            mAreaList.clear();
                            mAreaList.addAll(response.getData());
                            mHomeAreaAdapter.notifyDataSetChanged();
                        }
                    }, new ThrowableConsumer<Throwable>(view.getContext()));

        }
        /**
         * The chosen tab's label and underline are disabled and the other pair enabled, so enabled
         * state marks the unselected tab. Tapping tv_zuixin with 12 items in mData10 leaves 13
         * positions after the redraw.
         */
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_rexiao:
                    tvRexiao.setEnabled(false);
                    tvRexiaoLine.setEnabled(false);
                    tvZuixin.setEnabled(true);
                    tvZuixinLine.setEnabled(true);
                    mallAdapter.setType(5);
                    mallFragment.setType(5);
                    // Passes the new type on to the fragment after its own type has been set.
                    mallFragment.onCheckChangeed(5);
                    // Redraw comes last so getItemCount and onBindViewHolder already read the new
                    // type.
                    mallAdapter.notifyDataSetChanged();
                    break;
                case R.id.tv_zuixin:
                    tvRexiao.setEnabled(true);
                    tvRexiaoLine.setEnabled(true);
                    tvZuixin.setEnabled(false);
                    tvZuixinLine.setEnabled(false);
                    mallAdapter.setType(10);
                    mallFragment.setType(10);
                    mallFragment.onCheckChangeed(10);
                    mallAdapter.notifyDataSetChanged();
                    break;
            }
        }


        private void initRvClassify() {
            // Any bound view supplies the context; the grid has 5 columns.
            rvClassify.setLayoutManager(new GridLayoutManager(tvRexiaoLine.getContext(), 5));
            mHomeClassifyAdapter = new HomeClassifyAdapter(tvRexiaoLine.getContext(), 0, mCategroyList);
            rvClassify.setAdapter(mHomeClassifyAdapter);
            rvClassify.addItemDecoration(new SpaceItemDecoration(30, 1));
            // Nested scrolling is off so this inner grid scrolls with the outer list rather than
            // on its own.
            rvClassify.setNestedScrollingEnabled(false);
        }

        private void initRvArea() {
            rvArea.setLayoutManager(new GridLayoutManager(tvRexiaoLine.getContext(), 2));
            mHomeAreaAdapter = new HomeAreaAdapter(tvRexiaoLine.getContext(), mAreaList);
            rvArea.setAdapter(mHomeAreaAdapter);
            rvArea.addItemDecoration(new SpaceItemDecoration(10, 0));
            rvArea.setNestedScrollingEnabled(false);
        }

        private void initBanner() {
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // String.valueOf turns whatever path the banner supplies into the string
                    // passed to the image loader.
                    com.galdelio.lckjlib.imageloader.ImageLoader.loadImage(String.valueOf(path), imageView, 10, 0);
                }
            });
            banner.setImages(mBannerList);
            // Started over an empty list; the banner response later swaps in image strings through
            // update.
            banner.start();
        }
    }
}

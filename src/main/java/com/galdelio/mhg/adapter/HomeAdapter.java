/*
 * Drives one RecyclerView with three row kinds chosen only by position: the first row plays a
 * video, the second holds a nested five-column category grid, and every later row is a shop card.
 * All rows read the same list of ShopResponse.DataBean, but each kind takes something different
 * from it: the video URL from item 0, the category list from item 1 and the whole bean for shops.
 * Taps in the grid and on shop cards start activities with extras read from the bean last bound to
 * that holder.
 */
package com.galdelio.mhg.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.jycm.network.SubcategoryListBean;
import com.galdelio.jycm.network.bean.ShopResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.activity.MerchantDetailActivity;
import com.galdelio.mhg.activity.MerchantListActivity;
import com.galdelio.mhg.utils.LocationUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The home list: row 0 is the video (vedioUrl of item 0), row 1 the shop categories
 * (getHomeCategoryData of item 1), every further row a nearby shop. A category opens the merchant
 * list of that category, a shop its details.
 */
public class HomeAdapter extends RecyclerView.Adapter {
    /**
     * View types come from position alone, never from the data, so the list must hold its two
     * header beans at indices 0 and 1.
     */
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_SHOP = 2;

    /**
     * Kept by reference: HomeFragment_ changes it in place, always keeping the two header items.
     */
    private final ArrayList<ShopResponse.DataBean> mDatas;

    public HomeAdapter(ArrayList<ShopResponse.DataBean> datas) {
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_VIDEO;
        }
        // Position 1 is the category row; every position from 2 upward, for example 5, is a shop.
        return position == 1 ? TYPE_CATEGORY : TYPE_SHOP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each type gets its own holder class, which onBindViewHolder later tells apart with
        // instanceof.
        if (viewType == TYPE_VIDEO) {
            return new ViewHolder(inflater.inflate(R.layout.item_home_video, parent, false));
        } else if (viewType == TYPE_CATEGORY) {
            return new CategoryHolder(inflater.inflate(R.layout.item_home_category, parent, false));
        }
        return new ShopHolder(inflater.inflate(R.layout.item_home_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row, header or not, reads the bean at its own index; the header rows use only one
        // field of theirs.
        ShopResponse.DataBean data = mDatas.get(position);
        // The holder class, not getItemViewType, picks the binding; the two agree because
        // onCreateViewHolder maps each type to exactly one class.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(data.getVedioUrl());
        } else if (holder instanceof CategoryHolder) {
            ((CategoryHolder) holder).setData(data.getHomeCategoryData());
        } else {
            ((ShopHolder) holder).setData(data);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The video row. HomeFragment_ compares videoView with the playing player to release it when
     * the row is recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NiceVideoPlayer videoView;

        ViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
        }

        void setData(String url) {
            videoView.setUp(url, null);
        }
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        /**
         * The nested adapter shares this list by reference, so setData refills it in place;
         * assigning a new list would leave the grid showing the old one.
         */
        private final List<SubcategoryListBean.DataBean.SubcategoryBean> mCategories = new ArrayList<>();
        private final CategoryAdapter mAdapter = new CategoryAdapter(mCategories);

        CategoryHolder(View itemView) {
            super(itemView);
            RecyclerView rvCategory = itemView.findViewById(R.id.rv_category);
            // Five categories per grid row.
            rvCategory.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            rvCategory.addItemDecoration(new SpaceItemDecoration(30, 1));
            // With nested scrolling off, the grid does not take part in scrolling of its own, and
            // the home list moves it along as one row.
            rvCategory.setNestedScrollingEnabled(false);
            rvCategory.setAdapter(mAdapter);
        }

        void setData(List<SubcategoryListBean.DataBean.SubcategoryBean> categories) {
            // Clear-then-add copies the category references into the holder's own list, so later
            // changes to the bean's list reach the grid only when the row is bound again.
            mCategories.clear();
            mCategories.addAll(categories);
            // The whole grid is redrawn, since old and new lists are not compared.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Icon and name of each shop category.
     */
    static class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
        private final List<SubcategoryListBean.DataBean.SubcategoryBean> mData;

        CategoryAdapter(List<SubcategoryListBean.DataBean.SubcategoryBean> data) {
            mData = data;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.setData(mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            ImageView iv;
            TextView tv;
            /**
             * Set by setData; the listener reads whatever bean was bound last, so a recycled
             * holder opens the category it now shows.
             */
            private SubcategoryListBean.DataBean.SubcategoryBean data;

            Holder(View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                tv = itemView.findViewById(R.id.tv);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // The extras are read from data at tap time, not when the listener is
                        // built, because the listener is made once per holder while the bean
                        // changes on every bind.
                        v.getContext().startActivity(new Intent(v.getContext(), MerchantListActivity.class)
                                .putExtra("category_id", data.getId())
                                .putExtra("name", data.getName()));
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }

            /**
             * Stores the bean before filling the views, so the listener and the icon shown always
             * refer to the same category.
             */
            void setData(SubcategoryListBean.DataBean.SubcategoryBean data) {
                this.data = data;
                ImageLoader.loadImage(data.getImg(), iv);
                tv.setText(data.getName());
            }
        }
    }

    static class ShopHolder extends RecyclerView.ViewHolder {
        ImageView ivShopPic;
        TextView tvShopName;
        TextView tvDiscount;
        TextView tvCategory;
        TextView tvDistance;
        TextView tvActivity;
        TextView tvAddress;
        /**
         * Replaced on every bind and read only by the click listener, which thus opens the shop
         * currently shown.
         */
        private ShopResponse.DataBean data;

        ShopHolder(View itemView) {
            super(itemView);
            ivShopPic = itemView.findViewById(R.id.iv_shop_pic);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            tvCategory = itemView.findViewById(R.id.tv_category);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvActivity = itemView.findViewById(R.id.tv_activity);
            tvAddress = itemView.findViewById(R.id.tv_address);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The scale and activity title go along with the id so the detail screen has
                    // them without looking the shop up.
                    v.getContext().startActivity(new Intent(v.getContext(), MerchantDetailActivity.class)
                            .putExtra("id", data.getId())
                            .putExtra("merScale", data.getScale())
                            .putExtra("merActivity", data.getMerchantActivityTitle()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        void setData(ShopResponse.DataBean data) {
            this.data = data;
            ImageLoader.loadImage(data.getShop_pic(), ivShopPic, 5, 0);
            tvShopName.setText(data.getShop_name());
            // A discount of "0" (or none) means the shop gives no discount.
            String discount = data.getDiscount();
            // Worked cases: "8.5" gives "8.5折"; "0", "" and null give an empty label, and the view
            // stays visible.
            boolean hasDiscount = discount != null && !discount.isEmpty() && !"0".equals(discount);
            tvDiscount.setText(hasDiscount ? discount + "折" : "");
            tvCategory.setText(data.getCategory_name());
            tvActivity.setText(data.getMerchantActivityTitle());
            tvAddress.setText(data.getShop_address());
            tvDistance.setText(distance(data));
        }

        /**
         * "850m" or "12.3km" from the user's position; empty until a location fix has set it.
         */
        private static String distance(ShopResponse.DataBean data) {
            MainApplication app = MainApplication.getInstance();
            // Both coordinates at exactly 0 count as no location fix, so the label stays empty.
            if (app.getLatitude() == 0 && app.getLongitude() == 0) {
                return "";
            }
            // Only the shop's coordinates are passed; the result is treated as metres in the
            // checks below.
            double metres = LocationUtils.getSortDistance(data.getLatitudeD(), data.getLongitudeD());
            if (metres < 1000) {
                // Below 1000 the metres are cut to a whole number, not rounded: 850.9 shows
                // "850m", 999.99 shows "999m".
                return (int) metres + "m";
            }
            // From 1000 up the distance is in km with one decimal: 12345 metres shows "12.3km";
            // Locale.US keeps the decimal point a dot whatever the device locale.
            return String.format(Locale.US, "%.1fkm", metres / 1000);
        }
    }
}

/*
 * Lists ad spots near the user from InfoService.ad_spots, filtered by distance, area and industry,
 * with paging and pull-to-refresh. locate runs first and loads page 1 whether or not a fix is
 * found. On success the coordinates go into MainApplication, where getData reads them. Every
 * successful response also replaces the area and industry lists that the pickers offer. The cart
 * is a static list in ShoppingTrolleyActivity that the cart screen also changes, so the badge and
 * the row labels are re-read on resume and whenever the tab is shown again.
 */
package com.galdelio.jycm.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.R;
import com.galdelio.jycm.activity.ShoppingTrolleyActivity;
import com.galdelio.jycm.article.picker.SelectTools;
import com.galdelio.jycm.home.location.Location;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.bean.AdSpotRequest;
import com.galdelio.jycm.network.bean.AdSpotResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.picker.PickerArticleSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Ad tab: the ad spots (shops' screens) around the user's location, filtered by distance, area and
 * industry; a spot goes into the ad cart, which rl_shopping_trolley opens.
 */
public class AdvertisingMapFragment extends BaseFragment {
    /**
     * Indexed by the distance picker's row, so row 0 sends 0. The jycm_nearby array must have the
     * same number of entries in the same order, or a row past the end throws.
     */
    private static final int[] METERS = {0, 1000, 3000, 5000, 10000};

    TextView tvLocation;
    TextView tvSearch;
    ImageView ivShoppingTrolley;
    RelativeLayout rlShoppingTrolley;
    LinearLayout llNearby;
    LinearLayout llArea;
    LinearLayout llVocation;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvCount;
    LinearLayout llMenu;
    TextView tvNearby;
    TextView tvArea;
    ImageView ivJiantou;
    TextView tvVocation;
    ImageView ivJiantou2;
    View xx;
    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    private Unbinder bind;
    private int page = 1;
    /**
     * Starts at 0, the same value as METERS[0].
     */
    private int meter;
    /**
     * An empty string sends no area; picking row 0 sets it back to empty.
     */
    private String area = "";
    /**
     * 0 sends no industry; any other value is an id taken from mIndustries.
     */
    private int categoryId;
    private final ArrayList<AdSpotResponse.SpotBean> mDatas = new ArrayList<>();
    /**
     * Replaced by every successful load and read when the area picker opens.
     */
    private final List<String> mAreas = new ArrayList<>();
    /**
     * Replaced by every successful load. Picker rows map onto it shifted by one.
     */
    private final List<AdSpotResponse.IndustryBean> mIndustries = new ArrayList<>();
    private SpotAdapter mAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_jycm_advertising_map);
        MainApplication.getInjectGraph().inject(this);
        bind = ButterKnife.bind(this, view);
        // initView comes before locate, so the adapter and listeners exist when the first response
        // arrives.
        initView();
        locate();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SpotAdapter();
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
                page++;
                getData();
            }
        });
        // The badge shows the cart size even before any spots load.
        showCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshCart();
        }
    }

    /**
     * The cart may have changed in the cart screen.
     */
    private void refreshCart() {
        // Does nothing until onCreateView has built the adapter.
        if (mAdapter != null) {
            showCount();
            // Redraws every row so its in-cart label matches the static cart.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Finds the user's position, then loads the spots around it.
     */
    private void locate() {
        tvLocation.setText("定位中");
        new Location().startLocation(getContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // If the label is null, the result is dropped and no load starts.
                if (tvLocation == null) {
                    return;
                }
                // Error code 0 means success. On failure the stored coordinates stay as they were
                // and getData still uses them.
                if (location != null && location.getErrorCode() == 0) {
                    MainApplication.getInstance().setLatitude(location.getLatitude());
                    MainApplication.getInstance().setLongitude(location.getLongitude());
                    tvLocation.setText(location.getCity());
                } else {
                    tvLocation.setText("定位失败");
                }
                // Loads in either case, so the list never waits on a fix.
                page = 1;
                getData();
            }
        });
    }

    private void getData() {
        MainApplication app = MainApplication.getInstance();
        // A coordinate of exactly 0 counts as unknown and is sent as an empty string; before any
        // fix, both are empty.
        String lng = app.getLongitude() == 0 ? "" : String.valueOf(app.getLongitude());
        String lat = app.getLatitude() == 0 ? "" : String.valueOf(app.getLatitude());
        infoService.ad_spots(new AdSpotRequest(dataManager.getToken(), page, area, categoryId, meter, lng, lat))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<AdSpotResponse>(this) {
                    @Override
                    public void onSuccessCall(AdSpotResponse response) {
                        finishLoad();
                        AdSpotResponse.DataBean data = response.getData();
                        // Areas and industries are replaced on every page, not only on page 1, so
                        // the pickers show the latest response's lists.
                        mAreas.clear();
                        mAreas.addAll(data.getAreas());
                        mIndustries.clear();
                        mIndustries.addAll(data.getIndustries());
                        // Page 1 replaces the rows; later pages are appended.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(data.getList());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(AdSpotResponse response) {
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
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void showCount() {
        // Read from the static cart that the cart screen also changes.
        int count = ShoppingTrolleyActivity.getCart().size();
        tvCount.setText(String.valueOf(count));
        // The badge is hidden while the cart is empty.
        tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                locate();
                break;
            case R.id.rl_shopping_trolley:
                startActivity(new Intent(getContext(), ShoppingTrolleyActivity.class));
                break;
            case R.id.ll_nearby:
                final List<String> nearby = Arrays.asList(getResources().getStringArray(R.array.jycm_nearby));
                // Acts only once the wheel has stopped. Each stop applies the filter, updates the
                // label and reloads from page 1.
                SelectTools.selectOne("距离", getActivity(), nearby, new PickerArticleSelector.OnWheelChangeListener() {
                    @Override
                    public void OnWheelChange(int wheel1, int wheel2, int wheel3, boolean scrolling) {
                        if (!scrolling) {
                            // The row index picks the distance, so row 2 sends METERS[2], which is
                            // 3000.
                            meter = METERS[wheel1];
                            tvNearby.setText(nearby.get(wheel1));
                            reload();
                        }
                    }
                });
                break;
            case R.id.ll_area:
                // The all-areas row is put first, so picker row n is mAreas entry n - 1.
                final List<String> areas = new ArrayList<>();
                areas.add("全部区域");
                areas.addAll(mAreas);
                SelectTools.selectOne("区域", getActivity(), areas, new PickerArticleSelector.OnWheelChangeListener() {
                    @Override
                    public void OnWheelChange(int wheel1, int wheel2, int wheel3, boolean scrolling) {
                        if (!scrolling) {
                            // Row 0 clears the filter; any other row sends its area name.
                            area = wheel1 == 0 ? "" : areas.get(wheel1);
                            tvArea.setText(areas.get(wheel1));
                            reload();
                        }
                    }
                });
                break;
            case R.id.ll_vocation:
                final List<String> names = new ArrayList<>();
                names.add("全部行业");
                for (AdSpotResponse.IndustryBean industry : mIndustries) {
                    names.add(industry.getName());
                }
                SelectTools.selectOne("行业", getActivity(), names, new PickerArticleSelector.OnWheelChangeListener() {
                    @Override
                    public void OnWheelChange(int wheel1, int wheel2, int wheel3, boolean scrolling) {
                        if (!scrolling) {
                            // Rows are shifted by one, so row 3 sends the id of
                            // mIndustries.get(2).
                            categoryId = wheel1 == 0 ? 0 : mIndustries.get(wheel1 - 1).getId();
                            tvVocation.setText(names.get(wheel1));
                            reload();
                        }
                    }
                });
                break;
        }
    }

    private void reload() {
        // A new filter always starts again at page 1, which clears the rows left from the old
        // filter.
        page = 1;
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    private class SpotAdapter extends RecyclerView.Adapter<SpotAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jycm_info, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdSpotResponse.SpotBean spot = mDatas.get(position);
            ImageLoader.loadImage(spot.getPic(), holder.ivImg);
            holder.tvTitle.setText(spot.getName());
            holder.tvDesc.setText(spot.getCategory_name() + "  " + spot.getAddress());
            holder.tvTime.setText("¥" + spot.getPrice() + "  " + spot.getDistance());
            // Found by spot id; a negative index means the spot is not in the cart. The value is
            // captured at bind time and read by the click below.
            final boolean inCart = ShoppingTrolleyActivity.indexInCart(spot.getId()) >= 0;
            holder.tvStatus.setText(inCart ? "已加入" : "加入");
            holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A spot already in the cart does nothing on tap; nothing here removes it.
                    if (!inCart) {
                        // Added straight to the shared static list, so the cart screen sees it
                        // without anything being passed.
                        ShoppingTrolleyActivity.getCart().add(spot);
                        Toast.makeText(getContext(), "已加入广告车", Toast.LENGTH_SHORT).show();
                        showCount();
                        // Redraws every row, so this one now shows the added label and its click
                        // does nothing.
                        notifyDataSetChanged();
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

/*
 * Drives a home screen that shows nearby shops in a pull-to-refresh RecyclerView, below two fixed
 * rows: a video row and a category row. onCreateView binds the views, injects the services, builds
 * the list, seeds a default city (which starts the first shop request) and loads categories. It
 * then asks for permission and, if granted, refetches using the device location. The shared
 * longitude and latitude fields are overwritten from three sources: onPick (default or picked
 * city), location(), and geo() fed by Handler1. getData fetches one page of shops, sorts it and
 * appends it to mDatas, while page tracks paging and is rolled back on failure.
 */
package com.galdelio.mhg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import chat.dialog.AddMenuDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.home.location.Location;
import com.galdelio.jycm.network.AmapService;
import com.galdelio.jycm.network.Geocode_geoResponse;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SubcategoryListBean;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.ShopRequest;
import com.galdelio.jycm.network.bean.ShopResponse;
import com.galdelio.jycm.network.bean.VideoResponse;
import com.galdelio.lckjlib.permission.PermissionManager;
import com.galdelio.mhg.activity.MerchantListActivity;
import com.galdelio.mhg.adapter.HomeAdapter;
import com.galdelio.mhg.address.AddressSelectDialog;
import com.galdelio.mhg.address.BaseSafeHandler;
import com.galdelio.mhg.utils.LocationUtils;
import com.galdelio.mhg.data.Key;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment_ extends BaseFragment {
    /**
     * Message code that Handler1 reacts to; the message's obj must be a String address whose parts
     * are separated by '·'.
     */
    public static final int WHAT_ADD_ADDRESS = 0x1;
    /**
     * Request code passed to the permission check in onCreateView and handed back to its listener.
     */
    private static final int NEARBY_CODE = 0X00;
    /**
     * Passed to the area dialog's show and used as the mMap key whose value onPick resets to 0.
     */
    private static final int AREA_CODE = 0X01;
    private static final int VOCATION_CODE = 0X02;
    private Unbinder bind;
    @BindView(R.id.tv_key_area)
    TextView tvKeyArea;
    @BindView(R.id.tv_key_search_merchant)
    TextView tvKeySearchMerchant;
    @BindView(R.id.tv_key_add)
    TextView tvKeyAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Text for the current city label; replaced by the city name once location() or the picker's
     * locate callback gets a fix.
     */
    private String location="定位中...";
    private HomeAdapter adapter;
    /**
     * Backing list shared with HomeAdapter. Index 0 is the row whose video URL getData sets, index
     * 1 is the row whose category list getCategory fills, and shops start at index 2. getData and
     * getCategory read indexes 0 and 1 directly, so both rows must exist before any response
     * arrives.
     */
    private ArrayList<ShopResponse.DataBean> mDatas = new ArrayList<>();
    /**
     * 1-based shop page: a value of 1 replaces the shop rows, higher values append to them.
     */
    private int page = 1;
    private AddMenuDialog addMenuDialog;
    private ArrayList<HotCity> hotCities = new ArrayList<HotCity>();
    private DBManager dbManager;
    /**
     * Area names of the current city behind a fixed first entry, rebuilt by onPick.
     */
    private ArrayList<String> mAreaDatas = new ArrayList<>();
    private ArrayList<City> areas = new ArrayList<>();
    private AddressSelectDialog addressSelectDialog;
    private Object area;
    /**
     * Selected index per filter code; onPick resets the AREA_CODE entry to 0, which matches the
     * fixed first entry of mAreaDatas.
     */
    private HashMap<Integer, Integer> mMap = new HashMap<>();
    private String city;
    /**
     * Kept as text because it goes straight into ShopRequest; set together with latitude by
     * onPick, location() and geo().
     */
    private String longitude;
    @Inject
    AmapService amapService;
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Binding must come before initView, which touches the bound RecyclerView and refresh
        // layout.
        bind = ButterKnife.bind(this, setContentView(R.layout.fragment_home2));
        // Injection must come before initData and getCategory, which start requests through
        // myService and dataManager right away.
        MainApplication.getInjectGraph().inject(this);

        initView();
        // Must run after initView: its onPick call sets the bound city label and starts getData,
        // whose callbacks use adapter and smartRefreshLayout.
        initData();
        getVedio();
        // Writes into mDatas.get(1), which exists only because initData added the two fixed rows
        // first.
        getCategory();

        // Only a granted result starts location(); if permission is refused, the list keeps the
        // default city's coordinates set by initData.
        getPermissionManager().checkPermisson(this, NEARBY_CODE, new PermissionManager.OnPermissionListener() {
            @Override
            public void onPermissionCheckResult(boolean result, int requestCode) {
                if (result) {
                    location();
                }
            }
        });
        System.out.println(new TokenRequest(dataManager.getToken()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops and frees the active player so video does not keep playing after the fragment is
        // stopped.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    /**
     * 获取位置
     */
    private void location() {
        // A successful fix stores the coordinates in the application singleton and in this
        // fragment, shows the city and requests shops. page is not reset here, so the current page
        // is fetched again. A failed fix is only logged and still calls getData with the previous
        // coordinates, so the list loads even without a fix.
        new Location().startLocation(getContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored, and no request is made.
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        MainApplication.getInstance().setLongitude(aMapLocation.getLongitude());
                        MainApplication.getInstance().setLatitude(aMapLocation.getLatitude());
                        //如果获取成功把精度、纬度传给服务器
                        longitude = String.valueOf(aMapLocation.getLongitude());
                        latitude = String.valueOf(aMapLocation.getLatitude());
                        location = aMapLocation.getCity();
                        // The view may already be unbound when the callback fires, so the label is
                        // updated only while it exists.
                        if (tvKeyArea != null) {
                            tvKeyArea.setText(""+location);
                        }
                        getData();
                    }else {
                        Log.e("AmapError","location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        getData();
                    }
                }
            }
        });
    }

    /**
     * Sends one shop request for the current page at the current longitude and latitude, and on
     * page 1 also refreshes the video row. Responses are handled on the main thread. Failed
     * responses and errors stop both spinners and undo a load-more page increment.
     */
    private void getData() {
        if (page == 1) {
            myService.getVideo(new TokenRequest(dataManager.getToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseConsumer<VideoResponse>(this) {
                        @Override
                        public void onSuccessCall(VideoResponse response) {
                            // Writes the URL into the fixed first row instead of adding a row.
                            mDatas.get(0).setVedioUrl(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }, new ThrowableConsumer(this));
        }
        myService.get_shop(new ShopRequest(dataManager.getToken(),
                longitude, latitude, page, null, 0, 0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ShopResponse>(this) {
                    @Override
                    public void onSuccessCall(ShopResponse response) {
                        // Both spinners are finished whichever gesture started the request, since
                        // refresh and load-more share getData.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();

                        List<ShopResponse.DataBean> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            System.out.println(data.get(i).toString());
                        }
                        // Only the page just received is sorted, so across pages rows stay in the
                        // order the pages arrived.
                        Collections.sort(data, new Comparator<ShopResponse.DataBean>() {
                            public int compare(ShopResponse.DataBean o1,
                                               ShopResponse.DataBean o2) {
                                // The difference of the two sort distances is truncated by the int
                                // cast. Values 3.7 and 1.2 give 2.5, returned as 2, which places
                                // o1 after o2. A difference of 0.4 returns 0, so the pair counts
                                // as equal and keeps its order. Only an exact 0.0 falls through to
                                // the id tie-break.
                                double distance = LocationUtils.getSortDistance(o1.getLatitudeD(), o1.getLongitudeD())
                                        - LocationUtils.getSortDistance(o2.getLatitudeD(), o2.getLongitudeD());
                                if (distance == 0)
                                    return o1.getId() - o2.getId();
                                return (int) distance;
                            }
                        });


                        // A first page keeps the two fixed rows and drops every earlier shop row,
                        // so a refresh does not duplicate shops.
                        if (page == 1) {
                            ShopResponse.DataBean dataBean = mDatas.get(0);
                            ShopResponse.DataBean dataBean1 = mDatas.get(1);
                            mDatas.clear();
                            mDatas.add(dataBean);
                            mDatas.add(dataBean1);
                        }
                        mDatas.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(ShopResponse response) {
                        super.onFailedCall(response);
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        // Only load-more pages are rolled back; a failed page-1 request leaves
                        // page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        // Network or parsing errors get the same cleanup as a failed response, so
                        // the spinners never stay stuck.
                        super.onError(throwable);
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 获取本地资讯分类
     */
    private void getCategory() {

        System.out.println(new TokenRequest(dataManager.getToken()));
        //获取获取本地资讯分类
        myService.getSubcategory(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<SubcategoryListBean>(this) {

                    @Override
                    public void onSuccessCall(SubcategoryListBean subcategoryListBean) {
                        // The fixed second row's category list is cleared and refilled in place,
                        // so the adapter shows the new items without a new row.
                        List<SubcategoryListBean.DataBean.SubcategoryBean> subcategory = subcategoryListBean.getData().getSubcategory();
                        ArrayList<SubcategoryListBean.DataBean.SubcategoryBean> subcategoryBeans = mDatas.get(1).getHomeCategoryData();
                        subcategoryBeans.clear();

                        for (int i = 0; i < subcategory.size(); i++) {
                            System.out.println(subcategory.get(i));
                        }
                        // The same list instance is then stored in the application's data map
                        // under Key.INDUSTRY, so readers of that entry see this row's categories.
                        subcategoryBeans.addAll(subcategory);
                        //将分类数据传给全局
                        MainApplication.getInstance().getDataMap().put(Key.INDUSTRY,subcategoryBeans);


                        adapter.notifyDataSetChanged();

                    }
                }, new ThrowableConsumer(this));

    }

    private void initData() {
        // Two empty rows reserve index 0 for the video and index 1 for the categories; shop rows
        // are always added after them.
        mDatas.add(new ShopResponse.DataBean());
        mDatas.add(new ShopResponse.DataBean());


        // Seeds a default city so the first shop request has coordinates and a label before any
        // location fix; this call also runs getData with page 1.
        onPick(new City("深圳", "440300", "", "", "114.085947", "22.547"));

        // Shortcut cities offered by showCityPicker.
        hotCities.add(new HotCity("北京", "", "101010100", "116.405285", "39.904989"));
        hotCities.add(new HotCity("上海", "", "101020100", "121.472644", "31.231706"));
        hotCities.add(new HotCity("广州", "", "101280101", "113.280637", "23.125178"));
        hotCities.add(new HotCity("深圳", "", "101280601", "114.085947", "22.547"));
        hotCities.add(new HotCity("杭州", "", "101210101", "120.153576", "30.287459"));
    }

    @Override
    protected void initView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter holds the same mDatas list, so changes to it appear after
        // notifyDataSetChanged.
        adapter = new HomeAdapter(mDatas);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes getData also refetch the video and
                // drop the old shop rows.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page advances before the request and is rolled back if the request fails, so
                // the next load-more asks for the same page again.
                page++;
                getData();
            }
        });
        //回收时释放正在播放的视频
        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                // Only the adapter's own holder type carries a video view; other holders are
                // ignored.
                if (holder instanceof HomeAdapter.ViewHolder) {
                    HomeAdapter.ViewHolder viewHolder = (HomeAdapter.ViewHolder) holder;
                    // Releases the player only when it belongs to the recycled row, so a video
                    // playing in another row keeps going.
                    if (viewHolder.videoView == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    }
                }
            }
        });
    }

    /**
     * Messages sent here with what == WHAT_ADD_ADDRESS update the area label and geocode the
     * address.
     */
    public BaseSafeHandler<HomeFragment_> handler = new Handler1(this);


    /**
     * Holds the fragment through BaseSafeHandler and reads it back with getObj on each message.
     */
    static class Handler1 extends BaseSafeHandler<HomeFragment_> {

        public Handler1(HomeFragment_ obj) {
            super(obj);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            HomeFragment_ homeFragment2 = getObj();
            // Drops the message when getObj yields no fragment.
            if (homeFragment2 == null) {
                return;
            }
            if (msg.what == WHAT_ADD_ADDRESS) {
                String address = (String) msg.obj;

                // Example: 'A·B·不选' becomes 'A·B', the geocode query becomes 'AB', and the label
                // shows 'B'.
                address = address.replaceAll("·不选", "");
                String replace = address.replaceAll("·", "");
                homeFragment2.geo(replace);

                String[] split = address.split("·");
                // An address made only of separators splits to an empty array, and in that case
                // the label is left as it was.
                if (split.length > 0) {
                    homeFragment2.tvKeyArea.setText(split[split.length - 1]);
                }


            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (bind != null) {
            bind.unbind();
        }

        // The menu dialog is dismissed and dropped, so a new one is built on the next click.
        if (addMenuDialog != null) {
            addMenuDialog.dismiss();
            addMenuDialog = null;
        }
    }

    @OnClick({R.id.tv_key_area, R.id.tv_key_search_merchant, R.id.tv_key_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_key_add:
                // Created on the first click and reused; show is skipped while the dialog is
                // already open.
                if (addMenuDialog == null) {
                    addMenuDialog = new AddMenuDialog(this);
                }
                if (!addMenuDialog.isShowing()) {
                    addMenuDialog.show();
                }
                break;
            case R.id.tv_key_area:
                if (addressSelectDialog == null) {
                    // Built once with the application's last activity and this fragment, then
                    // reused.
                    addressSelectDialog = new AddressSelectDialog(MainApplication.getInstance().getLastActivity(), HomeFragment_.this);
                }
                if (!addressSelectDialog.isShowing()) {
                    addressSelectDialog.show(AREA_CODE);
                }
                break;
            case R.id.tv_key_search_merchant:
                startActivity(new Intent(getContext(), MerchantListActivity.class));
                break;
            // Opens the city picker; the picked city goes through onPick.
            case R.id.fl_title:
                showCityPicker();
                break;
        }
    }

    /**
     * 选择城市
     */
    private void showCityPicker() {
        // Opens the picker with the hot city list and no preset located city. Picking a city
        // reloads shops through onPick. The locate button only reports the fix back to the picker
        // and updates location, without changing the coordinates or reloading.
        CityPicker.from(this)
                .enableAnimation(true)
                .setLocatedCity(null)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city) {
                        HomeFragment_.this.onPick(city);
                    }

                    @Override
                    public void onLocate() {
                        new Location().startLocation(getContext(), new AMapLocationListener() {
                            @Override
                            public void onLocationChanged(AMapLocation aMapLocation) {
                                if (null != aMapLocation) {
                                    if (aMapLocation.getErrorCode() == 0) {
                                        // Hands the found city and its coordinates back to the
                                        // picker along with 132.
                                        CityPicker.from(HomeFragment_.this)
                                                .locateComplete(new LocatedCity(aMapLocation.getCity(), "", "",
                                                        String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude())), 132);
                                        location = aMapLocation.getCity();
                                    }else {
                                        Log.e("AmapError","location Error, ErrCode:"
                                                + aMapLocation.getErrorCode() + ", errInfo:"
                                                + aMapLocation.getErrorInfo());
                                    }
                                }
                            }
                        });

                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();

    }

    /**
     * Shows the city and loads its areas by id, or by name when the id is empty. It then rebuilds
     * mAreaDatas, clears the area selection, takes the city's coordinates and reloads page 1 of
     * shops.
     */
    private void onPick(City city) {
        tvKeyArea.setText(city.getName());
        ProgressDlgHelper.openDialog(getContext());
        // Created on the first pick and reused for later picks.
        if (dbManager == null)
            dbManager = new DBManager(getActivity());
        if (!TextUtils.isEmpty(city.getId())) {
            this.areas = dbManager.getAreas(city.getId());
        } else {
            this.areas = dbManager.getAreasByName(city.getName());
        }

        mAreaDatas.clear();
        // Index 0 holds a fixed entry ahead of the city's areas, which is why AREA_CODE is reset
        // to 0 below.
        mAreaDatas.add(0,"全部");
        for (int i = 0; i < areas.size(); i++) {
            mAreaDatas.add(this.areas.get(i).getName());
        }
        mMap.put(AREA_CODE, 0);
        ProgressDlgHelper.closeDialog();
        this.city = city.getName();
        area = null;

        longitude = city.getLng();
        latitude = city.getLat();
        page = 1;
        getData();
    }

    /**
     * 经纬度转换
     */
    public void geo(String adress) {
        // Query for the geocoding call: the address text, JSON output and the API key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", adress);
        map.put("output", "JSON");
        map.put("key", "YOUR_AMAP_KEY");
        amapService.geocode_geo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Geocode_geoResponse>(this) {

                    @Override
                    public void onSuccessCall(Geocode_geoResponse response) {
                        // Uses only the first geocode and splits its 'lng,lat' text. For
                        // '114.05,22.54', longitude becomes '114.05' and latitude becomes '22.54';
                        // page 1 is then reloaded with them.
                        String[] split = response.getGeocodes().get(0).getLocation().split(",");
                        longitude = split[0];
                        latitude = split[1];
                        page = 1;
                        getData();
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * Always set together with longitude; either of the three coordinate sources may overwrite
     * both before a request reads them.
     */
    private String latitude;

    /**
     * Has an empty body, so its call in onCreateView does nothing; the video URL is loaded by
     * getData on page 1.
     */
    private void getVedio() {
    }
}

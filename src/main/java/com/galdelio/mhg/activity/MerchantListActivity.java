/*
 * Shows a list of shops fetched from the service and filtered by location, search keyword,
 * industry category, distance and sort order. onCreate, the search box and each filter choice all
 * set page to 1 and call getData. getData builds a ShopRequest from the current field values and,
 * on success, either replaces or extends mDatas, which the adapter reads directly. mMap remembers
 * the chosen position for each filter code, so the popup reopens with that item selected. onCreate
 * must read the intent and inject and bind views before initView runs, because initView uses the
 * name, the industry list and the bound views.
 */
package com.galdelio.mhg.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SubcategoryListBean;
import com.galdelio.jycm.network.bean.ShopRequest;
import com.galdelio.jycm.network.bean.ShopResponse;
import com.galdelio.jycm.widget.ListPopupWindow;
import com.galdelio.mhg.adapter.MerchantListAdapter;
import com.galdelio.mhg.widget.DrawableCenterTextView;
import com.galdelio.mhg.data.Key;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MerchantListActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    @BindView(R.id.tv_key_back)
    TextView tvKeyBack;
    @BindView(R.id.tv_key_search_merchant)
    EditText etKeySearchMerchant;
    @BindView(R.id.tv_key_fanwei)
    DrawableCenterTextView tvKeyFanwei;
    @BindView(R.id.tv_key_hangye)
    DrawableCenterTextView tvKeyHangye;
    @BindView(R.id.tv_key_paixu)
    DrawableCenterTextView tvKeyPaixu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * Built over mDatas itself, so changing mDatas and then calling notifyDataSetChanged is how
     * the list refreshes; assigning a new list to mDatas would leave the adapter showing the old
     * one.
     */
    private MerchantListAdapter adapter;
    /**
     * Sent with each request; every caller shown sets it to 1, and a response for page 1 clears
     * mDatas before the new items are added.
     */
    private int page = 1;
    private String mKeyword;//搜索关键词
    /**
     * Starts from the "category_id" intent extra, or 0 if it is absent, and is replaced by the id
     * of the industry picked in the second popup.
     */
    private int category_id;
    /**
     * Sort option sent to the server: the index picked in the third popup list, starting at 0.
     */
    private int inteli = 0;
    private String name;
    /**
     * Starts at 1, which matches position 0, the default in mMap; popup positions 0 to 3 map to 1,
     * 3, 5 and 20.
     */
    private int meter = 1;  //距离
    private ArrayList<ShopResponse.DataBean> mDatas = new ArrayList<>();
    private ListPopupWindow mListPopupWindow;
    /**
     * Maps a filter code (1 to 3) to the position last picked in that popup.
     */
    private HashMap<Integer, Integer> mMap = new HashMap<>();
    /**
     * Items shown by the popups for CODE_1, CODE_2 and CODE_3, filled once in initView.
     */
    private ArrayList<String> filteDatas1 = new ArrayList<>();
    private ArrayList<String> filteDatas2 = new ArrayList<>();
    private ArrayList<String> filteDatas3 = new ArrayList<>();

    /**
     * Passed to the popup's show call and handed back in its onClick, so one listener can tell
     * which filter fired.
     */
    private static final int CODE_1 = 1; //filter
    private static final int CODE_2 = 2;
    private static final int CODE_3 = 3;
    /**
     * Stays an empty list unless the shared data map holds an ArrayList under Key.INDUSTRY;
     * filteDatas2 holds the names in the same order.
     */
    private ArrayList<SubcategoryListBean.DataBean.SubcategoryBean> industry = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns as the last
        // step.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads name and builds the industry list from industry.
        getIntentParams();
        setContentView(R.layout.activity_merchant_list);

        // Injection and binding come before initView and getData, which use the bound views,
        // myService and dataManager.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);

        initView();
        initEvents();

        ProgressDlgHelper.openDialog(this);
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the category id and header label from the intent and takes the industry list from the
     * application's data map only if the stored object is an ArrayList.
     */
    private void getIntentParams() {
        category_id = getIntent().getIntExtra("category_id", 0);
        name = getIntent().getStringExtra("name");
        Object indu = MainApplication.getInstance().getDataMap().get(Key.INDUSTRY);
        if (indu instanceof ArrayList) {
            try {
                industry = (ArrayList<SubcategoryListBean.DataBean.SubcategoryBean>) indu;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the query for the current page with the token, location, keyword, category, sort
     * option and distance. The io scheduler runs the call, and the callbacks run on the main
     * thread so they can touch the adapter and the refresh layout.
     */
    private void getData() {
        ProgressDlgHelper.openDialog(this);
        String lng = null;
        String lat = null;
        // If reading the location throws, lng and lat stay null and the request is still sent.
        try {
            lng = String.valueOf(MainApplication.getInstance().getLongitude());
            lat = String.valueOf(MainApplication.getInstance().getLatitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        myService.get_shop(new ShopRequest(dataManager.getToken(), lng, lat, page, mKeyword, category_id, inteli, meter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ShopResponse>(MerchantListActivity.this) {
                    @Override
                    public void onSuccessCall(ShopResponse t) {
                        ProgressDlgHelper.closeDialog();
                        // finishLoad is called in the success, failure and error callbacks, so the
                        // refresh and load-more indicators stop in each case.
                        finishLoad();
                        List<ShopResponse.DataBean> datas = t.getData();
                        // Page 1 means a new query, so old results are dropped. For example, a new
                        // search turns a 10-item list into the 7 items returned; any other page
                        // appends its items to the list.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(datas);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(ShopResponse shopResponse) {
                        super.onFailedCall(shopResponse);
                        finishLoad();
                    }
                }, new ThrowableConsumer<Throwable>(MerchantListActivity.this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        finishLoad();
                    }
                });
    }

    /**
     * Returns the industry names in list order, so popup position i matches industry.get(i);
     * returns an empty list when industry is empty.
     */
    @NonNull
    private List<String> getIndustry() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < industry.size(); i++) {
            strings.add(industry.get(i).getName());
        }
        return strings;
    }

    private void finishLoad() {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }


    @Override
    protected boolean translucentStatusBar() {
        //透明状态栏
        return true;
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the list, fills the three filter lists, sets each default position to 0, shows the
     * intent's name on the industry label, creates the popup and handles the search key.
     */
    @Override
    protected void initView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MerchantListAdapter(mDatas);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });

        // Distance and sort labels come from string array resources; industry labels come from the
        // shared data map.
        filteDatas1.addAll(Arrays.asList(getResources().getStringArray(R.array.fanwei)));
        filteDatas2.addAll(getIndustry());
        filteDatas3.addAll(Arrays.asList(getResources().getStringArray(R.array.paixu)));
        mMap.put(CODE_1, 0);//初始化的默认状态
        mMap.put(CODE_2, 0);
        mMap.put(CODE_3, 0);

        // The label keeps its layout text unless the intent supplied a non-empty name.
        if (!TextUtils.isEmpty(name)) {
            tvKeyHangye.setText(name);
        }

        initPopWindow();

        etKeySearchMerchant.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a new query from page 1 and returns true to
                // consume it; other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //do search input
                    mKeyword = etKeySearchMerchant.getText().toString();
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Creates the popup that all three filters share. Its listener saves the picked position in
     * mMap, then uses the code to update that filter's label and query field, and reloads from
     * page 1.
     */
    private void initPopWindow() {
        mListPopupWindow = ListPopupWindow.getInstance(MerchantListActivity.this, new ListPopupWindow.ItemOnClickListener() {
            @Override
            public void onClick(int position, String value, int code) {
                mMap.put(code, position);
                switch (code) {
                    case CODE_1:
                        tvKeyFanwei.setText(value);
                        // A position above 3 leaves meter unchanged; for example, position 2 sets
                        // meter to 5.
                        switch (position) {
                            case 0:
                                meter = 1;
                                break;
                            case 1:
                                meter = 3;
                                break;
                            case 2:
                                meter = 5;
                                break;
                            case 3:
                                meter = 20;
                                break;
                        }
                        page = 1;
                        getData();
                        break;
                    case CODE_2:
                        tvKeyHangye.setText(value);
                        // The position indexes industry directly, because filteDatas2 was built
                        // from it in the same order.
                        category_id = industry.get(position).getId();
                        page = 1;
                        getData();
                        break;
                    case CODE_3:
                        tvKeyPaixu.setText(value);
                        inteli = position;
                        page = 1;
                        getData();
                        break;
                }
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Back closes the screen; each filter button opens the shared popup under llFilter with its
     * own list, saved position and code.
     */
    @OnClick({R.id.tv_key_back, R.id.tv_key_fanwei, R.id.tv_key_hangye, R.id.tv_key_paixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_key_back:
                finish();
                break;
            case R.id.tv_key_fanwei:
                mListPopupWindow.show(llFilter, mMap.get(CODE_1), filteDatas1, CODE_1);
                break;
            case R.id.tv_key_hangye:
                mListPopupWindow.show(llFilter, mMap.get(CODE_2), filteDatas2, CODE_2);
                break;
            case R.id.tv_key_paixu:
                mListPopupWindow.show(llFilter, mMap.get(CODE_3), filteDatas3, CODE_3);
                break;
        }
    }

    /**
     * Each lifecycle override calls the matching instrumentation hooks around the super call and
     * adds no other behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

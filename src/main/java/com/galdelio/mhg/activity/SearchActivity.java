/*
 * Shows search history and starts a search. The history is a SearchBean JSON string held by the
 * injected DataManager; initData parses it and reverses it so the newest keyword comes first in a
 * three-column grid. search() takes the trimmed text, moves that keyword to the newest place and
 * drops an older duplicate. It then writes the whole list back as JSON, opens
 * CommodityListActivity with the keyword and the goods_type and type extras, and finishes.
 * Injection in onCreate must come before initData, which reads dataManager, and the delete icon
 * clears both the stored and the shown history.
 */
package com.galdelio.mhg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.adapter.SearchAdapter;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.galdelio.mhg.bean.SearchBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @Inject
    DataManager dataManager;

    private SearchAdapter mSearchAdapter;
    /**
     * Shared with SearchAdapter by reference, so changing it in place and calling
     * notifyDataSetChanged updates the grid. It holds newest first while shown, but search()
     * reverses it before saving.
     */
    List<SearchBean.DataBean> mSearchList = new ArrayList<>();
    /**
     * Defaults from getIntExtra when the extras are missing: 1 for goods_type, 5 for type. Both go
     * unchanged to CommodityListActivity, and goods_type also goes to the adapter.
     */
    private int mGoods_type = 1;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        MainApplication.getInstance();
        // dataManager stays null until this call, so it must come before initData.
        MainApplication.getInjectGraph().inject(this);

        initView();
        initEvents();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        mGoods_type = getIntent().getIntExtra("goods_type", 1);
        mType = getIntent().getIntExtra("type", 5);
        etSearch.requestFocus();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(20, 3));
        mSearchAdapter = new SearchAdapter(this, mSearchList, mGoods_type);
        recyclerView.setAdapter(mSearchAdapter);
    }

    @Override
    protected void initEvents() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action or Enter key, not one particular action id; returning
                // false lets the default handling go ahead as well, which sends an Enter key back
                // here. By then a search has closed the screen, and it is not run twice.
                if (!isFinishing())
                    search();
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        String keyword = dataManager.getKeyword();
        // A null or empty stored string means no history, and the grid starts empty.
        if (!TextUtils.isEmpty(keyword)) {
            Gson gson = new Gson();
            SearchBean searchBean = NBSGsonInstrumentation.fromJson(gson, keyword, SearchBean.class);
            mSearchList.addAll(searchBean.getData());
            // Stored order is oldest first, because search() appends the newest at the end;
            // reversing shows the newest first, so stored [a, b, c] displays c, b, a.
            Collections.reverse(mSearchList);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Empties the stored JSON so the next initData finds no history, and clears the
                // shared list so the grid empties at once.
                dataManager.setKeyword("");
                mSearchList.clear();
                mSearchAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            /**
             * 纪录保存关键词
             */
            if (mSearchList.size() != 0) {
                SearchBean searchBean = new SearchBean();
                SearchBean.DataBean dataBean = new SearchBean.DataBean();
                dataBean.setKeyword(keyword);
                SearchBean.DataBean dataBean1 = null;
                // Matching is exact and case-sensitive on trimmed keywords; since each save first
                // removes an existing copy, the loop finds at most one match.
                for (SearchBean.DataBean bean : mSearchList) {
                    if (bean.getKeyword().equals(keyword))
                        dataBean1 = bean;
                }
                if (dataBean1 != null) {//不为空说明有相同关键词从集合中移除
                    mSearchList.remove(dataBean1);
                }
                // The list is put back into stored order (oldest first) and the keyword is
                // appended at the end, so it is saved as the newest entry.
                Collections.reverse(mSearchList);
                mSearchList.add(dataBean);
                searchBean.setData(mSearchList);
                Gson gson = new Gson();
                String json = NBSGsonInstrumentation.toJson(gson, searchBean);
                dataManager.setKeyword(json);
            } else {//当前集合为空就添加一条现有的关键词
                // With no history, the single new entry is saved on its own, so its order needs no
                // reversing.
                SearchBean searchBean = new SearchBean();
                SearchBean.DataBean dataBean = new SearchBean.DataBean();
                dataBean.setKeyword(keyword);
                mSearchList.add(dataBean);
                searchBean.setData(mSearchList);
                Gson gson = new Gson();
                String json = NBSGsonInstrumentation.toJson(gson, searchBean);
                dataManager.setKeyword(json);
            }
            // Finishing after starting the results keeps the editor listener's isFinishing check
            // from running the same search a second time.
            Intent intent = new Intent(this, CommodityListActivity.class);
            intent.putExtra("keyword", keyword);
            intent.putExtra("goods_type", mGoods_type);
            intent.putExtra("type", mType);
            startActivity(intent);
            finish();
        } else {
            // Empty input shows a message and keeps this screen open with the history unchanged.
            Utils.showMsg(this, "请输入要搜索的宝贝");
        }
    }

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

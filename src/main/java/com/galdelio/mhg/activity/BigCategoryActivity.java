/*
 * Inflates activity_big_category, binds llRoot through ButterKnife, then runs the base class hooks
 * initView, initEvents and initData, all of which are empty here.
 */
package com.galdelio.mhg.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;

/**
 * Screen with a single root container (ll_root); nothing in the app starts it or fills it.
 */
public class BigCategoryActivity extends BaseActvity {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_category);
        // Binding comes before the hooks so that llRoot is already set when they run.
        ButterKnife.bind(this);
        initView();
        initEvents();
        initData();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }
}

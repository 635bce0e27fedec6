/*
 * Hosts the order lists as five fragments stacked in one container and shows one of them at a
 * time. mIndex marks the visible list and drives both the hide/show transaction and the tab
 * colours in setSelector. mGoodsType is pushed to every fragment at once, so all tabs stay on the
 * same kind of order. A reload works by setting a fragment's mPage back to 1 and calling its
 * initData directly.
 */
package com.galdelio.mhg.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.mhg.fragment.OrderFragment;

/**
 * My orders: five tabs (all, to pay, to ship, to receive, finished; the order_list type 0-4), each
 * an OrderFragment, starting at the "index" extra. The right action switches every tab between
 * goods orders (goods_type 1) and exchange orders (2). Coming back from paying or from an order's
 * detail reloads the lists.
 */
public class MyOrderActivity extends BaseActvity {
    /**
     * Slot i holds the list for tab i, so the children of ll_order_tabs must come in the same
     * order, and there must be no more than five of them.
     */
    private final OrderFragment[] mFragments = new OrderFragment[5];
    private TextView customTitle;
    private TextView rightAction;
    private LinearLayout llOrderTabs;
    /**
     * Index of the visible fragment. The "index" extra must lie between 0 and 4: any other value
     * hides all five lists and colours no tab.
     */
    private int mIndex;
    /**
     * 1 for goods orders, 2 for exchange orders; only the right action changes it.
     */
    private int mGoodsType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The five lists are rebuilt in initData rather than restored.
        super.onCreate(null);
        setContentView(R.layout.activity_my_order);
        customTitle = (TextView) findViewById(R.id.custom_title);
        rightAction = (TextView) findViewById(R.id.right_action);
        llOrderTabs = (LinearLayout) findViewById(R.id.ll_order_tabs);
        initView();
        initData();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("我的订单");
        rightAction.setText("兑换订单");
    }

    /**
     * All five lists are added at once (the others hidden), so each has its view when the goods
     * type is switched.
     */
    @Override
    protected void initData() {
        mIndex = getIntent().getIntExtra("index", 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = new OrderFragment(i);
            transaction.add(R.id.fl_order, mFragments[i]);
            if (i != mIndex) {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
        setSelector(mIndex);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.left_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two kinds. For example, 1 becomes 2: the title then reads
                // 兑换订单 and the button offers 我的订单 to switch back.
                mGoodsType = mGoodsType == 1 ? 2 : 1;
                customTitle.setText(mGoodsType == 1 ? "我的订单" : "兑换订单");
                rightAction.setText(mGoodsType == 1 ? "兑换订单" : "我的订单");
                for (OrderFragment fragment : mFragments) {
                    fragment.setGoodsType(mGoodsType);
                }
            }
        });
        for (int i = 0; i < llOrderTabs.getChildCount(); i++) {
            final int index = i;
            llOrderTabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFragment(index);
                }
            });
        }
    }

    private void changeFragment(int index) {
        // Tapping the tab already shown does nothing, so it neither commits an empty switch nor
        // reloads.
        if (index == mIndex) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[mIndex])
                .show(mFragments[index])
                .commit();
        mIndex = index;
        setSelector(index);
        // A tab shown again reloads: an order confirmed or deleted in another tab has moved.
        mFragments[index].mPage = 1;
        mFragments[index].initData();
    }

    private void setSelector(int index) {
        // Every child is cast to TextView; the chosen tab turns red2 and the others font_primary.
        for (int i = 0; i < llOrderTabs.getChildCount(); i++) {
            ((TextView) llOrderTabs.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.red2 : R.color.font_primary));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (OrderFragment fragment : mFragments) {
            // Each list is set back to page 1 before its initData, so the reload starts from the
            // first page again.
            fragment.mPage = 1;
            fragment.initData();
        }
    }
}

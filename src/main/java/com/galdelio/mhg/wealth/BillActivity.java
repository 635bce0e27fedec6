/*
 * Hosts three BillFragments in one container and switches among them by hiding and showing, so
 * each keeps its list and paging while another is shown. initData finds or creates the fragments
 * and commits their visibility, initEvents wires the tab views by child position, and
 * changeFragment and setSelector keep the shown fragment, mIndex and the tab colours in step.
 */
package com.galdelio.mhg.wealth;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;

/**
 * The bill (opened from MyWealthActivity's 账单): three tabs, balance, 花币 and 花券 (bill types 1,
 * 2 and 3), each a BillFragment.
 */
public class BillActivity extends BaseActvity {
    /**
     * Slot i holds the fragment for bill type i + 1, tagged "bill" + i.
     */
    private final BillFragment[] mFragments = new BillFragment[3];
    private TextView customTitle;
    private LinearLayout llBillTabs;
    /**
     * Index of the shown tab; it starts at 0, so the first tab opens first.
     */
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        customTitle = (TextView) findViewById(R.id.custom_title);
        llBillTabs = (LinearLayout) findViewById(R.id.ll_bill_tabs);
        initView();
        initData();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("账单");
    }

    @Override
    protected void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Fragments the manager restored after recreation are reused by tag instead of being
            // added to fl_bill a second time.
            mFragments[i] = (BillFragment) getSupportFragmentManager().findFragmentByTag("bill" + i);
            if (mFragments[i] == null) {
                mFragments[i] = BillFragment.newInstance(i + 1);
                transaction.add(R.id.fl_bill, mFragments[i], "bill" + i);
            }
            if (i != mIndex) {
                transaction.hide(mFragments[i]);
            } else {
                transaction.show(mFragments[i]);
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
        // Tab child i selects fragment i, so the order of children in ll_bill_tabs must match the
        // fragment order.
        for (int i = 0; i < llBillTabs.getChildCount(); i++) {
            final int index = i;
            llBillTabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFragment(index);
                }
            });
        }
    }

    private void changeFragment(int index) {
        // Tapping the tab already shown does nothing.
        if (index == mIndex) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[mIndex])
                .show(mFragments[index])
                .commit();
        mIndex = index;
        setSelector(index);
    }

    private void setSelector(int index) {
        // Colours the selected tab red2 and the others font_primary; every child must be a
        // TextView or the cast fails.
        for (int i = 0; i < llBillTabs.getChildCount(); i++) {
            ((TextView) llBillTabs.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.red2 : R.color.font_primary));
        }
    }
}

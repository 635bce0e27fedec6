/*
 * Hosts two TransFragments in fl_trans and switches between them by hiding and showing, so each
 * keeps its list while hidden. initData reuses fragments the manager restored under the trans_
 * tags or creates them, taking mIndex from whichever restored fragment is visible. initEvents maps
 * each tab child to its fragment, and changeFragment and setSelector keep the visible fragment,
 * mIndex and the tab colours together.
 */
package com.galdelio.mhg.wealth;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;

/**
 * Transfer records (opened from TransActivity): two tabs, 花币 and 花券 (transfer types 1 and 2,
 * as R.array.trans_type), each a TransFragment.
 */
public class TransRecordActivity extends BaseActvity {
    /**
     * Slot i holds transfer type i + 1 under the tag "trans_" + i.
     */
    private final TransFragment[] mFragments = new TransFragment[2];
    private TextView customTitle;
    private LinearLayout llTransTabs;
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_record);
        MainApplication.getInjectGraph().inject(this);
        customTitle = (TextView) findViewById(R.id.custom_title);
        llTransTabs = (LinearLayout) findViewById(R.id.ll_trans_tabs);
        initView();
        initData();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.互转记录);
    }

    @Override
    protected void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = (TransFragment) getSupportFragmentManager().findFragmentByTag("trans_" + i);
            if (mFragments[i] == null) {
                mFragments[i] = TransFragment.newInstance(i + 1);
                transaction.add(R.id.fl_trans, mFragments[i], "trans_" + i);
                // New fragments other than the current one start hidden; restored ones keep the
                // visibility the manager saved.
                if (i != mIndex) {
                    transaction.hide(mFragments[i]);
                }
            } else if (!mFragments[i].isHidden()) {
                // A restored fragment that is showing becomes the current tab; e.g. if the second
                // tab was shown before recreation, mIndex becomes 1 and that tab is coloured.
                mIndex = i;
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
        // Child order in ll_trans_tabs must match the fragment order.
        for (int i = 0; i < llTransTabs.getChildCount(); i++) {
            final int index = i;
            llTransTabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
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
        // TextView.
        for (int i = 0; i < llTransTabs.getChildCount(); i++) {
            ((TextView) llTransTabs.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.red2 : R.color.font_primary));
        }
    }
}

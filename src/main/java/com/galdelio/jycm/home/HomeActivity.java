/*
 * Hosts the four tab fragments in one frame layout and switches between them by hiding the shown
 * one and showing the chosen one, making each on first use. changeTab is the single path: initView
 * calls it for the first tab, and onViewClicked maps each tab view's id to an index. mFragments
 * and mIndex are the shared state, and mIndex is -1 until the first switch, so nothing is hidden
 * then. The login state is read from the token on every switch, so a placeholder made while logged
 * out is replaced once a token exists.
 */
package com.galdelio.jycm.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.fragment.PersonCenterFragment;
import com.galdelio.jycm.fragment.TaskFragment;

import javax.inject.Inject;

/**
 * Main screen of the ads and articles module: news (tab1), the ad map (tab2), and, in
 * ll_login_tabs, the tasks (tab3) and the person centre (tab4), which need a login; without one
 * those two show Fragment2.
 */
public class HomeActivity extends BaseActvity {
    FrameLayout frameLayout;
    View xx;
    LinearLayout mainBottomMenu;
    View tab1;
    View tab2;
    View tab3;
    View tab4;
    LinearLayout llLoginTabs;
    @Inject
    DataManager dataManager;

    /**
     * Indexed like the tabs, 0 to 3; a slot stays null until its tab is first chosen and then
     * keeps the same fragment, hidden or shown.
     */
    private final Fragment[] mFragments = new Fragment[4];
    private int mIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The tabs are added again below; restored copies would lie on top of them.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_home);
        // Injection must come before initView, since changeTab reads dataManager at once.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        changeTab(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        // tab1 is not bound to a click like the others.
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                changeTab(0);
                break;
            case R.id.tab2:
                changeTab(1);
                break;
            case R.id.tab3:
                changeTab(2);
                break;
            case R.id.tab4:
                changeTab(3);
                break;
        }
    }

    private void changeTab(int index) {
        // A null or empty token counts as logged out.
        boolean login = !TextUtils.isEmpty(dataManager.getToken());
        // A login page shown before the user logged in is replaced by the real one.
        boolean stale = mFragments[index] instanceof Fragment2 && login;
        // Choosing the shown tab again does nothing unless it holds a leftover placeholder; e.g.
        // index 2 showing Fragment2, the user logs in and taps tab3: stale is true, so the
        // placeholder is removed and a TaskFragment is added.
        if (index == mIndex && !stale) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (stale) {
            transaction.remove(mFragments[index]);
            mFragments[index] = null;
        }
        if (mFragments[index] == null) {
            mFragments[index] = createFragment(index, login);
            transaction.add(R.id.frame_layout, mFragments[index], String.valueOf(index));
        }
        // Skipped on the first switch (mIndex -1) and when the shown tab is only rebuilt, since
        // its old fragment was removed above.
        if (mIndex >= 0 && mIndex != index) {
            transaction.hide(mFragments[mIndex]);
        }
        transaction.show(mFragments[index]);
        // commitAllowingStateLoss does not throw after the state is saved;
        // executePendingTransactions runs the transaction right away instead of on a later
        // main-loop pass.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        mIndex = index;
        tab1.setSelected(index == 0);
        tab2.setSelected(index == 1);
        tab3.setSelected(index == 2);
        tab4.setSelected(index == 3);
    }

    private Fragment createFragment(int index, boolean login) {
        switch (index) {
            case 0:
                return new NewsFragment();
            case 1:
                return new AdvertisingMapFragment();
            case 2:
                return login ? new TaskFragment() : new Fragment2();
            // Index 3 lands here, as does any index the cases above do not match.
            default:
                return login ? new PersonCenterFragment() : new Fragment2();
        }
    }
}

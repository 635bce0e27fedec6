/*
 * Marked deprecated, this screen shows shop categories as tabs over CommodityFragment2 pages. It
 * requests the shop index with type 1 and can open on a page passed in the arguments. It tracks
 * the visible page in currentPostion as the user taps tabs or swipes. The selected tab label is
 * marked enabled and all others disabled. onViewClicked handles the back and search views by their
 * id.
 */
package com.galdelio.mhg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.home.MyFragmentPagerAdapter;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.IndexRequest2;
import com.galdelio.jycm.network.bean.ShopIndexResponse;
import com.galdelio.mhg.activity.SearchActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 商城 购物 Fragment(二级分类页面)
 */
@Deprecated
public class HomeFragment extends BaseFragment {
    private Unbinder mBind;
    TabLayout tabLayout;
    ViewPager viewpager;

    private List<ShopIndexResponse.DataBean.CategroyBean> mSubcategoryList = new ArrayList<>();

    List<Fragment> mFragments = new ArrayList<>();
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;
    private int currentId;
    /**
     * Index of the page on screen. It comes from the arguments, is reset to 0 when out of range,
     * and is then updated by tab taps and swipes.
     */
    private int currentPostion;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so without a position the first page
            // opens.
            currentId = arguments.getInt("id");
            currentPostion = arguments.getInt("position");
        }
        View view = setContentView(R.layout.fragment_home_);
        mBind = ButterKnife.bind(this, view);
        // Injection must precede initData, which reads mMyService and dataManager.
        MainApplication.getInstance().getInjectGraph().inject(this);
        initData();
    }

    private void initData() {
        ProgressDlgHelper.openDialog(getContext());
        // The network call runs on the io scheduler, and its callbacks come back on the main
        // thread.
        mMyService.getShopIndex(new IndexRequest2(1, 0, dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ShopIndexResponse>(this) {
                    @Override
                    public void onSuccessCall(ShopIndexResponse shopIndexResponse) {
                        ProgressDlgHelper.closeDialog();
                        // Categories replace any earlier load, so the pages are built from one set
                        // only.
                        mSubcategoryList.clear();
                        mFragments.clear();
                        mSubcategoryList.addAll(shopIndexResponse.getData().getCategroy());
                        initView();
                    }

                    @Override
                    public void onFailedCall(ShopIndexResponse shopIndexResponse) {
                        super.onFailedCall(shopIndexResponse);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void initView() {
        initTopMenu();

        // 防数据不存在时报错
        if (currentPostion >= 0 && currentPostion < mFragments.size()) {
            viewpager.setCurrentItem(currentPostion);
            onTabSelect(currentPostion);
        } else {
            viewpager.setCurrentItem(0);
            onTabSelect(0);
            currentPostion = 0;
        }
    }

    private void initTopMenu() {
        for (int i = 0; i < mSubcategoryList.size(); i++) {
            CommodityFragment2 commodityFragment2 = new CommodityFragment2();
            commodityFragment2.setData(mSubcategoryList.get(i));
            mFragments.add(commodityFragment2);
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewpager.setCurrentItem(position, true);
                onTabSelect(position);
                // Records the tapped page so currentPostion follows tab selection.
                currentPostion = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        viewpager.setAdapter(mMyFragmentPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                onTabSelect(position);
                // Records the swiped-to page, keeping currentPostion correct when the change did
                // not start from a tab.
                currentPostion = position;
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Indexes mSubcategoryList by tab index with no range check, so the tab count must not
        // exceed the category count.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = View.inflate(getContext(), R.layout.tab_view, null);
            TextView tabTv = view.findViewById(R.id.tab_tv);
            tabTv.setText(mSubcategoryList.get(i).getName());
            tab.setCustomView(view);
        }
    }

    /**
     * Marks selection with the enabled flag instead of a typeface: enabled for position, disabled
     * for every other tab.
     */
    private void onTabSelect(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View tab_tv = tabAt.getCustomView().findViewById(R.id.tab_tv);
            if (i == position) {
                tab_tv.setEnabled(true);
            } else {
                tab_tv.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView.
        mBind.unbind();
    }

    public void onViewClicked(View view) {
        // iv_back finishes the host activity. tv_search opens SearchActivity without a goods_type
        // extra. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }
}

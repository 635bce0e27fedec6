/*
 * Shows the exchange shop's categories as tabs over a pager with one CommodityFragment page per
 * category. onCreateView inflates the layout, binds views, injects mMyService and dataManager,
 * then calls initData. initData fetches the shop index off the main thread and, on success,
 * refills mSubcategoryList and calls initView. initView builds the pages and custom tabs and links
 * tabs and pager both ways, so selecting either one moves the other and bolds the chosen label.
 * onViewClicked is reached through the view binding's click listener on the search field.
 */
package com.galdelio.mhg.fragment;

import android.content.Intent;
import android.graphics.Typeface;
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
 * Describe: 商城 兑换 Fragment(二级分类页面)
 */
public class ExchangeFragment extends BaseFragment {
    TextView tvTitle;
    TextView tvKeySearchMerchant;
    TabLayout tabLayout;
    ViewPager viewpager;
    Unbinder unbinder;

    /**
     * Category order sets the page and tab order: entry i feeds page i and labels tab i.
     */
    private List<ShopIndexResponse.DataBean.CategroyBean> mSubcategoryList = new ArrayList<>();

    /**
     * Filled only by initTopMenu and cleared before each rebuild, so it holds pages for the latest
     * categories only.
     */
    List<Fragment> mFragments = new ArrayList<>();
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_exchange);
        // Views are bound and fields injected before initData, because initData uses mMyService
        // and dataManager and its success path uses tabLayout and viewpager.
        unbinder = ButterKnife.bind(this, view);
        MainApplication.getInstance().getInjectGraph().inject(this);
        initData();
    }

    private void initData() {
        // The dialog is closed in onSuccessCall. The failure and error handlers defer to their
        // base classes.
        ProgressDlgHelper.openDialog(getContext());
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) lets
        // the callbacks touch views.
        mMyService.getShopIndex(new IndexRequest2(2, 0, dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ShopIndexResponse>(this) {
                    @Override
                    public void onSuccessCall(ShopIndexResponse shopIndexResponse) {
                        ProgressDlgHelper.closeDialog();
                        // Categories and pages are replaced on every successful load.
                        mSubcategoryList.clear();
                        mFragments.clear();
                        // An empty category list yields no pages and no tabs, and onTabSelect then
                        // loops over nothing.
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

        // onTabSelect is called directly so the first label is styled without relying on a
        // page-change callback.
        viewpager.setCurrentItem(0);
        onTabSelect(0);
    }

    /**
     * Builds one page per category, wraps the pages in the adapter, then attaches listeners, tabs
     * and adapter. Custom tab views are added last, once the tabs exist.
     */
    private void initTopMenu() {
        for (int i = 0; i < mSubcategoryList.size(); i++) {
            CommodityFragment commodityFragment = new CommodityFragment();
            commodityFragment.setData(mSubcategoryList.get(i));
            mFragments.add(commodityFragment);
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // A tab tap scrolls the pager smoothly, and the restyle runs at once instead of
                // waiting for the scroll.
                viewpager.setCurrentItem(position, true);
                onTabSelect(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Keeps the tab indicator in step with swipes.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Creates one tab per adapter page. The loop below then gives each tab its custom view.
        tabLayout.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        viewpager.setAdapter(mMyFragmentPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Tab taps also reach here through setCurrentItem, so onTabSelect can run twice
                // for one change. That is harmless because it only sets typefaces.
                onTabSelect(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Every tab needs this custom view, since onTabSelect reads getCustomView() on each tab.
        // The loop returns at the first tab index past the category list.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i < mSubcategoryList.size()) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View view = View.inflate(getContext(), R.layout.tab_view2, null);
                TextView tabTv = view.findViewById(R.id.tab_tv);
                tabTv.setText(mSubcategoryList.get(i).getName());
                tab.setCustomView(view);
            } else {
                return;
            }
        }
    }

    /**
     * Bolds the label at position and sets all others to normal. For example, with three tabs and
     * position 1, tabs 0 and 2 are normal and tab 1 is bold. An out-of-range position leaves every
     * label normal.
     */
    private void onTabSelect(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            TextView tab_tv = tabAt.getCustomView().findViewById(R.id.tab_tv);
            if (i == position) {
                tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    public void onViewClicked() {
        // Opens SearchActivity with goods_type 2 as an extra.
        startActivity(new Intent(getContext(), SearchActivity.class).putExtra("goods_type", 2));
    }
}

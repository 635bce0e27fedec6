/*
 * Lets the user choose an article across two MyArticleFragment pages, each with its own tab
 * header. Tapping a header moves the pager, and a page change calls showTab to restyle the
 * headers. btn_share asks the fragment on screen for its selection and returns it to the caller,
 * finishing the screen. Both pages are created with true as the second argument.
 */
package com.galdelio.jycm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.bean.MyarticleData;
import com.galdelio.jycm.fragment.MyArticleFragment;

/**
 * Picks the article an ad rides on, from the platform's (rl_platform) or the user's own (rl_my);
 * btn_share answers it in the "article" extra with RESULT_OK.
 */
public class SelectorArticleActivity extends BaseActvity {
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    ViewPager viewPager;
    TextView tvPlatform;
    TextView xx;
    RelativeLayout rlPlatform;
    TextView tvMy;
    TextView xx2;
    RelativeLayout rlMy;
    Button btnShare;
    RelativeLayout rlShare;

    /**
     * The fragments made here are only used if the pager has none yet. instantiateItem replaces
     * each entry with the fragment actually attached, so the array always points to the live
     * pages.
     */
    private final MyArticleFragment[] mFragments = {
            MyArticleFragment.newInstance(3, true), MyArticleFragment.newInstance(1, true)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_selector_article);
        ButterKnife.bind(this);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("选择文章");
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MyArticleFragment fragment = (MyArticleFragment) super.instantiateItem(container, position);
                // super may return a fragment that the FragmentManager already holds, such as one
                // restored after re-creation, rather than the one getItem gives. Storing it here
                // keeps btn_share reading the fragment on screen.
                mFragments[position] = fragment;
                return fragment;
            }
        });
        // onPageSelected fires only on a change, so the first tab's look is set here by hand.
        showTab(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
    }

    private void showTab(int position) {
        // Each tab shows its selected state and its underline view only when its index is the
        // current page.
        tvPlatform.setSelected(position == 0);
        xx.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        tvMy.setSelected(position == 1);
        xx2.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.rl_platform:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_my:
                viewPager.setCurrentItem(1);
                break;
            case R.id.btn_share:
                // Only the current page's selection counts, and a choice made on the other page is
                // ignored. A null result means nothing is chosen on this page.
                MyarticleData article = mFragments[viewPager.getCurrentItem()].getSelected();
                if (article == null) {
                    Toast.makeText(this, "请选择文章", Toast.LENGTH_SHORT).show();
                    return;
                }
                // putExtra accepts MyarticleData only as a Serializable or Parcelable, so the
                // caller reads it back the same way.
                setResult(RESULT_OK, new Intent().putExtra("article", article));
                finish();
                break;
        }
    }
}

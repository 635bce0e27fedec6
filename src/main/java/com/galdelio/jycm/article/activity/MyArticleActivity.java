/*
 * Tabbed list of the user's articles: a ViewPager of three MyArticleFragment pages driven by a
 * radio group, with one indicator view under the checked tab. The radio group and the pager each
 * listen to the other, so tapping a tab moves the page and swiping checks the matching button.
 * right_action opens CreateArticleActivity to write a new article.
 */
package com.galdelio.jycm.article.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.fragment.MyArticleFragment;

/**
 * The user's articles in three tabs (written, shared, the platform's); right_action writes a new
 * one. An article opens the choice of a task to share it with.
 */
public class MyArticleActivity extends BaseActvity {
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    RadioButton radioLeft;
    RadioButton radioCenter;
    RadioButton radioRight;
    RadioGroup radioGroup;
    ViewPager viewpager;
    View vIndicator1;
    View vIndicator2;
    View vIndicator3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_tabs);
        ButterKnife.bind(this);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("我的文章");
        rightAction.setText("写文章");
        radioLeft.setText("原创");
        radioCenter.setText("已分享");
        radioRight.setText("平台文章");
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The fragment counts pages from 1, so position 0 asks for 1, position 1 for 2 and
                // position 2 for 3; every page gets the same false flag.
                return MyArticleFragment.newInstance(position + 1, false);
            }

            @Override
            public int getCount() {
                // This count must match the three radio buttons and three indicators; a fourth
                // page would have no tab to check.
                return 3;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than radio_left or radio_center maps to 2, so radio_right needs no
                // test of its own.
                int position = checkedId == R.id.radio_left ? 0 : checkedId == R.id.radio_center ? 1 : 2;
                viewpager.setCurrentItem(position);
                vIndicator1.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                vIndicator2.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                vIndicator3.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // A swipe checks a radio button, and that button's change listener then calls
        // setCurrentItem with the page already showing.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? radioLeft : position == 1 ? radioCenter : radioRight).setChecked(true);
            }
        });
        // Checking the left tab after both listeners are attached runs the change listener once,
        // so the first indicator shows and the pager sits on page 0.
        radioLeft.setChecked(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
                startActivity(new Intent(this, CreateArticleActivity.class));
                break;
        }
    }
}

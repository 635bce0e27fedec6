/*
 * Welcome guide that pages through a fixed set of full-screen pictures and, once the user reaches
 * the last one, offers a button that opens the password login and closes the guide. onCreate
 * inflates the layout, then initView finds the pager and button and installs an adapter that
 * builds one cropped ImageView per entry of PAGES, and initEvents wires the page listener and the
 * button. initEvents must run after initView because it uses the views that initView looks up.
 */
package com.galdelio.mhg.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.WithoutLoginPage;
import com.galdelio.mhg.activity.PwLoginActivity;

/**
 * Guide shown by StartActivity when no token is stored: a pager of guide pictures whose last page
 * shows a button that goes on to the password login.
 */
public class GuideActivity extends BaseActvity implements WithoutLoginPage {

    /**
     * Array order is page order; getCount and the last-page check both read PAGES.length, so
     * adding or removing a picture moves the button's page with it.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    private ViewPager vpGuide;
    private Button btnEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        vpGuide = findViewById(R.id.vp_guide);
        btnEnter = findViewById(R.id.btn_enter);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object returned by instantiateItem is the ImageView itself, so
                // comparing identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(GuideActivity.this);
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                // The pager supplies the container; the view must be added here and removed in
                // destroyItem, or pages would pile up or go missing.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The button appears only on the last page.
                btnEnter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, PwLoginActivity.class));
                // finish takes the guide off the back stack, so Back from the login does not
                // return here.
                finish();
            }
        });
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }
}

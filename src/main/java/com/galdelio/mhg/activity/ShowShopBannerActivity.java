/*
 * Shows a full-screen, swipeable gallery of the image paths that a caller passes under the BANNERS
 * extra. onCreate runs initData, which reads the list and finishes the screen when it is null or
 * empty, and then initView, which gives that list to the Banner widget. Tapping the left action or
 * any slide closes the screen. GlideImageLoader loads each entry with Glide, and it prefixes a
 * relative path with the storage domain from the data manager. The lifecycle overrides only report
 * events to the NBS agent around the super calls.
 */
package com.galdelio.mhg.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelio.ckb.R;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.jycm.Base.BaseActvity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class ShowShopBannerActivity extends BaseActvity  {
    public NBSTraceUnit _nbs_trace;

    private TextView mCustomTitle;
    private TextView mLeft_action;

    /**
     * Set in initData and read by initView, so the two calls must stay in that order.
     */
    private ArrayList<String> banners;

    /**
     * Intent extra key: the caller must put an ArrayList<String> of image URLs or relative paths
     * under it.
     */
    public  static final String BANNERS = "banners";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_shop_banner);

        mCustomTitle = (TextView) findViewById(R.id.custom_title);
        mLeft_action = (TextView) findViewById(R.id.left_action);


        // initData must run before initView, because initView passes banners to the Banner.
        initData();

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initData() {
        banners = getIntent().getExtras().getStringArrayList(BANNERS);

        // finish() only asks for the activity to close and does not return from onCreate, so
        // initView still runs after it.
        if(banners==null||banners.isEmpty()){
            finish();
        }
    }

    @Override
    protected void initView() {
        mCustomTitle.setText("图片展示");

        mLeft_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        Banner banner = (Banner) findViewById(R.id.bigBanner);
        // Any slide closes the gallery; the position is ignored.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                finish();
            }
        });


        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(banners);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播，默认为true
        banner.isAutoPlay(false);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * There are no extra listeners to register; all click handling is set up in initView.
     */
    @Override
    protected void initEvents() {
    }

    /**
     * The lifecycle and key overrides below only report to the NBS agent around the super call and
     * add no behaviour of their own.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


    /**
     * An inner, non-static class, so every instance holds a reference to this activity.
     */
    public class GlideImageLoader extends ImageLoader {


        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The domain is read again for each image that is displayed, so a changed value
            // applies to the next slide that loads.
            String qiniuDomain = ProviderModule.getDataManager(imageView.getContext()).getQiniuDomain();

            // Any path starting with "http" (including "https") is loaded as given; otherwise the
            // domain is joined with a slash, e.g. domain "D" and path "shop/a.jpg" give
            // "D/shop/a.jpg".
            Glide.with(context).load(String.valueOf(path).startsWith("http") ? path : qiniuDomain+"/"+path).into(imageView);
        }
    }


}

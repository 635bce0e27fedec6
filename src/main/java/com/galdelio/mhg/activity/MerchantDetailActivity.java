/*
 * Shows one merchant's details and acts on taps to dial the merchant, open a map, start a pay
 * screen, share, or view the images full screen. The id and two display strings arrive in the
 * launching Intent; the rest comes from a business_detail request. onCreate sets the layout,
 * injects dataManager and myService and binds views before initView configures the banner and
 * getData sends the request, because both use those fields. The response fills the text views and
 * stores shop_pic, coordinates and image paths, which the click handlers read later. The lifecycle
 * overrides wrap each super call in NBS tracing calls.
 */
package com.galdelio.mhg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.session.map.NavMap;

import com.bumptech.glide.Glide;
import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Business_detailResponse;
import com.galdelio.jycm.network.bean.IdRequest;
import com.galdelio.lckjlib.share.ShareDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantDetailActivity extends BaseActvity {

    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    TextView tvMerchantName;
    TextView tvIndustry;
    Banner banner;
    TextView tvKeyPay;
    TextView tvTime;
    TextView tvScale;
    TextView tvActivity;
    TextView tvPhone;
    TextView tvKeyPhone;
    TextView tvAddress;
    TextView tvKeyLocation;

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    /**
     * Merchant id from the "id" extra, 0 when the extra is absent; it is sent in the detail
     * request and passed on to the pay screen.
     */
    private int id;
    /**
     * Both strings come straight from the Intent and are shown by initView; a missing extra leaves
     * them null.
     */
    private String merScale;
    private String merActivity;
    /**
     * Image paths from the detail response; the banner click hands this same list to
     * ShowShopBannerActivity.
     */
    private List<String> dataImgs;
    /**
     * Coordinates and shop picture stay null until the detail response arrives; the location,
     * share and pay handlers read them.
     */
    private String longitude;
    private String latitude;
    private String shop_pic;

    @Override
    protected void initEvents() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends at activityCreateEndIns, so the whole
        // creation is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        this.id = getIntent().getIntExtra("id", 0);
        this.merScale = getIntent().getStringExtra("merScale");
        this.merActivity = getIntent().getStringExtra("merActivity");
        // Order matters: binding needs the layout set, and initView and getData use the bound
        // views and the injected fields.
        setContentView(R.layout.activity_merchant_detail);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        getData();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // onSuccessCall can touch views directly; errors go to ThrowableConsumer.
        myService.business_detail(new IdRequest(dataManager.getToken(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Business_detailResponse>(this) {
                    @Override
                    public void onSuccessCall(Business_detailResponse response) {
                        Business_detailResponse.DataBean data = response.getData();
                        tvMerchantName.setText(data.getShop_name());
                        shop_pic=data.getShop_pic();
                        longitude = data.getLongitude();
                        latitude = data.getLatitude();
                        tvIndustry.setText(data.getCategory_name());
                        // Opening hours are joined with a dash, e.g. start "09:00" and end "21:00"
                        // show as "09:00-21:00".
                        tvTime.setText(data.getStart_time() + "-" + data.getEnd_time());
                        tvPhone.setText(data.getShop_mobile());
                        tvAddress.setText(data.getShop_address());
                        dataImgs = data.getImgs();
                        banner.update(dataImgs);
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.商家详情);
        // merScale is placed into the sentence followed by a percent sign, e.g. "5" shows as "5%".
        tvScale.setText("到店消费即送 " + merScale + "% 花券, 支持花币支付");
        tvActivity.setText(merActivity);
        //设置图片加载器
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        // The banner starts with an empty list; banner.update in getData fills it once the
        // response arrives.
        banner.setImages(new ArrayList<>());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        //开始轮播
        banner.start();
        // A tap opens ShowShopBannerActivity with the whole image path list under the BANNERS key;
        // the tapped position is not used.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(ShowShopBannerActivity.BANNERS, (ArrayList<String>) dataImgs);
                Intent intent = new Intent(MerchantDetailActivity.this,ShowShopBannerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);



            }
        });
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        // Each case matches a view id that the view binding wires to this method; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
                // The shared link ends with the current user's id from dataManager, and the title
                // and image are the displayed merchant name and shop_pic.
                ShareDialog.createDialog(this,"https://www.merchant.example/index/login/index/pid/"+dataManager.getId(),tvMerchantName.getText().toString(),shop_pic,10,10,null).show();
                break;
            case R.id.tv_key_location:
                NavMap navMap=new NavMap(this);
                // Passes the displayed address plus the latitude and longitude from the response
                // to NavMap.
                navMap.gotoMap(tvAddress.getText().toString(),latitude,longitude);
                break;
            case R.id.tv_key_pay:
                // The id goes out as a String under "shop_id", together with the shop picture and
                // the displayed name.
                startActivity(new Intent(this, PayActivity.class).putExtra("shop_id", String.valueOf(id)).putExtra("avatar",shop_pic).putExtra("name",tvMerchantName.getText().toString()));
                break;
            case R.id.tv_key_phone:
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                intent.setAction(Intent.ACTION_DIAL)
                        .setData(Uri.parse("tel:" + tvPhone.getText().toString()));
                startActivity(intent);
                break;
        }
    }

    /**
     * Banner image loader: full URLs load as given, and any other path is treated as relative to
     * the configured domain.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            String qiniuDomain = ProviderModule.getDataManager(imageView.getContext()).getQiniuDomain();
            // E.g. path "img/a.jpg" loads the domain followed by "/img/a.jpg", while a path
            // starting with https also starts with "http" and loads unchanged.
            Glide.with(context).load(String.valueOf(path).startsWith("http") ? path : qiniuDomain + "/" + path).into(imageView);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
         // Reports the key press to instrumentation, then leaves the handling to the superclass.
         NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


    public  NBSTraceUnit _nbs_trace;
}

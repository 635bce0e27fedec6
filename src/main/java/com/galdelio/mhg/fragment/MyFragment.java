/*
 * Shows the user's account page. getDatas fetches user info and wallet data, and it runs on
 * creation, on every resume and whenever the hidden fragment is shown again. Each reply fills the
 * text and image views and copies values into DataManager, and the user-info reply also copies
 * values into the application's data map. initView fills a four-column grid with a fixed menu of
 * eight entries. onViewClicked maps a clicked view's id to the activity it opens, sometimes with
 * extras.
 */
package com.galdelio.mhg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.custom.view.InnerRecyclerView;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.center.activity.InvateFriendActivity;
import com.galdelio.jycm.center.activity.ShoukuanCodeActivity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.My_walletResponse;
import com.galdelio.jycm.network.bean.UserinfoResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.permission.PermissionManager;
import com.galdelio.lckjlib.view.CircleImageView;
import com.galdelio.mhg.activity.CheatsActivity2;
import com.galdelio.mhg.activity.MyOrderActivity;
import com.galdelio.mhg.bean.WebviewEntity;
import com.galdelio.mhg.my.adapter.MyAdAdatper1;
import com.galdelio.mhg.my.bean.Data1;
import com.galdelio.mhg.setting.SettingActivity;
import com.galdelio.mhg.wealth.MyWealthActivity;
import com.galdelio.qrcode.QRCodeActivity;
import com.galdelio.mhg.data.Key;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyFragment extends BaseFragment {
    ImageView ivSetting;
    ImageView ivQrCode, ivScanIt;
    TextView tvLeijishouyi;
    TextView tvIsShop;
    TextView tvVipLijiqianwang;
    TextView tvIsHehuoren;
    TextView tvInvitationCode;
    TextView tvAllOrders;
    TextView tvWodeJiangli;
    TextView tvJinriSouyi;
    LinearLayout llJinrixiaofeiContainer;
    TextView tvYue;
    TextView tvMyWallet;
    TextView tvNickName;
    CircleImageView ivHeadImg;
    TextView tvKeyMyCaifuViewMore;
    LinearLayout llDaifukuan;
    LinearLayout llDaifahuo;
    LinearLayout llDaishouhuo;
    LinearLayout llPingjia;
    LinearLayout llTuikuantuihuo;
    InnerRecyclerView recyclerView1;
    LinearLayout toolBar;
    LinearLayout vKeyMyCaifu;
    TextView tvCoupon;
    TextView tvJinbi;
    ImageView ivShoukuanCode;
    ScrollView scrollView;
    private Unbinder bind;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Menu entries for the grid; filled in initView and handed to myAdapter1 by reference.
     */
    private ArrayList<Data1> data1 = new ArrayList<>();

    private MyAdAdatper1 myAdapter1;
    private MyAdAdatper1 myAdapter2;
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View v = setContentView(R.layout.fragment_my_);
        // Injection and binding both happen before initView and getDatas, which need the bound
        // views and the injected services.
        MainApplication.getInstance().getInjectGraph().inject(this);
        bind = ButterKnife.bind(this, v);
        initView();
        getDatas();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            getDatas();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each call to getDatas sends both requests again and does not cancel earlier ones still
        // in flight, so replies can arrive more than once.
        getDatas();
    }

    private ArrayList<Data1> data2 = new ArrayList<>();
    private void getDatas() {
        // Each refresh returns the page to the top.
        scrollView.scrollTo(0,0);
      mDisposables.add(myService.get_userinfo(new TokenRequest(dataManager.getToken())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<UserinfoResponse>(MyFragment.this) {
          @Override
          public void onSuccessCall(UserinfoResponse bean) {
              // Both success callbacks close the same shared progress dialog, whichever reply
              // arrives first.
              ProgressDlgHelper.closeDialog();

              UserinfoResponse.DataBean data = bean.getData();
              dataManager.setUserData(data);
              // Other code that reads these map entries must use exactly these keys, including the
              // literal string keys below.
              MainApplication.getInstance().getDataMap().put(Key.GET_USERINFO,bean.getData());
              ImageLoader.loadImage(data.getPic(), ivHeadImg);
              tvNickName.setText(data.getAccount());
              //邀请码
              tvInvitationCode.setText(String.valueOf(data.getId()));

              //我的奖励
              tvWodeJiangli.setText(data.getMy_profit());
              //今日收益
              tvJinriSouyi.setText(data.getToday_profit());
              //累计收益
              tvLeijishouyi.setText(data.getTotal_profit());
              //是否商家
              tvIsShop.setText(data.getDesc());
              MainApplication.getInstance().getDataMap().put("店铺名称",data.getShop_name());
              MainApplication.getInstance().getDataMap().put("店铺Logo",data.getShop_pic());
              // Stored as a Boolean: an is_shop of 1 maps to true, and any other value maps to
              // false.
              MainApplication.getInstance().getDataMap().put("商户",data.getIs_shop()==1?true:false);

              MainApplication.getInstance().getDataMap().put("level",data.getLevel());
              //收款码
              ivShoukuanCode.setVisibility(data.getIs_shop()==1?View.VISIBLE:View.GONE);
          }
      }, new ThrowableConsumer(MyFragment.this)));

        mDisposables.add(myService.my_wallet(new TokenRequest(dataManager.getToken())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<My_walletResponse>(MyFragment.this) {
            @Override
            public void onSuccessCall(My_walletResponse bean) {
                ProgressDlgHelper.closeDialog();

                My_walletResponse.DataBean data = bean.getData();
                //钱余额
                tvYue.setText(data.getMoney());
                dataManager.setMoney(data.getMoney());
                //金币
                tvJinbi.setText(""+data.getCoin());
                dataManager.setCoin(data.getCoin());
                //优惠券
                tvCoupon.setText(""+data.getCoupon());

            }
        }, new ThrowableConsumer(MyFragment.this)));
    }

    @Override
    protected void initView() {
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),4));
        myAdapter1 = new MyAdAdatper1(data1);
        recyclerView1.setAdapter(myAdapter1);


        // Clearing first keeps the list at exactly eight entries if initView runs again.
        data1.clear();
        data1.add(new Data1(R.mipmap.icon_my_team, "我的团队"));
        data1.add(new Data1(R.mipmap.icon_fenxiang_zhuanqian, "分享介绍"));
        data1.add(new Data1(R.mipmap.icon_shangjia_ruzhu, "商家入驻"));
        data1.add(new Data1(R.mipmap.icon_aixin_sanxin, "爱心善心"));
        data1.add(new Data1(R.mipmap.icon_message_central, "消息中心"));
        data1.add(new Data1(R.mipmap.icon_lianxikefu, "联系我们"));
        data1.add(new Data1(R.mipmap.icon_bangzhuzhongxin, "帮助中心"));
        data1.add(new Data1(R.mipmap.icon_yijian_fankui, "意见反馈"));
        // The adapter was attached while the list was empty, so it must be told about the added
        // entries.
        myAdapter1.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that arrives after the view is gone would reach the unbound views.
        mDisposables.clear();
        bind.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shop users reach this icon, which is hidden for other accounts by the user-info
            // reply.
            case R.id.iv_shoukuan_code://收款码
                view.getContext().startActivity(new Intent(getContext(), ShoukuanCodeActivity.class));
                break;
            case R.id.iv_qr_code:
                startActivity(new Intent(getContext(), InvateFriendActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tv_all_orders:
                startActivity(new Intent(getContext(), MyOrderActivity.class));
                break;
            // Both the view-more text and the wealth container open the same wealth screen.
            case R.id.tv_key_my_caifu_view_more:
            case R.id.v_key_my_caifu:
                startActivity(new Intent(getContext(), MyWealthActivity.class));
                break;
            case R.id.ll_daifukuan:
                // The four order containers open the same order screen, told apart only by an
                // index extra from 1 to 4.
                startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("index", 1));
                break;
            case R.id.ll_daifahuo:
                startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("index", 2));
                break;
            case R.id.ll_daishouhuo:
                startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("index", 3));
                break;
            case R.id.ll_tuikuantuihuo:
                startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("index", 4));
                break;

            case R.id.iv_scan_it:
                // The scanner opens only when the permission check for request code 8 reports
                // success; a denial does nothing here.
                getPermissionManager().checkPermisson(MyFragment.this, 8, new PermissionManager.OnPermissionListener() {
                    @Override
                    public void onPermissionCheckResult(boolean status, int requestCode) {
                        if (status) {
                            startActivity(new Intent(getContext(), QRCodeActivity.class));
                        }
                    }
                });
                break;
                //商家入驻
            case R.id.tv_vip_lijiqianwang://立即签往
                // The sign-up page opens as a web view entity whose title comes from a string
                // resource and whose page is a local asset, passed under the "data" extra.
                Intent intent = new Intent(view.getContext(), CheatsActivity2.class);
                WebviewEntity entity =new WebviewEntity();
                entity.setTitle(view.getContext().getString(R.string.商家入驻));
                entity.setUrl("file:///android_asset/sjrz.html");
                intent.putExtra("data", entity);
                view.getContext().startActivity(intent);
                break;

        }
    }
}

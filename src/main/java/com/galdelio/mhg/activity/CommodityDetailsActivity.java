/*
 * Shows one product's details. The launching intent gives a product id and two kind codes.
 * onCreate binds the views and gets the injected services, then requests the details and fills the
 * banner, image list, price, stock, shipping and spec rows from the reply. Pull-to-refresh sends
 * the same request again. Each successful reply replaces the stored data, price and image, and
 * drops the cached spec dialog so the next tap builds it from the new reply. Tab headers switch
 * the marked tab and the scroll position, and the spec row, add-to-cart and buy buttons open the
 * spec dialog once a reply has arrived.
 */
package com.galdelio.mhg.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.ckb.network.DataBean;
import com.galdelio.ckb.network.SpecArrBean;
import com.galdelio.ckb.network.SpecListBean;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.DetailsRequest;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.MyService2;
import com.galdelio.mhg.adapter.ImageAdapter;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.galdelio.mhg.adapter.TagAdatper;
import com.galdelio.mhg.network.DetailsBean;
import com.galdelio.mhg.widget.MoreDialog;
import com.galdelio.mhg.widget.TagDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Overrides the initView, initEvents and initData hooks of BaseActvity; onCreate calls them itself
 * in that order.
 */
public class CommodityDetailsActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    //返回
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //更多
    @BindView(R.id.iv_more)
    ImageView ivMore;
    //轮播图
    @BindView(R.id.banner)
    Banner banner;
    //商品
    @BindView(R.id.rl_commodity)
    RelativeLayout rlCommodity;
    //详情
    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;
    //推荐
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    //标题
    @BindView(R.id.tv)
    TextView tv;
    //标题	
    @BindView(R.id.tv_2)
    TextView tv2;
    //剪头
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    //箭头2
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    //原价
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    //赠送花币
    @BindView(R.id.tv_give_coin)
    TextView tvGiveCoin;
    //淘宝券
    @BindView(R.id.iv_quan)
    ImageView ivQuan;
    //价格
    @BindView(R.id.tv_price)
    TextView tvPrice;
    //名称
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //选择
    @BindView(R.id.tv_4)
    TextView tv4;
    //规格
    @BindView(R.id.tv_5)
    TextView tv5;
    //选择分类
    @BindView(R.id.rl_selecotr_tag)
    RelativeLayout rlSelecotrTag;
    //分类个数
    @BindView(R.id.tv_tag_count)
    TextView tvTagCount;
    //单个分类
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    //格式
    @BindView(R.id.ll)
    LinearLayout ll;
    //库存
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    //始发站点
    @BindView(R.id.tv_start_site)
    TextView tvStartSite;
    //快递
    @BindView(R.id.tv_expressage)
    TextView tvExpressage;
    //月销
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.rl_site)
    RelativeLayout rlSite;
    //优惠券说明
    @BindView(R.id.tv_6)
    TextView tv6;
    //终点站
    @BindView(R.id.tv_end_site)
    TextView tvEndSite;
    /**
     * This field is shadowed inside onViewClicked by that method's View v parameter, so the switch
     * there reads the tapped view, not this one.
     */
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tv_share)
    TextView tvShare;
    //单个内容
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    //详情滚动位置
    @BindView(R.id.v3)
    View v3;
    //加入购物车
    @BindView(R.id.btn_add_car)
    Button btnAddCar;
    //购物车
    @BindView(R.id.iv_car)
    ImageView ivCar;
    //立即购买
    @BindView(R.id.btn_buy)
    Button btnBuy;
    //标题
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    //刷新控件
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //分类上
    @BindView(R.id.xx)
    View xx;
    //详情上
    @BindView(R.id.xx2)
    View xx2;
    //推荐上
    @BindView(R.id.xx3)
    View xx3;
    //滑动控件
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    //轮播集合
    private List<String> mBannerList = new ArrayList<>();
    //内容集合
    private List<String> mImageList = new ArrayList<>();
    //类型集合
    private List<SpecArrBean> mTypeList = new ArrayList<>();
    /**
     * The three injected fields stay null until the inject call in onCreate, so initData must not
     * run before it.
     */
    @Inject
    MyService mMyService;
    @Inject
    MyService2 mMyService2;
    @Inject
    DataManager dataManager;

    /**
     * Built over mImageList; initData refills that list and then notifies this adapter.
     */
    private ImageAdapter mImageAdapter;
    private TagAdatper mTagAdatper;
    //更多弹框
    private MoreDialog mMoreDialog;
    //购买弹框
    private TagDialog mTagDialog;
    //商品id
    private String mId;
    //商品类型
    private int mType;
    //2普通 1秒回购
    public int mWho;
    //1 秒回购
    private int goods_type = 1;
    //数据
    public DataBean data;
    //花币价格
    public String mPrice;
    //图片
    private String mImg;
    //选择后的type
    public Map<String, SpecListBean> mMap = new HashMap<>();

    /**
     * The order matters: intent values are needed by initView, bound views by every init step, and
     * injected services by initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is timed, and
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Runs before initView, because initView chooses rows and buttons from mWho and mType.
        getIntentParams();
        setContentView(R.layout.activity_commodity_details);
        ButterKnife.bind(this);
        // Must come before initData, which calls mMyService2.
        MainApplication.getInstance().getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * A missing "type" extra gives -1 and a missing "who" gives 1. goods_type is 1 only when who
     * is 1, and any other value gives 2; for example, who 0 or who 2 both send goods_type 2.
     */
    private void getIntentParams() {
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("type", -1);
        mWho = getIntent().getIntExtra("who", 1);
        if (mWho == 1) {
            goods_type = 1;
        } else {
            goods_type = 2;
        }
    }


    /**
     * Sets up the banner and both lists while they are still empty. It then picks the price rows:
     * mWho 1 shows the original price and coin gift and hides the coupon icon, and any other value
     * does the reverse.
     */
    @Override
    protected void initView() {
        initBanner();
        initRvTag();
        initRvImage();
        if (mWho == 1) {
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvGiveCoin.setVisibility(View.VISIBLE);
            ivQuan.setVisibility(View.GONE);
        } else {
            tvOriginalPrice.setVisibility(View.GONE);
            tvGiveCoin.setVisibility(View.GONE);
            ivQuan.setVisibility(View.VISIBLE);
        }

        //这些类型不显示加入购物车
        if (mType == 3 || mType == 1 || mType == 4) {
            // The default mType of -1, from a missing extra, leaves the button visible.
            btnAddCar.setVisibility(View.GONE);
        }
        // Opens on the first tab with the scroll at the top.
        setSelector(0);
    }

    /**
     * 设置选中标签
     */
    private void setSelector(int i) {
        // Index 0, 1 or 2 marks exactly one header and shows only the matching marker view among
        // xx, xx2 and xx3. Index 0 scrolls to the top, 1 scrolls to the bottom of v3, and 2 leaves
        // the scroll where it is. Any other index changes nothing.
        switch (i) {
            case 0:
                rlCommodity.setSelected(true);
                rlDetails.setSelected(false);
                rlRecommend.setSelected(false);
                //项目1
                scrollView.scrollTo(0, 0);
                xx.setVisibility(View.VISIBLE);
                xx2.setVisibility(View.GONE);
                xx3.setVisibility(View.GONE);
                break;
            case 1:
                rlCommodity.setSelected(false);
                rlDetails.setSelected(true);
                rlRecommend.setSelected(false);
                //项目2
                xx.setVisibility(View.GONE);
                // getBottom is 0 until layout has run, so before layout this scrolls to the top.
                scrollView.scrollTo(0, v3.getBottom());
                xx2.setVisibility(View.VISIBLE);
                xx3.setVisibility(View.GONE);
                break;
            case 2:
                rlCommodity.setSelected(false);
                rlDetails.setSelected(false);
                rlRecommend.setSelected(true);
                //项目3
                xx.setVisibility(View.GONE);
                xx2.setVisibility(View.GONE);
                xx3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void initRvImage() {
        rvImage.setLayoutManager(new LinearLayoutManager(this));
        mImageAdapter = new ImageAdapter(this, mImageList);
        rvImage.setAdapter(mImageAdapter);
        // With nested scrolling off, the outer ScrollView scrolls this list along with the page.
        rvImage.setNestedScrollingEnabled(false);
    }

    private void initRvTag() {
        // Tags run in one horizontal row.
        rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTagAdatper = new TagAdatper(this);
        rvTag.setAdapter(mTagAdatper);
        rvTag.addItemDecoration(new SpaceItemDecoration(20, 3));
        rvTag.setNestedScrollingEnabled(false);
    }

    private void initBanner() {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes each item as an Object, so it is turned into a string before
                // loading.
                com.galdelio.lckjlib.imageloader.ImageLoader.loadImage(String.valueOf(path), imageView);
            }
        });
        banner.setBannerStyle(2);
        banner.setIndicatorGravity(7);
        // initData later clears and refills mBannerList and passes the reply's images to
        // banner.update.
        banner.setImages(mBannerList);
        banner.start();
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reuses mId and goods_type from the intent, so it reloads the same
                // product.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The request runs on the io scheduler, and its callbacks run on the main thread because
        // they write to views. A reply goes to onSuccessCall or onFailedCall, and a thrown error
        // goes to onError.
        mMyService2.getDetails(new DetailsRequest(mId, goods_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<DetailsBean>(this) {
                    @Override
                    public void onSuccessCall(DetailsBean bean) {
                        // Kept in a field because showTagDialog needs a loaded reply before it
                        // opens.
                        data = bean.getData();
                        // A dialog built from the previous load is built again on its next use.
                        mTagDialog = null;
                        // Refresh is finished here and in the failure and error callbacks.
                        refreshLayout.finishRefresh();
                        //添加图片
                        mBannerList.clear();
                        mBannerList.addAll(data.getImgs());
                        banner.update(data.getImgs());
                        //内容
                        mImageList.clear();
                        mImageList.addAll(data.getList());
                        mImageAdapter.notifyDataSetChanged();
                        //标题
                        tvTitle.setText(data.getName());
                        //价格
                        if (mWho == 1) {
                            // For a price of "99", mWho 1 shows "¥99" and any other mWho shows
                            // "99".
                            tvPrice.setText("¥" + data.getPrice());
                        } else {
                            tvPrice.setText(data.getPrice() + "");
                        }
                        // Price and image are stored for the next TagDialog built in
                        // showTagDialog.
                        mPrice = data.getPrice();
                        mImg = data.getImg();
                        //库存
                        tvInventory.setText("库存：" + data.getStock());
                        //发货地
                        tvStartSite.setText(data.getDelivery_origin());
                        //邮费
                        tvExpressage.setText("快递：" + data.getExpress_fee());
                        //月销
                        tvSalesVolume.setText("月销：" + data.getSales());
                        //原价

                        tvOriginalPrice.setText(Html.fromHtml("<del>¥" + data.getShop_price() + "</del>"));
                        // The gift uses the same shop_price as the struck-out original price:
                        // shop_price "120" gives "确认收货后，赠送120花币".
                        tvGiveCoin.setText("确认收货后，赠送" + data.getShop_price() + "花币");
                        //分类

                        mTypeList.clear();
                        // mTypeList is refilled in place and is later handed to the TagDialog
                        // constructor.
                        mTypeList.addAll(data.getSpec_arr());
                        mTagAdatper.notifyDataSetChanged();

                        List<SpecListBean> spec_list = data.getSpec_list();
                        // This line runs only when spec_arr holds at least one entry, because the
                        // count and name come from its first entry. For example, 3 entries named
                        // "颜色" give "共3种颜色分类选择".
                        if (!data.getSpec_arr().isEmpty())
                            tvTagCount.setText("共" + data.getSpec_arr().get(0).getList().size() + "种" +data.getSpec_arr().get(0).getName()+ "分类选择");
                        // Each spec entry is keyed by its prop_path, so when two entries share a
                        // path, the later one in the list wins.
                        for (int i = 0; i < spec_list.size(); i++) {
                            String prop_path = spec_list.get(i).getProp_path();
                            mMap.put(prop_path, spec_list.get(i));

                        }


                    }

                    @Override
                    public void onFailedCall(DetailsBean bean) {
                        // The base handling runs first, then the pull indicator stops so the user
                        // can pull again.
                        super.onFailedCall(bean);
                        refreshLayout.finishRefresh();

                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        // Same order as in onFailedCall: base handling, then stop the refresh.
                        super.onError(throwable);
                        refreshLayout.finishRefresh();

                    }
                });
    }


    /**
     * The back arrow closes the page and the three headers call setSelector with 0, 1 or 2. The
     * spec row, add-to-cart and buy all open the same spec dialog.
     */
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.rl_commodity, R.id.rl_details, R.id.rl_recommend, R.id.rl_selecotr_tag
            , R.id.btn_add_car, R.id.btn_buy})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
            case R.id.rl_commodity:
                setSelector(0);
                break;
            case R.id.rl_details:
                setSelector(1);
                break;
            case R.id.rl_recommend:
                setSelector(2);
                break;
            case R.id.rl_selecotr_tag:
                showTagDialog();
                break;
            case R.id.iv_car:
                MoreDialog.toHomeTab(this, MoreDialog.TAB_CAR);
                break;
            case R.id.btn_add_car:
                showTagDialog();
                break;
            case R.id.btn_buy:
                showTagDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 初始化更多
     */
    private void showMoreDialog() {
        // Built on first tap and reused for every later tap; unlike the spec dialog, it is not
        // reset when data reloads.
        if (mMoreDialog == null)
            mMoreDialog = new MoreDialog(this, R.style.dialog);
        mMoreDialog.show();
    }

    /**
     * 初始化选择器
     */
    private void showTagDialog() {
        // The dialog is built on first use after each load, with that load's data, price and image.
        // Before the first load there is nothing to choose from.
        if (data == null)
            return;
        // Gets the reply, spec groups, price, mType and image as they stand at the first tap after
        // a load.
        if (mTagDialog == null)
            mTagDialog = new TagDialog(this, R.style.bottom_dialog, data, mTypeList, mPrice, mType, mImg);
        mTagDialog.show();
    }

    /**
     * Writes str into the spec label tv5 exactly as given.
     */
    public void setSelectorTag(String str) {
        tv5.setText(str);
    }

    /**
     * Records the key press, then returns the default handling's result unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onRestart() {
        // Begin and end calls wrap super.onRestart so the restart is timed.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Begin and end calls wrap super.onResume so the resume is timed.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Reports the start before super.onStart and closes the timing after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop to the state monitor before the default stop handling.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

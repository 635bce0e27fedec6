/*
 * Shows one shop order and the actions allowed for its state. onCreate reads the order id and a
 * starting state from the Intent, then getOrderDetail fetches the detail over MyService on an IO
 * thread and delivers it on the main thread. refreshView fills every view, replaces mType with the
 * state the server reports and stores the service phone in mTelephone. onClick reads mType and
 * mTelephone to decide what the two bottom buttons do: pay, cancel, confirm receipt or call.
 * Cancel and confirm-receipt requests return a result Intent and finish; payment results come back
 * through onActivityResult.
 */
package com.torsano.oeshop.component.me.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.network.BaseResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.MyService;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.cbase.ui.ActionBarActivity;
import com.torsano.cwidget.widget.MoneyTextView;
import com.torsano.lib.helper.Utils;
import com.torsano.oepay.OEPayActivity;
import com.torsano.oepay.core.PayRespond;
import com.torsano.oeshop.base.CommunityActivity;
import com.torsano.oeshop.common.PayCheckOrderUtils;
import com.torsano.oeshop.common.TimeUtils;
import com.torsano.oeshop.common.widgets.CustomListView;
import com.torsano.oeshop.common.widgets.TimeView;
import com.torsano.oeshop.component.me.adapter.MyOrderItemAdapter;
import com.torsano.oeshop.component.me.fragment.TabOrderFragment;
import com.torsano.oeshop.component.shop.activity.SurroundPaySuccessActivity;
import com.torsano.oeshop.models.OrderBean;
import com.torsano.oeshop.models.ShopOrderDetailResponse;
import com.torsano.oeshop.models.request.OrderRequest;
import com.torsano.oeshop.models.request.ShopOrderDetailRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单详情的界面
 */
public class MyOrderDetailActivity extends CommunityActivity implements View.OnClickListener {
    /**
     * Intent extra key. It is used to read the incoming order id and also to return that id in the
     * result Intents set after a cancel or a confirmed receipt.
     */
    public static final String EXTRA_ID = "orderId";

    /**
     * 支付状态的界面
     */
    private final static int RequestCode = 778;
    /**
     * 确定收货回调码
     */
    public static final int RECEIVE_GOOD = 0x14a;
    /**
     * 取消订单回调码
     */
    public static final int CANCEL_ORDER_CODE = 0x14b;
    /**
     * 评论回调码
     */
    public static final int EVALUATE_ORDER_CODE = 0x14c;
    /**
     * 确定收货提示框
     */
    private Dialog dialog_back;

    /**
     * Large status title at the top of the page. refreshView sets it for each state and timeOver
     * sets it when the payment countdown expires.
     */
    @BindView(R.id.tv_title_order_detail)
    TextView mTvTitle;

    /**
     * 取消订单按钮
     */
    @BindView(R.id.cancel)
    Button mCancel;

    /**
     * 根据不同状态显示的可以操作的按钮
     */
    @BindView(R.id.entry)
    Button mEntry;

    /**
     * 详情的信息
     */
    @BindView(R.id.listview)
    CustomListView mOrderListview;

    /**
     * 支付订单界面的描述信息
     */
    @BindView(R.id.pay_title)
    TextView mPayTitle;

    /**
     * 支付界面的金额显示
     */
    @BindView(R.id.pay_price)
    MoneyTextView mPayPrice;

    /**
     * 支付界面的配送费
     */
    @BindView(R.id.pay_freight)
    TextView mPayFreight;

    /**
     * 支付界面的联系人的名字
     */
    @BindView(R.id.pay_name)
    TextView mPayName;

    /**
     * 支付界面的联系人电话
     */
    @BindView(R.id.pay_telphone)
    TextView mPayTelphone;

    /**
     * 支付界面的联系人地址信息
     */
    @BindView(R.id.pay_address)
    TextView mPayAddress;

    /**
     * 支付界面的支付方式
     */
    @BindView(R.id.tv_home_pay)
    TextView mTvHomePay;

    /**
     * 支付界面显示的订单的编号
     */
    @BindView(R.id.pay_no)
    TextView mPayNo;

    /**
     * 支付界面的下单时间
     */
    @BindView(R.id.pay_time)
    TextView mPayTime;

    /**
     * 支付界面的付款时间
     */
    @BindView(R.id.pay_money_time)
    TextView mPayMoneyTime;

    /**
     * Copy button for the waybill number. onClick copies the current text of mDeliveryNumber to
     * the clipboard, and only when that text is non-empty.
     */
    @BindView(R.id.tv_copyNumber_orderDetail)
    TextView mTvCopy;

    /**
     * 订单的付款完成时间信息
     */
    @BindView(R.id.ll_payTime_layout_info)
    LinearLayout mLlPayTimeLayout;

    /**
     * 实际付款布局
     */
    @BindView(R.id.rl_realPrice_pay_info)
    RelativeLayout mRlRealPrice;

    /**
     * 线
     */
    @BindView(R.id.view_line)
    View mLine;

    /**
     * 商品数量
     */
    @BindView(R.id.pay_number)
    TextView mGoodsNum;

    /**
     * 实付金额
     */
    @BindView(R.id.real_price)
    MoneyTextView mRealprice;

    /**
     * 商品金额
     */
    @BindView(R.id.pay_goods_price)
    MoneyTextView mGoodsPrice;

    /**
     * 配送费
     */
    @BindView(R.id.pay_delivery_price)
    MoneyTextView mDeliveryPrice;

    /**
     * 折扣费
     */
    @BindView(R.id.pay_discount_price)
    MoneyTextView mDiscountPrice;

    /**
     * 订单的状态信息
     */
    @BindView(R.id.iv_state_order_detail)
    ImageView mIvStateOrderDetail;

    /**
     * 订单状态的描述信息
     */
    @BindView(R.id.tv_subTitle_order_detail)
    TextView mTvSubTitleOrderDetail;

    /**
     * 订单的商户名字
     */
    @BindView(R.id.tv_shop_name_order_detail)
    TextView mTvShopNameOrderDetail;

    /**
     * 计时控件
     */
    @BindView(R.id.timeView_order_detail)
    TimeView mTimeViewOrderDetail;

    /**
     * 留言内容的的数据
     */
    @BindView(R.id.tv_message_info_order_detail)
    TextView mTvMessageInfoOrderDetail;

    /**
     * 优惠券布局
     */
    @BindView(R.id.rl_coupon_layout)
    RelativeLayout mRlCouponLayout;

    /**
     * 快递配送信息
     */
    @BindView(R.id.tv_distribution_info_orderDetail)
    MoneyTextView mTvDistributionInfoOrderDetail;

    /**
     * 配送公司
     */
    @BindView(R.id.tv_delivery_company_orderDetail)
    TextView mDeliveryCompany;
    /**
     * 配送公司分割
     */
    @BindView(R.id.line_delivery_company)
    View mLineDeliveryCompany;

    /**
     * 配送时间
     */

    @BindView(R.id.tv_delivery_time_orderDetail)
    TextView mDeliveryTime;
    /**
     * 配送公司时间分割
     */
    @BindView(R.id.line_delivery_time)
    View mLineDeliveryTime;

    /**
     * 配送单号
     */
    @BindView(R.id.tv_delivery_number_orderDetail)
    TextView mDeliveryNumber;
    /**
     * 配送订单号时间分割
     */
    @BindView(R.id.line_delivery_number)
    View mLineDeliveryNumber;


    /**
     * 快递配送公司布局
     */
    @BindView(R.id.ll_delivery_company_layout_orderDetail)
    LinearLayout mLlDeliveryCompanyLayoutOrderDetail;
    /**
     * 快递配送时间布局
     */
    @BindView(R.id.ll_delivery_time_layout_orderDetail)
    LinearLayout mLlDeliveryTimeLayoutOrderDetail;
    /**
     * 快递配送订单号布局
     */
    @BindView(R.id.ll_delivery_numberLayout_orderDetail)
    RelativeLayout mLlDeliveryNumberLayoutOrderDetail;
    /**
     * 优惠券信息
     */
    @BindView(R.id.tv_coupon_info_orderDetail)
    MoneyTextView mTvCouponInfoOrderDetail;


    /**
     * Container for the bottom action buttons. The closed-order branches of state 4 hide it, and
     * so does timeOver, so that no action stays reachable on a closed order.
     */
    @BindView(R.id.ll_bottom_layout)
    LinearLayout mLlBottomLayout;

    /**
     * Order id from the Intent. Every request parses it with Integer.parseInt, so it must be a
     * decimal integer string; it is also echoed back in result Intents and passed to the payment
     * helper.
     */
    private String mOrderId;

    private String mUserId;

    /**
     * Page state: 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 finished or
     * closed. It starts from the Intent extra (default 2) and refreshView overwrites it with the
     * server status. The onClick branches read it, and so does the layout switch in refreshView.
     * For a value outside 1–4 the entry button does nothing, while the cancel button still opens
     * the cancel-order dialog.
     */
    private int mType;

    private String mAreaId;

    /**
     * 商家的电话联系电话
     */
    private String mTelephone;

    private String mUserTel;

    /**
     * Injected in onCreate through the application's inject graph, which runs before the field is
     * read for the user id and mobile number. The requests themselves take their token from
     * ProviderModule.getDataManager(this) instead.
     */
    @Inject
    DataManager dataManager;

    /**
     * Service behind all three network calls: detail, cancel and confirm receipt. It is injected
     * in onCreate before getOrderDetail first uses it.
     */
    @Inject
    MyService myService;

    /**
     * Adapter for the goods list. A new one is created every time refreshView runs.
     */
    private MyOrderItemAdapter adapter;

    public MyOrderDetailActivity() {
    }

    /**
     * Injection has to run before dataManager is read and before getOrderDetail uses myService;
     * with a null field either step would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts NBS tracing for this activity. activityCreateEndIns at the end of the method
        // closes the trace, so new work belongs between the two calls.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setActionBarType(ActionBarActivity.ActionBarType.DEFAULT);
        MainApplication.getInjectGraph().inject(this);
        mUserId = String.valueOf(dataManager.getId());
        mAreaId = String.valueOf(dataManager.getId());
        mUserTel = dataManager.getMobile();
        // May be null if the caller did not put the extra. getOrderDetail would then fail in
        // Integer.parseInt.
        mOrderId = getIntent().getStringExtra(EXTRA_ID);
        // The default of 2 only matters until the detail response arrives, because refreshView
        // replaces mType with the server status when that status is non-empty.
        mType = getIntent().getIntExtra("orderType", 2);
        // 1 待付款详情页
        // 2 待发货
        // 3 待收货
        // 4 完成
        mEntry.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
        // The call returns at once. The views are filled later on the main thread, so mTelephone
        // and the real mType are not set until then.
        getOrderDetail(mOrderId);
        ButterKnife.bind(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * The meaning of each bottom button depends on mType, and refreshView sets the button labels
     * to match. Cancel: state 3 calls the service, state 4 goes to evaluation, any other state
     * opens the cancel-order dialog. Entry: 1 pays, 2 calls the service after checking the phone,
     * 3 confirms receipt, 4 calls the service.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.cancel:
                // In state 3 the left button is labelled "contact service" by refreshView, so it
                // dials instead of cancelling. If the response has not supplied a phone, it shows
                // a no-service-number message.
                if (3 == mType) {
                    if (!TextUtils.isEmpty(mTelephone)) {
                        contectServicestation();
                    } else {
                        Utils.showMsg(MyOrderDetailActivity.this, R.string.me_order_no_service_num);
                    }

                } else if (4 == mType) {
                    gotoEvaluate();
                } else {
                    cancelOrder();
                }

                break;
            case R.id.entry:
                switch (mType) {
                    case 1:
                        payCheckOrder();
                        break;
                    case 2:
                        // An empty phone, for example before the detail response arrives, shows a
                        // message instead of opening a dialog with no number.
                        if (!TextUtils.isEmpty(mTelephone)) {

                            contectServicestation();
                        } else {
                            Utils.showMsg(MyOrderDetailActivity.this, R.string.me_order_no_service_num);
                        }

                        break;
                    case 3:
                        confirmReceived();
                        break;
                    case 4:
                        contectServicestation();
                        break;

                }


                break;
            case R.id.tv_copyNumber_orderDetail:
                // Nothing is copied while the waybill row has no number, so a click on an empty
                // row is silently ignored.
                if (!TextUtils.isEmpty(mDeliveryNumber.getText())) {
                    ClipboardManager cm = (ClipboardManager) MyOrderDetailActivity.this.getSystemService(MyOrderDetailActivity.this.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, mDeliveryNumber.getText()));
                    showMsg(R.string.hiplayOrderDetail_copyNumber_succeed);
                }
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Returns an empty page title; the screen shows its own status title in mTvTitle instead.
     */
    @Override
    public String getPageTitle() {
        return "";
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单ID
     */
    private void getOrderDetail(final String orderId) {

        // The request carries the session token and the order id as an int. It is turned into a
        // parameter map for the service call.
        ShopOrderDetailRequest request = new ShopOrderDetailRequest(ProviderModule.getDataManager(this).getToken(), Integer.parseInt(orderId));
        // The call runs on the IO scheduler, and the callbacks are moved to the main thread so
        // that they may update views and finish the activity.
        myService.getShopOrderDetail(Utils.convertObjectToMap(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<BaseResponse<ShopOrderDetailResponse>>(this) {
                    // On a failed response the page shows a no-data message and closes, so it
                    // never stays open without order data.
                    @Override
                    public void onFailedCall(BaseResponse<ShopOrderDetailResponse> response) {
                        toastMsg(R.string.me_order_no_data);
                        MyOrderDetailActivity.this.finish();
                    }

                    @Override
                    public void onSuccessCall(BaseResponse<ShopOrderDetailResponse> response) {
                        // A null response gets the same handling as a failure. refreshView then
                        // guards separately against a null data payload.
                        if (response != null) {
                            refreshView(response.getData());
                        } else {
                            toastMsg(R.string.me_order_no_data);
                            MyOrderDetailActivity.this.finish();
                        }
                    }
                }, new ThrowableConsumer(this) {

                    // Network or parsing errors also close the page after showing the no-data
                    // message.
                    @Override
                    public void onError(Throwable throwable) {
                        toastMsg(R.string.me_order_no_data);
                        throwable.printStackTrace();
                        MyOrderDetailActivity.this.finish();
                    }
                });

    }

    /**
     * 刷新页面数据
     */
    private void refreshView(final ShopOrderDetailResponse data) {
        // A null payload shows the no-data message and finishes, the same way as the failure
        // callbacks.
        if (data != null) {
            /**
             *页面分割线显示与隐藏
             */
            if (data.getShippingTime() != 0) {
                mLlDeliveryTimeLayoutOrderDetail.setVisibility(View.VISIBLE);
                mDeliveryTime.setText(TimeUtils.getDateByLongByPattern(data.getShippingTime(), "yyyy-MM-dd HH:mm:ss"));
                mLineDeliveryTime.setVisibility(View.VISIBLE);
            } else {
                mLlDeliveryTimeLayoutOrderDetail.setVisibility(View.GONE);
                mLineDeliveryTime.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getExpressCompany())) {
                mLlDeliveryCompanyLayoutOrderDetail.setVisibility(View.VISIBLE);
                mLineDeliveryCompany.setVisibility(View.VISIBLE);
                mDeliveryCompany.setText(data.getExpressCompany());
            } else {
                mLlDeliveryCompanyLayoutOrderDetail.setVisibility(View.GONE);
                mLineDeliveryCompany.setVisibility(View.GONE);
            }
            // The waybill row appears only when a number exists, but its divider stays hidden in
            // both branches.
            if (!TextUtils.isEmpty(data.getWaybillNum())) {
                mLlDeliveryNumberLayoutOrderDetail.setVisibility(View.VISIBLE);
                mLineDeliveryNumber.setVisibility(View.GONE);
                mDeliveryNumber.setText(data.getWaybillNum());
            } else {
                mLlDeliveryNumberLayoutOrderDetail.setVisibility(View.GONE);
                mLineDeliveryNumber.setVisibility(View.GONE);
            }
            // Both values are set directly, so a null merchant name or remark leaves the view
            // empty.
            mTvShopNameOrderDetail.setText(data.getMerchantName());
            mTvMessageInfoOrderDetail.setText(data.getRemark());

            // Builds the coupon line from coupon type, two spaces and coupon form. The
            // empty-string concatenation turns the type into text whatever its type is.
            mTvCouponInfoOrderDetail.setText(data.getCouponsType() + "" + "  " + data.getCouponsForm());
            mTvCouponInfoOrderDetail.setSpecialSize(16, 12);
            mTvCouponInfoOrderDetail.setMoneyTextSize();
            // Each amount is turned into a string and formatted by Utils.getReallyPrice before it
            // is placed into the price template.
            mPayPrice.setText(getResources().getString(R.string.me_order_history_total_price, Utils.getReallyPrice(data.getOrderAmount() + "")));
            mPayPrice.setMoneyTextSize();
            mPayFreight.setText(getResources().getString(R.string.me_order_history_freight, Utils.getReallyPrice(data.getDeliveryCost() + "")));
            // The three receiver fields dereference getReceiverAddress(), so the response must
            // always include an address object.
            mPayName.setText(data.getReceiverAddress().getReceiveName());
            mPayTelphone.setText(data.getReceiverAddress().getPhone());
            mPayAddress.setText(getResources().getString(R.string.me_order_history_receive_address, data.getReceiverAddress().getAddress()));
            mGoodsNum.setText(getResources().getString(R.string.me_order_history_product_num, data.getOrderNum()));
            mRealprice.setText("¥" + Utils.getReallyPrice(data.getRealPayAmount() + ""));
            mRealprice.setMoneyTextSize();
            // Both branches write the same total and delivery-fee text. Only a non-zero discount
            // also writes mDiscountPrice; otherwise that view keeps the text it already had.
            if (data.getDiscountAmount() == 0) {
                mGoodsPrice.setText("总额: ¥ " + Utils.getReallyPrice(data.getOrderAmount() + "") + "元");
                mDeliveryPrice.setText("配送费: ¥ " + Utils.getReallyPrice(data.getDeliveryCost() + ""));
            } else {
                mGoodsPrice.setText("总额: ¥ " + Utils.getReallyPrice(data.getOrderAmount() + "") + "元");
                mDeliveryPrice.setText("配送费: ¥ " + Utils.getReallyPrice(data.getDeliveryCost() + ""));
                mDiscountPrice.setText("折扣: ¥ " + Utils.getReallyPrice(data.getDiscountAmount() + ""));
            }
            // The coupon row's visibility depends only on the coupon form text; the coupon type is
            // ignored here.
            if (TextUtils.isEmpty(data.getCouponsForm())) {
                mRlCouponLayout.setVisibility(View.GONE);
            } else {
                mRlCouponLayout.setVisibility(View.VISIBLE);
            }

            mPayNo.setText(data.getOrderNo());
            mPayTime.setText(TimeUtils.getTimeStr(data.getOrderTime()));
            // homePay "1" shows cash-on-delivery text and "0" shows online-payment text. Any other
            // value, including null, leaves both the pay-type view and the delivery line
            // unchanged.
            if (!TextUtils.isEmpty(data.getHomePay()) && "1".equals(data.getHomePay())) {
                mTvHomePay.setText(getResources().getString(R.string.settle_pay_cash));
                mTvDistributionInfoOrderDetail.setText(getResources().getString(R.string.settle_pay_cash) + "" + "  " + "商家配送" + "  " + "配送费" + " " + "¥"+ Utils.getReallyPrice(data.getDeliveryCost() + ""));
            } else if ("0".equals(data.getHomePay())) {
                mTvHomePay.setText(getResources().getString(R.string.settle_pay_online));
                mTvDistributionInfoOrderDetail.setText(getResources().getString(R.string.settle_pay_online) + "" + "  " + "商家配送" + "  " + "配送费" + " " + "¥"+ Utils.getReallyPrice(data.getDeliveryCost() + ""));
            }
            mTvDistributionInfoOrderDetail.setSpecialSize(16, 12);
            mTvDistributionInfoOrderDetail.setMoneyTextSize();
            // Stored for the dial dialog and the empty-phone checks in onClick. Until this line
            // runs, the field is null.
            mTelephone = data.getServicePhone();
            /***
             * 设置商品列表adapter
             */
            setGoodListAdapter(data.getorderItemList());
            // The item click listener only reports the click to NBS instrumentation and performs
            // no navigation.
            mOrderListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
            // 以服务端返回的状态为准
            if (!TextUtils.isEmpty(data.getStatus())) {
                mType = Integer.parseInt(data.getStatus());
            }
            // Server time from the response. It is given to the countdown together with the
            // deadline.
            long timeNow = data.getTimeNow();

            switch (mType) {

                // Awaiting payment: pay-time details are hidden, the countdown is shown, and the
                // buttons become pay and cancel.
                case 1:
                    mLlPayTimeLayout.setVisibility(View.GONE);
                    mLine.setVisibility(View.GONE);
                    mRlRealPrice.setVisibility(View.VISIBLE);
                    mTimeViewOrderDetail.setVisibility(View.VISIBLE);

                    // When the countdown reaches its end, timeOver switches the page to the closed
                    // layout without a new request.
                    mTimeViewOrderDetail.setTimeOverListener(new TimeView.TimeOverListener() {
                        @Override
                        public void onTimeOver() {
                            timeOver();
                        }
                    });
                    // The deadline is the order time parsed as milliseconds plus 24 × 60 × 60 ×
                    // 1000 = 86,400,000 ms. For example, an order time of "1000" gives 86,401,000.
                    // The order time must be a numeric string or parseLong throws.
                    mTimeViewOrderDetail.setLongMills(Long.parseLong(data.getOrderTime()) + (long) 24 * 60 * 60 * 1000, 1, timeNow);
                    mPayTitle.setText(R.string.me_profile_obligation); //待付款

                    mTvTitle.setText(getResources().getString(R.string.yimao_waitiing_pay));
                    mTvSubTitleOrderDetail.setText(getResources().getString(R.string.shop_auto_close_order));
                    mIvStateOrderDetail.setImageResource(R.mipmap.ic_order_to_pay);
                    mEntry.setVisibility(View.VISIBLE);
                    mCancel.setVisibility(View.VISIBLE);
                    mEntry.setText(getResources().getString(R.string.crowd_order_pay_text));
                    mCancel.setText(getResources().getString(R.string.crowd_order_cancel));
                    break;
                // Awaiting shipment: the entry button calls the service. The cancel button is
                // shown only when homePay is "1" and the order status is not "2"; for instance,
                // homePay "0" hides it.
                case 2:
                    mRlRealPrice.setVisibility(View.VISIBLE);
                    mLlPayTimeLayout.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                    mPayTitle.setText(R.string.me_profile_readyforshipment); //待发货
                    mTvTitle.setText(getResources().getString(R.string.me_profile_waitforshipment_all));
                    mIvStateOrderDetail.setImageResource(R.mipmap.ic_order_to_delivery);
                    mEntry.setVisibility(View.VISIBLE);

                    mEntry.setText(getResources().getString(R.string.shop_connect_service));
                    if ("1".equals(data.getHomePay()) && !"2".equals(data.getOrderStatus())) {
                        mCancel.setVisibility(View.VISIBLE);
                        mCancel.setText(getResources().getString(R.string.crowd_order_cancel));
                    } else {
                        mCancel.setVisibility(View.GONE);

                    }
                    break;
                // Awaiting receipt: entry confirms receipt and the left button is relabelled as
                // contact service, which matches the state-3 branch of onClick.
                case 3:
                    mRlRealPrice.setVisibility(View.VISIBLE);
                    mLlPayTimeLayout.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                    mPayTitle.setText(R.string.me_profile_forthegoods); //待收货
                    mTvTitle.setText(getResources().getString(R.string.me_profile_forthegoods_all));
                    mTvSubTitleOrderDetail.setVisibility(View.GONE);
                    mIvStateOrderDetail.setImageResource(R.mipmap.ic_order_delivery);
                    mEntry.setVisibility(View.VISIBLE);
                    mCancel.setVisibility(View.VISIBLE);
                    mEntry.setText(getResources().getString(R.string.crowd_order_sure));
                    mCancel.setText(getResources().getString(R.string.shop_connect_service));

                    break;
                // Finished state, split by getOrderStatus: "7" shows trade success, "2" shows
                // closed after cancellation, and any other value shows a generic closed layout
                // with the bottom bar hidden.
                case 4:
                    mLlPayTimeLayout.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                    if ("7".equals(data.getOrderStatus())) {
                        mCancel.setVisibility(View.GONE);
                        // The comment button starts hidden and becomes visible if any item has
                        // comment flag "0". For flags "1","0" it shows; for "1","1" or an empty
                        // list it stays hidden.
                        List<OrderBean> orderList = data.getorderItemList();
                        for (OrderBean bean : orderList) {
                            /**
                             * 判断是否全都评论了，全都评论了就不显示评论按钮 为0没有评论
                             */
                            if ("0".equals(bean.getCommentFlag())) {
                                mCancel.setVisibility(View.VISIBLE);
                                mCancel.setText(getResources().getString(R.string.crowd_comment_order));
                            }
                        }
                        mEntry.setVisibility(View.VISIBLE);
                        mEntry.setText(getResources().getString(R.string.shop_connect_service));
                        mPayTitle.setText(R.string.me_order_trade_successed);
                        mTvTitle.setText(R.string.me_order_trade_successed);
                        mIvStateOrderDetail.setImageResource(R.mipmap.ic_order_success);

                    } else if ("2".equals(data.getOrderStatus())) {

                        mCancel.setVisibility(View.GONE);
                        mEntry.setVisibility(View.GONE);
                        mLlBottomLayout.setVisibility(View.GONE);
                        mPayTitle.setText(R.string.me_order_trade_closed);
                        mRlRealPrice.setVisibility(View.VISIBLE);
                        mTvTitle.setText(R.string.me_order_trade_closed);
                        mTvSubTitleOrderDetail.setText(R.string.me_order_trade_cancel);
                        mIvStateOrderDetail.setImageResource(R.mipmap.ic_order_close);
                    } else {
                        mRlRealPrice.setVisibility(View.VISIBLE);
                        mCancel.setVisibility(View.GONE);
                        mEntry.setVisibility(View.GONE);
                        mLlBottomLayout.setVisibility(View.GONE);
                        mPayTitle.setText(R.string.me_order_trade_closed);
                        mTvTitle.setText(R.string.me_order_trade_closed);
                        mTvSubTitleOrderDetail.setText(R.string.me_order_close);
                        mIvStateOrderDetail.setImageResource(R.mipmap.ic_order_close);
                    }

                    break;
            }
            // This runs after the state switch and overrides the per-state pay-time visibility.
            // For example, state 2 first sets the row VISIBLE, but a pay time of 0 hides it here
            // again.
            if (data.getPayTime() != 0) {
                mPayMoneyTime.setText(TimeUtils.getDateByLongByPattern(data.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
                mLlPayTimeLayout.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);
            } else {
                mLlPayTimeLayout.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
            }
        } else {
            Utils.showMsg(MyOrderDetailActivity.this, R.string.me_order_no_data);
            MyOrderDetailActivity.this.finish();
        }
    }

    /**
     * 关闭订单
     */

    public void timeOver() {
        // Called from the countdown listener. It applies the same closed layout as the generic
        // closed branch of state 4, but it leaves mType and the real-price row unchanged. Hiding
        // the buttons and the bottom bar is what stops further actions.
        mCancel.setVisibility(View.GONE);
        mEntry.setVisibility(View.GONE);
        mLlBottomLayout.setVisibility(View.GONE);
        mPayTitle.setText(R.string.me_order_trade_closed);
        mTvTitle.setText(R.string.me_order_trade_closed);
        mTvSubTitleOrderDetail.setText(R.string.me_order_close);
        mIvStateOrderDetail.setImageResource(R.mipmap.ic_order_close);
    }

    /**
     * 设置产品列表adapter
     *
     * @param list 商品集合
     */
    private void setGoodListAdapter(List<OrderBean> list) {

        // The list of goods from the response is bound directly. Calling this again replaces the
        // adapter instead of updating the existing one.
        adapter = new MyOrderItemAdapter(MyOrderDetailActivity.this, list, 0);
        mOrderListview.setAdapter(adapter);
    }

    private void contectServicestation() {

        // A confirmation dialog shows the service label followed by mTelephone. Only the "呼叫"
        // button leaves the app; "取消" just dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(MyOrderDetailActivity.this).
                setTitle(getResources().getString(R.string.shop_connect_service)).
                setMessage(getResources().getString(R.string.shop_phone_service) + mTelephone)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://" + mTelephone));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Shows a confirm dialog first. Only the positive button sends the cancel request; the
        // negative button just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(MyOrderDetailActivity.this).
                setTitle(getResources().getString(R.string.me_dialog_title)).
                setMessage(getResources().getString(R.string.me_ordermsg_cancel_order))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        cancelOrderRequest(mOrderId);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 取消订单
     *
     * @param mOrderId
     */
    private void cancelOrderRequest(final String mOrderId) {

        // The parameter shadows the field of the same name, and callers pass the field's value.
        // The id must parse as an int, as in getOrderDetail.
        OrderRequest request = new OrderRequest(ProviderModule.getDataManager(this).getToken(), Integer.parseInt(mOrderId));
        myService.cancelOrder(Utils.convertObjectToMap(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<BaseResponse>(this) {
                    @Override
                    public void onSuccessCall(BaseResponse baseResponse) {
                        // On success the result Intent carries the order id and
                        // TabOrderFragment.OPER_CANCEL_ORDER, so the caller can update its list
                        // before this page finishes.
                        toastMsg(R.string.me_order_cancel_order_success);
                        Intent intent = new Intent();

                        intent.putExtra(EXTRA_ID, mOrderId);
                        intent.putExtra(TabOrderFragment.EXTRAS_OPERATION, TabOrderFragment.OPER_CANCEL_ORDER);

                        setResult(CANCEL_ORDER_CODE, intent);
                        MyOrderDetailActivity.this.finish();
                    }

                    @Override
                    public void onFailedCall(BaseResponse baseResponse) {
                        // The base failure handling runs first, then the server's description is
                        // shown as a toast. The page stays open so the user can retry.
                        super.onFailedCall(baseResponse);
                        toastMsg(baseResponse.getDesc());
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * 去评论
     */

    private void gotoEvaluate() {
    }

    private void confirmReceived() {
        // A custom dialog is used here instead of AlertDialog. It is kept in dialog_back so that
        // the button listeners below can dismiss it.
        View view = LayoutInflater.from(MyOrderDetailActivity.this).inflate(R.layout.my_order_returngoods_pop_item, null);
        dialog_back = new Dialog(MyOrderDetailActivity.this, R.style.CommonDialog);
        dialog_back.setContentView(view);
        // The dialog cannot be cancelled by back or an outside tap, so only its two buttons close
        // it.
        dialog_back.setCancelable(false);
        dialog_back.show();
        TextView dialog_title = (TextView) view.findViewById(R.id.pop_title);
        TextView dialog_content = (TextView) view.findViewById(R.id.pop_content);
        dialog_title.setText(getResources().getString(R.string.me_recive_recive));
        dialog_content.setText(getResources().getString(R.string.me_msg_order_receive));
        Button dialog_cancle = (Button) view.findViewById(R.id.dialog_cancle);
        Button dialog_entry = (Button) view.findViewById(R.id.dialog_entry);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog_back.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        dialog_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog_back.dismiss();
                // The dialog is dismissed before the request is sent. The request result then
                // either finishes the page or shows an error toast.
                confirmReceiptRequest(mOrderId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 确认是否收货
     */
    private void confirmReceiptRequest(final String mOrderId) {

        // Same request shape as cancellation: the token plus the parsed order id, sent to the
        // confirm-receipt endpoint.
        OrderRequest request = new OrderRequest(ProviderModule.getDataManager(this).getToken(), Integer.parseInt(mOrderId));
        myService.confirmReceipt(Utils.convertObjectToMap(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<BaseResponse>(this) {
                    @Override
                    public void onSuccessCall(BaseResponse baseResponse) {
                        // On success the result code RECEIVE_GOOD and the operation
                        // OPER_RECEIVE_ORDER tell the caller which order changed before this page
                        // closes.
                        toastMsg(R.string.me_order_confirm_receive_success);
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_ID, mOrderId);
                        intent.putExtra(TabOrderFragment.EXTRAS_OPERATION, TabOrderFragment.OPER_RECEIVE_ORDER);
                        setResult(RECEIVE_GOOD, intent);
                        MyOrderDetailActivity.this.finish();


                    }

                    @Override
                    public void onFailedCall(BaseResponse baseResponse) {
                        super.onFailedCall(baseResponse);
                        toastMsg(baseResponse.getDesc());
                    }
                }, new ThrowableConsumer(this));
    }

    private void payCheckOrder() {
        // The helper gets this activity and RequestCode; onActivityResult handles only results
        // whose request code equals RequestCode.
        PayCheckOrderUtils payCheckOrderUtils = new PayCheckOrderUtils(this, RequestCode);
        payCheckOrderUtils.getPayCheckOrder(mOrderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RequestCode) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK result is expected to carry a PayRespond under
                // OEPayActivity.PAY_RESPOND, because both data and respond are dereferenced
                // without a check.
                PayRespond respond = (PayRespond) data.getSerializableExtra(OEPayActivity.PAY_RESPOND);
                // -1 marks an unrecognised result string. It falls through to the default branch
                // of the next switch and shows the generic payment-failure message.
                int payState = -1;
                switch (respond.getResultCode()) {
                    case "6000":
                        payState = 5;
                        break;
                    case "4000":
                        payState = 4;
                        break;
                    case "330":
                        payState = 2;
                        break;
                    case "-1":
                        payState = 0;
                        break;
                    case "9000":
                        //支付成功状态
                        payState = 1;
                        break;
                    case "8000":
                        payState = 3;
                        break;
                    case "5000":
                        payState = 6;
                        break;
                }
                switch (payState) {
                    case 0:
                        Utils.showMsg(MyOrderDetailActivity.this, R.string.me_order_toast_authority_failed);
                        break;
                    // On success the page reloads the order detail, opens
                    // SurroundPaySuccessActivity with the order id and isFound=false, and then
                    // finishes.
                    case 1:
                        Utils.showMsg(this, R.string.me_order_toast_payment_successed);
                        getOrderDetail(mOrderId);
                        Intent intent = new Intent(MyOrderDetailActivity.this, SurroundPaySuccessActivity.class);
                        intent.putExtra("orderId", mOrderId);
                        intent.putExtra("isFound", false);
                        startActivity(intent);
                        MyOrderDetailActivity.this.finish();
                        break;
                    case 2:
                        Utils.showMsg(this, getString(R.string.msg_payment_cancel_payment));
                        break;
                    case 3:
                        //支付结果待确认
                        Utils.showMsg(this, R.string.me_order_toast_payment_validate);
                        break;
                    case 4:
                        // 交易失败
                        Utils.showMsg(this, R.string.name_pay_fail);
                        break;
                    case 5:
                        //微信登录无效
                        Utils.showMsg(this, getString(R.string.me_order_toast_wx_logon_invalid));
                        break;
                    default:
                        Utils.showMsg(this, R.string.me_order_toast_payment_faied);
                        break;
                }
            } else if (resultCode == 2) {
                mCancel.setVisibility(View.GONE);
                setResult(EVALUATE_ORDER_CODE);
                MyOrderDetailActivity.this.finish();
            }

        }
        // The base class gets every result, including the ones handled above, because super is
        // called after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This override and the lifecycle overrides below only wrap the super call with NBS
        // instrumentation hooks, so the hooks stay paired around it.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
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
        // Reports the start to NBS before super.onStart, and activityStartEndIns afterwards closes
        // the measured span.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop to NBS before the base class handles onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    public NBSTraceUnit _nbs_trace;
}

/*
 * Shows an order-confirmation screen for the checkout items passed in the launching Intent, totals
 * their money, coin and quantity, and submits the order. initView reads the Intent extras and
 * fills the totals and the item list. initData then loads the user's address list and pre-fills
 * the first entry, and onActivityResult replaces it when the user picks another address. A tap on
 * the order button runs submit, which rebuilds the goods from the same Intent data, checks the
 * recipient name when mSupply is 2, posts the order, and on success opens OrderPayActivity with
 * the order id and formatted totals. mId carries the chosen address id from either address source
 * into that request.
 */
package com.galdelio.mhg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.OrderIdResponse;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.Address_listResponse;
import com.galdelio.jycm.network.bean.GoodsData;
import com.galdelio.jycm.network.bean.JiesuanResponse;
import com.galdelio.jycm.network.bean.Submit_orderRequest;
import com.galdelio.jycm.utils.ToastHelper;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.adapter.ConfirmOrderAdapter;
import com.galdelio.mhg.address.AddressActivity;
import com.galdelio.mhg.fragment.CarFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.lib.helper.Utils;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfirmOrderActivity extends BaseActvity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.rl_site)
    RelativeLayout rlSite;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.rl_coin)
    RelativeLayout rlCoin;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.et_remark)
    ClearEditText etRemark;
    @BindView(R.id.ll_supply)
    LinearLayout llSupply;
    @BindView(R.id.supply_userName)
    ClearEditText supply_userName;
    @BindView(R.id.supply_idCard)
    ClearEditText supply_idCard;
    private ConfirmOrderAdapter mConfirmOrderAdapter;
    /**
     * Read from the "isExchange" extra. When true the coin row is hidden and the order is
     * submitted with type 2 instead of 1; the flag is also forwarded to OrderPayActivity.
     */
    private boolean isExchange;
    /**
     * Checkout data from the "data" extra. Its item list drives the totals, the adapter and the
     * goods sent by submit, so this screen cannot start without that extra.
     */
    private JiesuanResponse mData;
    /**
     * Sum of price times buy_number over all items; shown in both money labels and passed on as
     * the "money" extra.
     */
    private double mSumMoney;
    /**
     * Sum of shop_price times buy_number; shown with the 花币 suffix and passed on as the "gold"
     * extra.
     */
    private double mSumGold;
    /**
     * Id of the selected address. It stays 0 until initData finds an address or the picker returns
     * one, and submit sends it as the address id.
     */
    private int mId;
    /**
     * Taken from the "type" extra (default 0) and passed unchanged into Submit_orderRequest.
     */
    private int mType;
    /**
     * Reused by every submit and cleared before each rebuild, so a repeated tap does not send the
     * items twice.
     */
    private List<GoodsData> mGoods = new ArrayList<>();
    private int mSupply; //为2时需要填写收件人姓名和身份证号

    @Inject
    DataManager dataManager;

    @Inject
    MyService myService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        MainApplication.getInstance().getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        isExchange = getIntent().getBooleanExtra("isExchange", false);
        mData = (JiesuanResponse) getIntent().getSerializableExtra("data");
        mType = getIntent().getIntExtra("type", 0);
        // A missing "supply" extra defaults to 1, which hides the recipient name and ID card
        // fields. Any other value shows them.
        mSupply = getIntent().getIntExtra("supply", 1);
        Logger.i("supply: " + mSupply);

        mSumMoney = 0;
        mSumGold = 0;
        double postage = 0; //运费
        int sum = 0;
        for (int i = 0; i < mData.getData().size(); i++) {
            JiesuanResponse.DataBean dataBean = mData.getData().get(i);
            mSumMoney += Double.parseDouble(dataBean.getPrice()) * Integer.parseInt(dataBean.getBuy_number());
            mSumGold += Double.parseDouble(dataBean.getShop_price()) * Integer.parseInt(dataBean.getBuy_number());
            if (postage < Double.parseDouble(dataBean.getExpress_fee())) {
                postage = Double.parseDouble(dataBean.getExpress_fee());
            }
            sum = sum + Integer.parseInt(dataBean.getBuy_number());
        }
        if (mSupply==1) {
            llSupply.setVisibility(View.GONE);
        }else{
            llSupply.setVisibility(View.VISIBLE);
        }
        // The pattern prints at least one integer digit and exactly two decimals, so 25.5 shows as
        // 25.50 and 0 as 0.00. The same pattern is used for every amount on this screen and for
        // the extras passed to the pay screen.
        tvMoney.setText("￥" + new DecimalFormat("##################0.00").format(mSumMoney));
        tvMoney2.setText("￥" + new DecimalFormat("##################0.00").format(mSumMoney));
        tvCoin.setText(new DecimalFormat("##################0.00").format(mSumGold) + "花币");

        tvPostage.setText("快递 ￥" + new DecimalFormat("##################0.00").format(postage));
        tvCount.setText("共" + sum + "件");
        tvCount2.setText("共" + sum + "件");

        // The coin row is only shown for orders that are not exchanges.
        if (isExchange) {
            rlCoin.setVisibility(View.GONE);
        } else {
            rlCoin.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mConfirmOrderAdapter = new ConfirmOrderAdapter(this, mData.getData());
        recyclerView.setAdapter(mConfirmOrderAdapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        ProgressDlgHelper.openDialog(this);
        myService.address_list(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Address_listResponse>(this) {
                               @Override
                               public void onSuccessCall(final Address_listResponse response) {
                                   ProgressDlgHelper.closeDialog();
                                   if (response.getData().size() != 0) {
                                       Address_listResponse.DataBean dataBean = response.getData().get(0);
                                       tvName.setText(dataBean.getName());
                                       // Removes every "·" from the area text, then appends the
                                       // detail part.
                                       tvSite.setText(dataBean.getArea().replaceAll("·", "") + response.getData().get(0).getDetail());
                                       tvPhone.setText(dataBean.getMobile());
                                       mId = dataBean.getId();
                                   }
                               }

                               @Override
                               public void onFailedCall(Address_listResponse response) {
                                   ProgressDlgHelper.closeDialog();
                                   super.onFailedCall(response);
                               }
                           },
                        new ThrowableConsumer<Throwable>(this) {
                            @Override
                            public void accept(Throwable throwable) {
                                ProgressDlgHelper.closeDialog();
                                throwable.printStackTrace();
                            }
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Address_listResponse.DataBean siteData = (Address_listResponse.DataBean) data.getSerializableExtra("siteData");
            tvName.setText(siteData.getName());
            tvSite.setText(siteData.getArea().replaceAll("·", "") + siteData.getDetail());
            tvPhone.setText(siteData.getMobile());
            mId = siteData.getId();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_order, R.id.rl_site, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_order:
                if (TextUtils.isEmpty(tvName.getText().toString()) &&
                        TextUtils.isEmpty(tvPhone.getText().toString())) {
                    Utils.showMsg(this, "请选择收货地址");
                } else {
                    submit();
                }
                break;
            case R.id.rl_site:
                startActivityForResult(new Intent(this, AddressActivity.class).putExtra("type", 1), 2);
                break;
        }
    }

    /**
     * Builds the goods list from mData. When mSupply is 2 it reads the recipient name and ID
     * number and requires the trimmed name to equal the shown consignee name; if they differ it
     * closes the dialog, shows a toast and returns. Otherwise it sends the remark, the order type
     * (2 for exchange, 1 otherwise), mType, mId, the recipient fields and the goods. On success it
     * clears the cart through CarFragment.instance when that is set, opens OrderPayActivity and
     * finishes.
     */
    private void submit() {
        ProgressDlgHelper.openDialog(this);
        String remark = etRemark.getText().toString();

        mGoods.clear();
        for (JiesuanResponse.DataBean i : mData.getData()) {
            // Goods and quantity ids are parsed from strings here as well, so non-numeric values
            // throw before any request is made.
            mGoods.add(new GoodsData(i.getProp_path(), Integer.parseInt(i.getGoods_id()), Integer.parseInt(i.getBuy_number())));
        }
        // Empty strings are sent when mSupply is not 2, since the recipient fields are hidden in
        // that case.
        String userName="";
        String idCard="";
        if (mSupply==2) {
            userName=supply_userName.getText().toString().trim();
            idCard=supply_idCard.getText().toString().trim();
        }
        Logger.i(tvName.getText().toString().trim());
        Logger.i(userName);
        //收货人名字必须与身份证名字一致
        if (mSupply==2&&!userName.equals(tvName.getText().toString().trim())) {
            ProgressDlgHelper.closeDialog();
            ToastHelper.showToast("");
            Toast.makeText(this,"请确保收件人姓名与身份证姓名一致",Toast.LENGTH_SHORT).show();
            return;
        }
        myService.submit_order(new Submit_orderRequest(dataManager.getToken(), remark, isExchange ? 2 : 1, mType, mId,userName,idCard, mGoods))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<OrderIdResponse>(this) {
                               @Override
                               public void onSuccessCall(final OrderIdResponse response) {
                                   ProgressDlgHelper.closeDialog();
                                   Intent intent = new Intent(ConfirmOrderActivity.this, OrderPayActivity.class);
                                   intent.putExtra("isExchange", isExchange);
                                   // The order id in the response is the only response value this
                                   // screen uses.
                                   intent.putExtra("id", response.getData());
                                   intent.putExtra("money", new DecimalFormat("##################0.00").format(mSumMoney));
                                   intent.putExtra("gold", new DecimalFormat("##################0.00").format(mSumGold));

                                   // The static cart reference can be null, so delete is called
                                   // only when it is set.
                                   if (CarFragment.instance != null) {
                                       CarFragment.instance.delete();
                                   }

                                   startActivity(intent);
                                   finish();
                               }
                           },
                        new ThrowableConsumer(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    public NBSTraceUnit _nbs_trace;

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
}

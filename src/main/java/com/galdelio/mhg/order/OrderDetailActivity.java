/*
 * Shows one order's detail. It reads goods_type and id from the Intent, then requests the order
 * with the stored token and fills the text views and item list. The status string decides whether
 * the ll container and the confirm button are shown. onViewClicked handles back, copying the
 * express or order number, opening ContactUsActivity, and confirming receipt. confirm posts the id
 * and type and updates the screen locally on success. The lifecycle overrides wrap their super
 * calls with NBS tracing calls.
 */
package com.galdelio.mhg.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.DelOrderRequest;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Order_detailRequest;
import com.galdelio.jycm.network.bean.Order_detailResponse;
import com.galdelio.jycm.network.bean.Order_listResponse;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.mhg.adapter.OrderChildAdapter;
import com.galdelio.mhg.my.ContactUsActivity;
import com.galdelio.zfqg.widget.PayDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActvity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Both are set in initView from the Intent and read by the detail request and by confirm, so
     * initView must run before initData.
     */
    private int mGoods_type;
    private int mId;

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    RecyclerView recyclerView;

    TextView tvReceiveName;
    TextView tvReceivePhone;
    TextView tvSite;
    TextView tvGoodsTotalAmount;
    TextView leftAction;
    TextView customTitle;
    /**
     * Given to OrderChildAdapter in initView; a successful load appends to it without clearing.
     */
    List<Order_listResponse.DataBean.OrderDetailBean> mData = new ArrayList<>();
    private OrderChildAdapter mOrderChildAdapter;
    TextView tvStatus;
    TextView tvOrderId;
    TextView tvTime;
    TextView tvPayTime;
    TextView tvFinishTime;
    TextView tvGotCoin;
    Toolbar toolBar;
    TextView rightAction;
    TextView tvCheNo;
    TextView tvCheName;
    TextView tvCheCharge;
    TextView tvOrderTotalAmount;
    TextView tvKeyCheCopy;
    TextView tvKeyOrderNoCopy;
    TextView tvMsg;
    ImageView ivChe;
    ImageView ivLocation;
    TextView tvConfirm;
    TextView tvRemainTime;//支付剩余时间
    /**
     * Created on the first showPayDialog call and reused afterwards.
     */
    private PayDialog mPayDialog;
    /**
     * Container whose visibility the status switch in initData sets.
     */
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns as the last
        // step.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_);
        // Binding must precede initView, which uses customTitle and recyclerView; injection must
        // precede initData, which uses myService and dataManager.
        ButterKnife.bind(this);
        MainApplication.getInstance();
        MainApplication.getInjectGraph().inject(this);

        initView();
        initData();
        initEvents();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        // A missing extra gives goods_type 1 and id 0, and those values are still sent.
        mGoods_type = getIntent().getIntExtra("goods_type", 1);
        mId = getIntent().getIntExtra("id", 0);

        customTitle.setText(R.string.订单详情);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderChildAdapter = new OrderChildAdapter(this, mData);
        recyclerView.setAdapter(mOrderChildAdapter);
    }

    @Override
    protected void initData() {
        // Only the success callback shown here closes this dialog.
        ProgressDlgHelper.openDialog(this);
        myService.order_detail(new Order_detailRequest(dataManager.getToken(), mGoods_type, mId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Order_detailResponse>(this) {
                    @Override
                    public void onSuccessCall(Order_detailResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Order_detailResponse.DataBean data = response.getData();
                        // Name, phone and area all come from the address_json object.
                        tvReceivePhone.setText(data.getAddress_json().getMobile());
                        tvSite.setText(data.getAddress_json().getArea());
                        tvReceiveName.setText(data.getAddress_json().getName());
                        tvStatus.setText(data.getStatusName());
                        tvCheNo.setText(data.getExpress_number());
                        tvCheName.setText(data.getExpress_name());

                        mData.addAll(data.getOrder_detail());
                        mOrderChildAdapter.notifyDataSetChanged();

                        // The same total_price fills both total fields, prefixed with ￥; a price
                        // of 99.00 shows as ￥99.00.
                        tvGoodsTotalAmount.setText("￥" + data.getTotal_price());
                        tvOrderTotalAmount.setText("￥" + data.getTotal_price());
                        // Concatenating with "" yields a String, so setText takes it as text
                        // rather than as a resource id.
                        tvGotCoin.setText("" + data.getTotal_coin());
                        tvOrderId.setText(data.getOrder_sn());
                        tvTime.setText(data.getOrder_time());
                        tvPayTime.setText(data.getPay_time());
                        tvFinishTime.setText(data.getComfirm_time());
                        tvCheCharge.setText("￥" + data.getExpress_fee());

                        // String switch matching is exact, and a null status would throw
                        // NullPointerException. Statuses 5 and 15 show ll, 6 hides it, and 10
                        // shows ll but hides tvConfirm. Statuses 20 to 35 also set the button text
                        // to 退换货. Any other value leaves visibility as the layout set it.
                        switch (response.getData().getStatus()) {
                            case "5":
                                ll.setVisibility(View.VISIBLE);
                                break;
                            case "6":
                                ll.setVisibility(View.GONE);
                                break;
                            case "10":
                                ll.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.GONE);
                                break;
                            case "15":
                                ll.setVisibility(View.VISIBLE);
                                break;
                            case "20":
                                ll.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.GONE);
                                // The text is set even though the button is hidden because
                                // onViewClicked checks it: with 退换货 a click never calls confirm.
                                tvConfirm.setText("退换货");
                                break;
                            case "25":
                                ll.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.GONE);
                                tvConfirm.setText("退换货");
                                break;
                            case  "30":
                                ll.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.GONE);
                                tvConfirm.setText("退换货");
                                break;
                            case  "35":
                                ll.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.GONE);
                                tvConfirm.setText("退换货");
                                break;
                            default:
                                break;
                        }

                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Dispatches on the clicked view's id; ids not listed do nothing.
     */
    public void onViewClicked(View view) {
        ClipboardManager clipboard;
        ClipData clip;
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_key_che_copy:

                try {
                    // Both copy branches differ only in the source view; any exception while
                    // copying shows 复制失败 instead of 复制成功.
                    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clip = ClipData.newPlainText("", tvCheNo.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Utils.showMsg(this, "复制成功");
                } catch (Exception e) {
                    Utils.showMsg(this, "复制失败");
                    e.printStackTrace();
                }
                break;
            case R.id.tv_key_order_no_copy:
                try {
                    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clip = ClipData.newPlainText("", tvOrderId.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Utils.showMsg(this, "复制成功");
                } catch (Exception e) {
                    Utils.showMsg(this, "复制失败");
                    e.printStackTrace();
                }
                break;
            case R.id.tv_msg:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.tv_confirm://确认收货
                // confirm runs only when the button text is exactly 确认收货.
                if (!tvConfirm.getText().toString().equals("退换货")) {
                    if (tvConfirm.getText().toString().equals("确认收货")) {
                        confirm();
                    }
                }
                break;
        }
    }

    /**
     * The listener is registered once with the dialog, so later calls reuse both; a success result
     * runs confirm.
     */
    private void showPayDialog() {
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(this);
            mPayDialog.setOnResult(new PayDialog.OnResult() {
                @Override
                public void success(String password) {
                    confirm();
                }
            });
        }
        mPayDialog.show();
    }

    /**
     * 确认收货
     */
    private void confirm() {
        ProgressDlgHelper.openDialog(this);
        // The request takes id first, then goods_type, and no token, unlike Order_detailRequest.
        myService.shouhuo_order(new DelOrderRequest(mId, mGoods_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        // The screen is updated locally: the button is hidden and the status reads
                        // 已完成, without fetching the order again, so ll and the other fields keep
                        // their values.
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(OrderDetailActivity.this, "确认收货成功", Toast.LENGTH_SHORT).show();
                        tvConfirm.setVisibility(View.GONE);
                        tvStatus.setText("已完成");
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key action is recorded before the normal key handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart, and below resume, are bracketed by begin and end calls around super.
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
        // The state monitor hears of start and stop before the super calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

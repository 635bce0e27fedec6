/*
 * Lets a merchant pick one recharge package and then opens a payment screen for it. onCreate
 * injects the services, binds the views, builds a horizontal list over mDatas and requests the
 * package list with the stored token. The response is appended to mDatas, which the adapter shares
 * by reference, so notifyDataSetChanged redraws the list. Tapping a row marks that package checked
 * and records its index in lastCheck. The charge button needs a selection and starts
 * MerchantChargePayActivity for a result. A RESULT_OK from that screen shows a toast, passes
 * RESULT_OK back and closes this screen.
 */
package com.galdelio.mhg.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.Business_packageResponse;
import com.galdelio.jycm.network.bean.Business_packageResponse.DataBean;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.pay.PayProxy;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantChargeActivity extends BaseActvity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_key_charge)
    Button tvKeyCharge;
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    private PayProxy payProxy;
    private MyAdapter adapter;

    /**
     * This is the same list instance that initView hands to MyAdapter. It must be changed in
     * place, not replaced, or the adapter keeps showing the old list.
     */
    private List<Business_packageResponse.DataBean> mDatas = new ArrayList<>();
    private BroadcastReceiver broadcastReceiver;
    private String orderId;
    private int payType = 10;
    private int goods_type = 6;
    /**
     * Holds the index in mDatas of the checked package, or -1 when none is chosen. ViewHolder3
     * writes it on tap and createOrder reads it.
     */
    private int lastCheck = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_charge);
        // Injection must come before getData, which reads myService and dataManager.
        MainApplication.getInjectGraph().inject(this);
        // Fills the @BindView fields, which initView reads next.
        ButterKnife.bind(this);
        // initView must run before getData because the success callback calls
        // adapter.notifyDataSetChanged, and the adapter is created in initView.
        initView();
        getData();
        payProxy = new PayProxy();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // Requests the packages on the io scheduler and delivers the response on the main thread,
        // where mDatas and the adapter may be changed. Failures go to ThrowableConsumer.
        myService.business_package(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Business_packageResponse>(this) {
                    @Override
                    public void onSuccessCall(Business_packageResponse response) {
                        List<Business_packageResponse.DataBean> data = response.getData();
                        // Items are appended, not replaced, so every call adds its packages after
                        // those already in the list.
                        mDatas.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        recyclerView.setHasFixedSize(true);
        // The logo URL and the shop name are read from the application's shared data map under
        // fixed keys.
        ImageLoader.loadImage(String.valueOf(MainApplication.getInstance().getDataMap().get("店铺Logo")), ivLogo);
        Object o = MainApplication.getInstance().getDataMap().get("店铺名称");
        // The name is set only when the stored value is a String; otherwise the text from the
        // layout stays.
        if (o instanceof String) {
            tvName.setText((String) o);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyAdapter(mDatas);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

            }
        });


    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    /**
     * Both clicks arrive through the listeners wired in MerchantChargeActivity_ViewBinding. The
     * back action closes the screen and the charge button starts the order.
     */
    @OnClick({R.id.left_action, R.id.tv_key_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_key_charge:
                createOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, shows the success toast, returns RESULT_OK to
        // this screen's caller and closes the screen.
        if (resultCode == RESULT_OK){
            Toast.makeText(this, "充值成功", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        }
    }

    private void createOrder() {
        // -1 means no row has been tapped yet, so the user is asked to choose a package and
        // nothing is started.
        if (lastCheck == -1) {
            Toast.makeText(this, "请选择一个套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the chosen package's id and discounted price to the pay screen, which reads them
        // under the keys "id" and "money". The request code is 1.
        startActivityForResult(new Intent(this, MerchantChargePayActivity.class).putExtra("id", mDatas.get(lastCheck).getId())
                .putExtra("money", mDatas.get(lastCheck).getDiscount_price()),1);
    }


    /**
     * Holder for one package row. It shows the title, the discounted price and the struck-through
     * original price, and handles the tap that moves the selection to its row.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        /**
         * These are reset by setData on every bind, so after recycling they describe the row now
         * shown. The click listener relies on this.
         */
        private DataBean data;
        private List<DataBean> datas;
        private int position;

        public ViewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Tapping the row that is already checked leaves the selection as it is.
                    if (data.isChecked()){
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Unchecks the previous choice by its index before checking this one, so the
                    // old and new choices are not both checked.
                    if (lastCheck != -1) {

                        datas.get(lastCheck).setChecked(false);
                    }
                    data.setChecked(true);
                    lastCheck = position;
                    // Redraws every row so that setData drops the selected state from the old row
                    // and sets it on this one.
                    adapter.notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        public void setData(List<DataBean> datas, DataBean data, int position) {
            this.datas = datas;
            this.data = data;
            this.position = position;
            // Copies the checked flag into the view's selected state on every bind, so recycled
            // views match their data.
            itemView.setSelected(data.isChecked());
            // Double.valueOf yields a number that the pattern 0.##### prints with up to five
            // decimals and no trailing zeros. For example, 99.50 shows as 99.5 and 100.00 shows as
            // 100.
            tvPrice.setText(new DecimalFormat("0.#####").format(Double.valueOf(data.getDiscount_price())));
            // Uses the same formatting as the discounted price, with the 元 suffix appended.
            tvOldPrice.setText(new DecimalFormat("0.#####").format(Double.valueOf(data.getPrice()))+"元");
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvName.setText(data.getTitle());
        }
    }

    /**
     * Works over the activity's own mDatas list, so additions made in getData appear after
     * notifyDataSetChanged without any copying.
     */
    private class MyAdapter extends RecyclerView.Adapter {
        private List<DataBean> datas;

        public MyAdapter(List<DataBean> datas) {
            this.datas = datas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_pay, parent, false);
            ViewHolder3 viewHolder = new ViewHolder3(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only creates ViewHolder3, so this check always passes. The shared
            // list and the position are passed so the holder can uncheck the old choice.
            if (holder instanceof ViewHolder3) {

                ((ViewHolder3) holder).setData(datas, datas.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before calling super so no local broadcast reaches a destroyed screen.
        unregisterReceiver();
        super.onDestroy();
    }

    private void unregisterReceiver() {
        // The null check lets the screen be destroyed when no receiver was registered.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key and lifecycle callbacks below report to the tracing agent and otherwise defer to
        // the superclass unchanged.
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

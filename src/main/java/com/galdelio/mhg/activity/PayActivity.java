/*
 * Collects an amount, asks for the pay password in a PayDialog, then sends the transfer to the
 * chosen merchant and closes on success. A click on tv_pay checks the amount. showPayDialog then
 * ties that amount to the dialog's result, and pay builds the request from the amount, the
 * password, mShopId and the stored token. The injected myService and dataManager are filled only
 * by the inject call in onCreate, which therefore has to run before any payment.
 */
package com.galdelio.mhg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Transfer_shopRequest;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.zfqg.widget.PayDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Pays a merchant from the wallet balance: the merchant ("shop_id", "avatar", "name" extras, from
 * the merchant page or its scanned collection code) is shown, the amount typed, and the pay
 * password confirms api/transfer/transfer_shop.
 */
public class PayActivity extends BaseActvity {
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    /**
     * Set from the "shop_id" extra in initData and passed unchanged into the request.
     */
    private String mShopId;
    private TextView customTitle;
    private ImageView ivAvatar;
    private TextView tvName;
    private EditText etMoney;
    private PayDialog mPayDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Fills dataManager and myService; pay relies on both.
        MainApplication.getInjectGraph().inject(this);
        customTitle = (TextView) findViewById(R.id.custom_title);
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvName = (TextView) findViewById(R.id.tv_name);
        etMoney = (EditText) findViewById(R.id.et_money);
        initView();
        initData();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("付款");
    }

    @Override
    protected void initData() {
        mShopId = getIntent().getStringExtra("shop_id");
        ImageLoader.loadImage(getIntent().getStringExtra("avatar"), ivAvatar);
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.left_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = etMoney.getText().toString().trim();
                double amount;
                try {
                    // An empty or non-numeric entry counts as 0, so it falls into the same prompt:
                    // "abc" and "0.00" are rejected, while "12.5" goes on.
                    amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) {
                    Toast.makeText(PayActivity.this, "请输入付款金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trimmed text, not the parsed double, travels on to the dialog and the
                // request, so "12.50" is sent exactly as typed.
                showPayDialog(money);
            }
        });
    }

    private void showPayDialog(final String money) {
        // One dialog is kept for the life of the screen and reused on each press.
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(this);
        }
        // The result listener is replaced on each press, so it carries the amount of the latest
        // press rather than the first.
        mPayDialog.setOnResult(new PayDialog.OnResult() {
            @Override
            public void success(String payPwd) {
                pay(money, payPwd);
            }
        });
        mPayDialog.show(money);
    }

    /**
     * Type 1 pays from the recharged balance.
     */
    private void pay(String money, String password) {
        // The progress dialog opens before the call; the success branch below closes it.
        ProgressDlgHelper.openDialog(this);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the toast and finish have to happen.
        myService.transfer_shop(new Transfer_shopRequest(money, password, mShopId, dataManager.getToken(), 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(PayActivity.this, "付款成功", Toast.LENGTH_SHORT).show();
                        // Finishing returns to the screen that opened the payment.
                        finish();
                    }
                }, new ThrowableConsumer<Throwable>(this));
    }
}

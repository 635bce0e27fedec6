/*
 * Loads the user's type-5 business record once on creation and again after a successful fee
 * payment. It shows the shop name and a status text. setStatus stores the status code in a field,
 * and the single button's click handler reads it: 10 reopens the application form, 12 opens the
 * payment screen, and every other code hides the button. Returning with RESULT_OK from the payment
 * screen reloads the record, so the view moves on to the new state without being reopened.
 */
package com.galdelio.mhg.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.User_businessRequest;
import com.galdelio.jycm.network.bean.User_businessResponse;
import com.galdelio.mhg.activity.EnterpriseEnterActivity;
import com.galdelio.mhg.activity.MerchantChargeActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * State of the user's merchant application (type 5), opened from "商家入驻" once one was sent:
 * reviewing; rejected, with a button to apply again; approved, with a button to pay the package
 * fee; or active.
 */
public class MerchatStatusActivity extends BaseActvity {

    /**
     * Tags the MerchantChargeActivity launch so onActivityResult reacts only to its result.
     */
    private static final int REQUEST_CHARGE = 1;

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    TextView leftAction;
    TextView customTitle;
    TextView tvStatus;
    TextView tvShopName;
    TextView tvTips;
    Button btnAction;

    /**
     * Last code from the server, read by the button handler; it is 0 until the first response,
     * while the button is still hidden.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchat_status);
        MainApplication.getInjectGraph().inject(this);
        leftAction = (TextView) findViewById(R.id.left_action);
        customTitle = (TextView) findViewById(R.id.custom_title);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvShopName = (TextView) findViewById(R.id.tv_shop_name);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        btnAction = (Button) findViewById(R.id.btn_action);
        initView();
        initEvents();
        initData();
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.商家入驻);
        // The button stays hidden until a status arrives, so no click can act on the default 0.
        btnAction.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Closed only on success; the failure path is left to ThrowableConsumer.
        ProgressDlgHelper.openDialog(this);
        // Arguments are the type 5 and then the token.
        myService.get_user_business(new User_businessRequest(5, dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<User_businessResponse>(this) {
                    @Override
                    public void onSuccessCall(User_businessResponse response) {
                        ProgressDlgHelper.closeDialog();
                        User_businessResponse.DataBean data = response.getData();
                        tvShopName.setText(data.getShop_name());
                        setStatus(data.getStatus());
                    }
                }, new ThrowableConsumer(this));
    }

    private void setStatus(int status) {
        this.status = status;
        // Shown first and then hidden again in cases 5, 15 and default, so it is visible only for
        // 10 and 12. For example, 12 gives "审核已通过" and a "去缴费" button.
        btnAction.setVisibility(View.VISIBLE);
        switch (status) {
            case 5:
                tvStatus.setText("审核中");
                tvTips.setText("您的入驻申请已提交，请耐心等待审核");
                btnAction.setVisibility(View.GONE);
                break;
            case 10:
                tvStatus.setText("审核未通过");
                tvTips.setText("请修改资料后重新提交申请");
                btnAction.setText("重新申请");
                break;
            case 12:
                tvStatus.setText("审核已通过");
                tvTips.setText("缴纳入驻套餐费用后即可开店收款");
                btnAction.setText("去缴费");
                break;
            case 15:
                tvStatus.setText("已入驻");
                tvTips.setText("您的店铺已开通");
                btnAction.setVisibility(View.GONE);
                break;
            // Any code the switch doesn't name, including 0, is shown as not applied, with no tip
            // and no button.
            default:
                tvStatus.setText("未申请");
                tvTips.setText("");
                btnAction.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initEvents() {
        leftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reapplying passes reApply and type 5, then closes this screen so it isn't left
                // behind showing the rejected state.
                if (status == 10) {
                    startActivity(new Intent(MerchatStatusActivity.this, EnterpriseEnterActivity.class)
                            .putExtra("reApply", true).putExtra("type", 5));
                    finish();
                } else if (status == 12) {
                    // Started for a result and not finished, so this screen stays underneath and
                    // can reload when payment succeeds.
                    startActivityForResult(new Intent(MerchatStatusActivity.this, MerchantChargeActivity.class), REQUEST_CHARGE);
                }
            }
        });
    }

    /**
     * After the package fee is paid the state is loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must hold; a cancelled payment or a different request code leaves the shown
        // state unchanged.
        if (requestCode == REQUEST_CHARGE && resultCode == RESULT_OK) {
            // Reloading opens the dialog again and calls setStatus with the new code, e.g. 15
            // hides the button.
            initData();
        }
    }
}

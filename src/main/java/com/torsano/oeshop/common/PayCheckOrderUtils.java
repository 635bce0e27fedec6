/*
 * Turns a shop order id into an open payment screen. The constructor fills the injected
 * DataManager and MyService from the application graph and stores the host activity and request
 * code. getPayCheckOrder then shows a progress dialog, asks the service for the order's pay check
 * on an io thread and handles the answer on the main thread. On success the dialog closes and the
 * response goes to startRealPay, which builds an OrderInfo and starts OEPayActivity for a result;
 * a failed response shows a toast, and a thrown error goes to ThrowableConsumer.
 */
package com.torsano.oeshop.common;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.BaseResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.MyService;
import com.torsano.lib.helper.Utils;
import com.torsano.oepay.OEPayActivity;
import com.torsano.oepay.core.OrderInfo;
import com.torsano.oeshop.models.CheckOrderResponse;
import com.torsano.oeshop.models.request.ShopOrderDetailRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PayCheckOrderUtils {

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    private Activity mActivity;

    /**
     * The constructor overwrites this, so 101 is never the code actually used.
     */
    int REQUEST_PAYMENT = 101;


    public PayCheckOrderUtils(Activity activity, int request_payment) {
        // Must run first: dataManager and myService stay null until the graph injects them.
        MainApplication.getInjectGraph().inject(this);
        mActivity = activity;
        REQUEST_PAYMENT = request_payment;
    }

    public void getPayCheckOrder(final String orderId) {
        ProgressDlgHelper.openDialog(mActivity);
        // orderId is parsed here, so a non-numeric id throws NumberFormatException before the
        // request is sent.
        ShopOrderDetailRequest request = new ShopOrderDetailRequest(
                ProviderModule.getDataManager(mActivity)
                        .getToken(), Integer.parseInt(orderId));

        // Network work runs on Schedulers.io(), and both callbacks run on the main thread, where
        // the dialog and toast calls must run.
        myService.getPayCheckOrder(Utils.convertObjectToMap(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<BaseResponse<CheckOrderResponse>>(mActivity) {

                    @Override
                    public void onSuccessCall(BaseResponse<CheckOrderResponse> data) {
                        // Each of the three outcomes closes the dialog; here that happens before
                        // the payment screen opens.
                        ProgressDlgHelper.closeDialog();
                        startRealPay(data.getData(), orderId);
                    }

                    @Override
                    public void onFailedCall(BaseResponse<CheckOrderResponse> data) {
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(mActivity, R.string.me_toast_payment_faied, Toast.LENGTH_SHORT).show();
                    }
                }, new ThrowableConsumer(mActivity) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ProgressDlgHelper.closeDialog();
                    }
                });
    }

    /**
     * Money fields arrive in fen and are turned into yuan here, for example 1250 divided by 100
     * gives "12.5".
     */
    private void startRealPay(CheckOrderResponse data, String orderId) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setXid(dataManager.getToken());  //用户token
        orderInfo.setBusinessId(data.getBusinessId());  //业务id
        orderInfo.setOrderNo(data.getOrderNo());  //服务端生成的支付订单号
        orderInfo.setApiUrl(dataManager.getMobile());  //api地址
        orderInfo.setAreaId(String.valueOf(dataManager.getId())); //小区id
        orderInfo.setUserPoints("" + data.getMyIntegral());  //所有账户储蓄卡+信用卡积分
        Double v = Double.valueOf(data.getMyBalance());
        orderInfo.setUserBalance("" + v / 100);  //所有账户储蓄卡+信用卡余额
        orderInfo.setAccount(dataManager.getMobile());  //用户账号
        orderInfo.setTotalOrderMoney("" + data.getRealPayAmount() / 100);  //总金额
        // Both the order id and the pay order id take the caller's orderId string unchanged.
        orderInfo.setOrderId(orderId);//订单id
        orderInfo.setPayOrderId(orderId);//支付订单号
        // From here on, ratio, points, note and receive status are set to fixed values rather than
        // taken from the response.
        orderInfo.setRatio("");  //抵扣币兑现金比率
        orderInfo.setOrderPoints("0");  //订单可用积分
        orderInfo.setUserPoints("0");  //用户可用积分
        orderInfo.setPayUserId(String.valueOf(dataManager.getId()));
        orderInfo.setOrderName(data.getOrderName());
        orderInfo.setNote("");

        orderInfo.setReceiveStatus("0");
        orderInfo.setUserId(String.valueOf(dataManager.getId()));

        Intent intent = new Intent();
        intent.setClass(mActivity, OEPayActivity.class);
        intent.putExtra(OEPayActivity.PAY_REQUEST, orderInfo);
        // The result returns to mActivity's onActivityResult with REQUEST_PAYMENT as its request
        // code.
        mActivity.startActivityForResult(intent, REQUEST_PAYMENT);
    }


}

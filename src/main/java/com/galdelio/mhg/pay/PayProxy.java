/*
 * Starts a payment for an order by asking the app's server for payment data, then hands that data
 * to Alipay or WeChat depending on a numeric pay type. exteriorPay shows a progress dialog, sends
 * the request on an IO thread and handles the reply on the main thread. Alipay results come back
 * through a callback. WeChat results arrive later as a local broadcast caught by mResponeReceiver,
 * which is registered only on the WeChat path. payFinish turns a result code into a toast and an
 * activity result, and "9000" is the only code it treats as success.
 */
package com.galdelio.mhg.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.RechargeResponse;
import com.galdelio.mhg.interf.PayAble;
import com.torsano.lib.helper.Utils;
import com.torsano.oepay.core.PayRespond;
import com.torsano.oepay.core.pay.PayRequest;
import com.torsano.oepay.core.pay.PayType;
import com.torsano.oepay.impl.ali.AliPayCallback;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayProxy {

    /**
     * Returns mResponeReceiver at once, while the server call is still running; the receiver
     * becomes registered only if the reply later takes the WeChat branch. mPayType 5 selects
     * Alipay and 10 selects WeChat; any other value ends in the not-enough-money hint.
     */
    public BroadcastReceiver exteriorPay(final Activity merchantPayActivity, final Context context, MyService mService, final DataManager mDataManager, final int mPayType, int goodsType,
                                         String orderNumber) {
        ProgressDlgHelper.openDialog(merchantPayActivity);

        mService.pay(new com.galdelio.jycm.network.bean.PayRequest(
                mDataManager.getToken(),
                "",
                orderNumber,
                mPayType,
                goodsType
        )).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<RechargeResponse>(merchantPayActivity) {
                    @Override
                    public void onSuccessCall(final RechargeResponse response) {
                        // The dialog opened before the request is closed here, first thing on
                        // success, before any branch can return.
                        ProgressDlgHelper.closeDialog();
                        if (mPayType == 5) {
                            // 支付宝充值
                            PayRequest request = new PayRequest(merchantPayActivity, response.getData().getSign());
                            request.setPayType(PayType.ALI);
                            request.setCallback(new AliPayCallback() {
                                @Override
                                public void onSucceed(PayRespond respond) {
                                    // Alipay reports its own result code even through onSucceed,
                                    // so only "9000" counts as paid; any other code shows a
                                    // failure message and leaves the activity open.
                                    if ("9000".equals(respond.getResultCode())) {
                                        payFinish(merchantPayActivity, respond);
                                    }
                                    else {
                                        Utils.showMsg(context, "支付失败");
                                    }
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    // Like a non-"9000" code, a failure here only shows a message;
                                    // the activity is not finished.
                                    Utils.showMsg(merchantPayActivity, "支付失败");
                                }
                            });
                            request.execute();
                            return;
                        }
                        if (mPayType == 10) {
                            // 微信充值
                            //创建APP在微信中的唯一标识符,第二个参数需要实际的项目的APPID
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
                            // Without an installed WeChat client, or with one too old for the API,
                            // a hint dialog is shown, no request is sent and the receiver is never
                            // registered.
                            if(!api.isWXAppInstalled()) {
                                showHint(merchantPayActivity, context.getString(R.string.hint_install_wxclient));
                                return;
                            }

                            if (!api.isWXAppSupportAPI()) {
                                showHint(merchantPayActivity, context.getString(R.string.hint_wxclient_not_support));
                                return;
                            }

                            // Registered before sendReq, so the broadcast carrying WeChat's reply
                            // cannot arrive before the receiver is listening.
                            registerReceiver(merchantPayActivity);
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            // Any exception while building or sending the request becomes a failed
                            // payFinish with code "4000" and the exception message, so the
                            // activity finishes with RESULT_CANCELED.
                            try {
                                RechargeResponse.DataBean dataBean = response.getData();
                                PayReq request = new PayReq();
                                request.appId = dataBean.getAppid();
                                request.nonceStr = dataBean.getNoncestr();
                                request.packageValue = dataBean.getPackageX();
                                request.prepayId = dataBean.getPrepayid();
                                request.partnerId = dataBean.getPartnerid();
                                request.sign = dataBean.getSign();
                                request.timeStamp = dataBean.getTimestamp();

                                // When the SDK finds the fields copied from the server invalid,
                                // the payment counts as failed at once and WeChat is never opened.
                                if (!request.checkArgs()) {
                                    payFinish(merchantPayActivity, new PayRespond("4000"));
                                    return;
                                }

                                api.sendReq(request);
                            } catch (Exception e) {
                                payFinish(merchantPayActivity, new PayRespond("4000", e.getMessage()));
                            }
                            return;
                        }
                        // Reached for every pay type other than 5 or 10.
                        showHint(merchantPayActivity, context.getString(R.string.hint_notenough_money));
                    }
                }, new ThrowableConsumer(merchantPayActivity));

        return mResponeReceiver;
    }


    /**
     * Shows the hint in a dialog with a single OK button. OK also finishes the activity as a
     * failed payment, but only when the hint text equals the hint_paying string; the match is by
     * text, so it depends on that exact resource value.
     */
    private void showHint(final Activity paypactivity, final String hint) {
        AlertDialog.Builder builder = new AlertDialog.Builder(paypactivity);
        builder.setMessage(hint);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (hint.equals(paypactivity.getString(R.string.hint_paying))) {
                    payFinish(paypactivity, new PayRespond("4000"));
                }
            }
        }).show();
    }


    /**
     * Maps the errCode extra of the WeChat result broadcast: 0 finishes as paid with "9000", while
     * -1 and -2 only show a failure message. Any other value does nothing, including a missing
     * extra, which reads as Integer.MIN_VALUE.
     */
    final BroadcastReceiver mResponeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equalsIgnoreCase("com.torsano.ACTION_WX_RESPONE")) {
                int errCode = intent.getIntExtra("errCode",Integer.MIN_VALUE);
                switch (errCode){
                    case 0:
                        // LocalBroadcastManager delivers with the application context, so this
                        // context is not an Activity and payFinish takes its last-tracked-activity
                        // path.
                        payFinish(context, new PayRespond("9000"));
                        break;
                    case -1:
                        Utils.showMsg(context, "支付失败");
                        break;
                    case -2:
                        Utils.showMsg(context, "支付失败");
                        break;
                }
            }
        }
    };

    /**
     * Shows the success toast only for result code "9000", otherwise a failure toast. If context
     * is an Activity, that activity finishes with RESULT_OK on success or RESULT_CANCELED
     * otherwise. Otherwise the last tracked activity finishes, but only if it implements PayAble.
     */
    private void payFinish(Context context,PayRespond respond) {
        boolean success = "9000".equals(respond.getResultCode());
        Toast.makeText(context, success ? "支付成功~" : "支付失败", Toast.LENGTH_SHORT).show();
        // Example: a respond with code "4000" gives success false, so the toast reads 支付失败 and the
        // finishing activity gets RESULT_CANCELED.
        int resultCode = success ? Activity.RESULT_OK : Activity.RESULT_CANCELED;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setResult(resultCode);
            activity.finish();
            return;
        }

        // If the last tracked activity does not implement PayAble, nothing is finished and only
        // the toast appears.
        if (MainApplication.getInstance().getLastActivity() instanceof PayAble) {
            MainApplication.getInstance().getLastActivity().setResult(resultCode);
            MainApplication.getInstance().getLastActivity().finish();
        }
    }

    /**
     * Because this uses LocalBroadcastManager, only broadcasts sent inside this app process
     * through the same manager reach mResponeReceiver.
     */
    private void registerReceiver(Activity activity) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torsano.ACTION_WX_RESPONE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(mResponeReceiver, filter);
    }

}

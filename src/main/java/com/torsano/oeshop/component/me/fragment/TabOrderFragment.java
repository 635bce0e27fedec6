/*
 * Base for a tabbed order-list screen. Subclasses create the per-tab order fragments and react to
 * cancel, pay and receive outcomes, while this class holds the shared dialogs and turns activity
 * results into those callbacks. A payment result's code string is mapped to a small type code,
 * which picks a message and, for the success and pending-check cases, calls paySuccess with the
 * currently selected order id. An order-detail result carries an operation short and an order id,
 * which go to the matching callback. The nested handler packs an order, its list position and
 * optionally an amount into a Message bundle.
 */
package com.torsano.oeshop.component.me.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdelio.ckb.R;
import com.torsano.cbase.ui.BaseFragment;
import com.torsano.lib.helper.SafeHandler;
import com.torsano.lib.helper.Utils;
import com.torsano.oepay.OEPayActivity;
import com.torsano.oepay.core.PayRespond;
import com.torsano.oeshop.models.Order;
import com.torsano.oeshop.models.UserStatisticsInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class TabOrderFragment extends BaseFragment {

    /**
     * Intent extra key under which the order detail screen reports the operation it completed; it
     * is read back with getShortExtra and compared as a short against the OPER_ codes below.
     */
    public static final String EXTRAS_OPERATION = "oper";
    public static final short OPER_PAYMENT = 0X01;
    public static final short OPER_CANCEL_ORDER = 0X02;
    public static final short OPER_RECEIVE_ORDER = 0X03;
    /**
     * Request codes for starting the detail and payment screens; onActivityResult switches on
     * them, so the two values must stay distinct.
     */
    public static final int REQUEST_ORDER_DETAIL = 0x066;
    final int REQUEST_PAYMENT = 0x065;
    /**
     * Order fragments keyed by tab position. This class puts no entries here and only reads them
     * through getFragment.
     */
    protected Map<Integer, BaseOrderFragment> mOrderFragments = new HashMap<>();
    protected BaseOrderFragment mCurFragment = null;
    /**
     * Set in onViewCreated and used as the context for every dialog and toast, so the dialog and
     * result methods expect the view to have been created first.
     */
    private FragmentActivity mContext;
    private TextView mLastSelectTab;
    private RelativeLayout mLastSelectedLayout;

    public TabOrderFragment() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
    }

    protected abstract BaseOrderFragment createFragment(int position);

    /**
     * Within this class it is called only from the confirm button of showDialog_cleanOrder.
     */
    protected abstract void onCancelOrder(int position, Object orderInfo);

    protected abstract UserStatisticsInfo getWalletInfo();

    /**
     * Supplies the order id passed to paySuccess when a payment result returns, because that
     * branch reads no order id from the result itself.
     */
    protected abstract String getCurSelectedOrderId();

    protected abstract void onCancelOrderSuccessed(String orderId);

    protected abstract void paySuccess(String orderId);

    protected abstract void onReceiveGoodsSuccessed(String orderId);

    /**
     * 更新角标
     */
    protected abstract void refreshOrderCount();

    /**
     * 显示取消订单的对话框
     */
    protected void showDialog_cleanOrder(int position, Object orderInfo) {
        // orderInfo must be an Order, otherwise this cast throws ClassCastException before any
        // dialog is shown.
        final Order order = (Order) orderInfo;
        new AlertDialog.Builder(mContext).setTitle("温馨提示")
                .setMessage("是否取消订单?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The cancellation runs only on confirm; the negative button only
                        // dismisses the dialog.
                        onCancelOrder(position, orderInfo);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    protected void showCallDialog(final String phoneNum) {
        new AlertDialog.Builder(mContext).setTitle("联系客服")
                .setMessage("呼叫客服电话: " + phoneNum)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel://" + phoneNum));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PAYMENT:
                // 支付回调
                if (resultCode == Activity.RESULT_OK) {
                    PayRespond respond = (PayRespond) data.getSerializableExtra(OEPayActivity.PAY_RESPOND);
                    // The code string is matched exactly; for example "9000" gives type_code 1,
                    // which shows the success message and calls paySuccess.
                    String resultCodeStr = respond.getResultCode();

                    int type_code = -1; // 0：授权失败 1：支付成功 2：支付校验中 3：取消支付 4：微信登录失效 其它：支付失败
                    // Any string not listed leaves type_code at -1, and "5000" maps to 5; neither
                    // value has its own case, so both reach the default failure message below.
                    switch (resultCodeStr) {
                        case "9000":
                            type_code = 1;
                            break;
                        case "8000":
                            type_code = 2;
                            break;
                        case "4000":
                            type_code = 3;
                            break;
                        case "-1":
                            type_code = 0;
                            break;
                        case "6000":
                            type_code = 4;
                            break;
                        case "5000":
                            type_code = 5;
                            break;
                    }

                    switch (type_code) {
                        case 0:
                            Toast.makeText(mContext, "startActivity(LogonActivity.class);", Toast.LENGTH_SHORT).show();
                            Utils.showMsg(mContext, getString(R.string.me_order_toast_authority_failed));
                            break;

                        case 1:
                            Utils.showMsg(mContext, getString(R.string.me_order_toast_payment_successed));
                            paySuccess(getCurSelectedOrderId());
                            break;
                        case 2:
                            // The pending-check case 2 also calls paySuccess, before its message,
                            // so cases 1 and 2 both reach the subclass's success handling.
                            paySuccess(getCurSelectedOrderId());
                            Utils.showMsg(mContext, getString(R.string.me_order_toast_payment_validate));
                            break;

                        case 3:
                            Utils.showMsg(mContext, getString(R.string.me_order_toast_payment_cancel_payment));
                            break;
                        case 4:
                            Utils.showMsg(mContext, getString(R.string.me_order_toast_wx_logon_invalid));
                            break;

                        default:
                            Utils.showMsg(mContext, getString(R.string.me_order_toast_payment_faied));
                            break;
                    }
                }
                break;

            case REQUEST_ORDER_DETAIL:
                // 订单详情回调
                if (resultCode == Activity.RESULT_OK) {
                    // -1 is the fallback when the extra is absent; it matches no OPER_ value, so
                    // no callback runs.
                    short oper = data.getShortExtra(TabOrderFragment.EXTRAS_OPERATION, (short) -1);
                    // Here the order id comes from the detail screen's result, not from
                    // getCurSelectedOrderId as in the payment branch.
                    String orderId = data.getStringExtra("orderId");
                    data.getStringExtra("type");
                    if (oper == OPER_PAYMENT) {
                        //支付完成
                        paySuccess(orderId);

                    } else if (oper == OPER_CANCEL_ORDER) {
                        //取消订单
                        onCancelOrderSuccessed(orderId);
                    } else if (oper == OPER_RECEIVE_ORDER) {
                        //确认收货
                        onReceiveGoodsSuccessed(orderId);
                    }
                }

                break;

        }
    }

    public BaseOrderFragment getCurFragment() {
        return mCurFragment;
    }

    public TextView getLastSelectTab() {
        return this.mLastSelectTab;
    }

    public RelativeLayout getLastSelectedLayout() {
        return mLastSelectedLayout;
    }

    /**
     * Looks up by boxed Integer key and returns null for a position with no stored fragment.
     */
    public BaseOrderFragment getFragment(int index) {
        return mOrderFragments.get(index);
    }

    /**
     * Handler base for order events: T is the order payload, which must be Serializable so it can
     * go into a Bundle, and E is the object bound through SafeHandler.
     */
    public abstract static class OrderEventHandler<T extends Serializable, E> extends SafeHandler<E> {

        /**
         * Only WHAT_REFRESH and WHAT_PAY_SUCCEED are static; the other codes are instance
         * constants and are reached through a handler instance.
         */
        public static final short WHAT_REFRESH = 0x0a;
        public static final short WHAT_PAY_SUCCEED = 0x0b;
        public final short WHAT_CANCEL_ORDER = 0x01;
        public final short WHAT_CALL_PHONE = 0x02;
        public final short WHAT_PAYMENT = 0x04;
        public final short WHAT_SURE_RECEIVER = 0x06;
        public final short WHAT_EVALUATION = 0x07;
        public final short WHAT_CANCEL_ORDER_RUNNING = 0x09;

        public OrderEventHandler(E bindObj) {
            super(bindObj);
        }

        /**
         * Builds a new Message and stores the position and order in its data Bundle under
         * "position" and "orderInfo"; receivers must read them back with these same keys.
         */
        public void sendMsg(short what, T orderInfo, int position) {
            Message msg = new Message();
            msg.what = what;
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putSerializable("orderInfo", orderInfo);
            msg.setData(bundle);
            sendMessage(msg);
        }

        /**
         * Same as the three-argument form, and also stores the amount as a string under "money".
         */
        public void sendMsg(short what, T orderInfo, int position, String money) {
            Message msg = new Message();
            msg.what = what;
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putString("money", money);
            bundle.putSerializable("orderInfo", orderInfo);
            msg.setData(bundle);
            sendMessage(msg);
        }
    }


}

/*
 * Shows one tab of the user's order list and starts payment from it. loadData pages orders from
 * the order service into the base list. createAdapter links each row's pay action to
 * mPayCheckListener, which picks one of two check-order requests by the order's type string. Each
 * check reply becomes an OrderInfo that goes to the pay activity under REQUEST_PAYMENT, and the
 * returned code is mapped to a message; success refreshes the list. Row taps open the detail
 * screen under REQUEST_ORDER_DETAIL, and cancel, evaluate or receive results from that screen also
 * refresh the list. mPos and mOrder carry the tapped row from checkOrder through to the payment
 * result.
 */
package com.torsano.oeshop.component.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.torsano.lib.helper.Utils;
import com.torsano.oepay.OEPayActivity;
import com.torsano.oepay.core.OrderInfo;
import com.torsano.oepay.core.PayRespond;
import com.torsano.oeshop.common.widgets.EmptyViewBuilder;
import com.torsano.oeshop.component.me.activity.MyOrderDetailActivity;
import com.torsano.oeshop.component.me.adapter.MyOrderAdapter;
import com.torsano.oeshop.component.shop.activity.SurroundPaySuccessActivity;
import com.torsano.oeshop.models.CheckOrderResponse;
import com.torsano.oeshop.models.Order;
import com.torsano.oeshop.models.PayCheckOrderModel;
import com.torsano.oeshop.models.request.MyOrderListRequest;
import com.torsano.oeshop.models.request.ShopOrderDetailRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Typed on Order so the base fragment's paging, item lookup and adapter hooks work on this model.
 */
public class MyOrderSubFragment extends BaseOrderFragment<Order> {

    /**
     * Set by the injection graph in the constructor, so it is available before any request is
     * made.
     */
    @Inject
    MyService myService;

    @Inject
    DataManager dataManager;

    /**
     * Request code for the detail screen; onActivityResult tells its results apart from
     * REQUEST_PAYMENT by this value.
     */
    public static final int REQUEST_ORDER_DETAIL = 0x66;

    /**
     * Holds the list-paging subscriptions so onDestroyView can drop them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Factory; the tab's event handler and order type go to the base class's init before the
     * fragment is attached.
     */
    public static MyOrderSubFragment newInstance(TabOrderFragment.OrderEventHandler eventHandler, int orderType) {
        MyOrderSubFragment fragment = new MyOrderSubFragment();
        fragment.init(eventHandler, orderType);
        return fragment;
    }

    public MyOrderSubFragment() {
        // Injects myService and dataManager at construction, before any lifecycle callback, so
        // every method can use them.
        MainApplication.getInjectGraph().inject(this);
    }

    @Override
    public void loadData(int page, int pageSize) {
        // Builds the request from the stored token, the user id and the tab's order type, all as
        // strings, plus the page numbers; the object is flattened to a map for the service call.
        MyOrderListRequest request = new MyOrderListRequest(ProviderModule.getDataManager(getActivity()).getToken(), ProviderModule.getDataManager(getActivity()).getId() + "", mOrderType + "", page, pageSize);
        // Fetches on the IO scheduler and delivers on the main thread, because the callbacks
        // update the list view.
        mDisposables.add(myService.getOrderList(Utils.convertObjectToMap(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<BaseResponse<List<Order>>>(getContext()) {
                    @Override
                    public void onSuccessCall(BaseResponse<List<Order>> listBaseResponse) {
                        List<Order> orders = listBaseResponse.getData();
                        // Passes the page's orders to the base class's success path.
                        onLoadDataSuccessed(orders);
                    }

                    @Override
                    public void onFailedCall(BaseResponse<List<Order>> result) {
                        super.onFailedCall(result);
                        // Sends the server's description both to the base fragment's state and to
                        // the list view's failed state.
                        onLoadDataFailed(result.getDesc());
                        mPrlvOrderList.onLoadFailed(result.getDesc());
                    }
                }, new ThrowableConsumer(getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport errors, as distinct from failures the server reports, put the
                        // list into its no-connection state.
                        getmPrlvOrderList().onLoadNoInternet();

                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // A list reply that arrives after the page's view is gone would reach the unbound list.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    protected String getOrderId(Order order) {
        return order.getOrderId();
    }

    /**
     * Holds the adapter built most recently; createAdapter replaces it on each call.
     */
    MyOrderAdapter orderAdapter;

    @Override
    protected BaseAdapter createAdapter(List<Order> data) {
        orderAdapter = new MyOrderAdapter(getActivity(), data, getOrderType(), getEventHandler());
        // Each new adapter gets the same listener, so pay actions from any adapter go through
        // checkOrder.
        orderAdapter.setPayCheckListener(mPayCheckListener);
        return orderAdapter;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only tab types 1 to 4 attach an empty-view message; any other value attaches none.
        switch (mOrderType) {
            case 1:
                mPrlvOrderList.attachState(
                        2,
                        new EmptyViewBuilder(R.string.me_order_empty_order_pay, R.mipmap.iv_empty_order));
                break;
            case 2:
                mPrlvOrderList.attachState(
                        2,
                        new EmptyViewBuilder(R.string.me_order_empty_order_send, R.mipmap.iv_empty_order));
                break;
            case 3:
                mPrlvOrderList.attachState(
                        2,
                        new EmptyViewBuilder(R.string.me_order_empty_order_received, R.mipmap.iv_empty_order));
                break;
            case 4:
                mPrlvOrderList.attachState(
                        2,
                        new EmptyViewBuilder(R.string.me_order_empty_order_history, R.mipmap.iv_empty_order));
                break;
        }

        // Restores the load-more state from the base fragment's flags, so a recreated view shows
        // the last empty, more or error state.
        mPrlvOrderList.initLoadMore(isEmpty, hasMore, isError, errorMsg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position, this);
        // With no data loaded there is no order to open.
        if (getDataSize() == 0) {
            NBSActionInstrumentation.onItemClickExit();
            return;
        }
        Intent intent = new Intent();
        Order item = getItem(position);
        // The detail screen is targeted only for order type "1"; taps on other types open nothing.
        if (item.getOrderType().equals("1")) {
            intent.setClass(getActivity(), MyOrderDetailActivity.class);
        } else {
            NBSActionInstrumentation.onItemClickExit();
            return;
        }
        // Cases 1 to 3 differ only in the orderType extra, which echoes the tab type; for example,
        // a type-"1" order tapped in tab 2 opens the detail with orderType 2. In any other tab
        // type the intent is built but never started.
        switch (mOrderType) {
            case 1:
                intent.putExtra("orderId", item.getOrderId());
                intent.putExtra("orderType", 1);
                startActivityForResult(intent, REQUEST_ORDER_DETAIL);
                break;
            case 2:
                intent.putExtra("orderId", item.getOrderId());
                intent.putExtra("orderType", 2);
                startActivityForResult(intent, REQUEST_ORDER_DETAIL);
                break;
            case 3:
                intent.putExtra("orderId", item.getOrderId());
                intent.putExtra("orderType", 3);
                startActivityForResult(intent, REQUEST_ORDER_DETAIL);
                break;
            case 4:
                String orderStatus = item.getOrderStatus();
                item.getOrderType();
                // In tab 4 the detail opens only when the order has a non-empty status; otherwise
                // the tap does nothing.
                if (!TextUtils.isEmpty(orderStatus)) {
                    intent.putExtra("orderId", item.getOrderId());
                    intent.putExtra("orderType", 4);
                    startActivityForResult(intent, REQUEST_ORDER_DETAIL);
                }
                break;

        }
        // Every return path closes the instrumentation call opened at the top.
        NBSActionInstrumentation.onItemClickExit();

    }


    /**
     * Request code for the pay activity; startRealPay and entryPayCenter both use it, so their
     * results share one branch in onActivityResult.
     */
    final int REQUEST_PAYMENT = 0x65;

    /**
     * Called by the adapter with a row index; stores mPos and mOrder for the payment result and
     * picks the check request by the order's type string.
     */
    MyOrderAdapter.PayCheckListener mPayCheckListener = new MyOrderAdapter.PayCheckListener() {
        @Override
        public void checkOrder(final int position) {
            mPos = position;
            mOrder = mOrderData.get(position);
            String orderType = mOrder.getOrderType();
            // For type "2", only pay status "0" starts payment; status "2" and every other status
            // do nothing.
            if (orderType.equals("2")) {
                String status = mOrder.getPayStatus();
                if (status.equals("0")) {
                    payment(mOrder);
                } else if (status.equals("2")) {
                }
            } else if (orderType.equals("1")) {
                // Type "1", and any type not listed, takes the same path as an unpaid type-"2"
                // order.
                payment(mOrder);
            } else if (orderType.equals("3")) {
                // Type "3" uses the other check endpoint, which feeds entryPayCenter instead of
                // startRealPay.
                getHiPayCheckOrder(mOrder.getOrderId());
            } else {
                payment(mOrder);
            }
        }

    };
    private String mOrderId;
    private Order mOrder;
    /**
     * Row index from the last checkOrder; it is read on payment success to choose the follow-up
     * screen.
     */
    private int mPos;


    /**
     * The order id must parse as an int, because getPayCheckOrder converts it.
     */
    public void payment(Order order) {
        getPayCheckOrder(order.getOrderId());
    }

    private String mOrderNo;

    /**
     * 启动到支付中心
     */
    private void startRealPay(CheckOrderResponse checkOrderResponse, String orderId) {
        // Takes identity from dataManager and amounts from the check reply, then opens the pay
        // activity.
        OrderInfo request = new OrderInfo();
        request.setXid(dataManager.getToken());
        request.setBusinessId(checkOrderResponse.getBusinessId());
        request.setOrderNo(checkOrderResponse.getOrderNo());
        request.setApiUrl(dataManager.getMobile());
        request.setAreaId(dataManager.getId() + "");
        request.setUserPoints(checkOrderResponse.getMyIntegral() + "");
        // Balance and amount come in hundredths and are scaled to units here; for example 1234
        // becomes "12.34".
        request.setUserBalance(checkOrderResponse.getMyBalance() / 100.0 + "");
        request.setAccount(dataManager.getMobile());
        request.setTotalOrderMoney(checkOrderResponse.getRealPayAmount() / 100.0 + "");
        request.setOrderId(orderId);
        // The same id is sent as both the order id and the pay order id.
        request.setPayOrderId(orderId);
        request.setRatio("");
        request.setOrderPoints("0");
        // Overwrites the integral set above, so the request is sent with user points "0".
        request.setUserPoints("0");
        request.setPayUserId(dataManager.getId() + "");
        request.setOrderName(checkOrderResponse.getOrderName());
        request.setNote("");
        request.setReceiveStatus("0");
        request.setUserId(dataManager.getId() + "");
        Intent intent = new Intent();
        intent.setClass(getActivity(), OEPayActivity.class);
        intent.putExtra(OEPayActivity.PAY_REQUEST, request);
        // The result returns to onActivityResult under REQUEST_PAYMENT.
        startActivityForResult(intent, REQUEST_PAYMENT);
    }

    /**
     * Builds the same kind of pay request as startRealPay, but from the second check model: the
     * balance goes through Utils.getReallyPrice instead of a division by 100, and the amount is
     * used as given.
     */
    private void entryPayCenter(PayCheckOrderModel data, int mOrderId) {

        OrderInfo mPayOrderInfo = new OrderInfo();
        mPayOrderInfo.setXid(ProviderModule.getDataManager(getActivity()).getToken());
        mPayOrderInfo.setBusinessId(data.businessId);
        mPayOrderInfo.setOrderNo(data.orderNo);
        mPayOrderInfo.setApiUrl(dataManager.getMobile());
        mPayOrderInfo.setAreaId(String.valueOf(ProviderModule.getDataManager(getActivity()).getId()));
        mPayOrderInfo.setUserPoints(String.valueOf(data.myIntegral));
        mPayOrderInfo.setUserBalance(Utils.getReallyPrice(data.myBalance));
        mPayOrderInfo.setAccount(dataManager.getMobile());
        mPayOrderInfo.setTotalOrderMoney(data.realPayAmount);
        mPayOrderInfo.setOrderId(String.valueOf(mOrderId));
        mPayOrderInfo.setOrderPoints("0");
        mPayOrderInfo.setUserPoints("0");
        mPayOrderInfo.setOrderName(data.orderName);
        mPayOrderInfo.setNote("");
        mPayOrderInfo.setPayUserId(dataManager.getId() + "");
        mPayOrderInfo.setReceiveStatus("0");
        mPayOrderInfo.setUserId(dataManager.getId() + "");
        Bundle bundle = new Bundle();
        // Stored as a Serializable in a Bundle under the same key that startRealPay uses with
        // putExtra.
        bundle.putSerializable(OEPayActivity.PAY_REQUEST, mPayOrderInfo);
        Intent intent = new Intent(getActivity(), OEPayActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_PAYMENT);
    }


    /**
     * Opens the progress dialog, then requests the check; a success reply goes to startRealPay.
     * Each callback closes the dialog. The id must parse as an int, otherwise parseInt throws
     * after the dialog is already open.
     */
    public void getPayCheckOrder(String orderId) {
        ProgressDlgHelper.openDialog(mActivity);
        String token = ProviderModule.getDataManager(mActivity).getToken();
        ShopOrderDetailRequest request = new ShopOrderDetailRequest(token, Integer.parseInt(orderId));
        myService.getPayCheckOrder(Utils.convertObjectToMap(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<BaseResponse<CheckOrderResponse>>(mActivity) {
                    @Override
                    public void onSuccessCall(BaseResponse<CheckOrderResponse> result) {
                        ProgressDlgHelper.closeDialog();
                        // A null reply skips payment; the dialog is already closed by this point.
                        if (result != null) {
                            CheckOrderResponse checkResponse = result.getData();
                            startRealPay(checkResponse, orderId);
                        }
                    }

                    @Override
                    public void onFailedCall(BaseResponse<CheckOrderResponse> checkOrderResponseBaseResponse) {
                        ProgressDlgHelper.closeDialog();
                        // Server-reported failures show a fixed toast instead of the server's
                        // description.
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

    private void hiPlaySucceed() {

    }


    /**
     * Check path for type-"3" orders. The id and token are passed as separate arguments, and the
     * pay center opens only when the code is "200" and the data is present.
     */
    public void getHiPayCheckOrder(final String orderId) {
        String token = ProviderModule.getDataManager(getActivity()).getToken();
        ProgressDlgHelper.openDialog(getActivity());
        myService.getPayCheckOrder(Integer.parseInt(orderId), token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<BaseResponse<PayCheckOrderModel>>(getActivity()) {
                    @Override
                    public void onSuccessCall(BaseResponse<PayCheckOrderModel> checkOrderResponseBaseResponse) {
                        // A success callback with any other code just closes the dialog.
                        if (checkOrderResponseBaseResponse.getCode().equals("200")) {
                            PayCheckOrderModel data = checkOrderResponseBaseResponse.getData();
                            if (data != null) {
                                mOrderNo = data.orderNo;
                                entryPayCenter(data, Integer.parseInt(orderId));
                            }
                        }
                        ProgressDlgHelper.closeDialog();
                    }

                    @Override
                    public void onFailedCall(BaseResponse<PayCheckOrderModel> checkOrderResponseBaseResponse) {
                        super.onFailedCall(checkOrderResponseBaseResponse);
                        Utils.showMsg(getActivity(), checkOrderResponseBaseResponse.getDesc());
                        ProgressDlgHelper.closeDialog();
                    }
                }, new ThrowableConsumer(getActivity()) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ProgressDlgHelper.closeDialog();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAYMENT) {
            // Any result other than RESULT_OK shows nothing.
            if (resultCode == Activity.RESULT_OK) {
                // Reads the PayRespond that the pay activity returns with RESULT_OK.
                PayRespond payRespond = (PayRespond) data.getSerializableExtra(OEPayActivity.PAY_RESPOND);
                String payResultCode = payRespond.getResultCode();
                int payState = -1;

                // Maps the pay center's string result code to a local case number for the switch
                // below; any code not listed leaves payState at -1 and falls to the generic failure
                // message.
                switch (payResultCode) {
                    case "4000":
                        payState = 3;
                        break;
                    case "5000":
                        payState = 6;
                        break;
                    case "6000":
                        payState = 5;
                        break;
                    case "8000":
                        payState = 2;
                        break;
                    case "9000":
                        payState = 1;
                        break;

                    case "330":
                        payState = 4;
                        break;
                    case "-1":
                        payState = 0;
                        break;
                }
                // For example, "9000" becomes 1 and runs the success branch, while "5000" becomes
                // 6, which has no case, so it shows the generic failure just like an unknown code.
                switch (payState) {
                    case 0:
                        Utils.showMsg(getActivity(), getString(R.string.error_user_auth_unavailable));
                        break;
                    case 1:
                        Utils.showMsg(getActivity(), getString(R.string.name_pay_success));
                        // Passes the pay-success event code to setPullListener before the list
                        // refresh starts.
                        setPullListener(TabOrderFragment.OrderEventHandler.WHAT_PAY_SUCCEED);
                        mPrlvOrderList.autoRefreshData();
                        // Type-"3" orders stay on this screen; every other type opens the success
                        // screen and finishes the host activity.
                        if (mOrderData.get(mPos).getOrderType().equals("3")) {
                            hiPlaySucceed();
                        } else {
                            startActivity(new Intent(getActivity(), SurroundPaySuccessActivity.class));
                            getActivity().finish();
                        }
                        break;
                    case 2:
                        Utils.showMsg(getActivity(), getString(R.string.toast_payment_validate));
                        break;
                    // States 3 and 4 show the same cancel message.
                    case 3:
                        Utils.showMsg(getActivity(), getString(R.string.me_order_toast_payment_cancel_payment));
                        break;
                    case 4:
                        Utils.showMsg(getActivity(), getString(R.string.me_order_toast_payment_cancel_payment));
                        break;
                    case 5:
                        Utils.showMsg(getActivity(), getString(R.string.me_order_toast_wx_logon_invalid));
                        break;
                    default:
                        Utils.showMsg(getActivity(), getString(R.string.msg_payment_faied));
                        break;
                }

            }
        } else if (requestCode == REQUEST_ORDER_DETAIL) {
            // Cancel, evaluate and receive results all refresh the list; any other result code
            // leaves it unchanged.
            if (resultCode == MyOrderDetailActivity.CANCEL_ORDER_CODE) {
                setPullListener();
                mPrlvOrderList.autoRefreshData();
            } else if (resultCode == MyOrderDetailActivity.EVALUATE_ORDER_CODE) {
                setPullListener();
                mPrlvOrderList.autoRefreshData();
            } else if (resultCode == MyOrderDetailActivity.RECEIVE_GOOD) {
                setPullListener();
                mPrlvOrderList.autoRefreshData();
            }
        }

    }

}

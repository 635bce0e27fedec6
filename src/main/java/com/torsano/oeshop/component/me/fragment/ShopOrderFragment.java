/*
 * Shows a shopper's orders as four tabbed pages (unpaid, to be shipped, to be received, history),
 * each page being a MyOrderSubFragment kept in an OrderTypeHolder, with badge counts on the tabs.
 * The counts come from the order statistics service and are stored in fields, and
 * refreshOrderCount copies them into the holders and redraws the tab indicator. Sub-pages report
 * user actions as Messages to OrderHandler, which opens dialogs, starts payment or reloads the
 * statistics. After a cancel or a receipt succeeds, the row is removed from the page on screen,
 * the counts are adjusted locally and the history page is marked stale. onViewCreated injects the
 * service fields before anything else uses them.
 */
package com.torsano.oeshop.component.me.fragment;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.network.BaseResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.MyService;
import com.torsano.lib.helper.Utils;
import com.torsano.oeshop.apis.OrderService;
import com.torsano.oeshop.common.PayCheckOrderUtils;
import com.torsano.oeshop.common.widgets.DefaultBadgeView;
import com.torsano.oeshop.component.shop.activity.SurroundPaySuccessActivity;
import com.torsano.oeshop.models.Order;
import com.torsano.oeshop.models.UserStatisticsInfo;
import com.torsano.oeshop.models.request.OrderRequest;
import com.torsano.oeshop.models.request.UserStatisticsRequest;
import com.viewpagerindicator.CustomTabAdapter;
import com.viewpagerindicator.CustomTabIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShopOrderFragment extends TabOrderFragment {

    /**
     * Preference keys: the read history count is stored together with the user id, so a count
     * saved for one account is not applied to another.
     */
    final String PREF_ORDER_HISTORY_READ = "order_read";
    final String PREF_ORDER_HISTORY_USER = "userId";

    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    @BindView(R.id.cti_order_type)
    CustomTabIndicator customTabIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private FragmentActivity mActivity;

    /**
     * Counts from the last statistics response, adjusted locally by doCancelOrder and
     * doReceiveGoods until the next reload replaces them.
     */
    private int mNoPaymentCount = 0;

    private int mHistoryCount = 0;

    private int mShipCount = 0;

    private int mReceiveCount = 0;

    private UserStatisticsInfo mUserStatisticsInfo;

    /**
     * The order row last acted on, with its position below; they are set before a cancel or
     * confirm-receipt request so the success callbacks can remove the same row.
     */
    private Order mSelectedItem;

    private int mSelectedPosition;

    private OrderPagerAdapter mOrderFragmentAdapter;

    /**
     * Set by OrderHandler to "1" for a cancel and "3" for a receipt confirmation.
     */
    private String messageState = "0";

    /**
     * When true, loadUserStatisticsInfo sends a request; it is cleared only on success and set
     * again after each local count change, so the next load fetches fresh numbers.
     */
    private boolean mUpdateWalletInfo = true;
    /**
     * Marks the history page as stale; it is consumed the next time the user switches to the
     * history tab.
     */
    private boolean mUpdateHistory = false;

    /**
     * Written by OrderHandler with the type string of the order being paid or evaluated.
     */
    String type;
    private boolean mIsFirst = true;

    /**
     * History count at the moment the history tab was last opened, also persisted in the
     * activity's preferences.
     */
    private int mHistoryReadCount = 0;

    /**
     * Set by paySuccess and read when request code 1 returns; mEvaluateId is set by evaluateOrder
     * and read when request code 2 returns.
     */
    private String mPayOrderId = "";
    private String mEvaluateId = "";

    /**
     * Fixed page order: index 0 unpaid, 1 to be shipped, 2 to be received, 3 history. Other code
     * reaches pages by these indexes, for example mOrderTypeData[3] for history.
     */
    private OrderTypeHolder[] mOrderTypeData = {
            new OrderTypeHolder(OrderService.OrderType.NOPAYMENT),
            new OrderTypeHolder(OrderService.OrderType.TOBESHIPPED),
            new OrderTypeHolder(OrderService.OrderType.RECEIVEGOODS),
            new OrderTypeHolder(OrderService.OrderType.HISTORY)
    };

    /**
     * Supplies both the pages and the custom tab views. Each tab view carries its badge as the
     * view tag, so setupTabView can update it without creating a new one.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter implements CustomTabAdapter {
        OrderTypeHolder[] mTypeData;
        private Context mContext;

        public OrderPagerAdapter(Context context, FragmentManager fm, OrderTypeHolder[] typeData) {
            super(fm);
            mTypeData = typeData;
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Creates the page fragment on first request and returns the same one afterwards.
            return mTypeData[position].getFragment();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages restored by the fragment manager skip getItem, so the holder keeps the
            // instance actually shown.
            Object item = super.instantiateItem(container, position);
            // The holder is overwritten with whatever instance the pager returns; this cast
            // requires every page to be a MyOrderSubFragment.
            mTypeData[position].fragment = (MyOrderSubFragment) item;
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mContext.getString(mTypeData[position].type.typeName);
        }

        @Override
        public int getCount() {
            return mTypeData.length;
        }

        @Override
        public View createTabView(ViewGroup parent) {
            View tabIndicator = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_tab_order_type, parent, false);
            TextView tabTitle = (TextView) tabIndicator.findViewById(R.id.tvTitle);
            DefaultBadgeView badgeView = new DefaultBadgeView(mContext, tabTitle);
            // The badge is stored here and fetched again in setupTabView.
            tabIndicator.setTag(badgeView);
            return tabIndicator;
        }

        @Override
        public void setupTabView(View tabIndicator, int position, boolean isSelect) {
            TextView tabTitle = (TextView) tabIndicator.findViewById(R.id.tvTitle);
            DefaultBadgeView badgeView = (DefaultBadgeView) tabIndicator.getTag();
            OrderTypeHolder typeInfo = mTypeData[position];

            tabTitle.setText(typeInfo.type.typeName);
            // A zero or negative count hides the badge. The history holder is always set to 0, so
            // the history tab never shows a badge.
            if (typeInfo.orderCount <= 0) {
                badgeView.hide();
            } else {
                badgeView.show();
                badgeView.setText(String.valueOf(typeInfo.orderCount));
            }
            tabIndicator.setSelected(isSelect);
            tabTitle.setSelected(isSelect);
        }
    }

    public class OrderTypeHolder {
        public OrderService.OrderType type;
        public int orderCount = 0;
        public MyOrderSubFragment fragment;

        public OrderTypeHolder(OrderService.OrderType id) {
            type = id;
        }

        public MyOrderSubFragment getFragment() {
            // Passes the shared mEventHandler so that every sub-page sends its events back to this
            // fragment.
            if (fragment == null) fragment = MyOrderSubFragment.newInstance(mEventHandler, type.typeId);
            return fragment;
        }
    }

    /**
     * Initial tab index, read from the "orderPos" argument, with 0 when the argument is absent.
     */
    int orderPos = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: the page listener and loadUserStatisticsInfo both use the injected
        // myService and dataManager.
        MainApplication.getInjectGraph().inject(this);
        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments Bundle.
        orderPos = getArguments().getInt("orderPos", 0);
        mActivity = getActivity();
        refreshOrderData();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the history tab. Opening it saves the current history count as read,
                // under the current user id.
                if (position == 3) {
                    // 切换到历史订单页后需要把已读的订单数保存起来。
                    SharedPreferences sharedPreferences = mActivity.getPreferences(Application.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(PREF_ORDER_HISTORY_USER, String.valueOf(dataManager.getId()));
                    // commit writes the preferences synchronously before the tab counts are
                    // refreshed.
                    editor.putInt(PREF_ORDER_HISTORY_READ, mHistoryCount).commit();

                    mHistoryReadCount = mHistoryCount;

                    // Reloads the history page only when a cancel or receipt has changed it since
                    // the flag was last cleared.
                    if (mUpdateHistory) {
                        mUpdateHistory = false;
                        mOrderTypeData[3].fragment.refreshFragment();
                    }
                    refreshOrderCount();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Forces a fresh statistics request on every view creation, even if an earlier load
        // succeeded.
        mUpdateWalletInfo = true;
        loadUserStatisticsInfo();
    }

    private void refreshOrderData() {
        // A new adapter is built each time, but it reuses the same holders, so page fragments
        // created earlier are kept.
        mOrderFragmentAdapter = new OrderPagerAdapter(mActivity, getChildFragmentManager(), mOrderTypeData);
        viewPager.setAdapter(mOrderFragmentAdapter);
        // Both the pager and the indicator are moved to orderPos so the selected tab matches the
        // page shown.
        viewPager.setCurrentItem(orderPos);
        customTabIndicator.setViewPager(viewPager);
        customTabIndicator.setCurrentItem(orderPos);
    }

    /**
     * The stored read count is used only if the stored user id matches the current one. For
     * example, with stored "12" and current id 15, the method writes "15" and 0 and resets the
     * read count to 0.
     */
    private void initBaseData() {
        SharedPreferences sharedPreferences = mActivity.getPreferences(Application.MODE_PRIVATE);
        String userId = sharedPreferences.getString(PREF_ORDER_HISTORY_USER, null);
        if (userId != null && userId.equals(String.valueOf(dataManager.getId()))) {
            mHistoryReadCount = sharedPreferences.getInt(PREF_ORDER_HISTORY_READ, 0);
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_ORDER_HISTORY_USER, String.valueOf(dataManager.getId()));
            editor.putInt(PREF_ORDER_HISTORY_READ, 0).commit();
            mHistoryReadCount = 0;
        }
    }

    private void initView() {
        refreshOrderCount();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void refreshOrderCount() {
        // Matches holders by typeId, not by array index: 1 unpaid, 2 to be shipped, 3 to be
        // received, and 4 history, which is always 0. Holders with any other id keep their old
        // count.
        for (OrderTypeHolder holder : mOrderTypeData) {
            switch (holder.type.typeId) {
                case 1:
                    holder.orderCount = mNoPaymentCount;
                    break;
                case 2:
                    holder.orderCount = mShipCount;
                    break;
                case 3:
                    holder.orderCount = mReceiveCount;
                    break;
                case 4:
                    holder.orderCount = 0;
                    break;
                default:
            }
        }

        // The indicator is null until the view has been bound, so a call made before then updates
        // only the holders.
        if (customTabIndicator != null) customTabIndicator.notifyDataSetChanged();
    }

    private void loadUserStatisticsInfo() {
        if (mUpdateWalletInfo) {
            // The token and id come from the DataManager that ProviderModule returns for the
            // activity.
            UserStatisticsRequest request = new UserStatisticsRequest(ProviderModule.getDataManager(mActivity).getToken(), String.valueOf(ProviderModule.getDataManager(mActivity).getId()));

            // The request runs on an IO thread and its results are delivered on the main thread,
            // where the views can be updated; errors go to ThrowableConsumer.
            myService.getOrderStatisticsInfo(Utils.convertObjectToMap(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<BaseResponse<UserStatisticsInfo>>(mActivity) {
                @Override
                public void onSuccessCall(BaseResponse<UserStatisticsInfo> body) {
                    mUserStatisticsInfo = body.getData();
                    mNoPaymentCount = mUserStatisticsInfo.getPayNotBalance();
                    mShipCount = mUserStatisticsInfo.getPayShipped();
                    mHistoryCount = mUserStatisticsInfo.getPayHistory();
                    mReceiveCount = mUserStatisticsInfo.getPayReceiveGoods();
                    // Left true when the request fails, so the next call tries again.
                    mUpdateWalletInfo = false;
                    refreshOrderCount();
                }

                @Override
                public void onFailedCall(BaseResponse<UserStatisticsInfo> response) {
                    super.onFailedCall(response);
                }
            }, new ThrowableConsumer(mActivity));
        }
    }

    /**
     * The dialog cannot be cancelled with the back key, so one of its two buttons must be pressed.
     * Confirming stores the selection before the request, so onReceiveGoodsSuccessed removes the
     * right row.
     */
    private void showConfirmReceiveGoodsDialog(final Order orderInfo, final int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.my_order_returngoods_pop_item, null);
        final Dialog dialog = new Dialog(mActivity, R.style.CommonDialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();

        TextView pop_title = (TextView) view.findViewById(R.id.pop_title);
        TextView pop_content = (TextView) view.findViewById(R.id.pop_content);
        pop_title.setText(getResources().getString(R.string.me_recive_recive));
        pop_content.setText(getResources().getString(R.string.me_msg_order_receive));
        Button dialog_cancle = (Button) view.findViewById(R.id.dialog_cancle);
        Button dialog_entry = (Button) view.findViewById(R.id.dialog_entry);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedPosition = position;
                mSelectedItem = orderInfo;
                dialog.dismiss();
                // The order id must parse as an int, or Integer.parseInt throws
                // NumberFormatException.
                OrderRequest request = new OrderRequest(ProviderModule.getDataManager(mActivity).getToken(), Integer.parseInt(orderInfo.getOrderId()));

                myService.confirmReceipt(Utils.convertObjectToMap(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<BaseResponse>(mActivity) {
                    @Override
                    public void onSuccessCall(BaseResponse body) {
                        onReceiveGoodsSuccessed();
                        toastMsg(R.string.me_order_confirm_receive_success);
                    }

                    @Override
                    public void onFailedCall(BaseResponse response) {
                        super.onFailedCall(response);
                        toastMsg(response.getDesc());
                    }
                }, new ThrowableConsumer(mActivity));
            }
        });
    }

    /**
     * Removes the stored selection from whichever page is currently shown, then adjusts the counts
     * for that page's order type.
     */
    public void onCancelOrderSuccessed() {
        int currentPage = viewPager.getCurrentItem();
        MyOrderSubFragment fragment = mOrderTypeData[currentPage].fragment;
        if (fragment != null) {
            if(fragment != null) fragment.deleteInfo(mSelectedPosition, mSelectedItem);
            doCancelOrder(fragment.getOrderType());
        }
    }

    /**
     * Count bookkeeping for a cancel: type 1 lowers the unpaid count, type 2 lowers the
     * to-be-shipped count, and history always rises by one. For example, unpaid 3 and history 5
     * become 2 and 6. Counts are touched only after statistics have loaded.
     */
    private void doCancelOrder(int orderType) {
        BaseOrderFragment historyFragment = mOrderTypeData[3].fragment;
        mUpdateHistory = true;
        if (historyFragment != null) historyFragment.setNeedRefresh();

        if (mUserStatisticsInfo != null) {
            if (orderType == 1) {
                mNoPaymentCount--;
            } else if (orderType == 2) {
                mShipCount--;
            }
            mHistoryCount++;
            refreshOrderCount();
        }

        mUpdateWalletInfo = true;
    }

    /**
     * Count bookkeeping for a receipt: the to-be-received count drops by one and history rises by
     * one. The history page is marked stale and the next statistics load refetches.
     */
    public void doReceiveGoods() {
        BaseOrderFragment historyFragment = mOrderTypeData[3].fragment;
        mUpdateHistory = true;
        if (historyFragment != null) historyFragment.setNeedRefresh();

        if (mUserStatisticsInfo != null) {
            mReceiveCount--;
            mHistoryCount++;
            refreshOrderCount();
        }

        mUpdateWalletInfo = true;
    }

    /**
     * Stores the order so that getCurSelectedOrderId can return it during the payment check.
     */
    public void payment(Order info) {
        mSelectedItem = info;

        PayCheckOrderUtils checkPayment = new PayCheckOrderUtils(mActivity, REQUEST_PAYMENT);
        checkPayment.getPayCheckOrder(info.getOrderId());
    }

    /**
     * Opens the success screen with request code 1, whose result is handled in onActivityResult.
     */
    @Override
    public void paySuccess(String orderId) {
        mPayOrderId = orderId;

        Intent intent = new Intent(mActivity, SurroundPaySuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isFound", false);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 removes the paid order through getFragment(1) and marks getFragment(2) for
        // refresh. Code 2 removes the evaluated order from the history page. Both do nothing when
        // their stored id is empty.
        if (requestCode == 1) {
            if (!TextUtils.isEmpty(mPayOrderId)) {
                BaseOrderFragment tobeShippedFragment = getFragment(1);
                tobeShippedFragment.deleteInfo(mPayOrderId);

                BaseOrderFragment receiveShippedFragment = getFragment(2);
                if (receiveShippedFragment != null) receiveShippedFragment.setNeedRefresh();
            }
        } else if (requestCode == 2) {
            if (!TextUtils.isEmpty(mEvaluateId)) {
                BaseOrderFragment historyFragment = mOrderTypeData[3].fragment;
                if (historyFragment != null) {
                    historyFragment.deleteInfo(mEvaluateId);
                    historyFragment.setNeedRefresh();
                }
            }
        }
    }

    @Override
    protected UserStatisticsInfo getWalletInfo() {
        return mUserStatisticsInfo;
    }

    @Override
    protected BaseOrderFragment createFragment(int orderType) {
        return MyOrderSubFragment.newInstance(mEventHandler, orderType);
    }

    /**
     * mSelectedItem must already be set by payment, onCancelOrder or the receipt dialog.
     */
    @Override
    protected String getCurSelectedOrderId() {
        return mSelectedItem.getOrderId();
    }

    /**
     * Records the selection first, because onCancelOrderSuccessed later reads the stored fields.
     */
    @Override
    protected void onCancelOrder(int position, Object data) {
        mSelectedPosition = position;
        mSelectedItem = (Order) data;

        loadCancelOrder(mSelectedPosition, mSelectedItem);
    }

    private void loadCancelOrder(int position, Object data) {
        // As with confirm receipt, the order id must parse as an int.
        OrderRequest request = new OrderRequest(ProviderModule.getDataManager(mActivity).getToken(), Integer.parseInt(((Order)data).getOrderId()));

        myService.cancelOrder(Utils.convertObjectToMap(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<BaseResponse>(mActivity) {
            @Override
            public void onSuccessCall(BaseResponse body) {
                onCancelOrderSuccessed();
                toastMsg(R.string.me_order_cancel_order_success);
            }

            @Override
            public void onFailedCall(BaseResponse response) {
                super.onFailedCall(response);
                toastMsg(response.getDesc());
            }
        }, new ThrowableConsumer(mActivity));
    }

    protected void onCancelHiOrder(int position, Object data) {
    }

    /**
     * Variant that removes the row by order id instead of by stored position.
     */
    @Override
    protected void onCancelOrderSuccessed(String orderId) {
        int currentPage = viewPager.getCurrentItem();
        MyOrderSubFragment fragment = mOrderTypeData[currentPage].fragment;
        if (fragment != null) {
            fragment.deleteInfo(orderId);
            doCancelOrder(fragment.getOrderType());
        }
    }

    @Override
    protected void onReceiveGoodsSuccessed(String orderId) {
        int currentPage = viewPager.getCurrentItem();
        MyOrderSubFragment fragment = mOrderTypeData[currentPage].fragment;
        if (fragment != null) fragment.deleteInfo(orderId);
        doReceiveGoods();
    }

    /**
     * Position-based variant, used after the confirm-receipt dialog's request succeeds.
     */
    public void onReceiveGoodsSuccessed() {
        int currentPage = viewPager.getCurrentItem();
        MyOrderSubFragment fragment = mOrderTypeData[currentPage].fragment;
        if (fragment != null) fragment.deleteInfo(mSelectedPosition, mSelectedItem);
        doReceiveGoods();
    }

    public void evaluateOrder(String id) {
        mEvaluateId = id;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_my_order_o;
    }

    /**
     * Handles messages sent by the sub-pages, which carry "position" and "orderInfo" in their data
     * Bundle. Without a Bundle, position stays 0 and orderInfo stays null, and every case except
     * cancel and the two refresh cases reads orderInfo.
     */
    public class OrderHandler extends OrderEventHandler<Order, ShopOrderFragment> {

        public OrderHandler(ShopOrderFragment obj) {
            super(obj);
        }

        @Override
        public void handlerMessageAction(Message message) {
            Bundle bundle = message.getData();
            int position = 0;
            Order orderInfo = null;

            if (bundle != null) {
                position = bundle.getInt("position");
                orderInfo = (Order) bundle.getSerializable("orderInfo");
            }

            ShopOrderFragment fragment = getObj();
            switch (message.what) {
                case WHAT_CANCEL_ORDER:
                    fragment.messageState = "1";
                    // 清除订单
                    fragment.showDialog_cleanOrder(position, orderInfo);
                    break;
                case WHAT_CALL_PHONE:
                    // 联系客服
                    String servicePhone = orderInfo.getServicePhone();
                    if (!TextUtils.isEmpty(servicePhone)) {
                        fragment.showCallDialog(servicePhone);
                    } else {
                        fragment.showMsg(R.string.me_order_no_service_num);
                    }
                    break;
                case WHAT_PAYMENT:
                    type = orderInfo.getOrderType();
                    // For type "2", payment starts only when payStatus is "0". Types "1" and all
                    // other types go straight to payment.
                    if (type.equals("2")) {
                        String pay = orderInfo.getPayStatus();
                        if (pay.equals("0")) {
                            // 去付款
                            fragment.payment(orderInfo);
                        } else if (pay.equals("2")) {
                            // 不做处理
                        } else {
                            // 不做处理
                        }
                    } else if (type.equals("1")) {
                        fragment.payment(orderInfo);
                    } else {
                        // 其他类型直接去付款
                        fragment.payment(orderInfo);
                    }
                    break;
                case WHAT_SURE_RECEIVER:
                    fragment.messageState = "3";
                    // 确认收货，弹出确认框
                    fragment.showConfirmReceiveGoodsDialog(orderInfo, position);
                    break;
                case WHAT_EVALUATION: // 去评价
                    type = orderInfo.getOrderType();

                    fragment.evaluateOrder(orderInfo.getOrderId());

                    break;
                case WHAT_REFRESH:
                    // Uses the enclosing fragment's fields directly rather than going through
                    // getObj().
                    mUpdateWalletInfo = true;
                    loadUserStatisticsInfo();
                    break;

                // Like WHAT_REFRESH, and also reloads the to-be-shipped list, creating that page if
                // needed.
                case WHAT_PAY_SUCCEED:
                    mUpdateWalletInfo = true;
                    loadUserStatisticsInfo();
                    // getFragment creates the to-be-shipped page if it does not exist yet, so the
                    // list reload always has a target.
                    mOrderTypeData[1].getFragment().getmPrlvOrderList().autoRefreshData();
                    break;
            }
        }
    }

    /**
     * One handler per fragment, created when the fields are initialised and handed to each
     * sub-page.
     */
    OrderHandler mEventHandler = new OrderHandler(this);
}

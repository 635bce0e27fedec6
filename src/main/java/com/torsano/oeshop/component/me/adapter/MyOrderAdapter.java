/*
 * Binds each Order to one row of the order list, with a nested CustomListView of the order's goods
 * filled by MyOrderItemAdapter. The viewState given at construction picks the tab. It decides the
 * status label, the text and visibility of the cancel and entry buttons, and which message a tap
 * sends. Each getView call first makes the row's views visible again, then fills the order number,
 * time, amounts and items, and finally hides parts by order type and status. Taps go out through
 * the fragment's OrderEventHandler. The one exception is the pay button on tab 1, which calls the
 * PayCheckListener, so setPayCheckListener must run before that button is tapped.
 */
package com.torsano.oeshop.component.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.torsano.cwidget.widget.MoneyTextView;
import com.torsano.lib.helper.Utils;
import com.torsano.oeshop.common.TimeUtils;
import com.torsano.oeshop.common.widgets.CustomListView;
import com.torsano.oeshop.component.me.fragment.TabOrderFragment;
import com.torsano.oeshop.models.Order;
import com.torsano.oeshop.models.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends ArrayAdapter<Order> {
    private LayoutInflater mInflater;
    /**
     * Same list handed to the ArrayAdapter constructor, so getView reads the order both through
     * getItem(position) and through mOrderData.get(position).
     */
    private List<Order> mOrderData;
    /**
     * Reassigned to the current order's item list on every bind and on every expand tap, so it
     * holds whichever order was handled last, not a per-row value.
     */
    private ArrayList<OrderBean> myItemList = new ArrayList<>();
    private Context context;
    /**
     * Tab selector checked all through getView and both click listeners; the labels tie 1 to
     * awaiting payment, 2 to awaiting shipment, 3 to awaiting receipt and 4 to finished or closed
     * orders, and any other value sets no status text or button labels.
     */
    private int viewState;
    private TabOrderFragment.OrderEventHandler mEventHandler;
    private PayCheckListener mPayCheckListener;

    public MyOrderAdapter(Context context, List<Order> obj, int viewState, TabOrderFragment.OrderEventHandler mEventHandler) {
        super(context, 0, obj);
        mInflater = LayoutInflater.from(context);
        this.mOrderData = obj;
        this.context = context;
        this.viewState = viewState;
        this.mEventHandler = mEventHandler;
    }

    public void setPayCheckListener(PayCheckListener payCheckListener) {
        mPayCheckListener = payCheckListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the holder is built once here and later binds only
            // look it up through the tag.
            view = mInflater.inflate(R.layout.item_my_order_no_payment, null);
            holder.number = (TextView)view.findViewById(R.id.order_Number);
            holder.state = (TextView)view.findViewById(R.id.state);
            holder.No = (TextView)view.findViewById(R.id.goods_num);
            holder.price = (MoneyTextView)view.findViewById(R.id.goods_price);
            holder.cancel = (Button)view.findViewById(R.id.cancel);
            holder.entry = (Button)view.findViewById(R.id.entry);
            holder.listview = (CustomListView)view.findViewById(R.id.order_listview);
            holder.imageTuan = (ImageView)view.findViewById(R.id.order_tuan);
            holder.llOrderTimeContainer = (LinearLayout) view.findViewById(R.id.llOrderTimeContainer);
            holder.tvOrderTime = (TextView) view.findViewById(R.id.tvOrderTime);
            holder.tvMore = (TextView) view.findViewById(R.id.tv_more);
            holder.lyMore = (LinearLayout) view.findViewById(R.id.ly_more);
            holder.viewMore = view.findViewById(R.id.view_more);
            holder.rlService = (RelativeLayout) view.findViewById(R.id.rlService);
            holder.realprice = (MoneyTextView) view.findViewById(R.id.realprice);
            holder.mRlRealPrice = (RelativeLayout) view.findViewById(R.id.rl_realPrice_item_myOrder);
            holder.discountPrice = (MoneyTextView) view.findViewById(R.id.discountPrice);
            holder.deliveryPrice = (MoneyTextView) view.findViewById(R.id.deliveryPrice);
            view.setTag(holder);
            // The nested goods list is disabled and set not to capture touch events, so it acts
            // only as a display of the items.
            holder.listview.setEnabled(false);
            holder.listview.setCaptureTouchEvent(false);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }
        // A recycled row may still have views hidden by a previous order's branch, so everything
        // is made visible first and each status branch below hides only what it needs.
        holder.No.setVisibility(View.VISIBLE);
        holder.price.setVisibility(View.VISIBLE);
        holder.discountPrice.setVisibility(View.VISIBLE);
        holder.deliveryPrice.setVisibility(View.VISIBLE);
        holder.cancel.setVisibility(View.VISIBLE);
        holder.entry.setVisibility(View.VISIBLE);
        holder.mRlRealPrice.setVisibility(View.VISIBLE);
        holder.rlService.setVisibility(View.VISIBLE);

        // Both references point to the same order; orderInfo is the one captured by the click
        // listeners.
        final Order orderInfo =  getItem(position);
        final Order order = mOrderData.get(position);


        // The actual amount paid is filled for every order and is only hidden later, for closed
        // orders on tab 4.
        String str = Utils.getReallyPrice(mOrderData.get(position).getRealPayAmount());
        holder.realprice.setText("¥ " + str);
        holder.realprice.setMoneyTextSize();
        holder.number.setText("订单编号:" + mOrderData.get(position).getOrderNo());
        // The count taken here drives the three-item cap below, whatever the order type.
        myItemList = mOrderData.get(position).getorderItemList();
        int myItemSize = myItemList.size();
        List<OrderBean> viewItemList = new ArrayList<>();
        // Type "3" orders show one synthetic item built from the order's own fields; an empty join
        // cost leaves the price unset, and parseDouble throws on a non-numeric join cost.
        if(order.getOrderType().equals("3")){
            OrderBean item = new OrderBean();
            item.setImage(order.getCoverImage());
            item.setSpecification("报名单位:"+order.getUnits());
            if(!TextUtils.isEmpty(order.getJoinCost())){
                item.setPrice(Double.parseDouble(order.getJoinCost()));
            }
            item.setQuantityQuantity(order.getOrderNum());
            item.setProductName(order.getActivityName());
            viewItemList.add(item);
        }else{
            // Other order types show their real item list plus the "N goods in total" count.
            viewItemList = myItemList;
            holder.No.setText("共" + mOrderData.get(position).getOrderNum() + "件商品 ");
        }

        // Unless the row was expanded, at most three items are shown; for example 5 items show the
        // first three and the "more" text is formatted with 5 - 3 = 2. This branch reads
        // myItemList, so it replaces viewItemList for any order type with more than three items.
        if (myItemSize > 3 && !holder.isSpread) {
            viewItemList = myItemList.subList(0, 3);
            String moreFormat = context.getString(R.string.me_order_item_more);
            holder.tvMore.setText(String.format(moreFormat, myItemSize - 3 ));
            holder.viewMore.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.lyMore.setVisibility(View.VISIBLE);
        } else {
            holder.tvMore.setVisibility(View.GONE);
            holder.viewMore.setVisibility(View.GONE);
            holder.lyMore.setVisibility(View.GONE);
        }

        // Final copy so the anonymous click listener can reach the holder.
        final ViewHolder finalHolder = holder;
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemList = mOrderData.get(position).getorderItemList();
                MyOrderItemAdapter orderItemAdapter = new MyOrderItemAdapter(context, myItemList, viewState);
                finalHolder.listview.setAdapter(orderItemAdapter);
                finalHolder.tvMore.setVisibility(View.GONE);
                finalHolder.viewMore.setVisibility(View.GONE);
                finalHolder.lyMore.setVisibility(View.GONE);
                finalHolder.isSpread = true;
                orderItemAdapter.notifyDataSetChanged();
            }
        });
        // A new item adapter is built on every bind, so the nested list always matches the order
        // now bound to this row.
        MyOrderItemAdapter listviewAdapter = new MyOrderItemAdapter(context, viewItemList, viewState);
        holder.listview.setAdapter(listviewAdapter);
        // The order-time line is hidden when no time is given, rather than showing an empty line.
        if (TextUtils.isEmpty(order.getOrderTime())) {
            holder.llOrderTimeContainer.setVisibility(View.GONE);
        } else {
            holder.llOrderTimeContainer.setVisibility(View.VISIBLE);
            holder.tvOrderTime.setText(TimeUtils.getTimeStr(order.getOrderTime()));
        }

        String type = mOrderData.get(position).getOrderType();
        String isPay = mOrderData.get(position).getPayStatus();
        String isState = mOrderData.get(position).getOrderStatus();
        // The group-buy badge is hidden on every bind and is never shown again in this code.
        holder.imageTuan.setVisibility(View.GONE);
        String mRealPayAmount = mOrderData.get(position).getRealPayAmount();

        // Empty or exactly "0.0" amounts show as "0"; for example "0.0" gives "¥0", while any
        // other value goes through Utils.getReallyPrice. A value such as "0.00" does not match the
        // check and is formatted.
        String realPrice = (!TextUtils.isEmpty(mRealPayAmount) && !mRealPayAmount.equals("0.0"))?Utils.getReallyPrice(mRealPayAmount):"0";

        holder.price.setText("¥"+ realPrice);

        // Type "3" orders with a join cost show it as the prepayment total and hide both fee
        // lines; with an empty join cost, the real-price text set above stays and both fee lines
        // remain visible.
        if(order.getOrderType().equals("3")){
            if(!TextUtils.isEmpty(order.getJoinCost())){
                holder.price.setText("预付款总额 ¥"+ Utils.getReallyPrice(order.getJoinCost()));
                holder.deliveryPrice.setVisibility(View.GONE);
                holder.discountPrice.setVisibility(View.GONE);
            }
        } else if(mOrderData.get(position).getDiscountAmount() != 0){
            holder.deliveryPrice.setVisibility(View.VISIBLE);
            holder.discountPrice.setVisibility(View.VISIBLE);
            //有折扣的时候才显示 总额 折扣  以及 配送费
            holder.price.setText("总额: ¥ "+Utils.getReallyPrice(mOrderData.get(position).getOrderAmount())+"元");
            holder.deliveryPrice.setText("配送费: ¥ "+ Utils.getReallyPrice(""+mOrderData.get(position).getDeliveryCost()));
            holder.discountPrice.setText("折扣: ¥ "+Utils.getReallyPrice(""+ mOrderData.get(position).getDiscountAmount()));
        } else {
            //没有折扣的时候 只显示 总额 以及 配送费
            holder.deliveryPrice.setVisibility(View.VISIBLE);
            holder.discountPrice.setVisibility(View.GONE);
            holder.price.setText("总额: ¥ "+Utils.getReallyPrice(mOrderData.get(position).getOrderAmount())+"元");
            holder.deliveryPrice.setText("配送费: ¥ "+Utils.getReallyPrice(""+mOrderData.get(position).getDeliveryCost()));
        }
        // On tab 1 the entry button always reads "pay". Cancel is hidden for type "1" orders and
        // for type "2" orders whose pay status is "2"; type "2" with any other pay status keeps
        // the entry text from an earlier bind.
        if(viewState==1){
            holder.state.setText("待付款");  //待付款
            holder.cancel.setText("取消订单");
            if (type.equals("2")){
                if (isPay.equals("0")){
                    holder.entry.setText("付款");
                }else if (isPay.equals("2")){
                    holder.entry.setText("付款");
                    holder.cancel.setVisibility(View.GONE);
                }
            }else if (type.equals("1")){
                holder.entry.setText("付款");
                holder.cancel.setVisibility(View.GONE);
            }else {
                holder.entry.setText("付款");
            }
            // Cancel gets the outlined style and grey text on this tab only; tab 4 type "2" sets
            // the same colour again.
            holder.cancel.setBackgroundResource(R.drawable.cancel_btn_coner_bg);
            holder.cancel.setTextColor(Color.parseColor("#666666"));

        }else if (viewState==2){
            holder.state.setText("待发货");  //待发货
            // Cancelling while awaiting shipment is offered only when homePay is 1; otherwise the
            // button is hidden and its old text is left as is.
            if( order.getHomePay() == 1 ){
                holder.cancel.setText("取消订单");
            }else{
                holder.cancel.setVisibility(View.GONE);
            }

            // Type "2" orders contact the merchant and all others contact customer service, and
            // this tab's entry tap sends WHAT_CALL_PHONE.
            if (type.equals("2")){
                holder.entry.setText("联系商家");
            }else {
                holder.entry.setText("联系客服");
            }

            holder.entry.setBackgroundResource(R.drawable.sure_btn_coner_bg);

        }else if (viewState==3){
            // Awaiting receipt: cancel becomes the contact button and entry confirms receipt.
            holder.state.setText("待收货");//待收货
            if (type.equals("2")){
                holder.cancel.setText("联系商家");
            }else {
                holder.cancel.setText("联系客服");
            }
            holder.entry.setText("确认收货");
            holder.cancel.setBackgroundResource(R.drawable.cancel_btn_coner_bg);
            holder.entry.setBackgroundResource(R.drawable.sure_btn_coner_bg);

        }else if(viewState ==4){
            // For type "3" orders, status "2" is shown as paid with the real amount still visible,
            // and status "3" as closed with every amount hidden; other statuses keep the status
            // text from an earlier bind.
            if(type.equals("3")){
                if(isState.equals("2")){
                    holder.rlService.setVisibility(View.GONE);
                    holder.No.setVisibility(View.GONE);
                    holder.discountPrice.setVisibility(View.GONE);
                    holder.deliveryPrice.setVisibility(View.GONE);
                    holder.state.setText("已付款");
                }else if(isState.equals("3")){
                    holder.rlService.setVisibility(View.GONE);
                    holder.No.setVisibility(View.GONE);
                    holder.price.setVisibility(View.GONE);
                    holder.discountPrice.setVisibility(View.GONE);
                    holder.deliveryPrice.setVisibility(View.GONE);
                    holder.mRlRealPrice.setVisibility(View.GONE);
                    holder.state.setText("交易关闭");
                }
            }else if(type.equals("1")){
                // Status "7" is a successful trade. The entry button is hidden first and shown
                // again as "review" if any item has commentFlag "0"; the loop can set it more than
                // once, with the same result. Calling equals on the "0" literal means a null flag
                // simply does not match.
                if (isState.equals("7")) {
                    holder.entry.setVisibility(View.GONE);
                    holder.state.setText("交易成功");
                    // 有未评价的商品时显示评价入口
                    for( OrderBean bean : myItemList ){
                        if( "0".equals(bean.getCommentFlag())
                                )
                        {
                            holder.entry.setVisibility(View.VISIBLE);
                            holder.entry.setText("评价晒单");
                            holder.entry.setBackgroundResource(R.drawable.sure_btn_coner_bg);
                        }
                    }
                    holder.cancel.setText("联系客服");
                    holder.cancel.setBackgroundResource(R.drawable.cancel_btn_coner_bg);
                } else {
                    holder.rlService.setVisibility(View.GONE);
                    holder.No.setVisibility(View.GONE);
                    holder.price.setVisibility(View.GONE);
                    holder.discountPrice.setVisibility(View.GONE);
                    holder.deliveryPrice.setVisibility(View.GONE);
                    holder.state.setText("交易关闭");
                    holder.mRlRealPrice.setVisibility(View.GONE);
                }
            }else if(type.equals("2")){
                // Same rule as for type "1", but with text taken from string resources.
                if (isState.equals("7")) {
                    holder.state.setText(context.getString(R.string.me_order_trade_successed));

                    holder.entry.setVisibility(View.GONE);
                    for( OrderBean bean : myItemList ){
                        if( "0".equals(bean.getCommentFlag())
                                )
                        {
                            holder.entry.setVisibility(View.VISIBLE);
                            holder.entry.setText(context.getString(R.string.crowd_comment_order));
                            holder.entry.setBackgroundResource(R.drawable.sure_btn_coner_bg);
                        }
                    }
                    holder.cancel.setText(context.getString(R.string.shop_product_contact));
                    holder.cancel.setBackgroundResource(R.drawable.cancel_btn_coner_bg);
                    holder.cancel.setTextColor(Color.parseColor("#666666"));
                } else {
                    holder.rlService.setVisibility(View.GONE);
                    holder.No.setVisibility(View.GONE);
                    holder.price.setVisibility(View.GONE);
                    holder.discountPrice.setVisibility(View.GONE);
                    holder.deliveryPrice.setVisibility(View.GONE);
                    holder.state.setText(context.getString(R.string.me_order_trade_closed));

                    holder.mRlRealPrice.setVisibility(View.GONE);
                }
            }

        }

        // 子列表不获取焦点
        holder.listview.setFocusable(false);
        holder.listview.setFocusableInTouchMode(false);
        // Cancel on tabs 1 and 2 asks the fragment to cancel the order; on tabs 3 and 4 the same
        // button is the contact button and sends WHAT_CALL_PHONE. Both listeners capture this
        // bind's position and order and are replaced on each rebind.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewState == 1){
                    mEventHandler.sendMsg(mEventHandler.WHAT_CANCEL_ORDER, orderInfo , position);
                }else if (viewState == 3){
                    mEventHandler.sendMsg(mEventHandler.WHAT_CALL_PHONE, orderInfo , position);
                }else if(viewState == 4){
                    mEventHandler.sendMsg(mEventHandler.WHAT_CALL_PHONE, orderInfo , position);
                } else if(viewState == 2){
                    mEventHandler.sendMsg(mEventHandler.WHAT_CANCEL_ORDER, orderInfo , position);
                }
            }
        });

        // Tab 1 goes through the PayCheckListener with only the position, and setPayCheckListener
        // must have been called first; the other tabs send the order and position to the
        // fragment's handler.
        holder.entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewState == 1){
                    mPayCheckListener.checkOrder(position);
                }else if (viewState == 2){
                    mEventHandler.sendMsg(mEventHandler.WHAT_CALL_PHONE, orderInfo , position);
                }else if (viewState == 3){
                    mEventHandler.sendMsg(mEventHandler.WHAT_SURE_RECEIVER, orderInfo , position);
                }else if(viewState == 4){
                    mEventHandler.sendMsg(mEventHandler.WHAT_EVALUATION, orderInfo , position);
                }
            }
        });
        return view;
    }

    /**
     * Holder for one row's views, stored as the row view's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        private TextView number;// 订单编号
        private TextView state;// 订单状态
        private TextView No;// 几个商品
        private MoneyTextView price;// 商品金额
        private Button cancel;// 取消订单
        private Button entry;// 付款
        private CustomListView listview;
        private ImageView imageTuan;//团购状态
        private  LinearLayout llOrderTimeContainer;
        private TextView tvOrderTime;
        private TextView tvMore;
        private LinearLayout lyMore;
        private  View viewMore;
        private RelativeLayout rlService;
        private MoneyTextView realprice;
        /**
         * Tracks whether the goods list was expanded past three items; it belongs to the row view,
         * not to an order.
         */
        private boolean isSpread = false;
        private RelativeLayout mRlRealPrice;

        private MoneyTextView discountPrice;
        private MoneyTextView deliveryPrice;
    }

    /**
     * Lets the host check an order before payment; the adapter passes only the row position.
     */
    public interface PayCheckListener {
        void checkOrder(int position);
    }
}

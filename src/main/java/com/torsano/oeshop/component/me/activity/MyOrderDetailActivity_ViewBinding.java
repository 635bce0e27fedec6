/*
 * Butter Knife binding that, when constructed, looks up each view of the order detail screen by
 * resource id and assigns it to the matching field of MyOrderDetailActivity. unbind reverses this
 * by nulling every field it set. The one-argument constructor searches the window's decor view;
 * the two-argument one searches any given root. Lookups run in a fixed order, and the first id
 * that is missing or of the wrong class throws, leaving the later fields unset.
 */
package com.torsano.oeshop.component.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.torsano.cwidget.widget.MoneyTextView;
import com.torsano.oeshop.common.widgets.CustomListView;
import com.torsano.oeshop.common.widgets.TimeView;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MyOrderDetailActivity target;

  /**
   * Searches from the decor view, so the activity's content view must already be set or every
   * lookup fails.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below; the quoted string only names the field in the error raised
   * when a lookup fails.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // The class passed to each lookup must match the view's class in the layout: R.id.payPrice,
    // for example, must be a MoneyTextView, or binding throws.
    target.mPayTitle = Utils.findRequiredViewAsType(source, R.id.payTitle, "field 'mPayTitle'", TextView.class);
    target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.payPrice, "field 'mPayPrice'", MoneyTextView.class);
    target.mPayFreight = Utils.findRequiredViewAsType(source, R.id.payFreight, "field 'mPayFreight'", TextView.class);
    target.mPayName = Utils.findRequiredViewAsType(source, R.id.payName, "field 'mPayName'", TextView.class);
    target.mPayTelphone = Utils.findRequiredViewAsType(source, R.id.payTelphone, "field 'mPayTelphone'", TextView.class);
    target.mPayAddress = Utils.findRequiredViewAsType(source, R.id.payAddress, "field 'mPayAddress'", TextView.class);
    target.mOrderListview = Utils.findRequiredViewAsType(source, R.id.order_listview, "field 'mOrderListview'", CustomListView.class);
    target.mRealprice = Utils.findRequiredViewAsType(source, R.id.realprice, "field 'mRealprice'", MoneyTextView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'mGoodsNum'", TextView.class);
    target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'mGoodsPrice'", MoneyTextView.class);
    // Ids such as PayNo and PayTime are case-sensitive and must match the layout exactly.
    target.mPayNo = Utils.findRequiredViewAsType(source, R.id.PayNo, "field 'mPayNo'", TextView.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.PayTime, "field 'mPayTime'", TextView.class);
    target.mTvHomePay = Utils.findRequiredViewAsType(source, R.id.tv_home_pay, "field 'mTvHomePay'", TextView.class);
    target.mEntry = Utils.findRequiredViewAsType(source, R.id.entry, "field 'mEntry'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_orderDetail, "field 'mTvTitle'", TextView.class);
    target.mTimeViewOrderDetail = Utils.findRequiredViewAsType(source, R.id.timeView_orderDetail, "field 'mTimeViewOrderDetail'", TimeView.class);
    target.mTvSubTitleOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_subTitle_orderDetail, "field 'mTvSubTitleOrderDetail'", TextView.class);
    target.mIvStateOrderDetail = Utils.findRequiredViewAsType(source, R.id.iv_state_orderDetail, "field 'mIvStateOrderDetail'", ImageView.class);
    target.mTvCouponInfoOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_couponInfo_orderDetail, "field 'mTvCouponInfoOrderDetail'", MoneyTextView.class);
    target.mTvDistributionInfoOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_distributionInfo_orderDetail, "field 'mTvDistributionInfoOrderDetail'", MoneyTextView.class);
    target.mTvMessageInfoOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_messageInfo_orderDetail, "field 'mTvMessageInfoOrderDetail'", TextView.class);
    target.mTvShopNameOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_shopName_orderDetail, "field 'mTvShopNameOrderDetail'", TextView.class);
    target.mPayMoneyTime = Utils.findRequiredViewAsType(source, R.id.PayMoneyTime, "field 'mPayMoneyTime'", TextView.class);
    target.mLlPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_payTimeLayout_orderDetail, "field 'mLlPayTimeLayout'", LinearLayout.class);
    target.mRlCouponLayout = Utils.findRequiredViewAsType(source, R.id.rl_couponLayout_orderDetail, "field 'mRlCouponLayout'", RelativeLayout.class);
    target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayout_orderDetail, "field 'mLlBottomLayout'", LinearLayout.class);
    // Untyped lookup: any view class is accepted and it is returned as a plain View.
    target.mLine = Utils.findRequiredView(source, R.id.line_payTime, "field 'mLine'");
    target.mRlRealPrice = Utils.findRequiredViewAsType(source, R.id.rl_realPriceLayout_orderDetail, "field 'mRlRealPrice'", RelativeLayout.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.deliveryTime, "field 'mDeliveryTime'", TextView.class);
    target.mLlDeliveryTimeLayoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_deliveryTimeLayout_orderDetail, "field 'mLlDeliveryTimeLayoutOrderDetail'", LinearLayout.class);
    target.mDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.deliveryCompany, "field 'mDeliveryCompany'", TextView.class);
    target.mLlDeliveryCompanyLayoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_deliveryCompanyLayout_orderDetail, "field 'mLlDeliveryCompanyLayoutOrderDetail'", LinearLayout.class);
    target.mDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.deliveryNumber, "field 'mDeliveryNumber'", TextView.class);
    // Bound as a RelativeLayout, so the layout must declare this id with that class whatever its
    // ll_ prefix suggests.
    target.mLlDeliveryNumberLayoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_deliveryNumberLayout_orderDetail, "field 'mLlDeliveryNumberLayoutOrderDetail'", RelativeLayout.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copyNumber_orderDetail, "field 'mTvCopy'", TextView.class);
    // The three divider views are also untyped, so the layout may use any view class for them.
    target.mLineDeliveryTime = Utils.findRequiredView(source, R.id.line_deliveryTime, "field 'mLineDeliveryTime'");
    target.mLineDeliveryCompany = Utils.findRequiredView(source, R.id.line_deliveryCompany, "field 'mLineDeliveryCompany'");
    target.mLineDeliveryNumber = Utils.findRequiredView(source, R.id.line_deliveryNumber, "field 'mLineDeliveryNumber'");
    // Both price fields expect MoneyTextView; a plain TextView here would fail the type check.
    target.mDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.deliveryPrice_orderDetail, "field 'mDeliveryPrice'", MoneyTextView.class);
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice_orderDetail, "field 'mDiscountPrice'", MoneyTextView.class);
  }

  /**
   * Can run only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the activity drops its view references. No
    // listeners were attached here, so nothing else needs undoing.
    target.mPayTitle = null;
    target.mPayPrice = null;
    target.mPayFreight = null;
    target.mPayName = null;
    target.mPayTelphone = null;
    target.mPayAddress = null;
    target.mOrderListview = null;
    target.mRealprice = null;
    target.mGoodsNum = null;
    target.mGoodsPrice = null;
    target.mPayNo = null;
    target.mPayTime = null;
    target.mTvHomePay = null;
    target.mEntry = null;
    target.mCancel = null;
    target.mTvTitle = null;
    target.mTimeViewOrderDetail = null;
    target.mTvSubTitleOrderDetail = null;
    target.mIvStateOrderDetail = null;
    target.mTvCouponInfoOrderDetail = null;
    target.mTvDistributionInfoOrderDetail = null;
    target.mTvMessageInfoOrderDetail = null;
    target.mTvShopNameOrderDetail = null;
    target.mPayMoneyTime = null;
    target.mLlPayTimeLayout = null;
    target.mRlCouponLayout = null;
    target.mLlBottomLayout = null;
    target.mLine = null;
    target.mRlRealPrice = null;
    target.mDeliveryTime = null;
    target.mLlDeliveryTimeLayoutOrderDetail = null;
    target.mDeliveryCompany = null;
    target.mLlDeliveryCompanyLayoutOrderDetail = null;
    target.mDeliveryNumber = null;
    target.mLlDeliveryNumberLayoutOrderDetail = null;
    target.mTvCopy = null;
    target.mLineDeliveryTime = null;
    target.mLineDeliveryCompany = null;
    target.mLineDeliveryNumber = null;
    target.mDeliveryPrice = null;
    target.mDiscountPrice = null;
  }
}

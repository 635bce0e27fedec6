/*
 * Looks up the views of a MyFragment layout by resource id, stores them in the fragment's fields
 * and sends clicks on sixteen of them to the fragment's single onViewClicked method. The
 * constructor does all the binding in one pass over the source view. unbind later reverses it by
 * clearing the fragment's 29 view fields and detaching the sixteen listeners. The binding keeps
 * its own reference to each clickable view so it can still detach the listener after the
 * fragment's field has been nulled. A binding object allows one unbind; a second call throws.
 */
package com.galdelio.mhg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.custom.view.InnerRecyclerView;
import com.galdelio.lckjlib.view.CircleImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a non-null value means the bindings are
   * live and a second unbind fails fast.
   */
  private MyFragment target;

  /**
   * Each ...Click field keeps the view that received a click listener, apart from the fragment's
   * field, because unbind nulls the fragment's fields before it reaches these to remove the
   * listeners.
   */
  private View ivHeadImgClick;

  private View tvNickNameClick;

  private View tvInvitationCodeClick;

  private View ivQrCodeClick;

  private View tvVipLijiqianwangClick;

  private View tvAllOrdersClick;

  private View llDaifukuanClick;

  private View llDaifahuoClick;

  private View llDaishouhuoClick;

  private View llPingjiaClick;

  private View llTuikuantuihuoClick;

  private View tvKeyMyCaifuViewMoreClick;

  private View ivSettingClick;

  private View ivScanItClick;

  private View ivShoukuanCodeClick;

  private View vKeyMyCaifuClick;

  /**
   * Every lookup is required: if the layout under source lacks an id, or the view there has
   * another type, Utils throws, and the message names the field (and, for clickable views, the
   * method) from the description string. Binding stops at the first such failure, so fields after
   * it stay unset.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View, so the same reference serves the typed field and the
    // listener; the description names the click method because this view is also wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    // castView checks the view against CircleImageView and throws with the id and field name if
    // the layout declares a different type.
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    ivHeadImgClick = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so one quick double tap does not call onViewClicked twice; the anonymous subclass
    // only supplies doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The enter and exit calls bracket the fragment's handler so the instrumentation sees
        // where this click's handling starts and ends; this refers to the listener, not the
        // fragment.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        // The clicked view itself is passed on, so one handler serves all sixteen clickable views.
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The same find, cast, remember and listen sequence repeats for each clickable view below;
    // only the id, field, expected type and remembered ...Click field change.
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation_code, "field 'tvInvitationCode' and method 'onViewClicked'");
    target.tvInvitationCode = Utils.castView(view, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    tvInvitationCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which combines lookup and type
    // check and keeps no extra reference, since unbind only has to null the fragment field.
    target.tvWodeJiangli = Utils.findRequiredViewAsType(source, R.id.tv_wode_jiangli, "field 'tvWodeJiangli'", TextView.class);
    target.tvJinriSouyi = Utils.findRequiredViewAsType(source, R.id.tv_jinri_souyi, "field 'tvJinriSouyi'", TextView.class);
    target.tvLeijishouyi = Utils.findRequiredViewAsType(source, R.id.tv_leijishouyi, "field 'tvLeijishouyi'", TextView.class);
    target.llJinrixiaofeiContainer = Utils.findRequiredViewAsType(source, R.id.ll_jinrixiaofei_container, "field 'llJinrixiaofeiContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_lijiqianwang, "field 'tvVipLijiqianwang' and method 'onViewClicked'");
    target.tvVipLijiqianwang = Utils.castView(view, R.id.tv_vip_lijiqianwang, "field 'tvVipLijiqianwang'", TextView.class);
    tvVipLijiqianwangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_orders, "field 'tvAllOrders' and method 'onViewClicked'");
    target.tvAllOrders = Utils.castView(view, R.id.tv_all_orders, "field 'tvAllOrders'", TextView.class);
    tvAllOrdersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daifukuan, "field 'llDaifukuan' and method 'onViewClicked'");
    target.llDaifukuan = Utils.castView(view, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    llDaifukuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daifahuo, "field 'llDaifahuo' and method 'onViewClicked'");
    target.llDaifahuo = Utils.castView(view, R.id.ll_daifahuo, "field 'llDaifahuo'", LinearLayout.class);
    llDaifahuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daishouhuo, "field 'llDaishouhuo' and method 'onViewClicked'");
    target.llDaishouhuo = Utils.castView(view, R.id.ll_daishouhuo, "field 'llDaishouhuo'", LinearLayout.class);
    llDaishouhuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingjia, "field 'llPingjia' and method 'onViewClicked'");
    target.llPingjia = Utils.castView(view, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    llPingjiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuikuantuihuo, "field 'llTuikuantuihuo' and method 'onViewClicked'");
    target.llTuikuantuihuo = Utils.castView(view, R.id.ll_tuikuantuihuo, "field 'llTuikuantuihuo'", LinearLayout.class);
    llTuikuantuihuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    // recyclerView1 is checked against InnerRecyclerView, so a plain RecyclerView in the layout
    // would fail this lookup.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", InnerRecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_key_my_caifu_view_more, "field 'tvKeyMyCaifuViewMore' and method 'onViewClicked'");
    target.tvKeyMyCaifuViewMore = Utils.castView(view, R.id.tv_key_my_caifu_view_more, "field 'tvKeyMyCaifuViewMore'", TextView.class);
    tvKeyMyCaifuViewMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_it, "field 'ivScanIt' and method 'onViewClicked'");
    target.ivScanIt = Utils.castView(view, R.id.iv_scan_it, "field 'ivScanIt'", ImageView.class);
    ivScanItClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoukuan_code, "field 'ivShoukuanCode' and method 'onViewClicked'");
    target.ivShoukuanCode = Utils.castView(view, R.id.iv_shoukuan_code, "field 'ivShoukuanCode'", ImageView.class);
    ivShoukuanCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvIsShop = Utils.findRequiredViewAsType(source, R.id.tv_is_shop, "field 'tvIsShop'", TextView.class);
    // vKeyMyCaifu is bound as a LinearLayout and also made clickable, so taps on the whole
    // container, not only on tvKeyMyCaifuViewMore, reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.v_key_my_caifu, "field 'vKeyMyCaifu' and method 'onViewClicked'");
    target.vKeyMyCaifu = Utils.castView(view, R.id.v_key_my_caifu, "field 'vKeyMyCaifu'", LinearLayout.class);
    vKeyMyCaifuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This is the last lookup; once it succeeds all 29 fragment fields and all sixteen listeners
    // are in place.
    target.tvIsHehuoren = Utils.findRequiredViewAsType(source, R.id.tv_is_hehuoren, "field 'tvIsHehuoren'", TextView.class);
  }

  /**
   * Reverses the constructor so the fragment no longer holds views of a destroyed layout and those
   * views no longer hold listeners that capture the fragment.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Copying target into a local before the check lets the method clear this.target first and
    // still reach the fragment below; a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment fields in the order the constructor set them; the list covers all 29,
    // including the sixteen clickable ones.
    target.ivHeadImg = null;
    target.tvNickName = null;
    target.tvInvitationCode = null;
    target.ivQrCode = null;
    target.tvWodeJiangli = null;
    target.tvJinriSouyi = null;
    target.tvLeijishouyi = null;
    target.llJinrixiaofeiContainer = null;
    target.tvVipLijiqianwang = null;
    target.tvAllOrders = null;
    target.llDaifukuan = null;
    target.llDaifahuo = null;
    target.llDaishouhuo = null;
    target.llPingjia = null;
    target.llTuikuantuihuo = null;
    target.tvMyWallet = null;
    target.tvYue = null;
    target.recyclerView1 = null;
    target.toolBar = null;
    target.tvKeyMyCaifuViewMore = null;
    target.tvJinbi = null;
    target.tvCoupon = null;
    target.ivSetting = null;
    target.ivScanIt = null;
    target.ivShoukuanCode = null;
    target.scrollView = null;
    target.tvIsShop = null;
    target.vKeyMyCaifu = null;
    target.tvIsHehuoren = null;

    // Detaching each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener, and dropping the reference leaves this binding holding no views. Each
    // ...Click field is non-null here because the constructor either set it or threw.
    ivHeadImgClick.setOnClickListener(null);
    ivHeadImgClick = null;
    tvNickNameClick.setOnClickListener(null);
    tvNickNameClick = null;
    tvInvitationCodeClick.setOnClickListener(null);
    tvInvitationCodeClick = null;
    ivQrCodeClick.setOnClickListener(null);
    ivQrCodeClick = null;
    tvVipLijiqianwangClick.setOnClickListener(null);
    tvVipLijiqianwangClick = null;
    tvAllOrdersClick.setOnClickListener(null);
    tvAllOrdersClick = null;
    llDaifukuanClick.setOnClickListener(null);
    llDaifukuanClick = null;
    llDaifahuoClick.setOnClickListener(null);
    llDaifahuoClick = null;
    llDaishouhuoClick.setOnClickListener(null);
    llDaishouhuoClick = null;
    llPingjiaClick.setOnClickListener(null);
    llPingjiaClick = null;
    llTuikuantuihuoClick.setOnClickListener(null);
    llTuikuantuihuoClick = null;
    tvKeyMyCaifuViewMoreClick.setOnClickListener(null);
    tvKeyMyCaifuViewMoreClick = null;
    ivSettingClick.setOnClickListener(null);
    ivSettingClick = null;
    ivScanItClick.setOnClickListener(null);
    ivScanItClick = null;
    ivShoukuanCodeClick.setOnClickListener(null);
    ivShoukuanCodeClick = null;
    vKeyMyCaifuClick.setOnClickListener(null);
    vKeyMyCaifuClick = null;
  }
}

/*
 * Declares the app-wide Dagger component, whose implementation Dagger generates from the five
 * listed modules. Each inject method performs members injection: it fills the @Inject fields and
 * methods of an object created elsewhere, such as an activity, fragment, view holder, dialog or
 * utility class. Every overload can draw on any binding from these modules, including MyService2
 * from APIModules2.
 */
package com.galdelio.framework.dagger;

import chat.dialog.AddMenuDialog;

import com.galdelio.framework.dagger.modules.APIModules;
import com.galdelio.framework.dagger.modules.AppModule;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.jycm.MainActivity;
import com.galdelio.jycm.activity.EditPersonInfoActivity;
import com.galdelio.jycm.activity.GainRecordFragment;
import com.galdelio.jycm.activity.InvestAdActivity;
import com.galdelio.jycm.activity.InvestAdPayActivity;
import com.galdelio.jycm.activity.RealNameActivity;
import com.galdelio.jycm.activity.SetLoginPwActivity;
import com.galdelio.jycm.activity.UpdateLoginPwActivity;
import com.galdelio.jycm.activity.UpdatePhoneActivity;
import com.galdelio.jycm.activity.WithdrawalRecordFragment;
import com.galdelio.jycm.article.activity.ArticleShareActivity;
import com.galdelio.jycm.article.activity.CreateArticleActivity;
import com.galdelio.jycm.article.activity.CreateArticleCommitActivity;
import com.galdelio.jycm.article.activity.SelectTaskActivity;
import com.galdelio.jycm.center.activity.ApplyMerchantFunctionActivity;
import com.galdelio.jycm.center.activity.InvateFriendActivity;
import com.galdelio.jycm.center.activity.MyTeamActivity;
import com.galdelio.jycm.center.activity.ShoukuanCodeActivity;
import com.galdelio.jycm.fragment.MyAdFragment;
import com.galdelio.jycm.fragment.MyArticleFragment;
import com.galdelio.jycm.fragment.PersonCenterFragment;
import com.galdelio.jycm.fragment.TaskFragment;
import com.galdelio.jycm.home.AdvertisingMapFragment;
import com.galdelio.jycm.home.HomeActivity;
import com.galdelio.jycm.home.NewsFragment;
import com.galdelio.lckjlib.share.ShareDialog;
import com.galdelio.mhg.activity.AreaListActivity;
import com.galdelio.mhg.activity.CheatsActivity;
import com.galdelio.mhg.activity.CheatsActivity2;
import com.galdelio.mhg.activity.CommodityDetailsActivity;
import com.galdelio.mhg.activity.CommodityDetailsActivity2;
import com.galdelio.mhg.activity.CommodityListActivity;
import com.galdelio.mhg.activity.ConfirmOrderActivity;
import com.galdelio.mhg.activity.EnterpriseEnterActivity;
import com.galdelio.mhg.activity.EnterpriseEnterActivity2;
import com.galdelio.mhg.activity.ExemptPwLoginActivity;
import com.galdelio.mhg.activity.ForgetPwActivity;
import com.galdelio.mhg.activity.MerchantChargeActivity;
import com.galdelio.mhg.activity.MerchantChargePayActivity;
import com.galdelio.mhg.activity.MerchantDetailActivity;
import com.galdelio.mhg.activity.MerchantListActivity;
import com.galdelio.mhg.activity.MerchantPayActivity;
import com.galdelio.mhg.activity.OrderPayActivity;
import com.galdelio.mhg.activity.PayActivity;
import com.galdelio.mhg.activity.PwLoginActivity;
import com.galdelio.mhg.activity.RegisterActivity;
import com.galdelio.mhg.activity.SearchActivity;
import com.galdelio.mhg.activity.StartActivity;
import com.galdelio.mhg.address.AddAddressActivity;
import com.galdelio.mhg.address.AddCardActivity;
import com.galdelio.mhg.address.AddressActivity;
import com.galdelio.mhg.address.AddressAdapter;
import com.galdelio.mhg.address.CardActivity;
import com.galdelio.mhg.address.CardAdapter;
import com.galdelio.mhg.fragment.CarFragment;
import com.galdelio.mhg.fragment.CashCarFragment;
import com.galdelio.mhg.fragment.CommodityFragment;
import com.galdelio.mhg.fragment.CommodityFragment2;
import com.galdelio.mhg.fragment.ExchangeCarFragment;
import com.galdelio.mhg.fragment.ExchangeFragment;
import com.galdelio.mhg.fragment.HomeFragment;
import com.galdelio.mhg.fragment.HomeFragment_;
import com.galdelio.mhg.fragment.MallFragment;
import com.galdelio.mhg.fragment.MyFragment;
import com.galdelio.mhg.fragment.OrderFragment;
import com.galdelio.mhg.fragment.RexiaoFragment;
import com.galdelio.mhg.fragment.adapter.MallAdapter;
import com.galdelio.mhg.help.HelpCenterActivity;
import com.galdelio.mhg.message.JoinLicenseActivity;
import com.galdelio.mhg.message.MessageCenterActivity;
import com.galdelio.mhg.message.MessageDetailActivity;
import com.galdelio.mhg.my.ContactUsActivity;
import com.galdelio.mhg.my.MerchatJoinPicActivity;
import com.galdelio.mhg.my.ShareFriendActivity;
import com.galdelio.mhg.my.activity.FeedBackActivity;
import com.galdelio.mhg.my.activity.MerchatStatusActivity;
import com.galdelio.mhg.my.activity.TixianActivity;
import com.galdelio.mhg.my.fragment.MyTeamFragment;
import com.galdelio.mhg.order.OrderDetailActivity;
import com.galdelio.mhg.setting.BindBankCardActivity;
import com.galdelio.mhg.setting.PersonInfoActivity;
import com.galdelio.mhg.setting.SettingActivity;
import com.galdelio.mhg.wealth.BillFragment;
import com.galdelio.mhg.wealth.ChargeActivity;
import com.galdelio.mhg.wealth.ChargeRecordActivity;
import com.galdelio.mhg.wealth.MyWealthActivity;
import com.galdelio.mhg.wealth.TixianDetailActivity;
import com.galdelio.mhg.wealth.TixianRecordActivity;
import com.galdelio.mhg.wealth.TransActivity;
import com.galdelio.mhg.wealth.TransFragment;
import com.galdelio.mhg.wealth.TransRecordActivity;
import com.galdelio.mhg.widget.TagDialog;
import com.drarilia.qiniu.UploadImageToQnUtils;
import com.lython.network.di.HttpModule;
import com.torsano.oeshop.common.PayCheckOrderUtils;
import com.torsano.oeshop.component.me.activity.MyOrderDetailActivity;
import com.torsano.oeshop.component.me.fragment.MyOrderSubFragment;
import com.torsano.oeshop.component.me.fragment.ShopOrderFragment;
import com.torsano.oeshop.component.shop.activity.SurroundPaySuccessActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        APIModules.class,
        APIModules2.class,
        AppModule.class,
        ProviderModule.class,
        HttpModule.class})
public interface InjectGraph {
    // Dagger picks the overload by the argument's static type and fills the members of that type
    // and its superclasses, so a subclass passed through a supertype's overload gets none of the
    // fields declared only on the subclass. Injected members are unset until this call runs.
    void inject(ConfirmOrderActivity confirmOrder);

    // Two HomeActivity classes are injected. This one stays fully qualified, while the import
    // refers to com.galdelio.jycm.home.HomeActivity. Changing either reference would merge or swap the
    // two overloads.
    void inject(com.galdelio.mhg.activity.HomeActivity homeActivity);

    // AddressAdapter.MyViewHolder and CardAdapter.MyViewHolder share a simple name, so only their
    // outer classes keep these two overloads apart.
    void inject(com.galdelio.mhg.address.AddressAdapter.MyViewHolder addressAdapterMyViewHolder);

    // Apart from the HomeActivity pair, the qualified parameters here name the same classes that
    // are imported, so the qualified and short forms resolve alike.
    void inject(com.galdelio.mhg.address.AddressActivity addressActivity);

    void inject(com.galdelio.mhg.address.AddCardActivity addcardActivity);

    void inject(com.galdelio.mhg.address.CardAdapter.MyViewHolder cardAdapterMyViewHolder);

    void inject(com.galdelio.mhg.address.CardActivity cardActivity);

    void inject(com.galdelio.mhg.address.AddAddressActivity addAddressActivity);

    void inject(com.galdelio.mhg.fragment.MyFragment myFragment);

    void inject(com.galdelio.mhg.my.MerchatJoinPicActivity merchatJoinPicActivity);

    void inject(com.galdelio.mhg.fragment.CashCarFragment cashCarFragment);

    // EnterpriseEnterActivity2 and EnterpriseEnterActivity are distinct parameter types, so each
    // needs its own overload; the same holds for the other pairs ending in 2.
    void inject(EnterpriseEnterActivity2 enterpriseEnterActivity2);

    void inject(com.galdelio.mhg.fragment.ExchangeCarFragment exchangeCarFragment);

    void inject(com.galdelio.mhg.fragment.CarFragment carFragment);

    void inject(com.galdelio.mhg.fragment.MallFragment mallFragment);

    // Only MallAdapter's header holder has an overload here; other holder types in that adapter
    // can't be passed to this component.
    void inject(com.galdelio.mhg.fragment.adapter.MallAdapter.HeaderViewHolder headerViewHolder);

    void inject(CommodityDetailsActivity2 commodityDetailsActivity);

    void inject(com.galdelio.mhg.fragment.CommodityFragment2 commodityFragment);

    void inject(CommodityFragment commodityFragment);

    void inject(com.galdelio.mhg.activity.OrderPayActivity orderPayActivity);

    void inject(RegisterActivity registerActivity);

    void inject(com.galdelio.mhg.fragment.RexiaoFragment rexiaoFragment);

    void inject(StartActivity startActivity);

    void inject(com.galdelio.mhg.wealth.TransRecordActivity transRecordActivity);

    void inject(com.galdelio.mhg.fragment.OrderFragment orderFragment);

    // HomeFragment_ has its own overload beside HomeFragment's, so an instance whose static type
    // is HomeFragment_ resolves here and gets the members from HomeFragment_ down through its
    // superclasses.
    void inject(com.galdelio.mhg.fragment.HomeFragment_ homeFragment);

    void inject(com.galdelio.mhg.wealth.ChargeActivity chargeActivity);

    void inject(ChargeRecordActivity chargeRecordActivity);

    void inject(com.galdelio.mhg.message.MessageCenterActivity messageCenterActivity);

    void inject(com.galdelio.mhg.fragment.ExchangeFragment exchangeFragment);

    void inject(com.galdelio.mhg.wealth.TixianRecordActivity tixianRecordActivity);

    void inject(SearchActivity searchActivity);

    void inject(com.galdelio.mhg.wealth.TransActivity transActivity);

    void inject(com.galdelio.mhg.activity.CheatsActivity2 cheatActivity);

    void inject(ExemptPwLoginActivity exemptPwLoginActivity);

    // These two overloads share a parameter name, but they differ by type, so both are valid and
    // resolve separately.
    void inject(com.galdelio.mhg.activity.MerchantChargePayActivity merc);

    void inject(com.galdelio.mhg.activity.MerchantChargeActivity merc);

    // Members injection is not limited to Android components; a plain class like this one gets its
    // fields only after something passes it to this method, since Dagger does not construct it
    // here.
    void inject(com.drarilia.qiniu.UploadImageToQnUtils utils);

    void inject(com.galdelio.mhg.wealth.TransFragment transFragment);

    void inject(MessageDetailActivity messageDetailActivity);

    void inject(JoinLicenseActivity joinLicenseActivity);

    void inject(com.galdelio.mhg.my.activity.MerchatStatusActivity merchatStatusActivity);

    void inject(ContactUsActivity contactUsActivity);

    void inject(com.galdelio.mhg.order.OrderDetailActivity orderDetailActivity);

    void inject(CommodityDetailsActivity commodityDetailsActivity);

    void inject(com.galdelio.mhg.wealth.MyWealthActivity myWealthActivity);

    void inject(com.galdelio.mhg.my.fragment.MyTeamFragment myTeamFragment);

    void inject(com.galdelio.mhg.activity.MerchantPayActivity merchantPayActivity);

    void inject(com.galdelio.mhg.fragment.HomeFragment homeFragment);

    void inject(com.galdelio.mhg.activity.CheatsActivity cheatsActivity);

    void inject(AreaListActivity areaListActivity);

    void inject(HelpCenterActivity helpCenterActivity);

    void inject(TixianDetailActivity tixianDetailActivity);

    void inject(CommodityListActivity commodityListActivity);

    void inject(com.galdelio.mhg.my.activity.FeedBackActivity feedBackActivity);

    void inject(MerchantDetailActivity merchantDetailActivity);

    void inject(com.galdelio.mhg.wealth.BillFragment billFragment);

    void inject(BindBankCardActivity bindBankCardActivity);

    void inject(MerchantListActivity merchantListActivity);

    void inject(EnterpriseEnterActivity enterpriseEnterActivity);

    void inject(com.galdelio.mhg.setting.SettingActivity settingActivity);

    void inject(PwLoginActivity pwLoginActivity);

    void inject(ShareFriendActivity shareFriendActivity);

    void inject(com.galdelio.mhg.my.activity.TixianActivity tixianActivity);

    void inject(ForgetPwActivity forgetPwActivity);

    void inject(com.galdelio.mhg.setting.PersonInfoActivity personInfoActivity);

    void inject(com.galdelio.mhg.activity.PayActivity payActivity);

    void inject(MainActivity mainActivity);

    void inject(SurroundPaySuccessActivity surroundPaySuccessActivity);

    // Another plain class injected by hand, so it must be passed here before it reads its injected
    // members.
    void inject(PayCheckOrderUtils payCheckOrderUtils);

    void inject(MyOrderDetailActivity myOrderDetailActivity);

    void inject(ShopOrderFragment shopOrderFragment);

    // This overload takes com.galdelio.jycm.home.HomeActivity, through the import.
    void inject(HomeActivity homeActivity);

    // Most overloads from here on take types from the com.galdelio.jycm packages, named through
    // the imports rather than qualified names.
    void inject(AdvertisingMapFragment advertisingMapFragment);

    void inject(ApplyMerchantFunctionActivity applyMerchantFunctionActivity);

    void inject(ArticleShareActivity articleShareActivity);

    // A dialog is created by its caller, not by Dagger, so its members are filled only when it is
    // passed to this method.
    void inject(AddMenuDialog addMenuDialog);

    void inject(GainRecordFragment gainRecordFragment);

    void inject(CreateArticleCommitActivity createArticleCommitActivity);

    // Parameter names are free to differ or repeat; only the parameter type takes part in overload
    // selection.
    void inject(RealNameActivity activity);

    void inject(SetLoginPwActivity activity);

    void inject(CreateArticleActivity createArticleActivity);

    void inject(UpdatePhoneActivity updatePhoneActivity);

    void inject(TaskFragment taskFragment);

    void inject(PersonCenterFragment personCenterFragment);

    void inject(MyAdFragment myAdFragment);

    void inject(MyArticleFragment myArticleFragment);

    void inject(InvestAdPayActivity investAdPayActivity);

    void inject(InvateFriendActivity activity);

    // MyOrderSubFragment and ShopOrderFragment use the same component as the other screens, so
    // they draw on the same singleton-scoped bindings.
    void inject(MyOrderSubFragment myOrderSubFragment);
    void inject(InvestAdActivity investAdActivity);

    void inject(MyTeamActivity myTeamActivity);
    void inject(WithdrawalRecordFragment withdrawalRecordFragment);

    void inject(ShoukuanCodeActivity shoukuanCodeActivity);

    void inject(UpdateLoginPwActivity updateLoginPwActivity);

    void inject(EditPersonInfoActivity editPersonInfoActivity);

    void inject(SelectTaskActivity selectTaskActivity);
    void inject(NewsFragment newsFragment);

    // ShareDialog comes from a different package than the surrounding screens, yet it is injected
    // from this same graph.
    void inject(ShareDialog shareDialog);
    // A type with no overload here fails to compile when passed in, unless a supertype overload
    // exists, in which case that one is chosen silently and fills only the supertype's members.
    void inject(TagDialog dialog);
}

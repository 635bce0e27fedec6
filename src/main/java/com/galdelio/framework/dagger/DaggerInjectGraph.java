/*
 * Wires the app's Dagger object graph. The nested Builder holds five modules, which supply an
 * Application, a Context, an upload OkHttpClient, Gson, a custom converter, a DataManager and five
 * network service interfaces. The graph hands these to screens, dialogs, adapter view holders and
 * helper classes through one inject overload per type. The constructor runs initialize and then
 * initialize2, which create the providers first and then the members injectors that capture them,
 * so all wiring is fixed once construction returns. The Application, client, Gson, converter,
 * Context and DataManager providers are DoubleCheck-wrapped and so yield one instance per graph,
 * while the service providers are not cached here. Each inject call forwards its argument to the
 * matching injector, except two types that get a no-op injector.
 */
package com.galdelio.framework.dagger;

import android.app.Application;
import android.content.Context;

import chat.dialog.AddMenuDialog;
import chat.dialog.AddMenuDialog_MembersInjector;

import com.google.gson.Gson;
import com.galdelio.framework.dagger.modules.APIModules;
import com.galdelio.framework.dagger.modules.APIModules_ProvideAmapFactory;
import com.galdelio.framework.dagger.modules.APIModules_ProvideFrontUserServiceFactory;
import com.galdelio.framework.dagger.modules.APIModules_ProvideInfoServiceFactory;
import com.galdelio.framework.dagger.modules.APIModules_ProvideSysVersionServiceFactory;
import com.galdelio.framework.dagger.modules.AppModule;
import com.galdelio.framework.dagger.modules.AppModule_ProvideApplicationFactory;
import com.galdelio.framework.dagger.modules.AppModule_ProvideContextFactory;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.dagger.modules.ProviderModule_ProvideDataManagerFactory;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.MainActivity;
import com.galdelio.jycm.MainActivity_MembersInjector;
import com.galdelio.jycm.activity.EditPersonInfoActivity;
import com.galdelio.jycm.activity.EditPersonInfoActivity_MembersInjector;
import com.galdelio.jycm.activity.GainRecordFragment;
import com.galdelio.jycm.activity.GainRecordFragment_MembersInjector;
import com.galdelio.jycm.activity.InvestAdActivity;
import com.galdelio.jycm.activity.InvestAdActivity_MembersInjector;
import com.galdelio.jycm.activity.InvestAdPayActivity;
import com.galdelio.jycm.activity.InvestAdPayActivity_MembersInjector;
import com.galdelio.jycm.activity.RealNameActivity;
import com.galdelio.jycm.activity.RealNameActivity_MembersInjector;
import com.galdelio.jycm.activity.SetLoginPwActivity;
import com.galdelio.jycm.activity.SetLoginPwActivity_MembersInjector;
import com.galdelio.jycm.activity.UpdateLoginPwActivity;
import com.galdelio.jycm.activity.UpdateLoginPwActivity_MembersInjector;
import com.galdelio.jycm.activity.UpdatePhoneActivity;
import com.galdelio.jycm.activity.UpdatePhoneActivity_MembersInjector;
import com.galdelio.jycm.activity.WithdrawalRecordFragment;
import com.galdelio.jycm.activity.WithdrawalRecordFragment_MembersInjector;
import com.galdelio.jycm.article.activity.ArticleShareActivity;
import com.galdelio.jycm.article.activity.ArticleShareActivity_MembersInjector;
import com.galdelio.jycm.article.activity.CreateArticleActivity;
import com.galdelio.jycm.article.activity.CreateArticleActivity_MembersInjector;
import com.galdelio.jycm.article.activity.CreateArticleCommitActivity;
import com.galdelio.jycm.article.activity.CreateArticleCommitActivity_MembersInjector;
import com.galdelio.jycm.article.activity.SelectTaskActivity;
import com.galdelio.jycm.article.activity.SelectTaskActivity_MembersInjector;
import com.galdelio.jycm.center.activity.ApplyMerchantFunctionActivity;
import com.galdelio.jycm.center.activity.ApplyMerchantFunctionActivity_MembersInjector;
import com.galdelio.jycm.center.activity.InvateFriendActivity;
import com.galdelio.jycm.center.activity.InvateFriendActivity_MembersInjector;
import com.galdelio.jycm.center.activity.MyTeamActivity;
import com.galdelio.jycm.center.activity.MyTeamActivity_MembersInjector;
import com.galdelio.jycm.center.activity.ShoukuanCodeActivity;
import com.galdelio.jycm.center.activity.ShoukuanCodeActivity_MembersInjector;
import com.galdelio.jycm.fragment.MyAdFragment;
import com.galdelio.jycm.fragment.MyAdFragment_MembersInjector;
import com.galdelio.jycm.fragment.MyArticleFragment;
import com.galdelio.jycm.fragment.MyArticleFragment_MembersInjector;
import com.galdelio.jycm.fragment.PersonCenterFragment;
import com.galdelio.jycm.fragment.PersonCenterFragment_MembersInjector;
import com.galdelio.jycm.fragment.TaskFragment;
import com.galdelio.jycm.fragment.TaskFragment_MembersInjector;
import com.galdelio.jycm.home.AdvertisingMapFragment;
import com.galdelio.jycm.home.AdvertisingMapFragment_MembersInjector;
import com.galdelio.jycm.home.HomeActivity;
import com.galdelio.jycm.home.HomeActivity_MembersInjector;
import com.galdelio.jycm.home.NewsFragment;
import com.galdelio.jycm.home.NewsFragment_MembersInjector;
import com.galdelio.jycm.network.AmapService;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.MyService2;
import com.galdelio.jycm.network.SysVersionService;
import com.galdelio.lckjlib.share.ShareDialog;
import com.galdelio.lckjlib.share.ShareDialog_MembersInjector;
import com.galdelio.mhg.activity.AreaListActivity;
import com.galdelio.mhg.activity.AreaListActivity_MembersInjector;
import com.galdelio.mhg.activity.CheatsActivity;
import com.galdelio.mhg.activity.CheatsActivity2;
import com.galdelio.mhg.activity.CheatsActivity2_MembersInjector;
import com.galdelio.mhg.activity.CheatsActivity_MembersInjector;
import com.galdelio.mhg.activity.CommodityDetailsActivity;
import com.galdelio.mhg.activity.CommodityDetailsActivity2;
import com.galdelio.mhg.activity.CommodityDetailsActivity2_MembersInjector;
import com.galdelio.mhg.activity.CommodityDetailsActivity_MembersInjector;
import com.galdelio.mhg.activity.CommodityListActivity;
import com.galdelio.mhg.activity.CommodityListActivity_MembersInjector;
import com.galdelio.mhg.activity.ConfirmOrderActivity;
import com.galdelio.mhg.activity.ConfirmOrderActivity_MembersInjector;
import com.galdelio.mhg.activity.EnterpriseEnterActivity;
import com.galdelio.mhg.activity.EnterpriseEnterActivity2;
import com.galdelio.mhg.activity.EnterpriseEnterActivity2_MembersInjector;
import com.galdelio.mhg.activity.EnterpriseEnterActivity_MembersInjector;
import com.galdelio.mhg.activity.ExemptPwLoginActivity;
import com.galdelio.mhg.activity.ExemptPwLoginActivity_MembersInjector;
import com.galdelio.mhg.activity.ForgetPwActivity;
import com.galdelio.mhg.activity.ForgetPwActivity_MembersInjector;
import com.galdelio.mhg.activity.MerchantChargeActivity;
import com.galdelio.mhg.activity.MerchantChargeActivity_MembersInjector;
import com.galdelio.mhg.activity.MerchantChargePayActivity;
import com.galdelio.mhg.activity.MerchantChargePayActivity_MembersInjector;
import com.galdelio.mhg.activity.MerchantDetailActivity;
import com.galdelio.mhg.activity.MerchantDetailActivity_MembersInjector;
import com.galdelio.mhg.activity.MerchantListActivity;
import com.galdelio.mhg.activity.MerchantListActivity_MembersInjector;
import com.galdelio.mhg.activity.MerchantPayActivity;
import com.galdelio.mhg.activity.MerchantPayActivity_MembersInjector;
import com.galdelio.mhg.activity.OrderPayActivity;
import com.galdelio.mhg.activity.OrderPayActivity_MembersInjector;
import com.galdelio.mhg.activity.PayActivity;
import com.galdelio.mhg.activity.PayActivity_MembersInjector;
import com.galdelio.mhg.activity.PwLoginActivity;
import com.galdelio.mhg.activity.PwLoginActivity_MembersInjector;
import com.galdelio.mhg.activity.RegisterActivity;
import com.galdelio.mhg.activity.RegisterActivity_MembersInjector;
import com.galdelio.mhg.activity.SearchActivity;
import com.galdelio.mhg.activity.SearchActivity_MembersInjector;
import com.galdelio.mhg.activity.StartActivity;
import com.galdelio.mhg.activity.StartActivity_MembersInjector;
import com.galdelio.mhg.address.AddAddressActivity;
import com.galdelio.mhg.address.AddAddressActivity_MembersInjector;
import com.galdelio.mhg.address.AddCardActivity;
import com.galdelio.mhg.address.AddCardActivity_MembersInjector;
import com.galdelio.mhg.address.AddressActivity;
import com.galdelio.mhg.address.AddressActivity_MembersInjector;
import com.galdelio.mhg.address.AddressAdapter;
import com.galdelio.mhg.address.AddressAdapter_MyViewHolder_MembersInjector;
import com.galdelio.mhg.address.CardActivity;
import com.galdelio.mhg.address.CardActivity_MembersInjector;
import com.galdelio.mhg.address.CardAdapter;
import com.galdelio.mhg.address.CardAdapter_MyViewHolder_MembersInjector;
import com.galdelio.mhg.fragment.CarFragment;
import com.galdelio.mhg.fragment.CarFragment_MembersInjector;
import com.galdelio.mhg.fragment.CashCarFragment;
import com.galdelio.mhg.fragment.CashCarFragment_MembersInjector;
import com.galdelio.mhg.fragment.CommodityFragment;
import com.galdelio.mhg.fragment.CommodityFragment2;
import com.galdelio.mhg.fragment.CommodityFragment2_MembersInjector;
import com.galdelio.mhg.fragment.CommodityFragment_MembersInjector;
import com.galdelio.mhg.fragment.ExchangeCarFragment;
import com.galdelio.mhg.fragment.ExchangeCarFragment_MembersInjector;
import com.galdelio.mhg.fragment.ExchangeFragment;
import com.galdelio.mhg.fragment.ExchangeFragment_MembersInjector;
import com.galdelio.mhg.fragment.HomeFragment;
import com.galdelio.mhg.fragment.HomeFragment_;
import com.galdelio.mhg.fragment.HomeFragment_MembersInjector;
import com.galdelio.mhg.fragment.HomeFragment__MembersInjector;
import com.galdelio.mhg.fragment.MallFragment;
import com.galdelio.mhg.fragment.MallFragment_MembersInjector;
import com.galdelio.mhg.fragment.MyFragment;
import com.galdelio.mhg.fragment.MyFragment_MembersInjector;
import com.galdelio.mhg.fragment.OrderFragment;
import com.galdelio.mhg.fragment.OrderFragment_MembersInjector;
import com.galdelio.mhg.fragment.RexiaoFragment;
import com.galdelio.mhg.fragment.RexiaoFragment_MembersInjector;
import com.galdelio.mhg.fragment.adapter.MallAdapter;
import com.galdelio.mhg.fragment.adapter.MallAdapter_HeaderViewHolder_MembersInjector;
import com.galdelio.mhg.help.HelpCenterActivity;
import com.galdelio.mhg.help.HelpCenterActivity_MembersInjector;
import com.galdelio.mhg.message.JoinLicenseActivity;
import com.galdelio.mhg.message.JoinLicenseActivity_MembersInjector;
import com.galdelio.mhg.message.MessageCenterActivity;
import com.galdelio.mhg.message.MessageCenterActivity_MembersInjector;
import com.galdelio.mhg.message.MessageDetailActivity;
import com.galdelio.mhg.message.MessageDetailActivity_MembersInjector;
import com.galdelio.mhg.my.ContactUsActivity;
import com.galdelio.mhg.my.ContactUsActivity_MembersInjector;
import com.galdelio.mhg.my.MerchatJoinPicActivity;
import com.galdelio.mhg.my.MerchatJoinPicActivity_MembersInjector;
import com.galdelio.mhg.my.ShareFriendActivity;
import com.galdelio.mhg.my.ShareFriendActivity_MembersInjector;
import com.galdelio.mhg.my.activity.FeedBackActivity;
import com.galdelio.mhg.my.activity.FeedBackActivity_MembersInjector;
import com.galdelio.mhg.my.activity.MerchatStatusActivity;
import com.galdelio.mhg.my.activity.MerchatStatusActivity_MembersInjector;
import com.galdelio.mhg.my.activity.TixianActivity;
import com.galdelio.mhg.my.activity.TixianActivity_MembersInjector;
import com.galdelio.mhg.my.fragment.MyTeamFragment;
import com.galdelio.mhg.my.fragment.MyTeamFragment_MembersInjector;
import com.galdelio.mhg.order.OrderDetailActivity;
import com.galdelio.mhg.order.OrderDetailActivity_MembersInjector;
import com.galdelio.mhg.setting.BindBankCardActivity;
import com.galdelio.mhg.setting.BindBankCardActivity_MembersInjector;
import com.galdelio.mhg.setting.PersonInfoActivity;
import com.galdelio.mhg.setting.PersonInfoActivity_MembersInjector;
import com.galdelio.mhg.setting.SettingActivity;
import com.galdelio.mhg.setting.SettingActivity_MembersInjector;
import com.galdelio.mhg.wealth.BillFragment;
import com.galdelio.mhg.wealth.BillFragment_MembersInjector;
import com.galdelio.mhg.wealth.ChargeActivity;
import com.galdelio.mhg.wealth.ChargeActivity_MembersInjector;
import com.galdelio.mhg.wealth.ChargeRecordActivity;
import com.galdelio.mhg.wealth.ChargeRecordActivity_MembersInjector;
import com.galdelio.mhg.wealth.MyWealthActivity;
import com.galdelio.mhg.wealth.MyWealthActivity_MembersInjector;
import com.galdelio.mhg.wealth.TixianDetailActivity;
import com.galdelio.mhg.wealth.TixianDetailActivity_MembersInjector;
import com.galdelio.mhg.wealth.TixianRecordActivity;
import com.galdelio.mhg.wealth.TixianRecordActivity_MembersInjector;
import com.galdelio.mhg.wealth.TransActivity;
import com.galdelio.mhg.wealth.TransActivity_MembersInjector;
import com.galdelio.mhg.wealth.TransFragment;
import com.galdelio.mhg.wealth.TransFragment_MembersInjector;
import com.galdelio.mhg.wealth.TransRecordActivity;
import com.galdelio.mhg.widget.TagDialog;
import com.galdelio.mhg.widget.TagDialog_MembersInjector;
import com.drarilia.qiniu.UploadImageToQnUtils;
import com.drarilia.qiniu.UploadImageToQnUtils_MembersInjector;
import com.lython.network.di.HttpModule;
import com.lython.network.di.HttpModule_ProvideCustomGsonConverterFactory;
import com.lython.network.di.HttpModule_ProvideGsonFactory;
import com.lython.network.di.HttpModule_ProvideUploadOkHttpClientFactory;
import com.lython.network.tools.converter.CustomGsonConverter;
import com.torsano.oeshop.common.PayCheckOrderUtils;
import com.torsano.oeshop.common.PayCheckOrderUtils_MembersInjector;
import com.torsano.oeshop.component.me.activity.MyOrderDetailActivity;
import com.torsano.oeshop.component.me.activity.MyOrderDetailActivity_MembersInjector;
import com.torsano.oeshop.component.me.fragment.MyOrderSubFragment;
import com.torsano.oeshop.component.me.fragment.MyOrderSubFragment_MembersInjector;
import com.torsano.oeshop.component.me.fragment.ShopOrderFragment;
import com.torsano.oeshop.component.me.fragment.ShopOrderFragment_MembersInjector;
import com.torsano.oeshop.component.shop.activity.SurroundPaySuccessActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds one provider per dependency and one members injector per injectable type. Every field is
 * assigned exactly once, inside initialize or initialize2 during construction, and is only read
 * after that, by the inject overloads.
 */
public final class DaggerInjectGraph implements InjectGraph {
  /**
   * Source of MyService, built from the shared upload client and converter. Almost every injector
   * takes it. It is not DoubleCheck-wrapped, so each get() goes back through its factory rather
   * than reusing an earlier result.
   */
  private Provider<MyService> provideFrontUserServiceProvider;

  /**
   * Fills UploadImageToQnUtils from the MyService provider alone. It is the only injector in this
   * graph that is not handed the DataManager provider.
   */
  private MembersInjector<UploadImageToQnUtils> uploadImageToQnUtilsMembersInjector;

  /**
   * Uncached, and built from the same client and converter as the other services;
   * mainActivityMembersInjector is its only consumer.
   */
  private Provider<SysVersionService> provideSysVersionServiceProvider;

  /**
   * Cached Application from AppModule. Its only consumer here is the upload OkHttpClient factory,
   * so replacing AppModule changes the client and, through it, every service.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * One OkHttpClient per graph, handed to all five service factories, so whatever configuration
   * the client carries is shared by every service built from this graph.
   */
  private Provider<OkHttpClient> provideUploadOkHttpClientProvider;

  /**
   * Cached Gson, consumed only by the custom converter factory.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * One CustomGsonConverter per graph. It wraps the cached Gson and is passed to every service
   * factory together with the upload client.
   */
  private Provider<CustomGsonConverter> provideCustomGsonConverterProvider;

  /**
   * Cached Context from AppModule, used here only to build the DataManager.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached DataManager. Every injector except the UploadImageToQnUtils one receives this provider,
   * so all objects injected from one graph see the same DataManager instance.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Receives the SysVersionService and the DataManager; the only injector that uses the version
   * service provider.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Injector for the HomeActivity in the jycm home package, which gets only the DataManager; the
   * mhg class of the same simple name uses homeActivityMembersInjector2.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<ExemptPwLoginActivity> exemptPwLoginActivityMembersInjector;

  private MembersInjector<PwLoginActivity> pwLoginActivityMembersInjector;

  private MembersInjector<StartActivity> startActivityMembersInjector;

  private MembersInjector<PersonCenterFragment> personCenterFragmentMembersInjector;

  private MembersInjector<ForgetPwActivity> forgetPwActivityMembersInjector;

  /**
   * Uncached InfoService source. Initialize assigns it before the article, advertising, task, news
   * and share injectors that capture it.
   */
  private Provider<InfoService> provideInfoServiceProvider;

  private MembersInjector<CreateArticleActivity> createArticleActivityMembersInjector;

  private MembersInjector<CreateArticleCommitActivity> createArticleCommitActivityMembersInjector;

  private MembersInjector<MyArticleFragment> myArticleFragmentMembersInjector;

  private MembersInjector<UpdateLoginPwActivity> updateLoginPwActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<ApplyMerchantFunctionActivity> applyMerchantFunctionActivityMembersInjector;

  private MembersInjector<AdvertisingMapFragment> advertisingMapFragmentMembersInjector;

  private MembersInjector<InvestAdActivity> investAdActivityMembersInjector;

  private MembersInjector<TaskFragment> taskFragmentMembersInjector;

  private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

  private MembersInjector<EditPersonInfoActivity> editPersonInfoActivityMembersInjector;

  private MembersInjector<UpdatePhoneActivity> updatePhoneActivityMembersInjector;

  private MembersInjector<MyAdFragment> myAdFragmentMembersInjector;

  private MembersInjector<InvestAdPayActivity> investAdPayActivityMembersInjector;

  private MembersInjector<RealNameActivity> realNameActivityMembersInjector;

  private MembersInjector<SetLoginPwActivity> setLoginPwActivityMembersInjector;

  private MembersInjector<SelectTaskActivity> selectTaskActivityMembersInjector;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private MembersInjector<ShareDialog> shareDialogMembersInjector;

  private MembersInjector<ArticleShareActivity> articleShareActivityMembersInjector;

  private MembersInjector<GainRecordFragment> gainRecordFragmentMembersInjector;

  private MembersInjector<WithdrawalRecordFragment> withdrawalRecordFragmentMembersInjector;

  private MembersInjector<MyTeamActivity> myTeamActivityMembersInjector;

  private MembersInjector<CarFragment> carFragmentMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<MallFragment> mallFragmentMembersInjector;

  private MembersInjector<CommodityFragment2> commodityFragment2MembersInjector;

  /**
   * MyService2 source, made by APIModules2's factory from the same client and converter. Only the
   * two commodity-details injectors take it, alongside the first MyService.
   */
  private Provider<MyService2> provideFrontUserServiceProvider2;

  private MembersInjector<CommodityDetailsActivity> commodityDetailsActivityMembersInjector;

  private MembersInjector<CommodityDetailsActivity2> commodityDetailsActivity2MembersInjector;

  private MembersInjector<CommodityListActivity> commodityListActivityMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<AreaListActivity> areaListActivityMembersInjector;

  /**
   * Uncached AmapService source, built like the other services from the shared client and
   * converter; homeFragment_MembersInjector is its only consumer.
   */
  private Provider<AmapService> provideAmapProvider;

  /**
   * Injector for HomeFragment_, kept apart from homeFragmentMembersInjector for HomeFragment. It
   * is the only injector that receives three providers including the Amap service.
   */
  private MembersInjector<HomeFragment_> homeFragment_MembersInjector;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<CheatsActivity> cheatsActivityMembersInjector;

  private MembersInjector<CheatsActivity2> cheatsActivity2MembersInjector;

  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

  private MembersInjector<AddressActivity> addressActivityMembersInjector;

  private MembersInjector<CardActivity> cardActivityMembersInjector;

  private MembersInjector<AddCardActivity> addCardActivityMembersInjector;

  private MembersInjector<ShopOrderFragment> shopOrderFragmentMembersInjector;

  private MembersInjector<PayCheckOrderUtils> payCheckOrderUtilsMembersInjector;

  private MembersInjector<MyOrderSubFragment> myOrderSubFragmentMembersInjector;

  private MembersInjector<MyOrderDetailActivity> myOrderDetailActivityMembersInjector;

  private MembersInjector<InvateFriendActivity> invateFriendActivityMembersInjector;

  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  private MembersInjector<ShareFriendActivity> shareFriendActivityMembersInjector;

  private MembersInjector<MyTeamFragment> myTeamFragmentMembersInjector;

  private MembersInjector<MyWealthActivity> myWealthActivityMembersInjector;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

  private MembersInjector<EnterpriseEnterActivity2> enterpriseEnterActivity2MembersInjector;

  private MembersInjector<MerchatJoinPicActivity> merchatJoinPicActivityMembersInjector;

  private MembersInjector<JoinLicenseActivity> joinLicenseActivityMembersInjector;

  /**
   * Injector for the view holder nested in AddressAdapter. The CardAdapter holder has its own
   * field, myViewHolderMembersInjector2, because both nested classes share the simple name
   * MyViewHolder.
   */
  private MembersInjector<AddressAdapter.MyViewHolder> myViewHolderMembersInjector;

  private MembersInjector<HelpCenterActivity> helpCenterActivityMembersInjector;

  private MembersInjector<TransActivity> transActivityMembersInjector;

  private MembersInjector<TransFragment> transFragmentMembersInjector;

  /**
   * Injector for CardAdapter's nested view holder, written with its full name so that it does not
   * clash with the imported AddressAdapter holder.
   */
  private MembersInjector<com.galdelio.mhg.address.CardAdapter.MyViewHolder> myViewHolderMembersInjector2;

  private MembersInjector<BindBankCardActivity> bindBankCardActivityMembersInjector;

  private MembersInjector<TixianActivity> tixianActivityMembersInjector;

  private MembersInjector<TixianRecordActivity> tixianRecordActivityMembersInjector;

  private MembersInjector<TixianDetailActivity> tixianDetailActivityMembersInjector;

  private MembersInjector<BillFragment> billFragmentMembersInjector;

  private MembersInjector<EnterpriseEnterActivity> enterpriseEnterActivityMembersInjector;

  private MembersInjector<MerchantDetailActivity> merchantDetailActivityMembersInjector;

  private MembersInjector<MerchantListActivity> merchantListActivityMembersInjector;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  private MembersInjector<AddMenuDialog> addMenuDialogMembersInjector;

  private MembersInjector<ExchangeFragment> exchangeFragmentMembersInjector;

  private MembersInjector<CommodityFragment> commodityFragmentMembersInjector;

  private MembersInjector<CashCarFragment> cashCarFragmentMembersInjector;

  private MembersInjector<RexiaoFragment> rexiaoFragmentMembersInjector;

  /**
   * Injector for MallAdapter's nested header holder, letting that row pull the same cached
   * DataManager the screens use.
   */
  private MembersInjector<MallAdapter.HeaderViewHolder> headerViewHolderMembersInjector;

  private MembersInjector<ExchangeCarFragment> exchangeCarFragmentMembersInjector;

  private MembersInjector<ShoukuanCodeActivity> shoukuanCodeActivityMembersInjector;

  private MembersInjector<TagDialog> tagDialogMembersInjector;

  /**
   * Paired with homeActivityMembersInjector. The two differ in package and in dependencies: this
   * one also gets the MyService provider.
   */
  private MembersInjector<com.galdelio.mhg.activity.HomeActivity> homeActivityMembersInjector2;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  private MembersInjector<OrderPayActivity> orderPayActivityMembersInjector;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private MembersInjector<ChargeActivity> chargeActivityMembersInjector;

  private MembersInjector<ChargeRecordActivity> chargeRecordActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MerchatStatusActivity> merchatStatusActivityMembersInjector;

  private MembersInjector<MerchantPayActivity> merchantPayActivityMembersInjector;

  private MembersInjector<MerchantChargeActivity> merchantChargeActivityMembersInjector;

  private MembersInjector<MerchantChargePayActivity> merchantChargePayActivityMembersInjector;

  /**
   * Runs initialize before initialize2. The injectors built in initialize2 capture provider fields
   * that only initialize assigns, so running them in the other order would hand those injectors
   * providers that are still null.
   */
  private DaggerInjectGraph(Builder builder) {  
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Use this to supply custom module instances. Any module left unset is given a
   * default-constructed instance by build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shortcut for a graph made entirely from default-constructed modules. It returns the interface
   * type, so callers work only through InjectGraph.
   */
  public static InjectGraph create() {  
    return new Builder().build();
  }

  /**
   * Builds the graph in dependency order. Each create() call stores the provider references it is
   * handed at that moment, so every provider field must be assigned before any line that passes it
   * on; moving a line above the assignment of a field it reads would capture null. No dependency
   * is instantiated here, because factories and DoubleCheck defer all work until an injector calls
   * get() inside injectMembers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck makes the first get() call the module and then returns that same Application on
    // every later call, for the life of this graph instance.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // Reads provideApplicationProvider, which is why that field is assigned first. The client is
    // cached too, so a single instance serves all five services built below.
    this.provideUploadOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideUploadOkHttpClientFactory.create(
                builder.httpModule, provideApplicationProvider));

    // Gson has no dependencies here. It has to exist before the converter factory in the next
    // statement captures its provider.
    this.provideGsonProvider = DoubleCheck.provider(HttpModule_ProvideGsonFactory.create(builder.httpModule));

    // The converter wraps the cached Gson and is cached itself; two separate graphs would each get
    // their own converter and Gson.
    this.provideCustomGsonConverterProvider =
        DoubleCheck.provider(
            HttpModule_ProvideCustomGsonConverterFactory.create(
                builder.httpModule, provideGsonProvider));

    // Not wrapped in DoubleCheck. Whether two injected objects end up sharing one MyService
    // therefore depends on what the module's provide method returns, not on this graph.
    this.provideFrontUserServiceProvider =
        APIModules_ProvideFrontUserServiceFactory.create(
            builder.aPIModules,
            provideUploadOkHttpClientProvider,
            provideCustomGsonConverterProvider);

    // Must come after the MyService assignment above; placed earlier, it would capture a null
    // field.
    this.uploadImageToQnUtilsMembersInjector =
        UploadImageToQnUtils_MembersInjector.create(provideFrontUserServiceProvider);

    // Uses the same module, client and converter as MyService, so only the factory's provide
    // method differs between the two.
    this.provideSysVersionServiceProvider =
        APIModules_ProvideSysVersionServiceFactory.create(
            builder.aPIModules,
            provideUploadOkHttpClientProvider,
            provideCustomGsonConverterProvider);

    // Context and DataManager are cached, so every screen injected from this graph shares one
    // DataManager.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideDataManagerFactory.create(
                builder.providerModule, provideContextProvider));

    // First members injector. From here on each statement only captures providers that already
    // exist, and creates none of them.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideSysVersionServiceProvider, provideDataManagerProvider);

    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(provideDataManagerProvider);

    // Argument order follows each injector's own create signature. The providers have different
    // generic types, so swapping two of them is a compile error rather than a silent misroute.
    this.exemptPwLoginActivityMembersInjector =
        ExemptPwLoginActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.pwLoginActivityMembersInjector =
        PwLoginActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.startActivityMembersInjector =
        StartActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // Here the DataManager comes before the service, the reverse of the neighbouring injectors.
    // The order belongs to each class's injector and is not interchangeable.
    this.personCenterFragmentMembersInjector =
        PersonCenterFragment_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.forgetPwActivityMembersInjector =
        ForgetPwActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // InfoService is assigned only at this point: after the login injectors, which do not need it,
    // and before the article and advertising injectors, which do.
    this.provideInfoServiceProvider =
        APIModules_ProvideInfoServiceFactory.create(
            builder.aPIModules,
            provideUploadOkHttpClientProvider,
            provideCustomGsonConverterProvider);

    // Takes InfoService instead of MyService, as do the article, advertising, task-selection and
    // share injectors that follow.
    this.createArticleActivityMembersInjector =
        CreateArticleActivity_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    this.createArticleCommitActivityMembersInjector =
        CreateArticleCommitActivity_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    this.myArticleFragmentMembersInjector =
        MyArticleFragment_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    this.updateLoginPwActivityMembersInjector =
        UpdateLoginPwActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    // Receives three providers, both MyService and InfoService plus the DataManager;
    // TaskFragment's injector below is the only other one that does.
    this.applyMerchantFunctionActivityMembersInjector =
        ApplyMerchantFunctionActivity_MembersInjector.create(
            provideFrontUserServiceProvider,
            provideInfoServiceProvider,
            provideDataManagerProvider);

    this.advertisingMapFragmentMembersInjector =
        AdvertisingMapFragment_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    this.investAdActivityMembersInjector =
        InvestAdActivity_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    this.taskFragmentMembersInjector =
        TaskFragment_MembersInjector.create(
            provideFrontUserServiceProvider,
            provideInfoServiceProvider,
            provideDataManagerProvider);

    this.personInfoActivityMembersInjector =
        PersonInfoActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.editPersonInfoActivityMembersInjector =
        EditPersonInfoActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.updatePhoneActivityMembersInjector =
        UpdatePhoneActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.myAdFragmentMembersInjector =
        MyAdFragment_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    this.investAdPayActivityMembersInjector =
        InvestAdPayActivity_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    this.realNameActivityMembersInjector =
        RealNameActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.setLoginPwActivityMembersInjector =
        SetLoginPwActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.selectTaskActivityMembersInjector =
        SelectTaskActivity_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    // NewsFragment takes the DataManager first and InfoService second, the reverse of the other
    // InfoService consumers.
    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(
            provideDataManagerProvider, provideInfoServiceProvider);

    // ShareDialog, from the lckjlib share package, is wired from the same InfoService and
    // DataManager providers as the jycm screens.
    this.shareDialogMembersInjector =
        ShareDialog_MembersInjector.create(
            provideInfoServiceProvider, provideDataManagerProvider);

    // ArticleShareActivity needs only the DataManager, so it never touches the network services
    // through this graph.
    this.articleShareActivityMembersInjector =
        ArticleShareActivity_MembersInjector.create(provideDataManagerProvider);

    this.gainRecordFragmentMembersInjector =
        GainRecordFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.withdrawalRecordFragmentMembersInjector =
        WithdrawalRecordFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.myTeamActivityMembersInjector =
        MyTeamActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.carFragmentMembersInjector =
        CarFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.myFragmentMembersInjector =
        MyFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.mallFragmentMembersInjector =
        MallFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.commodityFragment2MembersInjector =
        CommodityFragment2_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // Reads builder.aPIModules2, which build() guarantees is non-null. It has to be assigned
    // before the two commodity-details injectors that capture it.
    this.provideFrontUserServiceProvider2 =
        APIModules2_ProvideFrontUserServiceFactory.create(
            builder.aPIModules2,
            provideUploadOkHttpClientProvider,
            provideCustomGsonConverterProvider);

    // Gets both MyService and MyService2 plus the DataManager; CommodityDetailsActivity2 below
    // gets the same three in the same order.
    this.commodityDetailsActivityMembersInjector =
        CommodityDetailsActivity_MembersInjector.create(
            provideFrontUserServiceProvider,
            provideFrontUserServiceProvider2,
            provideDataManagerProvider);

    this.commodityDetailsActivity2MembersInjector =
        CommodityDetailsActivity2_MembersInjector.create(
            provideFrontUserServiceProvider,
            provideFrontUserServiceProvider2,
            provideDataManagerProvider);

    this.commodityListActivityMembersInjector =
        CommodityListActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // SearchActivity takes only the DataManager.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(provideDataManagerProvider);

    this.areaListActivityMembersInjector =
        AreaListActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // The Amap service is created just before its only consumer, HomeFragment_'s injector.
    this.provideAmapProvider =
        APIModules_ProvideAmapFactory.create(
            builder.aPIModules,
            provideUploadOkHttpClientProvider,
            provideCustomGsonConverterProvider);

    // Takes three providers in the order MyService, DataManager, Amap, which must match
    // HomeFragment_'s injector signature.
    this.homeFragment_MembersInjector =
        HomeFragment__MembersInjector.create(
            provideFrontUserServiceProvider,
            provideDataManagerProvider,
            provideAmapProvider);

    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // CheatsActivity gets only the DataManager, while CheatsActivity2 below also gets MyService.
    this.cheatsActivityMembersInjector =
        CheatsActivity_MembersInjector.create(provideDataManagerProvider);

    this.cheatsActivity2MembersInjector =
        CheatsActivity2_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.addAddressActivityMembersInjector =
        AddAddressActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.addressActivityMembersInjector =
        AddressActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.cardActivityMembersInjector =
        CardActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.addCardActivityMembersInjector =
        AddCardActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.shopOrderFragmentMembersInjector =
        ShopOrderFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // PayCheckOrderUtils is a helper rather than a screen, but it is wired the same way and must
    // be passed to its inject overload before its fields are used.
    this.payCheckOrderUtilsMembersInjector =
        PayCheckOrderUtils_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.myOrderSubFragmentMembersInjector =
        MyOrderSubFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.myOrderDetailActivityMembersInjector =
        MyOrderDetailActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // InvateFriendActivity needs only the DataManager.
    this.invateFriendActivityMembersInjector =
        InvateFriendActivity_MembersInjector.create(provideDataManagerProvider);

    this.contactUsActivityMembersInjector =
        ContactUsActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.shareFriendActivityMembersInjector =
        ShareFriendActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.myTeamFragmentMembersInjector =
        MyTeamFragment_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.myWealthActivityMembersInjector =
        MyWealthActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.messageCenterActivityMembersInjector =
        MessageCenterActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.messageDetailActivityMembersInjector =
        MessageDetailActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.enterpriseEnterActivity2MembersInjector =
        EnterpriseEnterActivity2_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.merchatJoinPicActivityMembersInjector =
        MerchatJoinPicActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.joinLicenseActivityMembersInjector =
        JoinLicenseActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    // Lets AddressAdapter rows receive the same cached DataManager and the MyService provider that
    // the address screens use.
    this.myViewHolderMembersInjector =
        AddressAdapter_MyViewHolder_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.helpCenterActivityMembersInjector =
        HelpCenterActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.transActivityMembersInjector =
        TransActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.transFragmentMembersInjector =
        TransFragment_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    // CardAdapter's holder takes the DataManager first, the reverse of AddressAdapter's holder
    // above.
    this.myViewHolderMembersInjector2 =
        CardAdapter_MyViewHolder_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.bindBankCardActivityMembersInjector =
        BindBankCardActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.tixianActivityMembersInjector =
        TixianActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.tixianRecordActivityMembersInjector =
        TixianRecordActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.tixianDetailActivityMembersInjector =
        TixianDetailActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.billFragmentMembersInjector =
        BillFragment_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.enterpriseEnterActivityMembersInjector =
        EnterpriseEnterActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.merchantDetailActivityMembersInjector =
        MerchantDetailActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.merchantListActivityMembersInjector =
        MerchantListActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.payActivityMembersInjector =
        PayActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    // AddMenuDialog, from the chat.dialog package, is wired like the mall screens, with MyService
    // and the DataManager.
    this.addMenuDialogMembersInjector =
        AddMenuDialog_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.exchangeFragmentMembersInjector =
        ExchangeFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.commodityFragmentMembersInjector =
        CommodityFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.cashCarFragmentMembersInjector =
        CashCarFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.rexiaoFragmentMembersInjector =
        RexiaoFragment_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.headerViewHolderMembersInjector =
        MallAdapter_HeaderViewHolder_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.exchangeCarFragmentMembersInjector =
        ExchangeCarFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // ShoukuanCodeActivity gets only the DataManager.
    this.shoukuanCodeActivityMembersInjector =
        ShoukuanCodeActivity_MembersInjector.create(provideDataManagerProvider);

    this.tagDialogMembersInjector =
        TagDialog_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    // Injector for com.galdelio.mhg.activity.HomeActivity, not the com.galdelio.jycm.home.HomeActivity
    // handled by homeActivityMembersInjector.
    this.homeActivityMembersInjector2 =
        com.galdelio.mhg.activity.HomeActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    // ConfirmOrderActivity and OrderPayActivity are the last injectors set here. The rest are set
    // in initialize2, which relies on every provider assigned above.
    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.orderPayActivityMembersInjector =
        OrderPayActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);
  }

  /**
   * Continues initialize with eight more members injectors and assigns no providers. It therefore
   * works only after initialize has run, which the constructor ensures.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {  
    // Uses MyService and the DataManager, both already built and, for the DataManager, cached by
    // initialize.
    this.orderFragmentMembersInjector =
        OrderFragment_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.chargeActivityMembersInjector =
        ChargeActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.chargeRecordActivityMembersInjector =
        ChargeRecordActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.merchatStatusActivityMembersInjector =
        MerchatStatusActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.merchantPayActivityMembersInjector =
        MerchantPayActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);

    this.merchantChargeActivityMembersInjector =
        MerchantChargeActivity_MembersInjector.create(
            provideFrontUserServiceProvider, provideDataManagerProvider);

    this.merchantChargePayActivityMembersInjector =
        MerchantChargePayActivity_MembersInjector.create(
            provideDataManagerProvider, provideFrontUserServiceProvider);
  }

  /**
   * Fills an UploadImageToQnUtils that the caller has already created. Member injection sets
   * fields on an existing object and does not construct one.
   */
  @Override
  public void inject(UploadImageToQnUtils apiRequest) {  
    uploadImageToQnUtilsMembersInjector.injectMembers(apiRequest);
  }

  /**
   * Supplies MainActivity with SysVersionService and the shared DataManager.
   */
  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Takes the jycm HomeActivity; the mhg class with the same simple name has its own overload
   * further down.
   */
  @Override
  public void inject(HomeActivity homeActivity) {  
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(ExemptPwLoginActivity exemptPwLoginActivity) {  
    exemptPwLoginActivityMembersInjector.injectMembers(exemptPwLoginActivity);
  }

  @Override
  public void inject(PwLoginActivity pwLoginActivity) {  
    pwLoginActivityMembersInjector.injectMembers(pwLoginActivity);
  }

  @Override
  public void inject(StartActivity startActivity) {  
    startActivityMembersInjector.injectMembers(startActivity);
  }

  /**
   * The DataManager and MyService reach the fragment through the injector captured in initialize.
   */
  @Override
  public void inject(PersonCenterFragment fragment) {  
    personCenterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgetPwActivity forgetPwActivity) {  
    forgetPwActivityMembersInjector.injectMembers(forgetPwActivity);
  }

  /**
   * Gives the activity InfoService and the DataManager, not MyService.
   */
  @Override
  public void inject(CreateArticleActivity createArticleActivity) {  
    createArticleActivityMembersInjector.injectMembers(createArticleActivity);
  }

  @Override
  public void inject(CreateArticleCommitActivity createArticleCommitActivity) {  
    createArticleCommitActivityMembersInjector.injectMembers(createArticleCommitActivity);
  }

  @Override
  public void inject(MyArticleFragment fragment) {  
    myArticleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UpdateLoginPwActivity updateLoginPwActivity) {  
    updateLoginPwActivityMembersInjector.injectMembers(updateLoginPwActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {  
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * Receives all three of MyService, InfoService and the DataManager.
   */
  @Override
  public void inject(ApplyMerchantFunctionActivity applyMerchantFunctionActivity) {  
    applyMerchantFunctionActivityMembersInjector.injectMembers(applyMerchantFunctionActivity);
  }

  @Override
  public void inject(AdvertisingMapFragment fragment) {  
    advertisingMapFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InvestAdActivity investAdActivity) {  
    investAdActivityMembersInjector.injectMembers(investAdActivity);
  }

  /**
   * TaskFragment also receives all three of MyService, InfoService and the DataManager.
   */
  @Override
  public void inject(TaskFragment fragment) {  
    taskFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PersonInfoActivity personInfoActivity) {  
    personInfoActivityMembersInjector.injectMembers(personInfoActivity);
  }

  @Override
  public void inject(EditPersonInfoActivity editPersonInfoActivity) {  
    editPersonInfoActivityMembersInjector.injectMembers(editPersonInfoActivity);
  }

  @Override
  public void inject(UpdatePhoneActivity updatePhoneActivity) {  
    updatePhoneActivityMembersInjector.injectMembers(updatePhoneActivity);
  }

  @Override
  public void inject(MyAdFragment fragment) {  
    myAdFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InvestAdPayActivity investAdPayActivity) {  
    investAdPayActivityMembersInjector.injectMembers(investAdPayActivity);
  }

  @Override
  public void inject(RealNameActivity realNameActivity) {  
    realNameActivityMembersInjector.injectMembers(realNameActivity);
  }

  @Override
  public void inject(SetLoginPwActivity setLoginPwActivity) {
    setLoginPwActivityMembersInjector.injectMembers(setLoginPwActivity);
  }

  @Override
  public void inject(SelectTaskActivity selectTaskActivity) {  
    selectTaskActivityMembersInjector.injectMembers(selectTaskActivity);
  }

  @Override
  public void inject(NewsFragment newsFragment) {  
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  /**
   * The share dialog gets InfoService and the same DataManager as the screens that open it.
   */
  @Override
  public void inject(ShareDialog shareDialog) {  
    shareDialogMembersInjector.injectMembers(shareDialog);
  }

  @Override
  public void inject(ArticleShareActivity articleShareActivity) {  
    articleShareActivityMembersInjector.injectMembers(articleShareActivity);
  }

  @Override
  public void inject(GainRecordFragment fragment) {  
    gainRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WithdrawalRecordFragment fragment) {  
    withdrawalRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyTeamActivity myTeamActivity) {  
    myTeamActivityMembersInjector.injectMembers(myTeamActivity);
  }

  @Override
  public void inject(CarFragment fragment) {  
    carFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {  
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(MyFragment fragment) {  
    myFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Serves HomeFragment; HomeFragment_ has a separate overload with the Amap service added.
   */
  @Override
  public void inject(HomeFragment homeFragment) {  
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(MallFragment fragment) {  
    mallFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommodityFragment2 commodityFragment2) {  
    commodityFragment2MembersInjector.injectMembers(commodityFragment2);
  }

  /**
   * One of the two targets that receive MyService2.
   */
  @Override
  public void inject(CommodityDetailsActivity commodityDetailsActivity) {  
    commodityDetailsActivityMembersInjector.injectMembers(commodityDetailsActivity);
  }

  @Override
  public void inject(CommodityDetailsActivity2 commodityDetailsActivity2) {  
    commodityDetailsActivity2MembersInjector.injectMembers(commodityDetailsActivity2);
  }

  @Override
  public void inject(CommodityListActivity commodityListActivity) {  
    commodityListActivityMembersInjector.injectMembers(commodityListActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {  
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(AreaListActivity areaListActivity) {  
    areaListActivityMembersInjector.injectMembers(areaListActivity);
  }

  /**
   * The only overload whose target also receives AmapService.
   */
  @Override
  public void inject(HomeFragment_ fragment_) {  
    homeFragment_MembersInjector.injectMembers(fragment_);
  }

  @Override
  public void inject(FeedBackActivity activity) {  
    feedBackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheatsActivity activity) {  
    cheatsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheatsActivity2 activity) {  
    cheatsActivity2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddAddressActivity activity) {  
    addAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressActivity activity) {  
    addressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CardActivity activity) {  
    cardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddCardActivity activity) {  
    addCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopOrderFragment fragment) {  
    shopOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the helper with the DataManager and MyService. Calling it again re-runs injection on the
   * same object.
   */
  @Override
  public void inject(PayCheckOrderUtils payCheckOrderUtils) {  
    payCheckOrderUtilsMembersInjector.injectMembers(payCheckOrderUtils);
  }

  @Override
  public void inject(MyOrderSubFragment fragment) {  
    myOrderSubFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyOrderDetailActivity myOrderDetailActivity) {  
    myOrderDetailActivityMembersInjector.injectMembers(myOrderDetailActivity);
  }

  /**
   * No injector field exists for this type. The no-op injector leaves the activity unchanged, so
   * the call has no effect on it.
   */
  @Override
  public void inject(SurroundPaySuccessActivity surroundPaySuccessActivity) {  
    MembersInjectors.<SurroundPaySuccessActivity>noOp().injectMembers(surroundPaySuccessActivity);
  }

  @Override
  public void inject(InvateFriendActivity activity) {  
    invateFriendActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ContactUsActivity activity) {  
    contactUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareFriendActivity activity) {  
    shareFriendActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyTeamFragment fragment) {  
    myTeamFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyWealthActivity activity) {  
    myWealthActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageCenterActivity activity) {  
    messageCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageDetailActivity activity) {  
    messageDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EnterpriseEnterActivity2 activity) {  
    enterpriseEnterActivity2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchatJoinPicActivity activity) {  
    merchatJoinPicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(JoinLicenseActivity activity) {  
    joinLicenseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects AddressAdapter's holder; the CardAdapter holder overload takes its full name to tell
   * the two apart.
   */
  @Override
  public void inject(AddressAdapter.MyViewHolder myViewHolder) {  
    myViewHolderMembersInjector.injectMembers(myViewHolder);
  }

  @Override
  public void inject(HelpCenterActivity activity) {  
    helpCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransActivity activity) {  
    transActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Like the SurroundPaySuccessActivity overload, this uses a no-op injector and leaves the
   * activity unchanged.
   */
  @Override
  public void inject(TransRecordActivity activity) {  
    MembersInjectors.<TransRecordActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(TransFragment fragment) {  
    transFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Routes CardAdapter's holder to myViewHolderMembersInjector2, separate from the AddressAdapter
   * holder's injector.
   */
  @Override
  public void inject(com.galdelio.mhg.address.CardAdapter.MyViewHolder myViewHolder) {  
    myViewHolderMembersInjector2.injectMembers(myViewHolder);
  }

  @Override
  public void inject(BindBankCardActivity activity) {  
    bindBankCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TixianActivity activity) {  
    tixianActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TixianRecordActivity activity) {  
    tixianRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TixianDetailActivity activity) {  
    tixianDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BillFragment fragment) {  
    billFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseEnterActivity enterpriseEnterActivity) {  
    enterpriseEnterActivityMembersInjector.injectMembers(enterpriseEnterActivity);
  }

  @Override
  public void inject(MerchantDetailActivity merchantDetailActivity) {  
    merchantDetailActivityMembersInjector.injectMembers(merchantDetailActivity);
  }

  @Override
  public void inject(MerchantListActivity merchantListActivity) {  
    merchantListActivityMembersInjector.injectMembers(merchantListActivity);
  }

  @Override
  public void inject(PayActivity payActivity) {  
    payActivityMembersInjector.injectMembers(payActivity);
  }

  /**
   * AddMenuDialog gets MyService and the DataManager.
   */
  @Override
  public void inject(AddMenuDialog dialog) {  
    addMenuDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(ExchangeFragment fragment) {  
    exchangeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommodityFragment fragment) {  
    commodityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CashCarFragment fragment) {  
    cashCarFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RexiaoFragment fragment) {  
    rexiaoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills MallAdapter's header holder with MyService and the DataManager.
   */
  @Override
  public void inject(MallAdapter.HeaderViewHolder headerViewHolder) {  
    headerViewHolderMembersInjector.injectMembers(headerViewHolder);
  }

  @Override
  public void inject(ExchangeCarFragment fragment) {  
    exchangeCarFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShoukuanCodeActivity shoukuanCodeActivity) {  
    shoukuanCodeActivityMembersInjector.injectMembers(shoukuanCodeActivity);
  }

  @Override
  public void inject(TagDialog dialog) {  
    tagDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Overload for the com.galdelio.mhg HomeActivity. Overload choice follows the argument's static
   * type, so a reference typed as the other HomeActivity goes to the other injector.
   */
  @Override
  public void inject(com.galdelio.mhg.activity.HomeActivity homeActivity) {  
    homeActivityMembersInjector2.injectMembers(homeActivity);
  }

  @Override
  public void inject(ConfirmOrderActivity confirmOrderActivity) {  
    confirmOrderActivityMembersInjector.injectMembers(confirmOrderActivity);
  }

  @Override
  public void inject(OrderPayActivity orderPayActivity) {  
    orderPayActivityMembersInjector.injectMembers(orderPayActivity);
  }

  /**
   * Uses an injector assigned in initialize2 rather than initialize; both run in the constructor,
   * so the field is set before any inject call.
   */
  @Override
  public void inject(OrderFragment fragment) {  
    orderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChargeActivity activity) {  
    chargeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChargeRecordActivity activity) {  
    chargeRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {  
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchatStatusActivity activity) {  
    merchatStatusActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantPayActivity activity) {  
    merchantPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantChargeActivity activity) {  
    merchantChargeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantChargePayActivity activity) {  
    merchantChargePayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the five module instances. Each one is optional, and build() supplies a default for
   * any left null.
   */
  public static final class Builder {
    /**
     * Source of the Application and Context providers; read in initialize through
     * builder.appModule.
     */
    private AppModule appModule;

    /**
     * Drives the upload client, Gson and converter, and so every service this graph builds.
     */
    private HttpModule httpModule;

    /**
     * Used by four factories: MyService, SysVersionService, InfoService and AmapService.
     */
    private APIModules aPIModules;

    /**
     * Supplies only the DataManager.
     */
    private ProviderModule providerModule;

    /**
     * Used only by the MyService2 factory.
     */
    private APIModules2 aPIModules2;

    /**
     * Private, so builders come only from builder() or create().
     */
    private Builder() {  
    }

    /**
     * Creates defaults only for empty slots, so any module set earlier is kept. Calling build
     * twice on one builder reuses the same module objects but yields two graphs, each with its own
     * DoubleCheck caches and therefore its own DataManager and client.
     */
    public InjectGraph build() {  
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (aPIModules == null) {
        this.aPIModules = new APIModules();
      }
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      if (aPIModules2 == null) {
        this.aPIModules2 = new APIModules2();
      }
      return new DaggerInjectGraph(this);
    }

    /**
     * Rejects null through Preconditions.checkNotNull, which throws NullPointerException, and a
     * later call replaces an earlier one. For example,
     * builder().appModule(a).httpModule(h).build() uses a and h and defaults the other three
     * modules.
     */
    public Builder aPIModules(APIModules aPIModules) {  
      this.aPIModules = Preconditions.checkNotNull(aPIModules);
      return this;
    }

    /**
     * Affects only MyService2, which the two commodity-details injectors receive.
     */
    public Builder aPIModules2(APIModules2 aPIModules2) {  
      this.aPIModules2 = Preconditions.checkNotNull(aPIModules2);
      return this;
    }

    /**
     * Replacing AppModule changes both the Application behind the upload client and the Context
     * behind the DataManager.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The DataManager built from this module is cached per graph, so every injected object of that
     * graph shares it.
     */
    public Builder providerModule(ProviderModule providerModule) {  
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    /**
     * The client, Gson and converter built from this module are cached and shared by all five
     * service factories.
     */
    public Builder httpModule(HttpModule httpModule) {  
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}

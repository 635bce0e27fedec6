/*
 * Declares the HTTP endpoints the app calls, and Retrofit turns them into a working client: each
 * method maps one relative path to a request whose decoded reply arrives as an RxJava Observable.
 * Most methods POST a request object marked @Body, which the configured converter writes as the
 * request body. sendPictureCode sends a GET with no parameters, and the order calls at the end
 * send a GET with a map or named values in the query string. Paths resolve against the base URL of
 * the Retrofit instance that creates the interface. Callers build the request object, call the
 * method and subscribe to read the reply.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.BaseResponse;
import com.galdelio.framework.network.CommonBean;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.jycm.network.bean.Add_addressRequest;
import com.galdelio.jycm.network.bean.Add_businessRequest;
import com.galdelio.jycm.network.bean.Add_businessResponse;
import com.galdelio.jycm.network.bean.Add_cardRequest;
import com.galdelio.jycm.network.bean.Address_listResponse;
import com.galdelio.jycm.network.bean.Bank_listResponse;
import com.galdelio.jycm.network.bean.Bill_indexResponse;
import com.galdelio.jycm.network.bean.Business_create_orderRequest;
import com.galdelio.jycm.network.bean.Business_create_orderResponse;
import com.galdelio.jycm.network.bean.Business_detailResponse;
import com.galdelio.jycm.network.bean.Business_packageResponse;
import com.galdelio.jycm.network.bean.Cash_configResponse;
import com.galdelio.jycm.network.bean.Cash_recordResponse;
import com.galdelio.jycm.network.bean.Cash_record_detailResponse;
import com.galdelio.jycm.network.bean.Check_pictureResponse;
import com.galdelio.jycm.network.bean.CidRequest;
import com.galdelio.jycm.network.bean.Edit_cardResponse;
import com.galdelio.jycm.network.bean.Edit_nicknameRequest;
import com.galdelio.jycm.network.bean.Edit_passwordRequest;
import com.galdelio.jycm.network.bean.Edit_user_picRequest;
import com.galdelio.jycm.network.bean.SetLoginPasswordRequest;
import com.galdelio.jycm.network.bean.GetDiscountResponse;
import com.galdelio.jycm.network.bean.GetMoneyResponse;
import com.galdelio.jycm.network.bean.Get_mobile_codeRequest;
import com.galdelio.jycm.network.bean.Goods_detailRequest;
import com.galdelio.jycm.network.bean.Goods_detailResponse;
import com.galdelio.jycm.network.bean.HelpRequest;
import com.galdelio.jycm.network.bean.HelpResponse;
import com.galdelio.jycm.network.bean.Help_detailResponse;
import com.galdelio.jycm.network.bean.IdRequest;
import com.galdelio.jycm.network.bean.IndexRequest2;
import com.galdelio.jycm.network.bean.IndexReseponse;
import com.galdelio.jycm.network.bean.InviteResponse;
import com.galdelio.jycm.network.bean.JiesuanRequest;
import com.galdelio.jycm.network.bean.JiesuanResponse;
import com.galdelio.jycm.network.bean.KefuResponse;
import com.galdelio.jycm.network.bean.LoginResponse;
import com.galdelio.jycm.network.bean.MessageResponse;
import com.galdelio.jycm.network.bean.Message_detailBean;
import com.galdelio.jycm.network.bean.MobileResponse;
import com.galdelio.jycm.network.bean.My_teamResponse;
import com.galdelio.jycm.network.bean.My_walletResponse;
import com.galdelio.jycm.network.bean.NewsResponse;
import com.galdelio.jycm.network.bean.News_detailResponse;
import com.galdelio.jycm.network.bean.OpinionRequest;
import com.galdelio.jycm.network.bean.Order_detailRequest;
import com.galdelio.jycm.network.bean.Order_detailResponse;
import com.galdelio.jycm.network.bean.Order_listRequest;
import com.galdelio.jycm.network.bean.Order_listResponse;
import com.galdelio.jycm.network.bean.PageRequest;
import com.galdelio.jycm.network.bean.PartnerPriceRequest;
import com.galdelio.jycm.network.bean.PartnerPriceResponse;
import com.galdelio.jycm.network.bean.PayRequest;
import com.galdelio.jycm.network.bean.Qiniu_tokenResponse;
import com.galdelio.jycm.network.bean.RechargeIndexResponse;
import com.galdelio.jycm.network.bean.RechargeRequest;
import com.galdelio.jycm.network.bean.RechargeResponse;
import com.galdelio.jycm.network.bean.Recharge_recordResponse;
import com.galdelio.jycm.network.bean.RegisterResponse;
import com.galdelio.jycm.network.bean.ShopIndexResponse;
import com.galdelio.jycm.network.bean.ShopRequest;
import com.galdelio.jycm.network.bean.ShopResponse;
import com.galdelio.jycm.network.bean.ShowRequest;
import com.galdelio.jycm.network.bean.ShowResponse;
import com.galdelio.jycm.network.bean.Submit_cashRequest;
import com.galdelio.jycm.network.bean.Submit_orderRequest;
import com.galdelio.jycm.network.bean.TransferIndexResponse;
import com.galdelio.jycm.network.bean.TransferRequest;
import com.galdelio.jycm.network.bean.Transfer_recordResponse;
import com.galdelio.jycm.network.bean.Transfer_shopRequest;
import com.galdelio.jycm.network.bean.User_businessResponse;
import com.galdelio.jycm.network.bean.UserinfoResponse;
import com.galdelio.jycm.network.bean.VideoResponse;
import com.drarilia.qiniu.GetTokenBean;
import com.torsano.oeshop.models.CheckOrderResponse;
import com.torsano.oeshop.models.HiplayOrderPayResultModel;
import com.torsano.oeshop.models.Order;
import com.torsano.oeshop.models.PayCheckOrderModel;
import com.torsano.oeshop.models.ShopOrderDetailResponse;
import com.torsano.oeshop.models.UserStatisticsInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime, so every method needs exactly one HTTP method
 * annotation with a path; overloads such as edit_nickname and getPayCheckOrder work because
 * Retrofit handles each method on its own. The interface holds no state.
 */
public interface MyService {
    //登录页====================================================================================
    //获取图片验证码
    @GET("front/sendPictureCode")
    Observable<SendPictureCodeBean> sendPictureCode();

    //获取app版本信息
    @POST("api/login/check_version")
    Observable<VersionInfoResponse> getVersionInfo(@Body VersionInfoRequest request);
    /**
     * The six RegisterRequest values can only be set through its constructor, so a caller must
     * have all of them ready before this call.
     */
    @POST("api/login/register")
    Observable<RegisterResponse> register(@Body RegisterRequest request);
    //密码登录
    @POST("api/login/login")
    Observable<LoginResponse> login(@Body LoginRequest request);
    //验证码登录
    @POST("api/login/mobile_login")
    Observable<LoginResponse> mobile_login(@Body MobileLoginRequest request);
    /**
     * The reply is the plain HttpResponse with no payload type of its own, so the code itself
     * never comes back to the client.
     */
    @POST("api/login/send_code")
    Observable<HttpResponse> selllvalidateCode(@Body SelllValidateCodeRequest request);

    /**
     * The body carries only the phone number held by SendBusinessCodeRequest.
     */
    @POST("api/user/send_business_code")
    Observable<HttpResponse> sendBusinessCode(@Body SendBusinessCodeRequest request);
    /**
     * Despite the method name, this posts to the login find_password path, not to the setup
     * edit_password path used by edit_password.
     */
    @POST("api/login/find_password")
    Observable<HttpResponse> updatePassword(@Body UpdatePasswordRequest request);
    @POST("api/setup/get_mobile_code")
    Observable<HttpResponse> get_mobile_code(@Body Get_mobile_codeRequest request);
    /**
     * Takes its own GetNewMobileCodeRequest type, while get_mobile_code takes
     * Get_mobile_codeRequest, though both send to the setup section.
     */
    @POST("api/setup/get_new_mobile_code")
    Observable<HttpResponse> get_new_mobile_code(@Body GetNewMobileCodeRequest request);
    /**
     * edit_user_mobile_two and edit_user_mobile share EditUserMobileRequest and differ only by
     * path, so one body object can be sent to either.
     */
    @POST("api/setup/edit_user_mobile_two")
    Observable<HttpResponse> edit_user_mobile_two(@Body EditUserMobileRequest request);
    @POST("api/setup/edit_user_mobile")
    Observable<HttpResponse> edit_user_mobile(@Body EditUserMobileRequest request);

//我的页===========================================================================================
    //获取token信息
    @POST("getToken")
    Observable<GetTokenBean> getToken(@Body TokenRequest request);
    //根据token获取个人信息
    @POST("getPersonInfo")
    Observable<PersonInfoBean> getPersonInfo(@Body TokenRequest request);
    //根据token获取签到信息
    @POST("showSignInfo")
    Observable<SignInfoBean> showSignInfo(@Body TokenRequest request);
    //根据token获取个人扩展信息
    @POST("getUserExpandInfo")
    Observable<UserExpandInfoBean> getUserExpandInfo(@Body TokenRequest request);
    //添加个人扩展信息
    @POST("addUserExpand")
    Observable<HttpResponse> addUserExpand(@Body AddUserExpandRequest request);
    //添加商户信息
    @POST("addMerchantInfo")
    Observable<CommonBean> addMerchantInfo(@Body AddMerchantInfoRequest request);
    //获取余额明细
    @POST("userBalanceDetails")
    Observable<UserBalanceDetailsBean> userBalanceDetails(@Body UserBalanceDetailsRequest request);
    //获取余额明细列表
    @POST("showAccountRecordList")
    Observable<AccountRecordListBean> showAccountRecordList(@Body AccountRecordListRequest request);
    //验证验证码
    @POST("verifyNoteCode")
    Observable<HttpResponse> verifyNoteCode(@Body VerifyNoteCodeRequest request);
    //提交提款申请信息
    @POST("frontWithdrawals")
    Observable<HttpResponse> frontWithdrawals(@Body FrontWithdrawalsRequest request);
    /**
     * Like the rest of this section, the path has no api/ prefix. UnderNumBean adds nothing to
     * HttpResponse, so only the inherited fields are available in the reply.
     */
    @POST("underNum")
    Observable<UnderNumBean> underNum(@Body TokenRequest request);
    //获取下级会员列表
    @POST("getTeamList")
    Observable<TeamListBean> getTeamList(@Body TeamListRequest request);


//商城接口====================================================================================
    @POST("api/index/banner")
    Observable<BannerListBean> getBanner(@Body TokenRequest request);
    /**
     * The banner, video and subcategory calls all post a TokenRequest. Its system_type stays null
     * unless the caller used the two-argument constructor or setSystem_type.
     */
    @POST("api/index/video")
    Observable<VideoResponse> getVideo(@Body TokenRequest request);
    @POST("api/index/subcategory")
    Observable<SubcategoryListBean> getSubcategory(@Body TokenRequest request);
    /**
     * Needs only the token; the reply type is GetMoneyResponse.
     */
    @POST("api/user/get_money")
    Observable<GetMoneyResponse> get_money(@Body TokenRequest request);
    /**
     * The setup edit_password path, which is separate from the login find_password path behind
     * updatePassword.
     */
    @POST("api/setup/edit_password")
    Observable<HttpResponse> edit_password(@Body Edit_passwordRequest request);

    //设置登录密码
    @POST("api/setup/set_login_password")
    Observable<HttpResponse> set_login_password(@Body SetLoginPasswordRequest request);
    /**
     * The first of two edit_nickname overloads that post to the same path. This one sends
     * UpdatePersonalRequest, which carries the nickname together with the token.
     */
    @POST("api/setup/edit_nickname")
    Observable<HttpResponse> edit_nickname(@Body UpdatePersonalRequest request);
    /**
     * Same endpoint as the overload above. Java chooses the overload from the argument's static
     * type, so passing the other request class changes the body shape but not the URL.
     */
    @POST("api/setup/edit_nickname")
    Observable<HttpResponse> edit_nickname(@Body Edit_nicknameRequest request);
    @POST("api/setup/edit_user_pic")
    Observable<HttpResponse> edit_user_pic(@Body Edit_user_picRequest request);
    /**
     * The home page reply is selected by whatever CidRequest holds.
     */
    @POST("api/index/index")
    Observable<IndexReseponse> getIndexIndex(@Body CidRequest request);

    @POST("api/Promotion/get_promotion")
    Observable<PromotionBean> getPromotion();
    @POST("api/Promotion/get_type_goods")
    Observable<TypeGoodsBean> getTypeGoods(@Body TypeGoodsRequest request);
    //    商品详情
    @POST("api/Promotion/get_goods_detail")
    Observable<GoodsDetailBean> getGoodsDetail(@Body GoodsDetailRequest request);
    @POST("api/shop/get_goods_list")
    Observable<GetGoodsListBean> getGoodsList2(@Body GetGoodsListRequest2 request);



    /**
     * Uses a lowercase promotion path and decodes Goods_detailResponse, while getGoodsDetail above
     * uses Promotion and decodes GoodsDetailBean.
     */
    @POST("api/promotion/get_goods_detail")
    Observable<Goods_detailResponse> get_goods_detail(@Body Goods_detailRequest request);
    @POST("api/order/jiesuan")
    Observable<JiesuanResponse> jiesuan(@Body JiesuanRequest request);

    /**
     * Decodes only an OrderIdResponse. The full order comes from order_detail, which returns
     * Order_detailResponse.
     */
    @POST("api/order/submit_order")
    Observable<OrderIdResponse> submit_order(@Body Submit_orderRequest request);

    @POST("api/order/order_detail")
    Observable<Order_detailResponse> order_detail(@Body Order_detailRequest request);

    @POST("api/transfer/index")
    Observable<TransferIndexResponse> transferIndex(@Body TokenRequest request);

    /**
     * Only the shared HttpResponse comes back, so the result is read from that envelope alone.
     * transferIndex is the call here that returns TransferIndexResponse.
     */
    @POST("api/transfer/transfer")
    Observable<HttpResponse> transfer(@Body TransferRequest request);

    /**
     * Separate from the GET getOrderList further down, which uses a query map and decodes
     * BaseResponse<List<Order>>. The two lists come from different endpoints and types.
     */
    @POST("api/order/order_list")
    Observable<Order_listResponse> order_list(@Body Order_listRequest request);

    @POST("api/address/address_list")
    Observable<Address_listResponse> address_list(@Body TokenRequest request);

    @POST("api/address/add_address")
    Observable<HttpResponse> add_address(@Body Add_addressRequest request);

    /**
     * PageRequest is shared with recharge_record, cash_record, setup_news and bill_index, so one
     * page object shape serves every paged list in this interface.
     */
    @POST("api/transfer/transfer_record")
    Observable<Transfer_recordResponse> transfer_record(@Body PageRequest request);

    /**
     * del_address and set_default both take an IdRequest and differ only in path.
     */
    @POST("api/address/del_address")
    Observable<HttpResponse> del_address(@Body IdRequest request);

    @POST("api/address/set_default")
    Observable<HttpResponse> set_default(@Body IdRequest request);

    /**
     * del_order and shouhuo_order take the same DelOrderRequest and differ only by path.
     */
    @POST("api/order/del_order")
    Observable<HttpResponse> del_order(@Body DelOrderRequest request);

    @POST("api/order/shouhuo_order")
    Observable<HttpResponse> shouhuo_order(@Body DelOrderRequest request);

    @POST("api/transfer/transfer_shop")
    Observable<HttpResponse> transfer_shop(@Body Transfer_shopRequest request);

    //充值
    @POST("api/recharge/index")
    Observable<RechargeIndexResponse> getRechargeIndex(@Body TokenRequest request);

    /**
     * recharge and pay both decode RechargeResponse, so a top-up reply and an order payment reply
     * can be handled by the same code.
     */
    @POST("api/recharge/recharge")
    Observable<RechargeResponse> recharge(@Body RechargeRequest request);
    @POST("api/order/pay")
    Observable<RechargeResponse> pay(@Body PayRequest request);
    //    充值记录
    @POST("api/recharge/recharge_record")
    Observable<Recharge_recordResponse> recharge_record(@Body PageRequest request);

    //提现
    @POST("api/cash/get_cash_config")
    Observable<Cash_configResponse> get_cash_config(@Body TokenRequest request);


    /**
     * Like getPromotion, this posts an empty body, so no token travels in the request body.
     */
    @POST("api/cash/get_mobile")
    Observable<MobileResponse> get_mobile();
    //银行卡列表
    @POST("api/cash/bank_list")
    Observable<Bank_listResponse> bank_list(@Body TokenRequest request);

    @POST("api/cash/submit_cash")
    Observable<HttpResponse> submit_cash(@Body Submit_cashRequest request);

    /**
     * Paged with PageRequest. cash_record_detail below then needs only an IdRequest for a single
     * entry.
     */
    @POST("api/cash/cash_record")
    Observable<Cash_recordResponse> cash_record(@Body PageRequest request);
//    提现记录详情
    @POST("api/cash/cash_record_detail")
    Observable<Cash_record_detailResponse> cash_record_detail(@Body IdRequest request);

    @POST("api/cash/add_card")
    Observable<HttpResponse> add_card(@Body Add_cardRequest request);

    /**
     * Takes only an IdRequest, unlike add_card, which posts a full Add_cardRequest. The reply is
     * Edit_cardResponse, not the plain HttpResponse.
     */
    @POST("api/cash/edit_card")
    Observable<Edit_cardResponse> edit_card(@Body IdRequest request);
    /**
     * Takes the same IdRequest shape as edit_card and returns only HttpResponse.
     */
    @POST("api/cash/delate_bank")
    Observable<HttpResponse> delate_bank(@Body IdRequest request);

    //获取钱包
    @POST("api/cash/my_wallet")
    Observable<My_walletResponse> my_wallet(@Body TokenRequest request);

    /**
     * Token-only, like getInvite, getMy_team, getMessage and getKefu below.
     */
    @POST("api/user/get_userinfo")
    Observable<UserinfoResponse> get_userinfo(@Body TokenRequest request);
    //获取成为合伙人金钱

    @POST("api/user/get_price")
    Observable<PartnerPriceResponse> get_price(@Body PartnerPriceRequest request);

    @POST("api/user/invite")
    Observable<InviteResponse> getInvite(@Body TokenRequest request);

    @POST("api/user/my_team")
    Observable<My_teamResponse> getMy_team(@Body TokenRequest request);
    @POST("api/user/message")
    Observable<MessageResponse> getMessage(@Body TokenRequest request);

    /**
     * getMessage_detail, getHelp_detail, check_picture, business_detail and news_detail all take
     * IdRequest, so each detail screen sends just an id.
     */
    @POST("api/user/message_detail")
    Observable<Message_detailBean> getMessage_detail(@Body IdRequest request);
    @POST("api/user/kefu")
    Observable<KefuResponse> getKefu(@Body TokenRequest request);
    @POST("api/user/help")
    Observable<HelpBean> help();

    /**
     * help() above and getHelp both post to api/user/help. help() sends no body and decodes
     * HelpBean, while getHelp sends HelpRequest and decodes HelpResponse.
     */
    @POST("api/user/help")
    Observable<HelpResponse> getHelp(@Body HelpRequest request);
    @POST("api/user/help_detail")
    Observable<Help_detailResponse> getHelp_detail(@Body IdRequest request);

    /**
     * Only sends the token and returns HttpResponse; the interface does nothing with any token
     * stored on the client.
     */
    @POST("api/user/logout")
    Observable<HttpResponse> loginout(@Body TokenRequest request);


    /**
     * Separate from getToken, which posts to the bare getToken path and decodes GetTokenBean.
     */
    @POST("api/user/qiniu_token")
    Observable<Qiniu_tokenResponse> getQiniu_token(@Body TokenRequest request);

    /**
     * getIndex at the end posts to this same path with IndexRequest and decodes IndexBean. The two
     * share a URL but send and decode different types.
     */
    @POST("api/shop/index")
    Observable<ShopIndexResponse> getShopIndex(@Body IndexRequest2 request);

    @POST("api/index/get_shop")
    Observable<ShopResponse> get_shop(@Body ShopRequest request);


    //加盟店
    @POST("api/business/get_user_business")
    Observable<User_businessResponse> get_user_business(@Body User_businessRequest request);

    @POST("api/business/add_business")
    Observable<Add_businessResponse> add_business(@Body Add_businessRequest request);
    @POST("api/business/business_package")
    Observable<Business_packageResponse> business_package(@Body TokenRequest request);

    /**
     * Returns its own Business_create_orderResponse rather than the OrderIdResponse used by
     * submit_order.
     */
    @POST("api/business/business_create_order")
    Observable<Business_create_orderResponse> business_create_order(@Body Business_create_orderRequest request);

    @POST("api/business/check_picture")
    Observable<Check_pictureResponse> check_picture(@Body IdRequest request);

    @POST("api/business/business_detail")
    Observable<Business_detailResponse> business_detail(@Body IdRequest request);
    @POST("api/business/getDiscount")
    Observable<GetDiscountResponse> getDiscount(@Body TokenRequest request);
    @POST("api/business/show")
    Observable<ShowResponse> show(@Body ShowRequest request);
    /**
     * The news list is paged with PageRequest, and news_detail fetches one item by IdRequest.
     */
    @POST("api/setup/news")
    Observable<NewsResponse> setup_news(@Body PageRequest request);
    //账单

    @POST("api/bill/index")
    Observable<Bill_indexResponse> bill_index(@Body PageRequest request);
    @POST("api/setup/news_detail")
    Observable<News_detailResponse> news_detail(@Body IdRequest request);
    //提交意见
    @POST("api/user/opinion")
    Observable<HttpResponse> getOpinion(@Body OpinionRequest request);

















    // 获取订单列表
    @GET("getOrderList")
    Observable<BaseResponse<List<Order>>> getOrderList(@QueryMap Map<String, Object> params);

    // 获取订单状态信息
    @GET("getOrderStatisticsInfo")
    Observable<BaseResponse<UserStatisticsInfo>> getOrderStatisticsInfo(@QueryMap Map<String, Object> params);
    // 获取支付页订单信息
    @GET("payCheckOrder")
    Observable<BaseResponse<CheckOrderResponse>> getPayCheckOrder(@QueryMap Map<String, Object> params);
    // 确认收货
    @GET("confirmReceipt")
    Observable<BaseResponse> confirmReceipt(@QueryMap Map<String, Object> params);

    /**
     * cancelOrder and confirmReceipt decode a raw BaseResponse with no type argument, so the
     * envelope is typed but any data it carries has no declared type.
     */
    @GET("cancelOrder")
    Observable<BaseResponse> cancelOrder(@QueryMap Map<String, Object> params);

    // 获取支付页订单信息
    @GET("payCheckOrder")
    Observable<BaseResponse<PayCheckOrderModel>> getPayCheckOrder(@Query("orderId") int orderid, @Query("xid") String xid);

    // 获取支付结果
    @GET("getPaymentResult")
    Observable<BaseResponse<HiplayOrderPayResultModel>> getPaymentResult(@Query("orderNo") String orderNo, @Query("xid") String xid);
    @GET("getOrderDetail")
    Observable<BaseResponse<ShopOrderDetailResponse>> getShopOrderDetail(@QueryMap Map<String, Object> params);
    /**
     * Shares api/shop/index with getShopIndex, but serializes IndexRequest instead of
     * IndexRequest2.
     */
    @POST("api/shop/index")
    Observable<IndexBean> getIndex(@Body IndexRequest request);
}

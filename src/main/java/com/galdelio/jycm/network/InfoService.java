/*
 * Declares the info module's endpoints for Retrofit: each method POSTs its request object as the
 * body to a path under the base URL and returns an Observable of the parsed reply. Nothing is sent
 * until the Observable is subscribed, and NewsFragment subscribes on the io scheduler and observes
 * on the main thread. Calls that only report success or failure reply with a plain HttpResponse,
 * while those that return data use a subclass. Most requests carry the user's token, in a
 * TokenRequest or a PageRequest.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;
import com.galdelio.jycm.network.bean.AdSpotRequest;
import com.galdelio.jycm.network.bean.AdSpotResponse;
import com.galdelio.jycm.network.bean.ApplyMerchantRequest;
import com.galdelio.jycm.network.bean.CreateArticleRequest;
import com.galdelio.jycm.network.bean.InvestAdRequest;
import com.galdelio.jycm.network.bean.InvestInfoResponse;
import com.galdelio.jycm.network.bean.MerchantApplyResponse;
import com.galdelio.jycm.network.bean.MyAdResponse;
import com.galdelio.jycm.network.bean.MyArticleResponse;
import com.galdelio.jycm.network.bean.NewsListResponse;
import com.galdelio.jycm.network.bean.PageRequest;
import com.galdelio.jycm.network.bean.ShareRequest;
import com.galdelio.jycm.network.bean.ShareResponse;
import com.galdelio.jycm.network.bean.TaskResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the info module: news, ad spots and ads, articles, share tasks and the
 * merchant-function application.
 */
public interface InfoService {

    /**
     * Paged news, with the content of each.
     */
    @POST("api/info/news")
    Observable<NewsListResponse> news(@Body PageRequest request);

    /**
     * Ad spots near the location, filtered by area, industry and distance; also the areas and
     * industries to filter by.
     */
    @POST("api/info/ad_spots")
    Observable<AdSpotResponse> ad_spots(@Body AdSpotRequest request);

    /**
     * The balance and the areas an ad can be aimed at.
     */
    @POST("api/info/invest_info")
    Observable<InvestInfoResponse> invest_info(@Body TokenRequest request);

    /**
     * Buys an ad with the balance: the spots chosen plus the reward money shared out over
     * share_count shares.
     */
    @POST("api/info/invest_ad")
    Observable<HttpResponse> invest_ad(@Body InvestAdRequest request);

    /**
     * The user's ads; type 0 all, 1 running, 2 finished.
     */
    @POST("api/info/my_ad")
    Observable<MyAdResponse> my_ad(@Body PageRequest request);

    /**
     * Creates an article from the request; the reply has only the base status fields.
     */
    @POST("api/info/create_article")
    Observable<HttpResponse> create_article(@Body CreateArticleRequest request);

    /**
     * Articles; type 1 written by the user, 2 shared by the user, 3 the platform's.
     */
    @POST("api/info/articles")
    Observable<MyArticleResponse> articles(@Body PageRequest request);

    /**
     * Running ads, each a task paying its reward for one share.
     */
    @POST("api/info/tasks")
    Observable<TaskResponse> tasks(@Body PageRequest request);

    /**
     * Records a share of an article and/or a task and answers the link to share; a task pays its
     * reward once per user.
     */
    @POST("api/info/share")
    Observable<ShareResponse> share(@Body ShareRequest request);

    /**
     * Submits the merchant-function application; its status is then read through merchant_apply.
     */
    @POST("api/info/apply_merchant")
    Observable<HttpResponse> apply_merchant(@Body ApplyMerchantRequest request);

    /**
     * The user's merchant-function application; status 0 none, 5 reviewing, 10 rejected,
     * 15 approved.
     */
    @POST("api/info/merchant_apply")
    Observable<MerchantApplyResponse> merchant_apply(@Body TokenRequest request);
}

/*
 * Shows the user's profile and wallet balance, fetched as two independent requests each time the
 * tab is resumed or shown again. Both results are stored in DataManager for other screens. mUser
 * and mMoney keep the last results so that the wallet entry can pass the money and profit figures
 * on; before any response they fall back to "0.00". The collection-code entry starts hidden and
 * appears only when the profile's is_shop is 1. Every entry uses one shared listener, which
 * dispatches on the view id to start the matching activity.
 */
package com.galdelio.jycm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.R;
import com.galdelio.jycm.activity.MyAdActivity;
import com.galdelio.jycm.activity.MyWalletActivity;
import com.galdelio.jycm.activity.RealNameActivity;
import com.galdelio.jycm.activity.SetLoginPwActivity;
import com.galdelio.jycm.article.activity.MyArticleActivity;
import com.galdelio.jycm.center.activity.ApplyMerchantFunctionActivity;
import com.galdelio.jycm.center.activity.InvateFriendActivity;
import com.galdelio.jycm.center.activity.MyTeamActivity;
import com.galdelio.jycm.center.activity.ShoukuanCodeActivity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.My_walletResponse;
import com.galdelio.jycm.network.bean.UserinfoResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * "Me" tab of the ads and articles module: the user, the balance, and the ways to the wallet, the
 * user's ads and articles, the team, inviting friends, real-name check, login password, the
 * merchant functions and, for a merchant, the collection code. Reloaded each time it shows.
 */
public class PersonCenterFragment extends BaseFragment {
    @Inject
    DataManager dataManager;
    @Inject
    MyService mMyService;

    private ImageView ivHead;
    private TextView tvName;
    private TextView tvId;
    private TextView tvMoney;
    private View tvShoukuan;
    /**
     * Null until get_userinfo succeeds, which is why the wallet click checks it.
     */
    private UserinfoResponse.DataBean mUser;
    /**
     * Shown and passed on until my_wallet answers.
     */
    private String mMoney = "0.00";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View view = setContentView(R.layout.fragment_jycm_person_center);
        // Injection must come before onResume runs getData.
        MainApplication.getInjectGraph().inject(this);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvId = (TextView) view.findViewById(R.id.tv_id);
        tvMoney = (TextView) view.findViewById(R.id.tv_money);
        tvShoukuan = view.findViewById(R.id.tv_shoukuan);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // Each id here needs a case in onViewClicked. An id the layout lacks would make
        // findViewById return null and the setOnClickListener call throw.
        int[] ids = {R.id.ll_wallet, R.id.tv_my_ad, R.id.tv_my_article, R.id.tv_my_team, R.id.tv_invite,
                R.id.tv_real_name, R.id.tv_login_pw, R.id.tv_merchant, R.id.tv_shoukuan};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(listener);
        }
        initView();
    }

    @Override
    protected void initView() {
        // Kept hidden until a profile response shows the user is a merchant.
        tvShoukuan.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this tab sends both requests again.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }

    private void getData() {
        // The two requests are independent and may finish in either order. If one fails, the
        // other's display is still updated.
        mMyService.get_userinfo(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UserinfoResponse>(this) {
                    @Override
                    public void onSuccessCall(UserinfoResponse response) {
                        mUser = response.getData();
                        dataManager.setUserData(mUser);
                        // The merchant flag is stored as a boolean in the application's shared
                        // map, so other screens can read it without a request.
                        MainApplication.getInstance().getDataMap().put("商户", mUser.getIs_shop() == 1);
                        ImageLoader.loadImage(mUser.getPic(), ivHead);
                        tvName.setText(mUser.getAccount());
                        tvId.setText("邀请码：" + mUser.getId());
                        // Checked on every load, so a user who stops being a merchant has the
                        // entry hidden again.
                        tvShoukuan.setVisibility(mUser.getIs_shop() == 1 ? View.VISIBLE : View.GONE);
                    }
                }, new ThrowableConsumer(this));
        mMyService.my_wallet(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<My_walletResponse>(this) {
                    @Override
                    public void onSuccessCall(My_walletResponse response) {
                        // The money string is kept exactly as the server sends it and shown with a
                        // currency sign in front.
                        mMoney = response.getData().getMoney();
                        dataManager.setMoney(mMoney);
                        tvMoney.setText("¥" + mMoney);
                    }
                }, new ThrowableConsumer(this));
    }

    private void onViewClicked(View view) {
        // An id with no case here does nothing.
        switch (view.getId()) {
            case R.id.ll_wallet:
                // The profit figures come from the last profile; if none has loaded yet, both are
                // sent as 0.00.
                startActivity(new Intent(getContext(), MyWalletActivity.class)
                        .putExtra("money", mMoney)
                        .putExtra("today_profit", mUser == null ? "0.00" : mUser.getToday_profit())
                        .putExtra("total_profit", mUser == null ? "0.00" : mUser.getTotal_profit()));
                break;
            case R.id.tv_my_ad:
                startActivity(new Intent(getContext(), MyAdActivity.class));
                break;
            case R.id.tv_my_article:
                startActivity(new Intent(getContext(), MyArticleActivity.class));
                break;
            case R.id.tv_my_team:
                startActivity(new Intent(getContext(), MyTeamActivity.class));
                break;
            case R.id.tv_invite:
                startActivity(new Intent(getContext(), InvateFriendActivity.class));
                break;
            case R.id.tv_real_name:
                startActivity(new Intent(getContext(), RealNameActivity.class));
                break;
            case R.id.tv_login_pw:
                startActivity(new Intent(getContext(), SetLoginPwActivity.class));
                break;
            case R.id.tv_merchant:
                startActivity(new Intent(getContext(), ApplyMerchantFunctionActivity.class));
                break;
            case R.id.tv_shoukuan:
                startActivity(new Intent(getContext(), ShoukuanCodeActivity.class));
                break;
        }
    }
}

/*
 * Hosts the main screen: a frame showing one tab fragment at a time, a bottom menu whose children
 * pick the tab, and a load of user and wallet data at creation. onCreate injects dependencies,
 * binds views, shows tab 0 and fires two network requests whose results go into DataManager and
 * the application's shared data map. changeFragment adds each tab fragment on first use, tagged
 * with its index, then hides the previous tab and shows the new one; lastIndex records the visible
 * tab and setSelector keeps the menu highlight in step. Back asks for confirmation and then
 * finishes every activity the application tracks.
 */
package com.galdelio.mhg.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.My_walletResponse;
import com.galdelio.jycm.network.bean.UserinfoResponse;
import com.galdelio.mhg.base.FragmentFactory;
import com.galdelio.mhg.dialog.MerchantPayDialog;
import com.galdelio.mhg.data.Key;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeActivity extends BaseActvity {
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.main_bottom_menu)
    LinearLayout mainBottomMenu;
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    /**
     * Fetched lazily on the first changeFragment call and reused afterwards.
     */
    private FragmentManager mSupportFragmentManager;
    /**
     * Index of the visible tab; -1 until the first switch, so the initial changeFragment(0) is
     * never skipped.
     */
    int lastIndex = -1;
    /**
     * Created on first need and reused, so a second pay dialog is never stacked on the first.
     */
    private MerchantPayDialog payDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        // Clearing the saved fragment state under the support library's key before super.onCreate
        // keeps old tab fragments from being restored, so initView rebuilds the tabs.
        if(null != savedInstanceState) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);
        // Injection must come before getData, which uses myService and dataManager.
        MainApplication.getInjectGraph().inject(this);
        // When the previous activity was the password login screen it is closed, so Back cannot
        // return to it.
        if(MainApplication.getInstance().getLastActivity() instanceof PwLoginActivity){
            MainApplication.getInstance().getLastActivity().finish();
        }
        // Binding must precede initView, which reads mainBottomMenu.
        ButterKnife.bind(this);
        initView();
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Sends two independent requests with the stored token on the io scheduler and handles results
     * on the main thread; nothing orders them, and errors from either go to a ThrowableConsumer.
     */
    private void getData(){
        myService.get_userinfo(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UserinfoResponse>(this) {
                    @Override
                    public void onSuccessCall(UserinfoResponse userinfoResponse) {
                        ProgressDlgHelper.closeDialog();
                        UserinfoResponse.DataBean data = userinfoResponse.getData();
                        dataManager.setUserData(data);
                        // Publishes user data in the application-wide map; the merchant flag is
                        // stored as a boolean, true only when is_shop equals 1.
                        MainApplication.getInstance().getDataMap().put(Key.GET_USERINFO,userinfoResponse.getData());
                        MainApplication.getInstance().getDataMap().put("商户", data.getIs_shop() == 1);
                        MainApplication.getInstance().getDataMap().put("店铺名称", data.getShop_name());
                        MainApplication.getInstance().getDataMap().put("店铺Logo", data.getShop_pic());
                        MainApplication.getInstance().getDataMap().put("level",data.getLevel());
                        // Shows the pay dialog only when the shop status equals 12 and the pay-tip
                        // flag is unset; setting the flag right after show keeps it from appearing
                        // again while the flag stays set.
                        if(dataManager.getShopStatus() == 12){
                            if(!dataManager.showPayTips()){
                                if(payDialog == null){
                                    payDialog = new MerchantPayDialog(HomeActivity.this);
                                }
                                if(!payDialog.isShowing()){
                                    payDialog.show();
                                    dataManager.showPayTips(true);
                                }
                            }
                        }
                    }
                },new ThrowableConsumer(this));
        myService.my_wallet(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<My_walletResponse>(this) {
                    @Override
                    public void onSuccessCall(My_walletResponse my_walletResponse) {
                        ProgressDlgHelper.closeDialog();
                        My_walletResponse.DataBean data = my_walletResponse.getData();
                        // The wallet balance and coin count are cached in DataManager for other
                        // screens to read.
                        dataManager.setMoney(data.getMoney());
                        dataManager.setCoin(data.getCoin());
                    }
                },new ThrowableConsumer(this));
    }



    @Override
    protected void initView() {
        // Both calls use index 0, so the first tab is shown and highlighted at start.
        setSelector(0);
        changeFragment(0);
        initBottomMenu();
    }

    private void initBottomMenu() {
        // The index is looked up with indexOfChild when clicked rather than taken from i, so
        // clicking the third child yields 2, which becomes fragment tag "2".
        for (int i = 0; i < mainBottomMenu.getChildCount(); i++) {
            View childAt = mainBottomMenu.getChildAt(i);
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    int index = mainBottomMenu.indexOfChild(childAt);
                    changeFragment(index);
                    setSelector(index);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
    public void changeFragment( int index) {
        // Re-clicking the visible tab does nothing, which avoids hiding and then showing the same
        // fragment.
        if (index == lastIndex) return;

        if (mSupportFragmentManager == null) {
            mSupportFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
        FragmentFactory fragmentFactory = FragmentFactory.getInstanes();
        // On the first call lastIndex is -1, so currFragment is whatever the factory returns for
        // -1.
        Fragment currFragment = fragmentFactory.createMainFragment(lastIndex);
        Fragment destFragment = fragmentFactory.createMainFragment(index);
        String tag = index + "";

        // The destination is added only if the manager does not already hold it, it is not marked
        // added and no fragment carries its tag; this keeps a tab from being added twice when
        // revisited.
        if (mSupportFragmentManager.getFragments() == null) {
            if (!destFragment.isAdded() && mSupportFragmentManager.findFragmentByTag(tag) == null) {
                transaction.add(R.id.frame_layout, destFragment, index + "");
            }
        } else {
            if (!mSupportFragmentManager.getFragments().contains(destFragment)) {
                if (!destFragment.isAdded() && mSupportFragmentManager.findFragmentByTag(index + "") == null) {
                    transaction.add(R.id.frame_layout, destFragment, index + "");
                }
            }
        }
        if (transaction != null) {
            transaction.hide(currFragment);
            transaction.show(destFragment);
            // Committing with state loss lets a switch go through after state is saved; executing
            // pending transactions applies it now, so the next switch sees the fragment as added.
            transaction.commitAllowingStateLoss();
            if (mSupportFragmentManager != null) {
                mSupportFragmentManager.executePendingTransactions();
            }
        }
        lastIndex = index;
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Hides every fragment found by tag except the one at lastIndex; a transaction is
        // committed for each menu child even when no fragment carries that tag.
        for (int i = 0; i < mainBottomMenu.getChildCount(); i++) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Fragment fragmentById = supportFragmentManager.findFragmentByTag(i+"");
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            if (fragmentById != null) {
                if (i != lastIndex) {
                    fragmentTransaction.hide(fragmentById);
                }
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Marks exactly the child at index as selected; an out-of-range index leaves all children
     * unselected.
     */
    public void setSelector(int index) {
        for (int i = 0; i < mainBottomMenu.getChildCount(); i++) {
            if (i == index) {
                mainBottomMenu.getChildAt(i).setSelected(true);
            } else {
                mainBottomMenu.getChildAt(i).setSelected(false);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }



    @Override
    public void onBackPressed() {
        // The video player manager gets Back first, and only when it returns false is the exit
        // dialog shown.
        if (NiceVideoPlayerManager.instance().onBackPressd()){
            return;
        }
        new AlertDialog.Builder( this)
                .setTitle("确定退出减花？")
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Finishing each tracked activity and then clearing the list closes the whole
                // tracked stack, this activity included if it is in the list.
                ArrayList<BaseActvity> activitys = MainApplication.getInstance().getActivitys();
                for(int i=0; i<activitys.size();i++){
                    activitys.get(i).finish();
                }
                activitys.clear();
            }
        }).show();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the monitoring agent before default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps the super call in the monitoring agent's begin and end
        // hooks.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName()); 
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName()); 
        super.onStop();
    }

    public NBSTraceUnit _nbs_trace;
}

/*
 * Base activity whose onCreate sets the subclass layout, binds its views with ButterKnife,
 * optionally draws content under a colored status bar, and then builds a custom action bar if the
 * subclass asks for one. The bar type comes from getDefaultActionBarType. Only DEFAULT inflates a
 * BaseActionBar and inserts it into the window's decor hierarchy; NONE adds nothing and leaves
 * mActionbar null. Protected hooks supply colors, text sizes, the background and the left
 * navigation button. The right-button helpers add items to the bar built here, so they need the
 * DEFAULT type.
 */
package com.torsano.cbase.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.torsano.lib.helper.Utils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public abstract class ActionBarActivity extends BaseActivity {

    /**
     * Replaced in onCreate by getDefaultActionBarType before the bar is built.
     */
    protected ActionBarType mActionBarType = ActionBarType.NONE;

    protected BaseActionBar mActionbar;
    protected TextView mTvTitle;
    protected ImageView mIvNavigationBtn;//返回按钮，如果需要更改样式，可以重写setBarIvNavigationBtn方法
    protected TextView mRightTextBtn;

    public static final String FLAG_KEY = "flag_key";

    public static final String COMM_KEY="comm_key";


    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and the bar is
     * added last so it goes into a decor hierarchy that already holds the content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        setTranslucentStatus();
        mActionBarType = getDefaultActionBarType();
        setupActionBar();
    }

    /**
     * 默认返回名字为NONE的ActionBar类型，不显示ActionBar
     * 子类需要重新该方法，改变ActionBar的类型，去掉类型为NONE，添加类型为自定义的ActionBar
     */
    protected ActionBarType getDefaultActionBarType() {
        return ActionBarType.NONE;
    }

    /**
     * 设置ActionBar
     */
    private void setupActionBar() {
        switch (mActionBarType) {
            case DEFAULT:
                // The bar is added at index 1 of the decor view's first child, right after that
                // container's first existing child.
                ViewGroup decorContentView = (ViewGroup) ((ViewGroup) getWindow().getDecorView()).getChildAt(0);
                initActionBar(decorContentView);
                decorContentView.addView(mActionbar, 1);
                mActionbar.setLineVisible(View.GONE);
                break;
        }
    }

    /**
     * Each DEFAULT call inflates and inserts a new bar; NONE leaves any bar already added in
     * place, since setupActionBar only handles DEFAULT.
     */
    protected void setActionBarType(ActionBarType type) {
        this.mActionBarType = type;
        setupActionBar();
    }

    /**
     * Uses mActionbar, so it needs the DEFAULT type; mRightTextBtn is replaced on each call and
     * refers only to the latest button.
     */
    public void addRightTextBtn(int strId, View.OnClickListener mOnClickListener) {
        mRightTextBtn = new TextView(this );
        mRightTextBtn.setText(strId );
        mRightTextBtn.setGravity(Gravity.CENTER_VERTICAL);
        mActionbar.addRightItem(mRightTextBtn, mOnClickListener);
        mRightTextBtn.setTextColor(getResources().getColor(getRightBtnTextColorResId()));
        // TextView.setTextSize(float) takes scaled pixels, so the default 16 means 16sp.
        mRightTextBtn.setTextSize(getRightBtnTextSize());//16
    }

    public void addSpeRBtn(int strId, View.OnClickListener mOnClickListener) {
        addRightTextBtn(strId, mOnClickListener);
        // Runs after addRightTextBtn, so this color wins over getRightBtnTextColorResId.
        mRightTextBtn.setTextColor(getResources().getColor(R.color.font_special));
    }

    private void initActionBar(ViewGroup viewgroup) {
        // Passing the parent with attachToRoot false gives the bar layout params from that parent,
        // while setupActionBar does the actual insertion.
        mActionbar = (BaseActionBar) LayoutInflater.from(this ).inflate(R.layout.view_actionbar_custom, viewgroup, false);
        setActionBarBackground();
        mTvTitle = (TextView) mActionbar.findViewById(R.id.tv_title);
        mTvTitle.setText(getTitle());
        mTvTitle.setTextSize(getTitleTextSize());//18
        mTvTitle.setTextColor(getResources().getColor(getTitleTextColor()));//R.color.font_primary
        setBarIvNavigationBtn();
        // Pairs with setTranslucentStatus: when content is drawn under the status bar, top padding
        // equal to the status bar height keeps the title below it.
        if (Utils.isBelowStatusBar()) {
            mActionbar.setPadding(0, Utils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    protected void setActionBarBackground() {
        mActionbar.setBackgroundResource(R.color.background_white);
    }


    protected void setBarIvNavigationBtn() {
        //setLeftNavigationBtn
        mIvNavigationBtn = new ImageView(this);
        mActionbar.addLeftItem(mIvNavigationBtn, R.mipmap.black_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    protected int getStatusBarColor() {
        return R.color.white;
    }


    protected int getRightBtnTextColorResId(){
        return R.color.font_special;
    }
    protected int getTitleTextSize() {
        return 18;
    }

    protected int getRightBtnTextSize() {
        return 16;
    }

    protected int getTitleTextColor() {
        return R.color.font_primary;
    }

    protected void setTranslucentStatus() {
        if (!Utils.isBelowStatusBar()) {
            return;
        }
        // 更改系统状态栏颜色
        Window win = getWindow();
        final int statusBits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        // Clearing the translucent flags lets the status bar color set below take effect, and the
        // UI flags let the layout extend under the status bar.
        win.clearFlags(statusBits);
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        win.setStatusBarColor(getResources().getColor(getStatusBarColor()));
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // enable status bar tint
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.TRANSPARENT);
    }

    public void showMsg(int strId) {
        showMsg(getString(strId));
    }

    public void showMsg(String msg) {
        Utils.showMsg(this, msg);
    }


    /**
     * Layout resource id passed to setContentView at the start of onCreate.
     */
    protected abstract int getContentViewId();

    public enum ActionBarType {
        NONE, DEFAULT
    }
}

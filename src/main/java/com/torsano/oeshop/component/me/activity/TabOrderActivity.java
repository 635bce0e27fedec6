/*
 * Order management screen that hosts a single tab, a ShopOrderFragment, inside a container.
 * onCreate reads the tab index and an optional orderPos from the Intent, pads the root below the
 * status bar when needed, builds the tab list and puts the chosen tab's fragment in the container.
 * getIntentParams must run before the later steps because both read the fields it sets. The
 * lifecycle overrides wrap the superclass calls with NBS tracing hooks.
 */
package com.torsano.oeshop.component.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.lib.helper.Utils;
import com.torsano.oeshop.base.CommunityActivity;
import com.torsano.oeshop.component.life.item.TabBaseMoudle;
import com.torsano.oeshop.component.me.fragment.ShopOrderFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 订单管理
 */

public class TabOrderActivity extends CommunityActivity {
	/**
	 * Intent extra key for the tab index; a missing or negative value falls back to the first tab.
	 */
	public static final String EXTRA_TYPE = "type";

	public NBSTraceUnit _nbs_trace;

	/**
	 * Rebuilt by createTabBaseModule and holding one entry, so index 0 is the only valid position
	 * for showFragment.
	 */
	private List<TabBaseMoudle> tabBaseMoudles = new ArrayList<TabBaseMoudle>();

	@BindView(R.id.tab_order_back)
	ImageView mTabOrderBack;
	@BindView(R.id.tab_order_cart)
	ImageView mTabOrderCart;
	@BindView(R.id.tab_order_title)
	TextView mTabOrderTitle;
	@BindView(R.id.tab_order_container)
	FrameLayout mTabOrderContainer;
	@BindView(R.id.tab_order_backgound)
	FrameLayout mBackGround;
	@BindView(R.id.title_bar)
	RelativeLayout mBar;
	@BindView(R.id.activity_tab_order)
	LinearLayout mLinearLayout;

	/**
	 * Read from EXTRA_TYPE; -1 when the extra is absent.
	 */
	private int tabIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(getClass().getName());
		// mLinearLayout is used right after this call, so views must already be bound when
		// super.onCreate returns.
		super.onCreate(savedInstanceState);
		getIntentParams();
		// The status bar height becomes top padding so the content starts below the bar.
		if(Utils.isBelowStatusBar()){
			int statusBarHeight = Utils.getStatusBarHeight(getResources());
			mLinearLayout.setPadding(0,statusBarHeight,0,0);
		}
		createTabBaseModule();
		// With tabIndex -1 (no extra) this shows index 0; a value of 1 or more would throw
		// IndexOutOfBoundsException because the list holds one tab.
		showFragment(tabIndex);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * -1 means no orderPos extra was passed; any other value is forwarded to the fragment and adds
	 * a toast on back.
	 */
	int orderPos = -1;
	private void getIntentParams() {
		Intent intent = getIntent();
		tabIndex = intent.getIntExtra(EXTRA_TYPE, -1);
		orderPos = intent.getIntExtra("orderPos",-1);
	}

	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.tab_order_back:
				// Both branches finish the activity; the toast is shown first only when orderPos
				// was given.
				if(orderPos != -1){
					Toast.makeText(this, "MainActivity.startMainActivity(this, MainActivity.PAGE_ME)", Toast.LENGTH_SHORT).show();
					finish();
				}else {
					finish();
				}
				break;
			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Clearing first means repeated calls never add a second tab. The fragment gets orderPos only
	 * when it is not -1, so a missing key tells it none was given.
	 */
	public void createTabBaseModule() {
		tabBaseMoudles.clear();
		Bundle arguments = new Bundle();
		if (orderPos != -1) {
			arguments.putInt("orderPos", orderPos);
		}
		ShopOrderFragment shopOrderFragment = new ShopOrderFragment();
		shopOrderFragment.setArguments(arguments);
		tabBaseMoudles.add(new TabBaseMoudle(R.string.me_order_shop, shopOrderFragment));
	}

	/**
	 * Negative positions are clamped to 0; replace removes whatever fragment the container held,
	 * and commit schedules the change rather than applying it at once.
	 */
	private void showFragment(int position) {
		if (position < 0) {
			position = 0;
		}
		Fragment fragment = tabBaseMoudles.get(position).getBaseFragment();
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(R.id.tab_order_container, fragment);
		transaction.commit();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_tab_order;
	}

	@Override
	public String getPageTitle() {
		return "getPageTitle";
	}

	@Override
	public void onBackPressed() {
		// Shows a toast and finishes when orderPos is set; super.onBackPressed still runs
		// afterwards in both cases.
		if(orderPos != -1){
            Toast.makeText(this, "MainActivity.startMainActivity(this, MainActivity.PAGE_ME);", Toast.LENGTH_SHORT).show();
            finish();
		}
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reports the key press to NBS before the default handling.
		NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	protected void onStart() {
		// Start and stop are reported to the NBS application state monitor around the superclass
		// calls.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}
}

/*
 * Shows the wallet figures passed in the launching Intent, above two record pages in a ViewPager:
 * gains and withdrawals. The pager is kept in step with a two-button RadioGroup in both
 * directions. onCreate binds the views first, then initView fills the texts and the adapter, then
 * initEvents wires the listeners and checks the left button. The withdraw button forwards the
 * balance text as it is shown.
 */
package com.galdelio.jycm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.mhg.my.activity.TixianActivity;

/**
 * The wallet: the balance and the rewards of today and in all (extras "money", "today_profit",
 * "total_profit" from the person centre), the balance records and the withdrawals in two tabs;
 * tv_immediate_withdrawal withdraws, right_action lists the withdrawals.
 */
public class MyWalletActivity extends BaseActvity {
    TextView leftAction;
    TextView rightAction;
    TextView tvCurrentBalance;
    TextView tvEarningsYesterday;
    TextView tvAccumulatedIncome;
    RadioButton radioLeft;
    RadioButton radioRight;
    RadioGroup radioGroup;
    ViewPager viewpager;
    TextView customTitle;
    TextView tvMoney;
    TextView tvYesterday;
    TextView tvAccumulated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_my_wallet);
        ButterKnife.bind(this);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("我的钱包");
        rightAction.setText("提现记录");
        // getStringExtra gives null for a missing extra, and the TextView then shows nothing. The
        // figures are shown exactly as received, with no parsing or formatting.
        tvMoney.setText(getIntent().getStringExtra("money"));
        tvEarningsYesterday.setText(getIntent().getStringExtra("today_profit"));
        tvAccumulatedIncome.setText(getIntent().getStringExtra("total_profit"));
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only position 0 is the gains page, and every other position is the withdrawals
                // page. The fragments are created new, with no arguments.
                return position == 0 ? new GainRecordFragment() : new WithdrawalRecordFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With only two pages, anything other than radio_left maps to page 1.
                viewpager.setCurrentItem(checkedId == R.id.radio_left ? 0 : 1);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? radioLeft : radioRight).setChecked(true);
            }
        });
        // Checking the button after the listeners are in place selects page 0 through the group
        // listener.
        radioLeft.setChecked(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
                // The withdrawals list is a tab here, so right_action only checks the right
                // button. The group listener then moves the pager to page 1.
                radioRight.setChecked(true);
                break;
            case R.id.tv_immediate_withdrawal:
                // The "yue" extra is the text tvMoney shows, that is, the "money" extra this
                // screen received. If that extra was missing, it is an empty string.
                startActivity(new Intent(this, TixianActivity.class).putExtra("yue", tvMoney.getText().toString()));
                break;
        }
    }
}

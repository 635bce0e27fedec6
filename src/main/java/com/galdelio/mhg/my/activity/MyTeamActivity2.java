/*
 * ButterKnife.bind fills the view fields and wires clicks to onViewClicked before initView reads
 * those fields. The header is filled from the values DataManager holds. The pager gets one
 * MyTeamFragment. initEvents watches fragment view creation on this activity's FragmentManager,
 * finds the fragment's RecyclerView and observes its adapter. Each full data change then writes
 * the row count into both count fields.
 */
package com.galdelio.mhg.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.center.activity.InvateFriendActivity;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.my.fragment.MyTeamFragment;

/**
 * "我的团队": the user's avatar, name and invitation code above the team list (MyTeamFragment,
 * api/user/my_team). The server's team is the members who registered with the user's invitation
 * code, so both counts are the length of that list, read from the list's adapter each time it
 * changes. The list is the pager's only page; the right tab stays hidden.
 */
public class MyTeamActivity2 extends BaseActvity {

    /**
     * Filled by ButterKnife.bind in onCreate, not by findViewById.
     */
    TextView leftAction;
    TextView customTitle;
    RadioButton radioLeft;
    RadioButton radioRight;
    RadioGroup radioGroup;
    View vIndicator1;
    View vIndicator2;
    ViewPager viewpager;
    TextView rightAction;
    Toolbar toolBar;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvInviteCode;
    TextView tvInvateFriend;
    TextView tvZhituiRenshu;
    TextView tvTeamTotalRenshu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team2);
        // Must run before initView, which writes to these fields straight away.
        ButterKnife.bind(this);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("我的团队");
        // Taken from ProviderModule here instead of being injected; the name, picture and id come
        // from what it holds.
        DataManager dataManager = ProviderModule.getDataManager(this);
        ImageLoader.loadImage(dataManager.getPic(), ivAvatar);
        tvName.setText(dataManager.getAccount());
        // The user's id is shown as the invitation code, e.g. "邀请码：1024".
        tvInviteCode.setText("邀请码：" + dataManager.getId());
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount is 1, so this is only called for position 0, and a new fragment is made
                // only when the pager has none cached.
                return new MyTeamFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        // false means only fragments of this activity's manager are watched, not their child
        // fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Expects every watched fragment's view to contain recycler_view with an adapter
                // already set when onViewCreated returns.
                final RecyclerView list = (RecyclerView) v.findViewById(R.id.recycler_view);
                list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    // Only onChanged is overridden, so counts change on notifyDataSetChanged;
                    // inserts or removals reported by range don't update them.
                    @Override
                    public void onChanged() {
                        // Read from the adapter at change time; 12 rows make both fields show
                        // "12".
                        String count = String.valueOf(list.getAdapter().getItemCount());
                        tvZhituiRenshu.setText(count);
                        tvTeamTotalRenshu.setText(count);
                    }
                });
            }
        }, false);
    }

    /**
     * Views other than back and invite are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_invate_friend:
                startActivity(new Intent(this, InvateFriendActivity.class));
                break;
        }
    }
}

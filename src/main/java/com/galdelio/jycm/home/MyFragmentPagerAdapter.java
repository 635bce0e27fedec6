/*
 * Feeds a fragment list to a pager through FragmentPagerAdapter, which calls getItem only when a
 * position has no fragment yet.
 */
package com.galdelio.jycm.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the given list, in list order. The list is kept by reference; the
 * tab titles are set by the callers as custom tab views, so no page title is given.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Replacing a list entry later does not replace a page already made, and a position
        // outside the list throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}

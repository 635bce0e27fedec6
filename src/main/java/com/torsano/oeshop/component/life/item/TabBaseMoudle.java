/*
 * Holds one tab's entry: the fragment to show, a title given either as an int resource id or as a
 * plain String, and an optional permission string. Each constructor sets only the title form it
 * receives, so the other stays 0 or null.
 */
package com.torsano.oeshop.component.life.item;

import android.support.v4.app.Fragment;

public class TabBaseMoudle {

    /**
     * Stays 0 when a String constructor is used, so callers must know which title form was set.
     */
    private int resTitle;
    private Fragment mBaseFragment;

    private String title;

    /**
     * 权限类型
     **/
    private String permission;



    /**
     * Leaves title and permission null; TabOrderActivity uses this form with a string resource id.
     */
    public TabBaseMoudle(int title, Fragment mBaseFragment) {
        this.resTitle = title;
        this.mBaseFragment = mBaseFragment;
    }

    public TabBaseMoudle(String title, Fragment mBaseFragment) {
        this.title = title;
        this.mBaseFragment = mBaseFragment;
    }

    public TabBaseMoudle(String title, Fragment baseFragment, String permission) {
        this.title = title;
        this.mBaseFragment = baseFragment;
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }


    public int getResTitle() {
        return resTitle;
    }

    public void setResTitle(int resTitle) {
        this.resTitle = resTitle;
    }

    public Fragment getBaseFragment() {
        return mBaseFragment;
    }

    public void setBaseFragment(Fragment mBaseFragment) {
        this.mBaseFragment = mBaseFragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

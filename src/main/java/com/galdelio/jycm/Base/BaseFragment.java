/*
 * Base fragment that passes the inflater and container from the framework's onCreateView to a hook
 * that returns no view. Inside that hook the subclass inflates its layout through setContentView,
 * and whatever view was set is returned to the framework. It also creates a PermissionManager on
 * demand, forwards permission results to it, and drops its view references when the view is
 * destroyed.
 */
package com.galdelio.jycm.Base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelio.lckjlib.permission.PermissionManager;

/**
 * Base of the app's fragments. A subclass overrides onCreateView(Bundle), calls super, then
 * setContentView(layout) and binds, injects and initialises itself; the view it set becomes the
 * fragment's view. Permission results go to the fragment's PermissionManager.
 */
public abstract class BaseFragment extends Fragment {

    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private View mContentView;
    private PermissionManager mPermissionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setContentView depends on these fields, so it must be called from within the hook below,
        // while they hold this call's values.
        mInflater = inflater;
        mContainer = container;
        onCreateView(savedInstanceState);
        // Null when the subclass set no content view, which leaves the fragment without a view.
        return mContentView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * Inflates the layout as this fragment's view and returns it for binding.
     */
    protected View setContentView(int layoutResID) {
        // attachToRoot is false: the container only supplies layout params, and the framework adds
        // the returned view itself.
        mContentView = mInflater.inflate(layoutResID, mContainer, false);
        return mContentView;
    }

    protected abstract void initView();

    public PermissionManager getPermissionManager() {
        if (mPermissionManager == null) {
            mPermissionManager = new PermissionManager();
        }
        return mPermissionManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionManager != null) {
            mPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold the destroyed view beyond its lifetime.
        mContentView = null;
        mContainer = null;
    }
}

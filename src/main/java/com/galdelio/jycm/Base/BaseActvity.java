/*
 * Base activity that, when a subclass opts in, makes the status bar transparent and lets the
 * layout extend beneath it. It also creates on demand one PermissionManager per screen and
 * forwards permission results to it. Subclasses run their own setup; the three init hooks are
 * declared here but never called by this class.
 */
package com.galdelio.jycm.Base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galdelio.lckjlib.permission.PermissionManager;

/**
 * Base of the app's screens. A subclass calls super.onCreate, then sets its layout, injects itself,
 * binds ButterKnife and calls initView/initEvents/initData in the order it needs; this class only
 * makes the status bar transparent when translucentStatusBar() says so, and routes permission
 * results to the screen's PermissionManager.
 */
public abstract class BaseActvity extends AppCompatActivity {

    /**
     * Created on the first getPermissionManager call and null until then, which is how
     * onRequestPermissionsResult knows no request went through it.
     */
    private PermissionManager mPermissionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the subclass calls setContentView, so its layout is drawn under the bar.
        if (translucentStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ThemeUtil.setStatusBar(getWindow(), Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets the content draw behind the now transparent bar;
            // LAYOUT_STABLE keeps the reported insets fixed when system bars show or hide.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvents();

    /**
     * True lays the content out under a transparent status bar; the default keeps the theme's bar.
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    public PermissionManager getPermissionManager() {
        if (mPermissionManager == null) {
            mPermissionManager = new PermissionManager();
        }
        return mPermissionManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only once a subclass has asked for the manager.
        if (mPermissionManager != null) {
            mPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * dp to pixels at this screen's density, rounded to the nearest pixel.
     */
    protected int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.0, which truncates to 5.
        return (int) (dpValue * scale + 0.5f);
    }
}

/*
 * Deprecated AppCompat activity base that pins the font scale to 1 in onCreate, tracks resumed and
 * destroyed flags, and wraps starting activities and showing messages. Every touch passes through
 * dealTouchEvent first, which hides the soft keyboard when a press lands outside the focused
 * EditText.
 */
package com.torsano.cbase.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.torsano.lib.helper.Utils;

@Deprecated
public class BaseActivity extends AppCompatActivity {

    /**
     * Written by onDestroy and by onResume/onPause; this class never reads either flag.
     */
    private boolean mIsActivityDestroyed = false;
    private boolean isInResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepFontSize();
    }

    /**
     * CLEAR_TOP finishes any activities above an existing instance of the target in its task; the
     * result-returning helpers below add no flags.
     */
    protected void startActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void startActivityForResult(Class clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    protected void startActivityForResult(Class clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    protected void toastMsg(int strId) {
        Utils.showMsg(this, strId);
    }

    protected void toastMsg(String msg) {
        Utils.showMsg(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsActivityDestroyed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInResume = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch and does not change its result, so touches still reach the
        // views.
        dealTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void dealTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // A null or non-EditText focus keeps the keyboard up. The bounds test is strict, so a
        // press exactly on an edge counts as outside. For an EditText at left 0, top 100, sized
        // 300 by 50, a press at y 160 fails top < y < 150, and the keyboard is hidden.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 保持字体大小不变
     */
    private void keepFontSize() {
        // Only fontScale is set on the new Configuration. A system font scale of 1.3 is
        // overridden, so sp sizes render as they would at 1.0.
        Resources res = getResources();
        Configuration config = new Configuration();
        config.fontScale = 1;
        DisplayMetrics dm = res.getDisplayMetrics();
        res.updateConfiguration(config, dm);
    }
}

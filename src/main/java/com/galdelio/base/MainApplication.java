/*
 * Holds process-wide state that is set up in onCreate. It stores itself in a static field so code
 * without a Context can reach it. Lifecycle callbacks keep a list of open BaseActvity screens and
 * send screens that need a session to sign in. The injection graph is built lazily on first
 * request. Calling getInstance or getInjectGraph before onCreate gives null or a
 * NullPointerException. The data map and location fields are shared with no synchronisation.
 */
package com.galdelio.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galdelio.framework.dagger.APIModules2;
import com.galdelio.framework.dagger.DaggerInjectGraph;
import com.galdelio.framework.dagger.InjectGraph;
import com.galdelio.framework.dagger.modules.APIModules;
import com.galdelio.framework.dagger.modules.AppModule;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.WithoutLoginPage;
import com.galdelio.mhg.activity.PwLoginActivity;
import com.lython.network.di.HttpModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The application: holds the injection graph, a map of values that screens hand to each other
 * ("商户", "店铺名称", "industry", ...), the last known location, and the app's open screens.
 */
public class MainApplication extends Application {

    /**
     * Set once in onCreate and null before that.
     */
    private static MainApplication sInstance;

    private InjectGraph mInjectGraph;

    /**
     * Entries stay until a caller overwrites or removes them; nothing here clears the map.
     */
    private final Map<String, Object> mDataMap = new HashMap<>();

    /**
     * Open BaseActvity screens, oldest first; each is added when first started and removed when
     * destroyed.
     */
    private final ArrayList<BaseActvity> mActivitys = new ArrayList<>();

    /**
     * Both coordinates read as 0 until a setter runs.
     */
    private double mLatitude;

    private double mLongitude;

    public static MainApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, because AppModule and getInjectGraph read the application
        // through getInstance.
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            /**
             * A screen that needs a session (one that is not a WithoutLoginPage), opened with no
             * stored token, sends the user to sign in, as a logout does.
             */
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only BaseActvity screens are checked, and a token read as null or "" counts as
                // signed out. The screen being created is not finished here.
                if (activity instanceof BaseActvity && !(activity instanceof WithoutLoginPage)
                        && TextUtils.isEmpty(new DataManager(activity).getToken())) {
                    activity.startActivity(new Intent(activity, PwLoginActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }

            /**
             * Added once it has started, not in onCreate, so that while a screen runs its onCreate
             * getLastActivity() is still the screen it was opened from (HomeActivity finishes a
             * PwLoginActivity found there).
             */
            @Override
            public void onActivityStarted(Activity activity) {
                // The contains check keeps a screen that starts again after being stopped from
                // being added twice.
                if (activity instanceof BaseActvity && !mActivitys.contains(activity)) {
                    mActivitys.add((BaseActvity) activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing a screen that was never added, or that is not a BaseActvity, does
                // nothing.
                mActivitys.remove(activity);
            }
        });
    }

    /**
     * The graph of this application, built on first use.
     */
    public static InjectGraph getInjectGraph() {
        MainApplication application = getInstance();
        // Built once and then kept for the life of the process; each of the five modules is made
        // with its no-argument constructor.
        if (application.mInjectGraph == null) {
            application.mInjectGraph = DaggerInjectGraph.builder()
                    .appModule(new AppModule())
                    .httpModule(new HttpModule())
                    .aPIModules(new APIModules())
                    .providerModule(new ProviderModule())
                    .aPIModules2(new APIModules2())
                    .build();
        }
        return application.mInjectGraph;
    }

    public Map<String, Object> getDataMap() {
        // The live map, not a copy, so a value written by one screen is seen by every other.
        return mDataMap;
    }

    /**
     * The Tingyun monitoring agent is not started in this app, so no crash details are handed to
     * it.
     */
    public boolean isUseTingyun() {
        return false;
    }

    /**
     * The list itself, not a copy: HomeActivity finishes every screen in it and clears it on exit.
     */
    public ArrayList<BaseActvity> getActivitys() {
        return mActivitys;
    }

    /**
     * The newest open screen, or null when none is open.
     */
    public BaseActvity getLastActivity() {
        // With [Home, Detail] open this returns Detail; once Detail is destroyed it returns Home.
        return mActivitys.isEmpty() ? null : mActivitys.get(mActivitys.size() - 1);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }
}

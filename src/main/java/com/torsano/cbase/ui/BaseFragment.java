/*
 * Abstract support-library fragment that inflates the subclass layout into mRootView and binds it
 * with ButterKnife, then unbinds it and drops the reference when the view is destroyed. Lifecycle
 * callbacks are wrapped in NBSTraceEngine and NBSFragmentSession calls that name the fragment
 * class. Flags record whether the view exists and whether the fragment is resumed. mActivity,
 * cached in onCreate, is the Intent context for the start helpers, while the message helpers call
 * getActivity each time.
 */
package com.torsano.cbase.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.lib.helper.Utils;

public abstract class BaseFragment extends Fragment{
    protected FragmentActivity mActivity;
    protected View mRootView;
    private Unbinder mUnbinder = null;

    /**
     * Starts true, so a fragment whose view was never created reports it as destroyed; it is false
     * only from onCreateView until onDestroyView.
     */
    protected boolean isDestroyView = true;

    private boolean isInResume = false;

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Assigned only when still null, so the first host activity stays cached.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.torsano.cbase.ui.BaseFragment");
        super.onResume();
        isInResume = true;
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.torsano.cbase.ui.BaseFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
        isInResume = false;
    }

    public boolean isInResume() {
        return isInResume;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.torsano.cbase.ui.BaseFragment");
        isDestroyView = false;
        // executeCreateView can be overridden; whatever it returns is what gets bound and becomes
        // the root view.
        mRootView = executeCreateView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, mRootView);
        View view = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),container,"com.torsano.cbase.ui.BaseFragment");
        return view;
    }

    public View executeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentViewLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after unbinding so that a repeated onDestroyView does not unbind twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        this.mRootView = null;
        isDestroyView = true;
    }

    protected abstract int getContentViewLayoutId();

    /**
     * The default has no title; subclasses override this to supply one.
     */
    public String getPageTitle() {
        return null;
    }

    /**
     * The Intent uses mActivity as its context, so these helpers depend on onCreate having run.
     */
    protected void startActivity(Class clazz) {
        Intent intent = new Intent(mActivity, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        intent.putExtras(bundle);
        // Unlike startActivity(Class), this variant sets only CLEAR_TOP, without NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void startActivityForResult(Class clazz, int requestCode) {
        Intent intent = new Intent(mActivity, clazz);
        startActivityForResult(intent, requestCode);
    }

    protected void startActivityForResult(Class clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public boolean isViewDestroy() {
        return isDestroyView;
    }

    public void showMsg(int strId) {
        showMsg(getString(strId));
    }

    public void showMsg(String msg) {
        // Resolves the host with getActivity at call time rather than using the cached mActivity.
        Utils.showMsg(getActivity(), msg);
    }

    protected void toastMsg(int strId) {
        Utils.showMsg(getActivity(), strId);
    }

    protected void toastMsg(String msg) {
        Utils.showMsg(getActivity(), msg);
    }

    protected int getDimen(int dimenId) {
        // getDimensionPixelOffset truncates, so a dimension of 10.7 px yields 10.
        return getActivity().getResources().getDimensionPixelOffset(dimenId);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.torsano.cbase.ui.BaseFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.torsano.cbase.ui.BaseFragment");
    }
}

/*
 * Inflates the frg_2 layout as this fragment's view and wraps each lifecycle callback in NBS
 * fragment-session calls, passing the runtime class name and a fixed class-name string each time.
 * onCreate, onResume and onStart place a begin call before the superclass call and an end call
 * after it, so the recorded span covers the superclass work. onCreateView brackets the inflation
 * the same way, while onPause only reports before handing off to the superclass.
 */
package com.galdelio.jycm.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class Fragment2 extends Fragment {
    public NBSTraceUnit _nbs_trace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdelio.jycm.home.Fragment2");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is still passed so the layout root's XML layout params are resolved
        // against it.
        ViewGroup inflate = (ViewGroup) inflater.inflate(R.layout.frg_2, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.galdelio.jycm.home.Fragment2");
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the superclass work lands inside the traced span
        // that fragmentOnCreateEnd closes.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports the pause before super.onPause runs, with isVisible() read while the fragment is
        // still visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume, so the timing covers only the superclass
        // resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdelio.jycm.home.Fragment2");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdelio.jycm.home.Fragment2");
    }

    @Override
    public void onStart() {
        // Same bracketing as onResume, applied to super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdelio.jycm.home.Fragment2");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdelio.jycm.home.Fragment2");
    }
}

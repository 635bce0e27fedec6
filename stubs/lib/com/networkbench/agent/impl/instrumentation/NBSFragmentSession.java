// Stand-in for the Tingyun monitoring agent's NBSFragmentSession: fragment lifecycle timings go to
// no monitoring service.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/**
 * Empty bodies throughout: no fragment lifecycle timing is recorded or sent, unlike the Tingyun
 * agent, which reports these timings to its monitoring service.
 */
public class NBSFragmentSession {

    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String fragmentName) {
    }

    public static void fragmentOnCreateViewBegin(String fragmentName, String superName) {
    }

    public static void fragmentOnCreateViewEnd(String fragmentName, View container, String superName) {
    }

    public static void fragmentSessionResumeBegin(String fragmentName, String superName) {
    }

    public static void fragmentSessionResumeEnd(String fragmentName, String superName) {
    }

    public static void fragmentStartEnd(String fragmentName, String superName) {
    }

    public void fragmentSessionStarted(String fragmentName, String superName) {
    }

    public void fragmentSessionPause(String fragmentName, boolean visible) {
    }
}

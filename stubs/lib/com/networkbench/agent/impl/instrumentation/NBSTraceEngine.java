// Stand-in for the Tingyun monitoring agent's NBSTraceEngine: traces are started for no monitoring
// service.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}

// Stand-in for the Tingyun monitoring agent's NBSTraceUnit, the type of the _nbs_trace field that
// the agent adds to activities and fragments; nothing fills it here.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}

// Stand-in for the Tingyun monitoring agent's NBSJSONArrayInstrumentation: makes the call it
// wraps, without timing it.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;

public class NBSJSONArrayInstrumentation {

    public static String toString(JSONArray array) {
        return array.toString();
    }
}

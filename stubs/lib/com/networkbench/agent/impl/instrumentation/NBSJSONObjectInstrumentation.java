// Stand-in for the Tingyun monitoring agent's NBSJSONObjectInstrumentation: makes the call it
// wraps, without timing it.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {

    public static String toString(JSONObject object) {
        return object.toString();
    }
}

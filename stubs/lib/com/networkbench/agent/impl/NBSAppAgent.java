// Stand-in for the Tingyun monitoring agent's NBSAppAgent (com.networkbench.agent.impl): there is no
// monitoring service here, so user details for crash reports are not sent anywhere.
package com.networkbench.agent.impl;

public class NBSAppAgent {

    public static void setUserCrashMessage(String key, String value) {
    }
}

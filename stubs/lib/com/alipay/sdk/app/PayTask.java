// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). There is no Alipay here: every
// payment answers "cancelled by the user" (resultStatus 6001) in Alipay's result format, so nothing
// is ever paid. Only a test may queue another answer with setNextResultForTest, or read the last
// order handed over with lastOrderInfoForTest; no app code calls them.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String nextResult;

    private static String lastOrderInfo;

    /**
     * The activity is ignored, unlike the SDK's PayTask, which uses it to open Alipay's pay
     * screens.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Answers the next payment with this result string, e.g. "resultStatus={9000};memo={};result={...}".
     * For tests only.
     */
    public static synchronized void setNextResultForTest(String result) {
        nextResult = result;
    }

    /** The order string of the last payment, as the Alipay app would show it. For tests only. */
    public static synchronized String lastOrderInfoForTest() {
        return lastOrderInfo;
    }

    private static synchronized String takeResult(String orderInfo) {
        lastOrderInfo = orderInfo;
        String result = nextResult != null ? nextResult : CANCELLED;
        nextResult = null;
        return result;
    }

    /**
     * Like the SDK, splits the result string into resultStatus, memo and result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // showLoading is ignored here; the SDK shows a loading view when it is true.
        HashMap<String, String> map = new HashMap<>();
        String result = takeResult(orderInfo);
        if (result.endsWith("}")) {
            result = result.substring(0, result.length() - 1);
        }
        for (String part : result.split("\\};")) {
            int eq = part.indexOf("={");
            if (eq > 0) {
                map.put(part.substring(0, eq), part.substring(eq + 2));
            }
        }
        return map;
    }
}

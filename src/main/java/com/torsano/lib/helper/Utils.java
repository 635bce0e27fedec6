/*
 * Static helpers for Android screens and order amounts: toasts, dp to pixel and screen metrics,
 * the app's version name, status-bar checks, fen to yuan text through BigDecimal, and a reflection
 * dump of an object's fields into a name-to-value map. The methods share no state and depend on no
 * call order; each reads only the Context, Resources or value it is given.
 */
package com.torsano.lib.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class Utils {

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMsg(Context context, int strId) {
        Toast.makeText(context, strId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
     * density 1.5 gives 15.5 + 0.5 = 16.0, so 16; 3 dp at 1.5 gives 4.5 + 0.5 = 5.0, so 5.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be unset in the manifest, so null becomes "" to match the not-found
            // case below.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether content can be laid out under the status bar and colour it (Android 5.0 and later).
     */
    public static boolean isBelowStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getStatusBarHeight(Resources resources) {
        // The platform's own dimension is looked up by name at run time; an id of 0 means it is
        // not defined, and a height of 0 is returned then.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * An amount in fen (hundredths, as the order server sends them) as yuan with two decimals:
     * "1234" or "1234.0" gives "12.34". Empty, null or non-numeric text gives "0.00".
     */
    public static String getReallyPrice(String price) {
        try {
            // trim lets " 1234 " parse; movePointLeft(2) divides by 100 exactly, setScale then
            // rounds extra digits half up (" 1234.5" gives 12.345, so "12.35"), and toPlainString
            // keeps large or small values out of exponent form.
            return new BigDecimal(price.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NullPointerException | NumberFormatException e) {
            return "0.00";
        }
    }

    public static String getReallyPrice(int price) {
        // The int form needs no parsing: 1234 gives "12.34" and -5 gives "-0.05".
        return BigDecimal.valueOf(price).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The request's fields (its own and inherited, not static) as query parameters, name to value;
     * null fields are left out.
     */
    public static Map<String, Object> convertObjectToMap(Object request) {
        Map<String, Object> map = new HashMap<>();
        // Walks from the runtime class up to, but not including, Object, so subclass fields are
        // seen first and the containsKey check lets a subclass field hide a superclass field of
        // the same name. A null request fails at getClass().
        for (Class<?> c = request.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Synthetic fields, such as an inner class's hidden outer reference, would
                // otherwise leak into the parameters.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || map.containsKey(field.getName())) {
                    continue;
                }
                // Lets private fields be read; primitive fields come back boxed and are never
                // null, so an int field of 0 is still put.
                field.setAccessible(true);
                try {
                    Object value = field.get(request);
                    if (value != null) {
                        map.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    // Rethrown unchecked so callers need no try block for the reflection.
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}

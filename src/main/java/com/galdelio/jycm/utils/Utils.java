/*
 * Static helpers used across screens: phone and version checks, digit extraction, dp conversion
 * and gallery saving, most of them reporting to the user through the short toast in showMsg. None
 * keeps state, so they can be called in any order.
 */
package com.galdelio.jycm.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import java.math.BigInteger;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Anchored at both ends, so it needs a leading 1, an allowed second and third digit, then
     * exactly eight more digits.
     */
    private static final Pattern PHONE = Pattern.compile(
            "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[0-9]))\\d{8}$");

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks an 11-digit mainland mobile number; on failure a toast says why and false comes back.
     */
    public static boolean isPhone(String phone, Context context) {
        // Length is tested first so that a short or long number gets the more specific message;
        // phone must not be null.
        if (phone.length() != 11) {
            showMsg(context, "手机号应为11位数");
            return false;
        }
        // Eleven digits can still fail here, e.g. "12345678901", whose second digit is in no
        // group.
        if (!PHONE.matcher(phone).matches()) {
            showMsg(context, "请填入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * The app's versionName from the package manager, or "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dot-separated versions part by part, numerically where both parts are digits, so
     * "1.10" is newer than "1.9"; a missing part counts as "0".
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Runs to the longer length, padding the shorter one with "0", so "1.0" and "1" compare
        // equal.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            if (sa.matches("\\d+") && sb.matches("\\d+")) {
                // BigInteger keeps very long digit runs from overflowing an int.
                c = new BigInteger(sa).compareTo(new BigInteger(sb));
            } else {
                // Any part with a non-digit falls back to plain string order, so only the sign of
                // the result is meaningful, not its size.
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * The digits of text in order, e.g. "库存12件" gives "12"; text without digits gives "".
     */
    public static String getNumbers(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Adds the bitmap to the system picture gallery and tells the user whether it worked.
     */
    public static void saveToSystemGallery(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        showMsg(context, uri != null ? "已保存到相册" : "保存失败");
    }
}

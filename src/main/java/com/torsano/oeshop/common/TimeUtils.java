/*
 * Formats millisecond times as text with SimpleDateFormat in the China locale; getTimeStr also
 * accepts text that is already a readable time.
 */
package com.torsano.oeshop.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the millisecond times of the order screens.
 */
public class TimeUtils {

    public static String getDateByLongByPattern(long millis, String pattern) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; the locale sets
        // month and day names, and the device's default time zone sets the clock time.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Formats a time sent as a millisecond string with Const.NORMAL_TIME_FORMAT, for example
     * "0" gives "1970-01-01 08:00:00" in China time. Text that is not a number is already a
     * readable time and comes back as it is; no time gives "".
     */
    public static String getTimeStr(String millis) {
        if (millis == null) {
            return "";
        }
        try {
            // trim lets " 0 " parse; empty or blank text throws here and is returned unchanged by
            // the catch.
            return getDateByLongByPattern(Long.parseLong(millis.trim()), Const.NORMAL_TIME_FORMAT);
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}

package com.jalvizo.single.presenter.OperationUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers for order records.
 */
public class MyDateUtils {

    public static long currentTimeInMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Formats the time of day of the given instant as "HH:mm:ss" (24-hour), in the device's time
     * zone, e.g. "14:05:09".
     */
    public static String getTime(long timeInMillis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(timeInMillis));
    }
}

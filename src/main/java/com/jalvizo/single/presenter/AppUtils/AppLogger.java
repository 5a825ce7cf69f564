package com.jalvizo.single.presenter.AppUtils;

import android.util.Log;

/**
 * Logging helper for the app's own messages.
 */
public class AppLogger {

    /**
     * Logs at error level. A null message is logged as "null" rather than making Log throw.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

/*
 * Maps a Volley error to a localised message from string resources by checking its runtime class
 * against a chain of error types.
 */
package com.jalvizo.single.presenter.api;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.jalvizo.single.R;

public class VolleyErrorMessage {
    public static String getMessage(Context context, VolleyError error) {
        // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested before
        // the NetworkError branch, or the no-internet message would never be shown.
        if (error instanceof NoConnectionError) {
            return context.getString(R.string.msg_no_internet);
        } else if (error instanceof TimeoutError) {
            return context.getString(R.string.msg_request_timed_out);
        } else if (error instanceof AuthFailureError) {
            return context.getString(R.string.msg_authentication_failed);
        } else if (error instanceof ServerError) {
            return context.getString(R.string.msg_server_error);
        } else if (error instanceof NetworkError) {
            return context.getString(R.string.msg_network_error);
        } else if (error instanceof ParseError) {
            return context.getString(R.string.msg_parse_error);
        } else {
            return context.getString(R.string.msg_unknown_error);
        }
    }
}

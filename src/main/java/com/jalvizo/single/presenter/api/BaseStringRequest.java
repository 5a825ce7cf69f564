/*
 * Serves as the base Volley string request for the API calls in this package. It sets the timeout
 * and retry behaviour that each subclass inherits, and gives the subclasses helpers that turn
 * values into form parameter strings.
 */
package com.jalvizo.single.presenter.api;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

public class BaseStringRequest extends StringRequest {

    public BaseStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    // Any requested policy is replaced by a fixed 20 s timeout without retries
    @Override
    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {

        // 20000 ms initial timeout, 0 retries and a backoff multiplier of 1. With no retries the
        // multiplier has no effect.
        retryPolicy = new DefaultRetryPolicy(20000, 0, 1);

        return super.setRetryPolicy(retryPolicy);
    }

    /**
     * The boxed overloads go through String.valueOf(Object), so a null Integer, Float, Long or
     * Double becomes the text "null", not "".
     */
    protected String toParam(Integer value) {
        return String.valueOf(value);
    }

    protected String toParam(Float value) {
        return String.valueOf(value);
    }

    protected String toParam(Long value) {
        return String.valueOf(value);
    }

    protected String toParam(Double value) {
        return String.valueOf(value);
    }

    /**
     * Null and "" both map to "". Other strings pass through unchanged.
     */
    protected String toParam(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

}

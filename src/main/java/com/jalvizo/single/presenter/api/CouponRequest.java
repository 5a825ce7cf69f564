package com.jalvizo.single.presenter.api;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A GET request for the special offers (coupons) of a day; the caller builds the whole URL.
 */
public class CouponRequest extends BaseStringRequest {

    private Map<String, String> params;

    public CouponRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        params = new HashMap<>();
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }
}

package com.jalvizo.single.presenter.api;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A GET request for a list of dish or drink categories; the caller builds the whole URL.
 */
public class CatListMenuRequest extends BaseStringRequest {

    private Map<String, String> params;

    public CatListMenuRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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

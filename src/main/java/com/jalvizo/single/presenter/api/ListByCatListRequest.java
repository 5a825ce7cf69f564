package com.jalvizo.single.presenter.api;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A GET request for the items of one menu category or tab; the caller builds the whole URL.
 */
public class ListByCatListRequest extends BaseStringRequest {

    private Map<String, String> params;

    public ListByCatListRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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

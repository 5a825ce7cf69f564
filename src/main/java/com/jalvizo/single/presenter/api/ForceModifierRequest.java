package com.jalvizo.single.presenter.api;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A GET request for one forced-modifier category of a restaurant.
 */
public class ForceModifierRequest extends BaseStringRequest {
    private Map<String, String> params;

    public ForceModifierRequest(String restId, String fmCatId, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // restId and fmCatId are joined into the path as they are, with no encoding. A null gives the
        // path segment "null".
        super(Method.GET, "https://orders-backend.example/admin/mobileApi/menu/viewFm/restId/" + restId + "/fmCatId/" + fmCatId, listener, errorListener);
        // The map stays empty, because a GET request carries no form body.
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

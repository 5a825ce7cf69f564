/*
 * Fetches optional modifiers with a GET and sends no form parameters.
 */
package com.jalvizo.single.presenter.api;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class OptionalModifierRequest extends BaseStringRequest {
    private Map<String, String> params;

    public OptionalModifierRequest(String restId, String omCatId, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // restId and omCatId are joined into the path as they are, so a null becomes the segment
        // "null".
        super(Method.GET, "https://orders-backend.example/admin/mobileApi/menu/viewOm/restId/" + restId + "/omCatId/" + omCatId, listener, errorListener);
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

/*
 * Asks for a password reset with a GET, appending the username straight onto the path. Nothing is
 * encoded, and a null username becomes the segment "null".
 */
package com.jalvizo.single.presenter.api;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class ForgetRequest extends BaseStringRequest {

    private Map<String, String> params;

    public ForgetRequest(String username, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, "https://orders-backend.example/admin/mobileApi/member/resetpassword/username/" + username, listener, errorListener);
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

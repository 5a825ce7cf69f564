/*
 * Posts login credentials as form fields. Device details are added only for one login type.
 */
package com.jalvizo.single.presenter.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends BaseStringRequest {

    private Map<String, String> params;
    private String userKey;

    public LoginRequest(String username, String password, String type, String deviceType, String deviceToken, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "https://orders-backend.example/admin/mobileApi/checkLogin/loginCheck", listener, errorListener);
        params = new HashMap<>();
        buildParams(username, password, type, deviceType, deviceToken);
    }

    private void buildParams(String username, String password, String type, String deviceType, String deviceToken) {

        // Username and password are stored as given, without toParam.
        params.put("username", username);
        params.put("pass", password);
        // The match ignores case, so "fb" and "FB" both add deviceType and deviceToken. Any other
        // type sends only username and pass. A null type throws NullPointerException here, while
        // the constructor is still running.
        if (type.equalsIgnoreCase("fb")) {
            params.put("deviceType", deviceType);
            params.put("deviceToken", deviceToken);
        }
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return new HashMap<>();
    }
}

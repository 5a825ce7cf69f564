/*
 * Asks for a password reset with a POST, sending the username as the form field "userName" to the
 * same endpoint that ChangePasswordRequest uses. A null username is stored as null in the map.
 */
package com.jalvizo.single.presenter.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordRequest extends BaseStringRequest {

    private Map<String, String> params;

    public ForgotPasswordRequest(String username, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "https://orders-backend.example/admin/mobileApi/member/resetpassword/username/", listener, errorListener);
        params = new HashMap<>();
        buildParams(username);
    }

    private void buildParams(String username) {

        // The key is camel-cased "userName", unlike the lowercase "username" used by LoginRequest
        // and SignUpRequest.
        params.put("userName", username);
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

/*
 * Sends the current and new password, with an authentication token, as a POST form. The form
 * fields are put into a map in the constructor, and Volley later reads that map through
 * getParams().
 */
package com.jalvizo.single.presenter.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordRequest extends BaseStringRequest {

    private Map<String, String> params;

    public ChangePasswordRequest(String currentPassword, String newPassword, String authenticationToken, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "https://orders-backend.example/admin/mobileApi/member/resetpassword/username/", listener, errorListener);
        // The map must exist before buildParams fills it.
        params = new HashMap<>();
        buildParams(currentPassword, newPassword, authenticationToken);
    }

    private void buildParams(String currentPassword, String newPassword, String authenticationToken) {

        // userType is always sent, as an empty string.
        params.put("userType", "");
        params.put("currentPassword", currentPassword);
        params.put("newPassword", newPassword);
        // Only the token goes through toParam, so a null token is sent as "". The two passwords
        // are stored as given.
        params.put("AuthenticationToken", toParam(authenticationToken));
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Adds no extra headers. Each call returns a new empty map.
        return new HashMap<>();
    }
}

/*
 * Creates a member account with a POST form of seven fields.
 */
package com.jalvizo.single.presenter.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class SignUpRequest extends BaseStringRequest {

    private Map<String, String> params;

    private String userKey;

    public SignUpRequest(String firstName, String email, String mobile, String country, String countrycode, String username, String password, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The restaurant id in the path is fixed at 1 and is not a parameter.
        super(Method.POST, "https://orders-backend.example/admin/mobileApi/member/createMember/restId/1", listener, errorListener);
        params = new HashMap<>();
        buildParams(firstName, email, mobile, country, countrycode, username, password);
    }

    private void buildParams(String firstName, String email, String mobile, String country, String countrycode, String username, String password) {

        // Values are stored as given, without toParam, so a null stays null in the map.
        // ProfileUpdateRequest, by contrast, turns null fields into "".
        params.put("firstname", firstName);
        params.put("email", email);
        params.put("mobile", mobile);
        params.put("country", country);
        params.put("countrycode", countrycode);
        params.put("username", username);
        // The password key is "pass", the same as in LoginRequest.
        params.put("pass", password);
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

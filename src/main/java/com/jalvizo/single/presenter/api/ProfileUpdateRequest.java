/*
 * Posts a member's profile changes. The member id goes in the path and twelve profile fields go in
 * the form body.
 */
package com.jalvizo.single.presenter.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class ProfileUpdateRequest extends BaseStringRequest {

    private Map<String, String> params;
    private String userKey;

    public ProfileUpdateRequest(String memberId, String firstName, String lastName, String email, String address, String city, String state, String zipcode, String country, String mobile, String dob, String phone, String countrycode, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // memberId is appended unencoded, so a null gives the segment "null".
        super(Method.POST, "https://orders-backend.example/admin/mobileApi/member/updateMemberDetails/memberId/" + memberId, listener, errorListener);
        params = new HashMap<>();
        buildParams(firstName, lastName, email, address, city, state, zipcode, country, mobile, dob, phone, countrycode);
    }

    private void buildParams(String firstName, String lastName, String email, String address, String city, String state, String zipcode, String country, String mobile, String dob, String phone, String countrycode) {

        // Every field goes through toParam, so each key is always present and a null or empty
        // value is sent as "". The body therefore always holds all twelve keys. dob is sent in
        // whatever text format the caller passes.
        params.put("firstname", toParam(firstName));
        params.put("lastname", toParam(lastName));
        params.put("email", toParam(email));
        params.put("address", toParam(address));
        params.put("city", toParam(city));
        params.put("state", toParam(state));
        params.put("zipcode", toParam(zipcode));
        params.put("country", toParam(country));
        params.put("mobile", toParam(mobile));
        params.put("dob", toParam(dob));
        params.put("phone", toParam(phone));
        params.put("countrycode", toParam(countrycode));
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

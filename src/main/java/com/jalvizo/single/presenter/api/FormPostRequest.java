package com.jalvizo.single.presenter.api;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A POST of the given form fields; a null or empty value is sent as an empty field.
 */
public class FormPostRequest extends BaseStringRequest {

    private Map<String, String> params;

    public FormPostRequest(String url, Map<String, String> fields, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        params = new HashMap<>();
        if (fields != null) {
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                params.put(entry.getKey(), toParam(entry.getValue()));
            }
        }
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}

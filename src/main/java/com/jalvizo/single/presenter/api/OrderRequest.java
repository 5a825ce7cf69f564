/*
 * Posts an order that has already been built as one string. It overrides no headers, so Volley's
 * defaults apply.
 */
package com.jalvizo.single.presenter.api;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class OrderRequest extends BaseStringRequest {
    private Map<String, String> params;

    public OrderRequest(String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "https://orders-backend.example/admin/mobileApi/ordersApi/sendOrders/restId/", listener, errorListener);
        params = new HashMap<>();
        buildParams(body);
    }

    private void buildParams(String mainorder) {

        // The whole order text goes as the single form field "mainorder".
        params.put("mainorder", mainorder);

    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }


}

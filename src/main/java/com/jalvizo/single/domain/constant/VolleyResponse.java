package com.jalvizo.single.domain.constant;

import com.android.volley.VolleyError;

/**
 * Callback of VolleyService; tag names the kind of request that answered ("GET" or "POST").
 */
public interface VolleyResponse {
    void notifySuccess(String tag, String response);

    void notifyError(String tag, VolleyError error);
}

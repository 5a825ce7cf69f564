package com.jalvizo.single.domain.constant;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvizo.single.presenter.api.BaseStringRequest;
import com.jalvizo.single.presenter.api.FormPostRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;

import java.util.Map;

/**
 * Sends a GET or a form POST through the app's request queue and answers the VolleyResponse
 * callback on the main thread, with the tag "GET" or "POST".
 */
public class VolleyService {

    public static final String TAG_GET = "GET";
    public static final String TAG_POST = "POST";

    private VolleyResponse mResultCallback;
    private Context mContext;

    public VolleyService(VolleyResponse resultCallback, Context context) {
        mResultCallback = resultCallback;
        mContext = context;
    }

    public void getDataVolley(String url) {
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, url,
                successListener(TAG_GET), errorListener(TAG_GET));
        VolleyNetworkRequest.getInstance(mContext).addToRequestQueue(request);
    }

    /**
     * Posts the map as form fields; a null value is sent as an empty field.
     */
    public void postDataVolley(String url, final Map<String, String> params) {
        VolleyNetworkRequest.getInstance(mContext).addToRequestQueue(
                new FormPostRequest(url, params, successListener(TAG_POST), errorListener(TAG_POST)));
    }

    private Response.Listener<String> successListener(final String tag) {
        return response -> {
            if (mResultCallback != null) {
                mResultCallback.notifySuccess(tag, response);
            }
        };
    }

    private Response.ErrorListener errorListener(final String tag) {
        return (VolleyError error) -> {
            if (mResultCallback != null) {
                mResultCallback.notifyError(tag, error);
            }
        };
    }
}

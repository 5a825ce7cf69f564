package com.jalvizo.single.domain.constant;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvizo.single.presenter.api.BaseStringRequest;
import com.jalvizo.single.presenter.api.FormPostRequest;
import com.jalvizo.single.presenter.api.VolleyErrorMessage;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * POSTs to the payment, order and mail services through the app's request queue, either a JSON
 * body or form fields, and hands the reply text to a VolleyResponseListener.
 */
public class Main_request {

    private Context mContext;

    public Main_request(Context context) {
        mContext = context;
    }

    /**
     * Sends the object as the JSON body of the POST.
     */
    public void make_post_request(String url, JSONObject body, final VolleyResponseListener listener) {
        final String json = body == null ? "{}" : body.toString();
        BaseStringRequest request = new BaseStringRequest(Request.Method.POST, url,
                successListener(listener), errorListener(listener)) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return json.getBytes(Charset.forName("UTF-8"));
            }
        };
        VolleyNetworkRequest.getInstance(mContext).addToRequestQueue(request);
    }

    /**
     * Sends the map as form fields; a null value is sent as an empty field.
     */
    public void make_post_request(String url, final HashMap<String, String> params, final VolleyResponseListener listener) {
        VolleyNetworkRequest.getInstance(mContext).addToRequestQueue(
                new FormPostRequest(url, params, successListener(listener), errorListener(listener)));
    }

    private Response.Listener<String> successListener(final VolleyResponseListener listener) {
        return response -> listener.onResponse(response);
    }

    /**
     * The error reaches the listener as a readable, never null message.
     */
    private Response.ErrorListener errorListener(final VolleyResponseListener listener) {
        return (VolleyError error) -> listener.onError(VolleyErrorMessage.getMessage(mContext, error));
    }

    public interface VolleyResponseListener {
        void onResponse(String response);

        void onError(String message);
    }
}

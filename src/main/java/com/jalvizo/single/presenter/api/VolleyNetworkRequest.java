package com.jalvizo.single.presenter.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue, made on the application context so it outlives the
 * screen that first asked for it.
 */
public class VolleyNetworkRequest {

    private static VolleyNetworkRequest mInstance;

    private final Context appContext;
    private final RequestQueue requestQueue;

    private VolleyNetworkRequest(Context appContext) {
        this.appContext = appContext;
        requestQueue = Volley.newRequestQueue(appContext);
    }

    /**
     * The queue is made once per application; if the application has changed, the old queue is
     * stopped and a new one made.
     */
    public static synchronized VolleyNetworkRequest getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (mInstance == null || mInstance.appContext != appContext) {
            if (mInstance != null) {
                mInstance.requestQueue.stop();
            }
            mInstance = new VolleyNetworkRequest(appContext);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}

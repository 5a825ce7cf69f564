// Stand-in for Fast Android Networking's built request (not served by any registry). The GET is
// handed on to Volley (served): its worker threads do the network work and it answers on the main
// thread. The queue needs no Context (no disk cache), so no initialize call is needed.
package com.androidnetworking.common;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

public class ANRequest {

    private static RequestQueue queue;

    private final String url;
    private final Priority priority;

    private ANRequest(String url, Priority priority) {
        this.url = url;
        this.priority = priority;
    }

    public void getAsString(final StringRequestListener listener) {
        send(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The library's ANError also carries an error code, body and detail; this stub's
                // only wraps the Volley error as its cause.
                listener.onError(new ANError(error));
            }
        });
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        send(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject object;
                try {
                    object = new JSONObject(response);
                } catch (JSONException e) {
                    listener.onError(new ANError(e));
                    return;
                }
                listener.onResponse(object);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(new ANError(error));
            }
        });
    }

    private void send(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The library's Priority also has LOW and IMMEDIATE; here only HIGH becomes Volley's HIGH,
        // and every other value goes as NORMAL.
        final Request.Priority volleyPriority = priority == Priority.HIGH ? Request.Priority.HIGH : Request.Priority.NORMAL;
        StringRequest request = new StringRequest(Request.Method.GET, url, listener, errorListener) {
            @Override
            public Request.Priority getPriority() {
                return volleyPriority;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // A body without a charset is read as UTF-8.
                String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
                return Response.success(new String(response.data, Charset.forName(charset)),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        queue().add(request);
    }

    /**
     * One Volley queue is made and started by the first request and shared by all later ones,
     * where the library sends through its own OkHttp client.
     */
    private static synchronized RequestQueue queue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    /** Built by AndroidNetworking.get(url). */
    public static class GetRequestBuilder {
        private final String url;
        private Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, priority);
        }
    }
}

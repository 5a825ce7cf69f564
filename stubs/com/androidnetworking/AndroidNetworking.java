// Stand-in for Fast Android Networking's entry point (com.androidnetworking, not served by any
// registry). Requests are handed on to Volley (served); see common.ANRequest.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Starts building a GET of url. */
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}

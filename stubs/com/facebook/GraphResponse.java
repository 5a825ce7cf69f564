// Stand-in for the Facebook Graph API's response (a sign-in service; not served by any registry).
// The app reads nothing from it: the fields come in the JSONObject beside it.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}

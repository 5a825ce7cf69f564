// Stand-in for Google Play services' connection result (a sign-in service; not served by the
// registries here). The stand-in client makes no connection, so none is ever reported.
package com.google.android.gms.common;

public class ConnectionResult {

    private ConnectionResult() {
    }
}

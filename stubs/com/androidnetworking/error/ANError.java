// Stand-in for Fast Android Networking's error type (not served by any registry): what a failed
// request (network error, error status or unparsable body) hands to onError.
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }
}

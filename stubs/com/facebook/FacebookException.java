// Stand-in for Facebook Login's error type (a sign-in service; not served by any registry).
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}

// Stand-in for the Facebook SDK's entry point (com.facebook, a sign-in service; not served by any
// registry). It only hands out the application context, so it needs no initialize call: it asks
// the framework's ActivityThread for the process's application (a hidden method, hence reflection).
// A provider declared in the manifest is no help here: the host, Robolectric, creates those only
// when something first resolves their authority.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}

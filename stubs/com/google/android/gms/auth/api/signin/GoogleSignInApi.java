// Stand-in for Google sign-in (a sign-in service; not served by the registries here). No sign-in is
// really made: getSignInIntent gives the Intent ACTION_SIGN_IN, which the caller starts for result
// and the host answers. getSignInResultFromIntent reads the answer: an Intent with the string extra
// "id" is a success whose account has that id, "name" as display name and "email"; a null Intent or
// one without "id" is a failure.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra("id"),
                data.getStringExtra("name"), data.getStringExtra("email")));
    }
}

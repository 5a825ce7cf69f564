// Stand-in for Facebook Login's access token (a sign-in service; not served by any registry). It is
// made by CallbackManager from the sign-in result's extras and carries the profile fields (id, name,
// email) that GraphRequest.newMeRequest answers with.
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    final String token;
    final JSONObject profile;

    AccessToken(String token, JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }
}

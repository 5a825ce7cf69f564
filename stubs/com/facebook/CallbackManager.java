// Stand-in for Facebook Login's callback manager (a sign-in service; not served by any registry).
// No sign-in is really made: LoginButton starts the Intent LoginManager.ACTION_LOGIN for result
// with LoginManager.REQUEST_CODE, and the host answers it. onActivityResult with that request code
// delivers to the one registered login callback (a later registration replaces an earlier one):
// - RESULT_CANCELED: onCancel();
// - RESULT_OK with the string extra "access_token": onSuccess(LoginResult) whose AccessToken carries
//   the string extras "id", "name" and "email" (those present) as the profile;
// - anything else: onError(FacebookException).
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CallbackManager {
    private static final String[] PROFILE_FIELDS = {"id", "name", "email"};

    private FacebookCallback<LoginResult> loginCallback;

    private CallbackManager() {
    }

    /** Used by LoginManager.registerCallback and LoginButton.registerCallback. */
    public void setLoginCallback(FacebookCallback<LoginResult> loginCallback) {
        this.loginCallback = loginCallback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || loginCallback == null) {
            return false;
        }
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_CANCELED) {
            loginCallback.onCancel();
        } else if (resultCode == Activity.RESULT_OK && token != null) {
            JSONObject profile = new JSONObject();
            try {
                for (String field : PROFILE_FIELDS) {
                    if (data.hasExtra(field)) {
                        profile.put(field, data.getStringExtra(field));
                    }
                }
            } catch (JSONException e) {
                throw new FacebookException(e.getMessage());
            }
            loginCallback.onSuccess(new LoginResult(new AccessToken(token, profile)));
        } else {
            loginCallback.onError(new FacebookException("The login result holds no access token"));
        }
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}

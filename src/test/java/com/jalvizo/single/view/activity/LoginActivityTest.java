/*
 * Robolectric tests of the login screen against the stub server. They cover username and password
 * login and its refusals, Google and Facebook sign-in driven by faked activity results, and the
 * forgot-password dialog. Each test starts the server and builds a fresh LoginActivity. Members
 * are registered through the stub's register endpoint with nanoTime-based names, so each test gets
 * its own member. Outcomes are read from toasts, snackbars, the latest dialog, the "my_preference"
 * preferences and the stub's recorded mails. waitUntil polls because the server's replies arrive
 * asynchronously.
 */
package com.jalvizo.single.view.activity;

import static com.jalvizo.single.AppTestSupport.API;
import static com.jalvizo.single.AppTestSupport.PASSWORD;
import static com.jalvizo.single.AppTestSupport.post;
import static com.jalvizo.single.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Rebuilt by setUp before every test, so no state carries between tests.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        StubServerHelper.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. The login data is read from the preference file named
        // "my_preference".
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_preference", 0);
    }

    /**
     * Types both fields and taps login. The outcome arrives later and is awaited by the caller.
     */
    private void logIn(String user, String password) {
        ((EditText) login.findViewById(R.id.user_name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
    }

    /** Registers a member of the social type with that id and email. */
    static void registerSocial(String type, String id, String email) throws IOException {
        // A Google member sends its id as social_account_id, and any other type sends it as
        // facebook_id. The id also serves as username and password.
        post(API + "member/register/restId/1", "firstname", "Sam", "email", email, "mobile", "555",
                "username", id, "pass", id, "type", type, type.equals("google") ? "social_account_id" : "facebook_id", id);
    }

    /** True when the latest dialog's message starts with the text. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog or message view both give false, so this works as a polling condition
        // before any dialog appears.
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message != null && message.getText().toString().startsWith(text);
    }

    @Test
    public void logInWithUserNameAndPassword() throws IOException {
        String user = "ann" + System.nanoTime();
        String id = AppTestSupport.registerMember(user);
        logIn(user, PASSWORD);
        // A successful login finishes the screen, which is what ends the wait.
        waitUntil("the login", login::isFinishing);

        assertEquals("Login successfully...", ShadowToast.getTextOfLatestToast());
        SharedPreferences p = prefs();
        assertEquals("True", p.getString("isLogin", ""));
        assertEquals(id, p.getString("member_id", ""));
        // The member id is also written to the default shared preferences.
        assertEquals(id, PreferenceManager.getDefaultSharedPreferences(login).getString("member_id", ""));
        assertEquals("Ann", p.getString("firstname", ""));
        assertEquals("Lee", p.getString("lastname", ""));
        assertEquals("1 Lake Road", p.getString("address", ""));
        assertEquals(user + "@mail.example", p.getString("email", ""));
        assertEquals("12345678", p.getString("mobile", ""));
    }

    @Test
    public void loginRefusesAnEmptyUserNameAndAWrongPassword() throws IOException {
        // With empty fields, the refusal toast is checked at once with no wait, so no server reply
        // is involved.
        login.findViewById(R.id.login).performClick();
        assertEquals(login.getString(R.string.enter_username), ShadowToast.getTextOfLatestToast());

        String user = "ann" + System.nanoTime();
        AppTestSupport.registerMember(user);
        logIn(user, "wrong");
        waitUntil("the snackbar", () -> login.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        assertEquals("Username or password is incorrect",
                ((TextView) login.getWindow().getDecorView().findViewById(R.id.snackbar_text)).getText().toString());
        // A wrong password keeps the screen open and leaves isLogin unset, which reads as "".
        assertFalse(login.isFinishing());
        assertEquals("", prefs().getString("isLogin", ""));
    }

    @Test
    public void googleSignInLogsInAKnownAccountAndIgnoresACancel() throws IOException {
        String gid = "g" + System.nanoTime();
        registerSocial("google", gid, gid + "@mail.example");

        login.findViewById(R.id.google_full).performClick();
        // The Google button starts sign-in for a result with GoogleSignInApi.ACTION_SIGN_IN.
        IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, asked.intent.getAction());
        // A cancelled result is fed back first. After the main looper idles, the screen must still
        // be open.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());

        // The extras stand for a signed-in Google account with the registered id. The known member
        // logs in, and the id is stored as the username.
        Intent account = new Intent().putExtra("id", gid).putExtra("name", "Sam").putExtra("email", gid + "@mail.example");
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, account);
        waitUntil("the login", login::isFinishing);
        assertEquals("True", prefs().getString("isLogin", ""));
        assertEquals(gid, prefs().getString("username", ""));
    }

    @Test
    public void facebookSignInOpensSignUpForAnUnknownAccount() {
        login.findViewById(R.id.facebook_full).performClick();
        // One second of looper time passes before the Facebook sign-in request is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_LOGIN, asked.intent.getAction());
        assertEquals(LoginManager.REQUEST_CODE, asked.requestCode);

        String fid = "f" + System.nanoTime();
        // The profile carries an id that was never registered, so sign-up must open with that id,
        // name and email and the type "facebook".
        Intent profile = new Intent().putExtra("access_token", "t").putExtra("id", fid)
                .putExtra("name", "Sam Fox").putExtra("email", fid + "@mail.example");
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, profile);
        // The sign-in Intent stays in the list of started activities too; the sign-up screen comes after it.
        waitUntil("the sign-up screen", () -> shadowOf(login).peekNextStartedActivity().getComponent() != null);
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(fid, signUp.getStringExtra("s_id"));
        assertEquals("Sam Fox", signUp.getStringExtra("s_name"));
        assertEquals(fid + "@mail.example", signUp.getStringExtra("s_email"));
        assertEquals("facebook", signUp.getStringExtra("type"));
    }

    private void forgotPassword(String email) {
        login.findViewById(R.id.forget_password).performClick();
        // The latest alert dialog is the one the forget-password tap just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.emailedittext)).setText(email);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void forgotPasswordSendsTheResetLinkToAWebMember() throws IOException {
        String user = "ann" + System.nanoTime();
        String id = AppTestSupport.registerMember(user);
        forgotPassword(user + "@mail.example");
        // A web member gets the reset message in a dialog, and a mail for that member id is
        // recorded.
        waitUntil("the answer", () -> dialogShows("Forgot password link sent to your email"));
        List<Map<String, Object>> mails = StubServerHelper.state("mails");
        synchronized (mails) {
            assertTrue(mails.stream().anyMatch(m -> id.equals(m.get("member_id"))));
        }
    }

    @Test
    public void forgotPasswordRefusesInvalidUnknownAndSocialEmails() throws IOException {
        // A malformed address is refused at once with a toast.
        forgotPassword("not-an-email");
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());

        // An unknown address gets the server's "Email id not exist" answer.
        forgotPassword("nobody" + System.nanoTime() + "@mail.example");
        waitUntil("the answer", () -> "Email id not exist".equals(ShadowToast.getTextOfLatestToast()));

        String gid = "g" + System.nanoTime();
        // A member registered through Google is refused and pointed to social sign-in.
        registerSocial("google", gid, gid + "@mail.example");
        forgotPassword(gid + "@mail.example");
        waitUntil("the answer", () -> dialogShows("You are logged in by your facebook or gmail account"));
    }
}

/*
 * Robolectric tests of sign-up, both through the web form and after a social sign-in, run against
 * the stub server started before each test. open builds SignUpActivity with the type, id, name and
 * email extras that LoginActivity passes. pickCountry runs a full round trip through
 * CountryCodeActivity and hands its result back to the sign-up screen. fill enters the form
 * fields, and assertLoggedInAtHome checks that the screen finished, started the home screen, and
 * stored the login in "my_preference". The tests cover a web registration, the form's checks and
 * the terms page, an email already used by a Google account, the checks on a social sign-up, and a
 * social sign-up whose following login fails.
 */
package com.jalvizo.single.view.activity;

import static com.jalvizo.single.AppTestSupport.API;
import static com.jalvizo.single.AppTestSupport.post;
import static com.jalvizo.single.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Before
    public void setUp() {
        StubServerHelper.start();
    }

    /** Opens the sign-up screen as LoginActivity does: the new-user link (web) or a social sign-in. */
    private static SignUpActivity open(String type, String id, String name, String email) {
        // All four extras are always set, even for the web type, where SignUpActivity reads them
        // as they are.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("type", type)
                .putExtra("s_id", id).putExtra("s_name", name).putExtra("s_email", email);
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    /** Taps the code, picks the country's row in CountryCodeActivity and hands its answer back. */
    private static void pickCountry(SignUpActivity signUp, String country) {
        signUp.findViewById(R.id.cnty_code_txt).performClick();
        // The shadow records the request that the code tap started instead of running the picker;
        // its intent is used both to build the picker and to match the result handed back below.
        IntentForResult asked = shadowOf(signUp).getNextStartedActivityForResult();
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class, asked.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.country_rcylr);
        // Only rows already laid out as children are searched, so the country must be among the
        // rows the list has bound; otherwise nothing is clicked and the isFinishing assertion
        // fails.
        waitUntil("the country list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.c_name)).getText().toString().equals(country)) {
                row.performClick();
            }
        }
        assertTrue(picker.isFinishing());
        // The picker's result code and result intent are delivered to the sign-up screen's
        // onActivityResult, as the system would when the picker closes.
        shadowOf(signUp).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void fill(SignUpActivity signUp, String first, String user, String email, String password) {
        ((EditText) signUp.findViewById(R.id.firstName)).setText(first);
        ((EditText) signUp.findViewById(R.id.userName)).setText(user);
        ((EditText) signUp.findViewById(R.id.email)).setText(email);
        ((EditText) signUp.findViewById(R.id.password)).setText(password);
        ((EditText) signUp.findViewById(R.id.mobileNumber)).setText("87654321");
    }

    private static void assertLoggedInAtHome(SignUpActivity signUp, String user) {
        waitUntil("the login", signUp::isFinishing);
        assertEquals(SingleResHomeActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        // The preferences are read directly by the file name "my_preference" with mode 0, the
        // private mode.
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("my_preference", 0);
        assertEquals("True", p.getString("isLogin", ""));
        assertEquals(user, p.getString("username", ""));
    }

    @Test
    public void signUpWithCountryCodeRegistersAndLogsIn() throws IOException {
        SignUpActivity signUp = open("web1", "simple", "simple", "simple");
        pickCountry(signUp, "Denmark");
        assertEquals("+45", ((TextView) signUp.findViewById(R.id.cnty_code_txt)).getText().toString());

        // nanoTime keeps each username unique, so registrations on the stub server, which keeps
        // running between tests, do not collide.
        String user = "bo" + System.nanoTime();
        fill(signUp, "Bo", user, user + "@mail.example", "Pass1");
        ((CheckBox) signUp.findViewById(R.id.acceptTermContion)).setChecked(true);
        signUp.findViewById(R.id.signUpTv).performClick();
        assertLoggedInAtHome(signUp, user);

        // A direct login against the stub server reads back the member it stored, so the checks
        // see what was saved and not only what the screen shows.
        JsonObject again = AppTestSupport.json(post(API + "checkLogin/loginCheck", "username", user, "pass", "Pass1"));
        assertEquals("SUCCESS", again.get("RESULT").getAsString());
        JsonObject member = again.getAsJsonArray("member_data").get(0).getAsJsonObject();
        assertEquals("Bo", member.get("firstname").getAsString());
        // Picking Denmark stored both the code +45 and the country name with the member.
        assertEquals("+45", member.get("countrycode").getAsString());
        assertEquals("Denmark", member.get("country").getAsString());
        assertEquals("87654321", member.get("mobile").getAsString());
    }

    @Test
    public void signUpAsksForTermsAndEveryFieldAndShowsTheTerms() {
        SignUpActivity signUp = open("web1", "simple", "simple", "simple");
        fill(signUp, "Bo", "bo", "bo@mail.example", "Pass1");
        // The terms box is still unchecked, so the terms message comes first even though every
        // field is filled.
        signUp.findViewById(R.id.signUpTv).performClick();
        assertEquals("Please accept terms and conditions", ShadowToast.getTextOfLatestToast());

        ((CheckBox) signUp.findViewById(R.id.acceptTermContion)).setChecked(true);
        ((EditText) signUp.findViewById(R.id.password)).setText("");
        // With the terms now accepted, the empty password alone is enough to trigger the
        // all-fields message.
        signUp.findViewById(R.id.signUpTv).performClick();
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());

        signUp.findViewById(R.id.termNCondition).performClick();
        Intent terms = shadowOf(signUp).getNextStartedActivity();
        assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        // The terms page loads its WebView with a fixed URL, which the shadow records as the last
        // URL loaded.
        assertEquals("http://terms.example/app-terms-and-conditions",
                shadowOf((WebView) page.findViewById(R.id.trms_and_web)).getLastLoadedUrl());
    }

    @Test
    public void signUpWithAUsedEmailSwitchesTheAccountAndLogsIn() throws IOException {
        String gid = "g" + System.nanoTime();
        // A Google account is registered first with this email, so the web sign-up below reuses an
        // email the server already holds.
        LoginActivityTest.registerSocial("google", gid, gid + "@mail.example");
        SignUpActivity signUp = open("web1", "simple", "simple", "simple");
        pickCountry(signUp, "Sweden");
        String user = "bo" + System.nanoTime();
        fill(signUp, "Bo", user, gid + "@mail.example", "Pass1");
        ((CheckBox) signUp.findViewById(R.id.acceptTermContion)).setChecked(true);
        signUp.findViewById(R.id.signUpTv).performClick();

        // The server's reply about the used email arrives in the background, so the test waits
        // until the switch dialog is actually showing.
        waitUntil("the switch dialog", () -> LoginActivityTest.dialogShows(
                "You already login with google with same email id.\nDo you want to switch account?"));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After the switch is confirmed, the stored username is the one typed into the form, not
        // the Google id.
        assertLoggedInAtHome(signUp, user);
    }

    @Test
    public void socialSignUpNeedsCodeAndMobileThenRegistersAndLogsIn() throws IOException {
        String fid = "f" + System.nanoTime();
        SignUpActivity signUp = open("facebook", fid, "Sam Fox", fid + "@mail.example");
        // For a social sign-up the email row is hidden, since the email comes in with the intent.
        assertEquals(View.GONE, signUp.findViewById(R.id.email_lay).getVisibility());
        ((CheckBox) signUp.findViewById(R.id.acceptTermContion)).setChecked(true);
        signUp.findViewById(R.id.signUpTv).performClick();
        // Nothing else is checked before the country code; once it is picked, the mobile number is
        // the next thing the screen asks for.
        assertEquals("Please select country code", ShadowToast.getTextOfLatestToast());
        pickCountry(signUp, "Norway");
        signUp.findViewById(R.id.signUpTv).performClick();
        assertEquals("Please select mobile number", ShadowToast.getTextOfLatestToast());

        ((EditText) signUp.findViewById(R.id.mobileNumber)).setText("87654321");
        signUp.findViewById(R.id.signUpTv).performClick();
        // For a Facebook sign-up the stored username is the Facebook id that was passed to open.
        assertLoggedInAtHome(signUp, fid);
        // Logging in with the Facebook type and id confirms that the server stored the name from
        // the intent as the first name.
        JsonObject again = AppTestSupport.json(post(API + "checkLogin/loginCheck", "type", "facebook", "facebook_id", fid));
        assertEquals("SUCCESS", again.get("RESULT").getAsString());
        assertEquals("Sam Fox", again.getAsJsonArray("member_data").get(0).getAsJsonObject().get("firstname").getAsString());
    }

    @Test
    public void socialSignUpWhoseLoginFailsStaysLoggedOut() throws InterruptedException {
        String fid = "f" + System.nanoTime();
        SignUpActivity signUp = open("facebook", fid, "Sam Fox", fid + "@mail.example");
        pickCountry(signUp, "Norway");
        ((EditText) signUp.findViewById(R.id.mobileNumber)).setText("87654321");
        ((CheckBox) signUp.findViewById(R.id.acceptTermContion)).setChecked(true);
        signUp.findViewById(R.id.signUpTv).performClick();
        // Before the screen takes the sign-up's reply, the server drops the new account's Facebook id,
        // so the login that follows fails.
        List<Map<String, Object>> members = StubServerHelper.state("members");
        boolean dropped = false;
        // Polls every 20 ms, up to 500 times, for the new member; && calls remove only on a
        // matching entry, and |= keeps dropped true once it has been set.
        for (int i = 0; i < 500 && !dropped; i++) {
            Thread.sleep(20);
            synchronized (members) {
                for (Map<String, Object> m : members) {
                    dropped |= fid.equals(m.get("facebook_id")) && m.remove("facebook_id") != null;
                }
            }
        }
        assertTrue(dropped);
        // About a second of draining the main looper lets the sign-up's reply and the failing
        // login's callbacks run before the checks below.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(signUp.isFinishing());
        // The login flag was never written, so reading it gives back the default of an empty
        // string.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("my_preference", 0).getString("isLogin", ""));
    }
}

/*
 * Robolectric tests that reach the profile screen the way a user does and check what it shows and
 * how it logs out. Before each test a stub server is started and both location permissions are
 * granted. tapProfileOnHome builds the home screen, waits for its restaurant to load, taps the
 * profile button and returns the intent that tap started. openProfile builds ProfileActivity from
 * that intent and waits for the latest order to load. The home activity is kept in a field so the
 * logout test can tap its profile button again after logging out.
 */
package com.jalvizo.single.view.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.data.MySingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private SingleResHomeActivity home;

    @Before
    public void setUp() {
        StubServerHelper.start();
        // Both permissions are granted to the test application before any activity is built, so
        // any permission check the home screen makes finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The home screen as the splash opens it, its restaurant loaded, then its profile button tapped. */
    private Intent tapProfileOnHome() {
        home = Robolectric.buildActivity(SingleResHomeActivity.class).setup().get();
        // Filling the search field with the restaurant's name marks the end of the home screen's
        // load, and the profile button is only tapped after that.
        AppTestSupport.waitUntil("the restaurant's name", () -> text(home, R.id.search_edt).length() > 0);
        home.findViewById(R.id.profile_icn).performClick();
        // The shadow records the started intent instead of launching anything, so the caller must
        // build the profile activity itself; this returns null if the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * The intent passed in is used as it is, so any extras the home screen put on it reach
     * ProfileActivity; the wait covers the order details, which arrive from the stub server after
     * setup returns.
     */
    static ProfileActivity openProfile(Intent intent) {
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        AppTestSupport.waitUntil("the latest order", () -> text(profile, R.id.odr_txt_val).length() > 0);
        return profile;
    }

    @Test
    public void showsTheMemberAndTheLatestOrderAndTogglesTheQrCode() throws Exception {
        // The member exists only on the stub server and starts with no orders, so the two orders
        // below are the only ones this screen can pick from.
        String user = AppTestSupport.logInAsNewMember();
        String memberId = MySingleton.getInstance(RuntimeEnvironment.getApplication()).getData("member_id");
        String item = "[{\"name\":\"Garlic Bread\",\"quantity\":\"1\",\"price\":\"40.00\"}]";
        AppTestSupport.sendOrder(memberId, item, "order_date", "2024-05-01", "order_time", "18:00:00", "delivery_time", "18:00",
                "grand_total", "36.00", "delivery_option", "eat_in", "savings", "0.00", "happy_hours_discount", "4.00");
        // The second order has the later date, so the screen must show it; sendOrder returns its
        // id, and the assertions below compare against that id.
        String latest = AppTestSupport.sendOrder(memberId, item, "order_date", "2024-05-02", "order_time", "09:30:00",
                "delivery_time", "09:45", "grand_total", "45.00", "delivery_option", "pickup", "savings", "5.00",
                "happy_hours_discount", "0.00", "order_status", "Delivered");

        ProfileActivity profile = openProfile(tapProfileOnHome());

        assertEquals("Ann", text(profile, R.id.user_name_txt));
        assertEquals("Member ID: " + memberId, text(profile, R.id.member_id_txt));
        assertEquals(user + "@mail.example", text(profile, R.id.email_id_txt));
        assertEquals(latest, text(profile, R.id.odr_txt_val));
        assertEquals("Delivered", text(profile, R.id.odr_stts_val));
        assertEquals("45.00", text(profile, R.id.odr_price_val));
        assertEquals("2024-05-02", text(profile, R.id.odr_date_val));
        assertEquals("09:45", text(profile, R.id.odr_time_val));
        // The expected text pairs this order's delivery option, pickup, with its savings of 5.00,
        // written as a negative amount.
        assertEquals("pickup discount: -5.00", text(profile, R.id.odr_picup));
        assertEquals("Lakeside Kitchen", text(profile, R.id.dm_shp_txt));

        // The QR image starts hidden, and each tap on the barcode image flips it: hidden, shown,
        // then hidden again.
        View qr = profile.findViewById(R.id.qr_img);
        assertEquals(View.GONE, qr.getVisibility());
        profile.findViewById(R.id.barcode_img).performClick();
        assertEquals(View.VISIBLE, qr.getVisibility());
        profile.findViewById(R.id.barcode_img).performClick();
        assertEquals(View.GONE, qr.getVisibility());
    }

    @Test
    public void logoutOpensLoginAndTheHomeProfileButtonThenAsksForLogin() throws Exception {
        AppTestSupport.logInAsNewMember();
        // No order is placed in this test, so the profile is built directly and not through
        // openProfile, whose wait needs an order number.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, tapProfileOnHome()).setup().get();

        profile.findViewById(R.id.logout_btn).performClick();

        // The login flag is stored as the string "False", not as a boolean.
        assertEquals("False", MySingleton.getInstance(profile).getData("isLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
        // The home activity from tapProfileOnHome is still held in the field; after logout its
        // profile button leads to the login screen instead of the profile.
        home.findViewById(R.id.profile_icn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The view is cast to TextView, so an id that belongs to any other kind of view throws
     * ClassCastException.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

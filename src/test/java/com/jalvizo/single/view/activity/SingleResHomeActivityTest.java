/*
 * Robolectric tests that drive the restaurant home screen against a stub server, with location and
 * storage permissions granted before each test. Each test builds the activity through open(),
 * which waits until the restaurant's name fills the search field. It then checks views, default
 * shared preferences, the next started activity or the latest dialog. Tests that change a stub
 * restaurant field write the old value back in a finally block, so later tests see the default
 * restaurant. The location test feeds positions through the shadow LocationManager and idles the
 * main looper so the screen handles each one before the assertions.
 */
package com.jalvizo.single.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.data.MySingleton;
import com.jalvizo.single.domain.model.order.ItemsItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.adapters.SliderAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SingleResHomeActivityTest {

    /**
     * Restaurant id the stub's fields are keyed by; it is passed to setRestaurantField and
     * compared with the restaurant_id the server records for a waiter call.
     */
    private static final String REST = "87953731";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from the latest open() so the location test can pause and resume that same activity;
     * each open() replaces it.
     */
    private ActivityController<SingleResHomeActivity> controller;

    @Before
    public void setUp() {
        // Started before any screen is built, since open() waits for the restaurant's name, which
        // only arrives in the server's details reply.
        StubServerHelper.start();
        // The splash opens the home screen only with both location permissions granted; the home
        // screen asks for storage too.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the home screen as the splash does and waits for the restaurant's details. */
    private SingleResHomeActivity open() {
        // setup() takes the new activity through create, start and resume before control returns
        // here.
        controller = Robolectric.buildActivity(SingleResHomeActivity.class, new Intent(app, SingleResHomeActivity.class)).setup();
        SingleResHomeActivity home = controller.get();
        // The name arrives asynchronously, so the test polls the field's length instead of
        // sleeping; an empty field means the details reply has not been handled yet.
        AppTestSupport.waitUntil("the restaurant's name", () -> ((TextView) home.findViewById(R.id.search_edt)).length() > 0);
        return home;
    }

    private static String pref(String key) {
        // Null when the screen never wrote the key, which makes a missing value fail assertEquals
        // with a readable message.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    /**
     * Dispatches a down and then an up event at (0,0) with event times 0, which reaches touch
     * listeners that performClick would not call.
     */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Pops one started intent and cuts its component to the bare class name. The greedy pattern
     * strips everything up to the last dot, so ".view.activity.LoginActivity" becomes
     * "LoginActivity". Null when nothing was started, which tests use to show a tap opened no
     * screen.
     */
    private static String started(SingleResHomeActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * Collects the text of every TextView under view, depth first, one per line. The instanceof
     * check in the loop makes a view that is neither text nor group add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty when no dialog was shown or the latest one is no longer showing, so contains()
        // checks fail with the text as message rather than a null pointer.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    @Test
    public void showsRestaurantDataAndGalleryBanner() throws Exception {
        SingleResHomeActivity home = open();

        // The stub restaurant's values: its name fills the search field, and name, currency and
        // pickup discount are saved to preferences. Table booking is on by default, so its button
        // shows.
        assertEquals("Lakeside Kitchen", ((TextView) home.findViewById(R.id.search_edt)).getText().toString());
        assertEquals("Lakeside Kitchen", pref("res_name"));
        assertEquals("DKK", pref("currency"));
        assertEquals("10", pref("pickup_discount"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.book_table).getVisibility());
        // Two gallery categories with two images each: four slides.
        Slider slider = home.findViewById(R.id.banner_slider1);
        // The slider keeps its adapter in a private field, so reflection reads it to count the
        // slides.
        Field adapter = Slider.class.getDeclaredField("adapter");
        adapter.setAccessible(true);
        // Polled because the slides can still be missing after the name open() waited for; a null
        // adapter only means not yet.
        AppTestSupport.waitUntil("four slides", () -> {
            try {
                SliderAdapter slides = (SliderAdapter) adapter.get(slider);
                return slides != null && slides.getItemCount() == 4;
            } catch (IllegalAccessException e) {
                // Rethrown unchecked, since the lambda passed to waitUntil cannot throw a checked
                // exception.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void tilesAndButtonsOpenTheirScreensOrLogin() throws Exception {
        SingleResHomeActivity home = open();
        ViewGroup tiles = home.findViewById(R.id.items_grid);
        // Expected screens per tile in grid order; for a guest the third tile leads to login. Each
        // click is checked before the next, since started() pops one intent at a time.
        String[] expected = {"EventsActivity", "DishesActivity", "LoginActivity", "RestroDetailsActivity"};
        for (int i = 0; i < expected.length; i++) {
            tiles.getChildAt(i).performClick();
            assertEquals("tile " + i, expected[i], started(home));
        }
        // As a guest, both the profile icon and the booking button lead to login, and the cart
        // button is hidden.
        home.findViewById(R.id.profile_icn).performClick();
        assertEquals("LoginActivity", started(home));
        home.findViewById(R.id.book_table).performClick();
        assertEquals("LoginActivity", started(home));
        assertEquals(View.GONE, home.findViewById(R.id.cart_btn).getVisibility());

        // Logged in and holding one locally saved order item, the test opens a new screen so it
        // starts with this state.
        AppTestSupport.logInAsNewMember();
        MySingleton.getInstance(app).saveOrder("Order_save_locally", Collections.singletonList(new ItemsItem()));
        home = open();
        tiles = home.findViewById(R.id.items_grid);
        tiles.getChildAt(2).performClick();
        assertEquals("CouponCodeActivity", started(home));
        home.findViewById(R.id.profile_icn).performClick();
        assertEquals("ProfileActivity", started(home));
        home.findViewById(R.id.book_table).performClick();
        // The whole intent is kept, not only its class name, to check the extra that tells the
        // booking screen it came from home.
        Intent booking = shadowOf(home).getNextStartedActivity();
        assertEquals(TableBookingActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("home_activity", booking.getStringExtra("last_activity"));
        View cart = home.findViewById(R.id.cart_btn);
        assertEquals(View.VISIBLE, cart.getVisibility());
        // With the saved order the cart shows; it is tapped with touch events rather than
        // performClick.
        tap(cart);
        assertEquals("OrderListActivity", started(home));
    }

    @Test
    public void featuresSwitchedOffByTheRestaurantShowTheirDialogOrHide() {
        // setRestaurantField returns the field's previous value, which the finally block writes
        // back so later tests see both features on.
        String event = StubServerHelper.setRestaurantField(REST, "event", "0");
        String booking = StubServerHelper.setRestaurantField(REST, "tablebooking", "0");
        try {
            SingleResHomeActivity home = open();
            // With table booking off the button is gone. With events off the events tile shows a
            // dialog and starts no screen.
            assertEquals(View.GONE, home.findViewById(R.id.book_table).getVisibility());
            ViewGroup tiles = home.findViewById(R.id.items_grid);
            tiles.getChildAt(0).performClick();
            assertTrue(latestDialogText(), latestDialogText().contains("Event is not available"));
            assertEquals(null, started(home));
            // Coupons stay on: the tile goes on to the login.
            tiles.getChildAt(2).performClick();
            assertEquals("LoginActivity", started(home));
        } finally {
            StubServerHelper.setRestaurantField(REST, "event", event);
            StubServerHelper.setRestaurantField(REST, "tablebooking", booking);
        }
    }

    @Test
    public void detailsWithABlankCoordinateOrNoRestaurantLeaveTheScreenUsable() {
        // One blank coordinate: the details still show.
        String lat = StubServerHelper.setRestaurantField(REST, "lat", "");
        try {
            // open() still waits for the name, so passing it shows that a blank latitude does not
            // stop the details from showing.
            open();
        } finally {
            StubServerHelper.setRestaurantField(REST, "lat", lat);
        }
        // The server no longer lists the restaurant: its details come back empty.
        StubServerHelper.setRestaurantField(REST, "restaurant_id", "none");
        try {
            // Built directly rather than through open(), since no name will arrive to wait for.
            SingleResHomeActivity home = Robolectric.buildActivity(SingleResHomeActivity.class).setup().get();
            // The wait is instead for two log entries under the "myresponse" tag; the screen
            // opened earlier in this test also counts toward them.
            AppTestSupport.waitUntil("the details reply", () -> ShadowLog.getLogsForTag("myresponse").size() == 2);
            ViewGroup tiles = home.findViewById(R.id.items_grid);
            // With empty details both events and coupons count as off: each tile shows its dialog
            // and no screen starts.
            tiles.getChildAt(0).performClick();
            assertTrue(latestDialogText(), latestDialogText().contains("Event is not available"));
            tiles.getChildAt(2).performClick();
            assertTrue(latestDialogText(), latestDialogText().contains("Coupons is not available"));
            assertEquals(null, started(home));
        } finally {
            // Keyed by "none" because the id field now holds that value; this puts the
            // restaurant's real id back.
            StubServerHelper.setRestaurantField("none", "restaurant_id", REST);
        }
    }

    @Test
    public void callWaiterSendsTheTableNumber() throws Exception {
        AppTestSupport.logInAsNewMember();
        // Read after login so the recorded call can be matched to this member.
        String memberId = MySingleton.getInstance(app).getData("member_id");
        SingleResHomeActivity home = open();

        tap(home.findViewById(R.id.call_waiter));
        // The table-number prompt is the latest AlertDialog; 7 is typed into it and sent.
        AlertDialog tableDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) tableDialog.findViewById(R.id.emailedittext)).setText("7");
        tableDialog.findViewById(R.id.send_txt).performClick();

        // Waited for before reading the server state, since the confirming dialog shows after the
        // request.
        AppTestSupport.waitUntil("the waiter call dialog", () -> latestDialogText().contains("Call To Waiter"));
        List<Map<String, Object>> calls = StubServerHelper.state("waiterCalls");
        boolean recorded = false;
        // Locked while iterated, since the stub's request handling may add to the same list.
        synchronized (calls) {
            for (Map<String, Object> call : calls) {
                // With |= the flag stays true once any call matches member, table 7 and this
                // restaurant; later non-matching calls cannot clear it.
                recorded |= memberId.equals(call.get("memberId")) && "7".equals(call.get("tableId"))
                        && REST.equals(call.get("restaurant_id"));
            }
        }
        assertTrue("the server records the call for member " + memberId + " at table 7: " + calls, recorded);
    }

    @Test
    public void locationNearTheRestaurantShowsCallWaiterAndFarHidesIt() throws Exception {
        // Reads the same details the screen uses straight from the stub API. Element 1 of get()'s
        // result is parsed as the JSON body, and the first restInfo entry gives the coordinates.
        JsonObject rest = AppTestSupport.json(AppTestSupport.get(AppTestSupport.API + "restDetails/viewDetails/restId/" + REST)[1])
                .getAsJsonArray("restInfo").get(0).getAsJsonObject();
        SingleResHomeActivity home = open();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        View callWaiter = home.findViewById(R.id.call_waiter);

        // About 11 km away; then, past the screen's 60 s update interval, about 100 m from the restaurant.
        shadowOf(locations).simulateLocation(fix(rest.get("lat").getAsDouble() + 0.1, rest.get("lon").getAsDouble(), 0));
        // Idling the main looper delivers the position to the screen's listener before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen stores whether the user is at the restaurant as "yes" or "no" in preferences,
        // alongside showing or hiding the button.
        assertEquals("no", pref("is_in_shop"));
        assertEquals(View.GONE, callWaiter.getVisibility());

        // Positions are stamped 0, 61000, 122000 and 183000 ms ahead, so each one lands 61 s, just
        // past the 60 s interval, after the one before.
        shadowOf(locations).simulateLocation(fix(rest.get("lat").getAsDouble() + 0.0009, rest.get("lon").getAsDouble(), 61000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("yes", pref("is_in_shop"));
        assertEquals(View.VISIBLE, callWaiter.getVisibility());

        // Paused, the screen takes no fixes; resumed, it takes them again.
        controller.pause();
        // Delivered while paused, a far position leaves the button visible.
        shadowOf(locations).simulateLocation(fix(rest.get("lat").getAsDouble() + 0.1, rest.get("lon").getAsDouble(), 122000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, callWaiter.getVisibility());
        controller.resume();
        // After resume the same far position hides the button again.
        shadowOf(locations).simulateLocation(fix(rest.get("lat").getAsDouble() + 0.1, rest.get("lon").getAsDouble(), 183000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, callWaiter.getVisibility());
    }

    /**
     * Builds a GPS location whose wall-clock time and elapsed-realtime clock are both moved ahead
     * by later milliseconds. The nanosecond clock gets later × 1,000,000, so 61000 ms becomes
     * 61,000,000,000 ns. The location then reads that much newer on either clock.
     */
    private static Location fix(double lat, double lon, long later) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis() + later);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + later * 1000000);
        return location;
    }
}

/*
 * Robolectric tests for the table booking screen, driven through its pickers and checked against
 * the bookings the stub server records. Before each test a new member logs in. The intent comes
 * from tapping the home screen's book-table button, and the screen is built and then waited on
 * until the room name and the time slot map have loaded. pick() clicks a row by its text in the
 * latest dialog, and pickDate() sets and confirms a DatePickerDialog. The order-flow tests rebuild
 * the screen through openForOrder() with cart extras and wait on its table list instead. Stub
 * lists changed for a test are restored in finally blocks.
 */
package com.jalvizo.single.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.domain.constant.ConstantMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static com.jalvizo.single.view.activity.FirstTimePaymentActivityTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TableBookingActivityTest {

    /**
     * Screen under test; openFromHome and openForOrder replace it, and every helper reads from
     * whichever is current.
     */
    private TableBookingActivity booking;

    @Before
    public void openFromHome() throws Exception {
        StubServerHelper.start();
        AppTestSupport.logInAsNewMember();
        // Takes the intent the home screen itself starts, so its extras match the path a user
        // takes.
        Intent intent = AppTestSupport.tapOnHome(home -> home.findViewById(R.id.book_table));
        booking = Robolectric.buildActivity(TableBookingActivity.class, intent).setup().get();
        // timeSlotData is private; reflection lets the wait see that the slots have loaded before
        // any test opens the time picker.
        Field slots = TableBookingActivity.class.getDeclaredField("timeSlotData");
        slots.setAccessible(true);
        // The explicit type argument gives the generic get() a map type, so containsKey compiles.
        AppTestSupport.waitUntil("the rooms and time slots", () -> text(R.id.mad_text).equals("Main Hall")
                && this.<Map<String, List<String>>>get(slots).containsKey("time_key"));
    }

    @Test
    public void bookingForAFutureDayIsStoredWithTheChosenValues() {
        // Room and party size come from picker dialogs; the room named Terrace is expected on the
        // server as roomId 88.
        booking.findViewById(R.id.mad_rel).performClick();
        pick("Terrace");
        booking.findViewById(R.id.number_person).performClick();
        pick("4");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 7);
        pickDate(day);
        // The label shows dd-MMM-yyyy while the server gets yyyy-MM-dd, so the same day a week
        // ahead is checked in both formats.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(day.getTime()), text(R.id.calender_txt));
        booking.findViewById(R.id.time_rel).performClick();
        pick("19:00");
        assertEquals("19:00", text(R.id.time_txt));

        // The country code comes from a screen started for a result. The test builds that screen
        // from the same intent, clicks the row holding Denmark's text and hands the resulting
        // intent back.
        booking.findViewById(R.id.country_code_rel).performClick();
        Intent forCode = shadowOf(booking).getNextStartedActivityForResult().intent;
        Activity codes = Robolectric.buildActivity(CountryCodeActivity.class, forCode).setup().get();
        AppTestSupport.waitUntil("the countries", () -> find(codes.getWindow().getDecorView(), "Denmark") != null);
        ((View) find(codes.getWindow().getDecorView(), "Denmark").getParent()).performClick();
        shadowOf(booking).receiveResult(forCode, Activity.RESULT_OK, shadowOf(codes).getResultIntent());
        // The label joins code and country, while only "+45" is expected in the stored booking.
        assertEquals("+45-Denmark", text(R.id.cntr_code));

        // Booking first asks for a comment in a dialog; the text typed there is expected as the
        // stored comment.
        booking.findViewById(R.id.book_table).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.pass_edt)).setText("Window seat");
        comment.findViewById(R.id.button_call).performClick();
        // The screen finishes after the booking reply, so finishing marks that the request
        // completed.
        AppTestSupport.waitUntil("the booking", booking::isFinishing);
        assertEquals("Table book successfully", ShadowToast.getTextOfLatestToast());

        Map<String, Object> stored = null;
        List<Map<String, Object>> bookings = StubServerHelper.state("bookings");
        synchronized (bookings) {
            for (Map<String, Object> b : bookings) {
                // Copies the last booking whose customer is this member, inside the lock, so the
                // checks below need no lock.
                if (booking.myPrefernce.getData("member_id").equals(b.get("customer_id"))) stored = new HashMap<>(b);
            }
        }
        assertNotNull("the booking on the server", stored);
        Map<String, Object> expected = new HashMap<>();
        expected.put("roomId", "88");
        expected.put("noOfPeople", "4");
        expected.put("dateOfBooking", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        expected.put("timeSlot", "19:00");
        expected.put("countrycode", "+45");
        expected.put("comment", "Window seat");
        // Phone and name are not typed on this screen, yet the stored booking must carry these
        // values.
        expected.put("phone", "12345678");
        expected.put("name", "Ann");
        // Only the listed keys are compared, each with its key as the assertion message; other
        // stored fields are not checked.
        for (Map.Entry<String, Object> e : expected.entrySet()) {
            assertEquals(e.getKey(), e.getValue(), stored.get(e.getKey()));
        }
    }

    @Test
    public void bookingNeedsATimeAndNoPastDayOrTimeToday() {
        // Without a time the booking is refused. No comment dialog may follow: either none was
        // shown or the latest one has no confirm button.
        booking.findViewById(R.id.book_table).performClick();
        assertEquals("Please select time", ShadowToast.getTextOfLatestToast());
        assertTrue("no comment dialog", ShadowDialog.getLatestDialog() == null
                || ShadowDialog.getLatestDialog().findViewById(R.id.button_call) == null);

        // A past day is refused and the label keeps the date it showed before.
        String today = text(R.id.calender_txt);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(yesterday);
        assertEquals("Please select current date or future date", ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(R.id.calender_txt));

        pickDate(Calendar.getInstance());
        booking.findViewById(R.id.time_rel).performClick();
        pick("12:00");
        // The app's rule for today: a slot must be after the current HH:mm.
        if (ConstantMethods.compareTiming(ConstantMethods.currentTime(), "12:00")) {
            assertEquals("12:00", text(R.id.time_txt));
        } else {
            assertEquals("Select future time", ShadowToast.getTextOfLatestToast());
            // A refused time leaves the placeholder label.
            assertEquals("CHOOSE TIME", text(R.id.time_txt));
        }
    }

    /**
     * Opened again after a later day was picked, the screen shows today: after a refused past day,
     * a time today that has passed is still refused.
     */
    @Test
    public void reopenedOnTodayAPastTimeIsRefused() throws Exception {
        // A later day is picked on the first screen. openFromHome then builds a new one, whose
        // label must show today rather than that day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 7);
        pickDate(day);
        openFromHome();
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), text(R.id.calender_txt));
        Calendar past = Calendar.getInstance();
        past.add(Calendar.DAY_OF_MONTH, -3);
        pickDate(past);
        assertEquals("Please select current date or future date", ShadowToast.getTextOfLatestToast());
        TimeZone zone = TimeZone.getDefault();
        try {
            // The clock in the afternoon, whenever the test runs, so 12:00 today has passed.
            for (int hours = 0; !ConstantMethods.currentTime().matches("1[4-9]:.*|2[01]:.*"); hours++) {
                TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + hours));
            }
            booking.findViewById(R.id.time_rel).performClick();
            pick("12:00");
            assertEquals("Select future time", ShadowToast.getTextOfLatestToast());
            assertEquals("CHOOSE TIME", text(R.id.time_txt));
        } finally {
            // Puts the zone back so other tests compute their dates in the usual zone.
            TimeZone.setDefault(zone);
        }
    }

    /** In the order flow the table picked in the list, not the last one listed, is booked. */
    @Test
    public void orderFlowBooksThePickedTable() throws Exception {
        // Read before openForOrder replaces the screen; the logged-in member stays the same.
        String memberId = booking.myPrefernce.getData("member_id");
        openForOrder();
        AppTestSupport.waitUntil("the rooms", () -> text(R.id.mad_text).equals("Main Hall"));
        booking.findViewById(R.id.date_rel).performClick();
        pick("(Table 1) Limit 2");
        booking.findViewById(R.id.book_table).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_call).performClick();
        // Waits for any booking by this member, then requires tableId "1", the table picked,
        // rather than another listed one.
        AppTestSupport.waitUntil("the booking", () -> has("bookings", b -> memberId.equals(b.get("customer_id"))));
        assertTrue(has("bookings", b -> memberId.equals(b.get("customer_id")) && "1".equals(b.get("tableId"))));
    }

    /** In the order flow a booking waits for a picked table and for the room list. */
    @Test
    public void orderFlowBookingNeedsATableAndTheRooms() throws Exception {
        // Empties the table list only while the screen is built. openForOrder waits only for a
        // non-null field, which an empty list satisfies.
        String tables = StubServerHelper.setShopList("tables", "[]");
        try {
            openForOrder();
        } finally {
            StubServerHelper.setShopList("tables", tables);
        }
        AppTestSupport.waitUntil("the rooms", () -> text(R.id.mad_text).equals("Main Hall"));
        booking.findViewById(R.id.book_table).performClick();
        // With no table picked, booking is refused with a toast.
        assertEquals("Please choose your table", ShadowToast.getTextOfLatestToast());

        // With no rooms listed, the room control still shows a dialog and a table can still be
        // picked, but booking is refused for the missing room.
        String rooms = StubServerHelper.setShopList("rooms", "[]");
        try {
            openForOrder();
            booking.findViewById(R.id.mad_rel).performClick();
            // Runs posted work so the room dialog is shown before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            booking.findViewById(R.id.date_rel).performClick();
            pick("(Table 1) Limit 2");
            booking.findViewById(R.id.book_table).performClick();
            assertEquals("Please select room", ShadowToast.getTextOfLatestToast());
        } finally {
            StubServerHelper.setShopList("rooms", rooms);
        }
    }

    /** Opens the screen for a saved order, as the cart would, and waits for its table list. */
    private void openForOrder() throws Exception {
        // The last_activity value "order_list_activity" and the amount and tax_total extras open
        // the screen as the cart would.
        booking = Robolectric.buildActivity(TableBookingActivity.class, new Intent(RuntimeEnvironment.getApplication(), TableBookingActivity.class)
                .putExtra("last_activity", "order_list_activity").putExtra("amount", "50.00").putExtra("tax_total", "10.00")).setup().get();
        // roomTableInfos is private; reflection lets the wait end once it is non-null, which marks
        // that the table reply was handled.
        Field tables = TableBookingActivity.class.getDeclaredField("roomTableInfos");
        tables.setAccessible(true);
        AppTestSupport.waitUntil("the tables", () -> get(tables) != null);
    }

    @SuppressWarnings("unchecked")
    private <T> T get(Field field) {
        try {
            // Unchecked cast: the caller's declared type sets T, so a wrong type fails only where
            // the value is used.
            return (T) field.get(booking);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private String text(int id) {
        // Throws ClassCastException if the id is not a TextView, and a null pointer if the view is
        // absent.
        return ((TextView) booking.findViewById(id)).getText().toString();
    }

    /** Clicks the row showing value in the picker dialog just opened. */
    private static void pick(String value) {
        // The decor view is taken once before waiting, so rows added later to the same dialog are
        // still found; the row is clicked only once it exists.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.waitUntil("the row " + value, () -> find(root, value) != null);
        find(root, value).performClick();
    }

    private void pickDate(Calendar day) {
        pickDate(booking.findViewById(R.id.date_rel), day);
    }

    /** Taps opener, sets day in the date picker it shows and confirms. */
    static void pickDate(View opener, Calendar day) {
        // updateDate followed by the positive button hands the date to the screen's listener. The
        // wait ends once the picker has closed.
        opener.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil("the date picker to close", () -> !picker.isShowing());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; null when none
     * matches. Only TextViews are compared, so a group's own content never matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

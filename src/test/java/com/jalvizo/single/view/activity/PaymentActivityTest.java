/*
 * Tests PaymentActivity reached through AppTestSupport's check-out of Garlic Bread by a newly
 * logged-in member. Expected totals depend on whether Garlic Bread's deal is on. Each such test
 * reads garlicBreadDealNow before and after opening the screen, and skips itself through
 * assumeTrue if the minute crossed a deal edge in between. Totals are awaited with waitWithClock
 * against the shown text.
 */
package com.jalvizo.single.view.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Test
    public void showsTheMemberAndTheTotalForEachChoice() throws Exception {
        StubServerHelper.start();
        // Read before the cart prices the line, then compared again once the screen is open.
        boolean happy = garlicBreadDealNow();
        AppTestSupport.logInAsNewMember();
        PaymentActivity pay = AppTestSupport.checkOutGarlicBread().get();
        assumeTrue("the deal's edge passed during the run", happy == garlicBreadDealNow());
        // Garlic Bread: 40.00 + 25% VAT; its happy hour takes 10% off. Pickup takes 10% off, delivery under 300.00 adds 35.00.
        double bread = happy ? 45 : 50;

        assertEquals("Ann", text(pay, R.id.userName));
        assertEquals("1 Lake Road", text(pay, R.id.userAddress));
        assertEquals("12345678", text(pay, R.id.userMobile));
        // Pickup is the choice before any tap: 45.00 x 0.9 = 40.50 with the deal, or 50.00 x 0.9 =
        // 45.00 without it.
        expectTotal(pay, "pickup", bread * 0.9);
        assertEquals("Discount", text(pay, R.id.discount_lbl));
        // The pickup discount, 4.50 or 5.00, is shown in the fee row.
        assertEquals(String.format("-%.2f", bread * 0.1), text(pay, R.id.deliveryFee));
        // The deal's saving: 5.00 with the deal, 0.00 without it.
        assertEquals(String.format("-%.2f", 50 - bread), text(pay, R.id.happy_disc));

        RadioGroup options = pay.findViewById(R.id.filter);
        // Child 0 is delivery: 45.00 + 35.00 = 80.00, or 50.00 + 35.00 = 85.00.
        options.getChildAt(0).performClick();
        expectTotal(pay, "delivery", bread + 35);
        assertEquals("Delivery Fee", text(pay, R.id.discount_lbl));
        assertEquals("35.00", text(pay, R.id.deliveryFee));
        // Child 1 is eat in, which adds nothing and takes nothing off.
        options.getChildAt(1).performClick();
        expectTotal(pay, "eat in", bread);
        assertEquals("Eat In", text(pay, R.id.discount_lbl));

        // Choosing delivery again after eat in must bring back the fee label and show the fee row.
        options.getChildAt(0).performClick();
        expectTotal(pay, "delivery after eat in", bread + 35);
        assertEquals("Delivery Fee", text(pay, R.id.discount_lbl));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.deliveryFee).getVisibility());
        RecyclerView lines = pay.findViewById(R.id.orderList);
        // Seven plus taps take the line from 1 to 8. Measuring and laying out before each tap
        // keeps a bound view at row 0 after the list refreshes.
        for (int i = 1; i < 8; i++) {
            lines.measure(0, 0);
            lines.layout(0, 0, 1000, 2000);
            lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.orderListPlus).performClick();
        }
        // 8 x 45.00 = 360.00 and 8 x 50.00 = 400.00 are both at least 300.00, so delivery is free.
        expectTotal(pay, "free delivery", bread * 8);
        assertEquals("Delivery Fee", text(pay, R.id.discount_lbl));
        assertEquals("0.00", text(pay, R.id.deliveryFee));
    }

    /** With a decimal comma in the device's language, the card screen still gets the total with a point. */
    @Test
    public void aDecimalCommaLanguageSendsThePointAmount() throws Exception {
        // Kept so finally can put it back, since the default locale would otherwise stay German
        // for later tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            StubServerHelper.start();
            boolean happy = garlicBreadDealNow();
            AppTestSupport.logInAsNewMember();
            PaymentActivity pay = AppTestSupport.checkOutGarlicBread().get();
            assumeTrue("the deal's edge passed during the run", happy == garlicBreadDealNow());
            // The pickup totals from above, written with a point.
            String amount = happy ? "40.50" : "45.00";
            // Under this locale the shown text may use a comma, so it is compared with the comma
            // turned into a point.
            AppTestSupport.waitWithClock("the pickup total", () -> amount.equals(text(pay, R.id.totalPrice).replace(',', '.')));
            // Waits for the merchant key so checkout does not run before it has loaded.
            AppTestSupport.waitUntil("the merchant", () -> pay.merchant_key != null);
            pay.findViewById(R.id.checkout).performClick();
            AppTestSupport.waitUntil("the card screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
            assertEquals(amount, shadowOf(pay).getNextStartedActivity().getStringExtra("amount"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The merchant request failed (the server errs on a row that is no object): checkout closes the screen and opens no card screen. */
    @Test
    public void checkoutWithoutTheMerchantKeyOpensNoCardScreen() throws Exception {
        StubServerHelper.start();
        AppTestSupport.logInAsNewMember();
        // Replaces the merchant list for this test only; finally restores it.
        String merchants = StubServerHelper.setShopList("paymentList", "[1]");
        try {
            PaymentActivity pay = AppTestSupport.checkOutGarlicBread().get();
            pay.findViewById(R.id.checkout).performClick();
            assertEquals("Payment data not available..", ShadowToast.getTextOfLatestToast());
            assertTrue(pay.isFinishing());
            // Gives background replies a second to post to the main looper, then runs them, so a
            // late card-screen start would still be caught.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(pay).getNextStartedActivity());
        } finally {
            StubServerHelper.setShopList("paymentList", merchants);
        }
    }

    private static void expectTotal(PaymentActivity pay, String choice, double total) {
        // Formatted to two decimals in the default locale.
        String expected = String.format("%.2f", total);
        AppTestSupport.waitWithClock("the " + choice + " total " + expected, () -> expected.equals(text(pay, R.id.totalPrice)));
    }

    private static String text(PaymentActivity pay, int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    /** The cart's rule for Garlic Bread's deal (00:00 to 23:59, ends left out), on the same clock text. */
    private static boolean garlicBreadDealNow() throws ParseException {
        // The current time and the two ends go through the same format and parse, so all three are
        // times of day on the same base date; the strict comparisons leave out 00:00 and 23:59.
        SimpleDateFormat f = new SimpleDateFormat("kk:mm");
        long now = f.parse(f.format(new Date())).getTime();
        return now > f.parse("00:00").getTime() && now < f.parse("23:59").getTime();
    }
}

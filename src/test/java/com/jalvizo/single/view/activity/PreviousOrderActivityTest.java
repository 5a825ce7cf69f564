/*
 * Tests the order history and order summary screens against the stub server, for a new member
 * logged in before each test. Orders are sent straight to the server with
 * AppTestSupport.sendOrder. openHistory opens the profile, taps its all-orders card and builds the
 * history; openSummary taps a row and builds the summary. openHistory sets the field history and
 * openSummary reads it, so openHistory must run first. The paid-order tests check the list's
 * order, labels and totals. The unpaid tests follow check-out through the card screens and check
 * the charges the stub recorded and that the local cart stays untouched.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.jalvizo.single.view.activity.FirstTimePaymentActivityTest.has;
import static com.jalvizo.single.view.activity.ProfileActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order history from the profile screen, and an order's summary from the history. */
@RunWith(RobolectricTestRunner.class)
public class PreviousOrderActivityTest {

    /**
     * One line, Garlic Bread at quantity 1 and 40.00, as an order's items.
     */
    private static final String BREAD = "[{\"name\":\"Garlic Bread\",\"quantity\":\"1\",\"price\":\"40.00\"}]";

    /**
     * The logged-in member's id; orders are sent under it.
     */
    private String memberId;
    /**
     * The history screen last opened; openSummary reads which activity it started.
     */
    private PreviousOrderActivity history;

    @Before
    public void setUp() throws Exception {
        StubServerHelper.start();
        AppTestSupport.logInAsNewMember();
        // Read from local storage after logging in.
        memberId = MySingleton.getInstance(RuntimeEnvironment.getApplication()).getData("member_id");
        // Clears earlier toasts, so a null latest toast means this test raised none.
        ShadowToast.reset();
    }

    /** The profile screen with the member's orders in, then its all-orders card tapped; the history's rows. */
    private RecyclerView openHistory() {
        // Opened once the member's orders are already on the server.
        ProfileActivity profile = ProfileActivityTest.openProfile(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        profile.findViewById(R.id.all_previous_order).performClick();
        history = Robolectric.buildActivity(PreviousOrderActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.prvs_ordr_rcylr);
        // Measured and laid out tall so every row is bound as a child view that getChildAt can
        // reach.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Taps the row and opens the summary it starts, once its lines are in. */
    private OrderSummaryActivity openSummary(View row) {
        // Tapping the row's second view starts the summary.
        row.findViewById(R.id.second_view).performClick();
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        RecyclerView lines = summary.findViewById(R.id.sumry_rcylr);
        // The adapter is set once the order's lines are in.
        AppTestSupport.waitUntil("the order's lines", () -> lines.getAdapter() != null);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 4000);
        return summary;
    }

    @Test
    public void listsTheOrdersNewestFirstAndShowsAnOrdersLinesAndTotals() throws Exception {
        // sendOrder returns the order id, which the history shows on each row.
        String older = AppTestSupport.sendOrder(memberId, BREAD, "order_date", "2024-05-01", "order_time", "18:00:00",
                "delivery_time", "18:00", "grand_total", "36.00", "delivery_option", "pickup", "savings", "4.00", "happy_hours_discount", "0.00");
        String newer = AppTestSupport.sendOrder(memberId, "[{\"name\":\"Chicken Curry\",\"quantity\":\"2\",\"price\":\"280.00\","
                        + "\"forcedModifiers\":[{\"fm_item_name\":\"Hot\",\"fm_cat_id\":\"11\",\"price\":\"5.00\"}],"
                        + "\"optionalModifiers\":[{\"om_item_name\":\"Rice\",\"om_cat_id\":\"21\",\"price\":\"15.00\"}]}]",
                "order_date", "2024-05-02", "order_time", "09:30:00", "delivery_time", "09:45", "grand_total", "276.00",
                "delivery_option", "eat_in", "savings", "0.00", "happy_hours_discount", "4.00");
        // Sent third but dated earliest, so it is listed last.
        AppTestSupport.sendOrder(memberId, BREAD, "order_date", "2024-04-30", "order_time", "12:00:00", "delivery_time", "12:30",
                "grand_total", "40.00", "delivery_option", "delivery", "savings", "", "happy_hours_discount", "0.00");

        RecyclerView list = openHistory();

        // Newest first: row 0 is the second order sent, row 1 the first, and row 2 the one dated
        // earliest.
        assertEquals(3, list.getChildCount());
        assertEquals(newer, rowText(list, 0, R.id.odr_txt_val));
        // eat_in shows as "Eat In"; pickup shows its savings as a discount; delivery shows as it
        // was sent.
        assertEquals("Eat In", rowText(list, 0, R.id.odr_picup));
        assertEquals(older, rowText(list, 1, R.id.odr_txt_val));
        assertEquals("pickup discount: -4.00", rowText(list, 1, R.id.odr_picup));
        assertEquals("36.00", rowText(list, 1, R.id.odr_price_val));
        assertEquals("delivery", rowText(list, 2, R.id.odr_picup));

        OrderSummaryActivity summary = openSummary(list.getChildAt(0));
        RecyclerView lines = summary.findViewById(R.id.sumry_rcylr);
        assertEquals("ORDER: " + newer, text(summary, R.id.order_no));
        assertEquals(1, lines.getChildCount());
        assertEquals("Chicken Curry", rowText(lines, 0, R.id.item_txt));
        // Forced modifier names come before optional ones, joined by ", ".
        assertEquals("Hot, Rice", rowText(lines, 0, R.id.modifier_txt));
        assertEquals("2", rowText(lines, 0, R.id.qty_txt));
        assertEquals("280.00", rowText(lines, 0, R.id.total_txt));
        // The subtotal and total show as plain doubles rather than two decimals: 280.0 less the
        // 4.00 happy-hour discount is 276.0.
        assertEquals("280.0", text(summary, R.id.sub_totl_txt));
        assertEquals("-0.00", text(summary, R.id.delivery_txt));
        assertEquals("-4.00", text(summary, R.id.hhd_txt));
        assertEquals("276.0", text(summary, R.id.totl_txt));
        // A paid order's summary hides check-out.
        assertEquals(View.GONE, summary.findViewById(R.id.check_out).getVisibility());
        // Empty savings still show as -0.00.
        assertEquals("-0.00", text(openSummary(list.getChildAt(2)), R.id.delivery_txt));
    }

    /** An order time without seconds stops neither the profile nor the history. */
    @Test
    public void anOrderWhoseTimeHasNoSecondsIsListed() throws Exception {
        // The time has hours and minutes only.
        String order = AppTestSupport.sendOrder(memberId, BREAD, "order_date", "2024-05-01", "order_time", "18:00", "delivery_time", "18:00",
                "grand_total", "40.00", "delivery_option", "pickup", "savings", "0.00", "happy_hours_discount", "0.00");
        // It is the member's only order, so it is row 0.
        assertEquals(order, rowText(openHistory(), 0, R.id.odr_txt_val));
    }

    @Test
    public void anUnpaidOrderIsMarkedAndItsSummaryGetsTheRestaurantsPaymentAccount() throws Exception {
        // delivery_option "0" marks the order unpaid.
        AppTestSupport.sendOrder(memberId, BREAD, "order_date", "2024-05-01", "order_time", "18:00:00", "delivery_time", "18:00",
                "grand_total", "40.00", "delivery_option", "0", "savings", "0.00", "happy_hours_discount", "0.00");

        RecyclerView list = openHistory();
        TextView type = list.getChildAt(0).findViewById(R.id.odr_picup);
        assertEquals("Unpaid", type.getText().toString());
        assertEquals(Color.RED, type.getCurrentTextColor());

        OrderSummaryActivity summary = openSummary(list.getChildAt(0));
        // Waits for either the key or a toast, so a failed request ends the wait instead of
        // letting it run out.
        AppTestSupport.waitUntil("the payment account", () -> summary.merchant_key != null || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("lakeside-merchant-01", summary.merchant_key);
        assertEquals("40.0", text(summary, R.id.totl_txt));
    }

    /**
     * An unpaid order of 150.00 is paid from its summary: with a new card (declined, then approved), then, the card
     * being saved, from the card list; no new order is sent and the cart stays as it was.
     */
    @Test
    public void anUnpaidOrderIsPaidFromItsSummary() throws Exception {
        // Both charges below must carry this 150.00 total.
        String orderId = AppTestSupport.sendOrder(memberId, BREAD, "order_date", "2024-05-01", "order_time", "18:00:00", "delivery_time", "18:00",
                "grand_total", "150.00", "delivery_option", "0", "savings", "0.00", "happy_hours_discount", "0.00");
        MySingleton prefs = MySingleton.getInstance(RuntimeEnvironment.getApplication());
        // A cart line that paying the old order must leave alone.
        ItemsItem inCart = new ItemsItem();
        inCart.setName("Tomato Soup");
        prefs.saveOrder("Order_save_locally", Collections.singletonList(inCart));
        try {
            Intent next = checkOut();
            assertEquals(FirstTimePaymentActivity.class.getName(), next.getComponent().getClassName());
            // The card screen is told the payment is for an unpaid order.
            assertEquals("unpaid", next.getStringExtra("type"));
            FirstTimePaymentActivity newCard = Robolectric.buildActivity(FirstTimePaymentActivity.class, next).setup().get();
            // Fills in a card through FirstTimePaymentActivityTest's helper.
            FirstTimePaymentActivityTest.enterCard(newCard, 1);
            newCard.findViewById(R.id.proceed_btn).performClick();
            // The stub declines charges at this point; approvePayments switches it to approve, and
            // finally switches it back so later tests start with declines.
            AppTestSupport.waitUntil("the declined charge", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Oops something wrong"));
            StubServerHelper.approvePayments();
            newCard.findViewById(R.id.proceed_btn).performClick();
            AppTestSupport.waitUntil("the next screen", () -> shadowOf(newCard).peekNextStartedActivity() != null);
            // A new-card payment of an unpaid order goes on to the profile.
            assertEquals(ProfileActivity.class.getName(), shadowOf(newCard).getNextStartedActivity().getComponent().getClassName());
            // has looks through the stub's recorded charges: this one made a token from the new
            // card and charged 150 against the unpaid order.
            assertTrue(has("charges", c -> orderId.equals(c.get("order_id")) && "create_token".equals(c.get("operation"))
                    && "success".equals(c.get("status")) && Double.parseDouble((String) c.get("amount")) == 150));

            // With the card now saved, check-out opens the card list.
            next = checkOut();
            CardList_Activity cards = Robolectric.buildActivity(CardList_Activity.class, next).setup().get();
            CardList_ActivityTest.row(cards, 0).findViewById(R.id.selection).performClick();
            cards.findViewById(R.id.choose_and_pay).performClick();
            AppTestSupport.waitUntil("the next screen", () -> shadowOf(cards).peekNextStartedActivity() != null);
            // Paying with the saved card goes on to the home screen, as a token charge for the
            // same order.
            assertEquals(SingleResHomeActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
            assertTrue(has("charges", c -> orderId.equals(c.get("order_id")) && "token_pay".equals(c.get("operation"))
                    && "success".equals(c.get("status")) && Double.parseDouble((String) c.get("amount")) == 150));
            // Adding a card from here keeps the unpaid type.
            cards.findViewById(R.id.add_card).performClick();
            assertEquals("unpaid", shadowOf(cards).getNextStartedActivity().getStringExtra("type"));

            // No order other than the unpaid one was sent for this member.
            assertFalse(has("orders", o -> memberId.equals(o.get("member_id")) && !orderId.equals(o.get("order_id"))));
            // The cart still holds the line put in above.
            assertEquals("Tomato Soup", prefs.getOrder("Order_save_locally").get(0).getName());
        } finally {
            StubServerHelper.declinePayments();
        }
    }

    /** Opens the newest order's summary from the history and taps its check-out; returns the Intent it starts. */
    private Intent checkOut() {
        // Uses row 0, the newest order.
        OrderSummaryActivity summary = openSummary(openHistory().getChildAt(0));
        View checkOut = summary.findViewById(R.id.check_out);
        // Paid orders hide check-out; here it must show before it is tapped.
        assertEquals(View.VISIBLE, checkOut.getVisibility());
        checkOut.performClick();
        // Waits for the started screen instead of reading it at once.
        AppTestSupport.waitUntil("the card screen", () -> shadowOf(summary).peekNextStartedActivity() != null);
        return shadowOf(summary).getNextStartedActivity();
    }

    /**
     * Text of one view in one bound row.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}

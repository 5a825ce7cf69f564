/*
 * Robolectric tests of the first-time card payment screen, checked through the stub server's
 * recorded "cards", "charges", "orders" and "mails" lists. One test goes from checkout on the
 * payment screen through the card screen to the home screen, then reads the placed order back
 * through the order endpoints. The other opens the card screen directly and shows that a missing
 * field, a declined charge and a refused order each stop before any order is placed. Payments are
 * approved only where a test needs it, and the After method declines them again.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.data.MySingleton;
import com.jalvizo.single.domain.model.order.MainOrderItem;
import com.jalvizo.single.domain.model.order.Order;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstTimePaymentActivityTest {

    /**
     * This runs after each test, even a failing one, because the approval set mid-test is held by
     * the stub server and would otherwise carry into the next test.
     */
    @After
    public void declineAgain() {
        StubServerHelper.declinePayments();
    }

    /** Pickup is shown first, then delivery is chosen: the order and its mail carry the fee and no pickup saving. */
    @Test
    public void paidNewCardIsSavedAndPlacesTheOrder() throws Exception {
        StubServerHelper.start();
        AppTestSupport.logInAsNewMember();
        MySingleton prefs = MySingleton.getInstance(RuntimeEnvironment.getApplication());
        String memberId = prefs.getData("member_id");
        PaymentActivity pay = AppTestSupport.checkOutGarlicBread().get();
        ((RadioGroup) pay.findViewById(R.id.filter)).getChildAt(0).performClick();
        AppTestSupport.waitWithClock("the delivery fee", () -> "35.00".equals(((TextView) pay.findViewById(R.id.deliveryFee)).getText().toString()));
        // Checkout is clicked only once merchant_key is set, so the click does not come before the
        // merchant reply.
        AppTestSupport.waitUntil("the merchant", () -> pay.merchant_key != null);
        pay.findViewById(R.id.checkout).performClick();
        AppTestSupport.waitUntil("the card screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(FirstTimePaymentActivity.class.getName(), next.getComponent().getClassName());
        // This order id is the key used below to find the order's mail, its row and its detail
        // lines.
        String orderId = next.getStringExtra("OrderId");

        FirstTimePaymentActivity screen = Robolectric.buildActivity(FirstTimePaymentActivity.class, next).setup().get();
        // Card type index 1 is a real choice. The second test shows that index 0 alone triggers
        // "All fields are mandatory".
        enterCard(screen, 1);
        // Approval is switched on only after the card is entered, so this proceed click makes a
        // charge that succeeds.
        StubServerHelper.approvePayments();
        screen.findViewById(R.id.proceed_btn).performClick();
        AppTestSupport.waitUntil("the home screen", () -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(SingleResHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Payment Completed and Order Placed.\nThank you", ShadowToast.getTextOfLatestToast());
        // Placing the order clears the cart saved locally under "Order_save_locally".
        assertTrue(prefs.getOrder("Order_save_locally").isEmpty());
        // The stored card keeps only the last four digits of the number typed in enterCard, and
        // every other digit is starred.
        assertTrue(has("cards", c -> memberId.equals(c.get("member_id")) && "************1234".equals(c.get("card"))));
        // Delivery was chosen, so the mail's JSON content must show 0.00 savings and the 35.00
        // delivery cost, and the order row must show the same.
        assertTrue(has("mails", m -> String.valueOf(m.get("content")).contains(orderId)
                && "0.00".equals(AppTestSupport.json(String.valueOf(m.get("content"))).get("savings").getAsString())
                && "35.00".equals(AppTestSupport.json(String.valueOf(m.get("content"))).get("delivery_cost").getAsString())));
        assertTrue(has("orders", o -> orderId.equals(o.get("order_id")) && "0.00".equals(o.get("savings")) && "35.00".equals(o.get("delivery_cost"))));
        // The member was created for this test, so the first orderInfo entry for restaurant
        // 87953731 and this member must be the new order.
        JsonObject order = AppTestSupport.json(AppTestSupport.get(AppTestSupport.API
                + "orders/viewOrders/rest_id/87953731/memberId/" + memberId)[1]).getAsJsonArray("orderInfo").get(0).getAsJsonObject();
        assertEquals(orderId, order.get("order_id").getAsString());
        // The first product line, under "p", must be the single Garlic Bread checked out.
        JsonObject line = AppTestSupport.json(AppTestSupport.get(AppTestSupport.API + "orders/viewOrder_prod/restId/87953731/oid/" + orderId)[1])
                .getAsJsonArray("orderDetailInfo").get(0).getAsJsonObject().getAsJsonObject("p");
        assertEquals("Garlic Bread", line.get("name").getAsString());
        assertEquals("1", line.get("quantity").getAsString());
    }

    /** A missing field or a declined charge sends no order; an order the server refuses shows its message. */
    @Test
    public void missingFieldOrDeclinedChargeSendsNoOrder() throws Exception {
        StubServerHelper.start();
        // The nanoTime suffix gives each run its own order id, so rows from other runs cannot
        // match.
        String orderId = "18" + System.nanoTime();
        // The screen is opened straight from an Intent with amount, order id and currency,
        // skipping checkout.
        FirstTimePaymentActivity screen = Robolectric.buildActivity(FirstTimePaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FirstTimePaymentActivity.class).putExtra("amount", "40.50").putExtra("OrderId", orderId).putExtra("currency", "DKK")).setup().get();

        // Card type 0 makes validation stop the click before any charge is recorded.
        enterCard(screen, 0);
        screen.findViewById(R.id.proceed_btn).performClick();
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());
        assertFalse(has("charges", c -> orderId.equals(c.get("order_id"))));

        ((Spinner) screen.findViewById(R.id.card_type_spnr)).setSelection(1);
        screen.findViewById(R.id.proceed_btn).performClick();
        AppTestSupport.waitUntil("the declined charge", () -> ShadowToast.getTextOfLatestToast().startsWith("Oops something wrong"));
        assertTrue(has("charges", c -> orderId.equals(c.get("order_id")) && "failed".equals(c.get("status"))));
        // A failed charge leaves no order row.
        assertFalse(has("orders", o -> orderId.equals(o.get("order_id"))));

        // Paid, but the server refuses the order: its message is shown and no home screen opens.
        AppTestSupport.logInAsNewMember();
        // With the shared static order set to one blank item and payments now approved, the
        // server's refusal text "Order without order_id" must reach the toast.
        PaymentActivity.mOrder = new Order(Collections.singletonList(new MainOrderItem()));
        StubServerHelper.approvePayments();
        screen.findViewById(R.id.proceed_btn).performClick();
        AppTestSupport.waitUntil("the refused order", () -> "Order without order_id".equals(ShadowToast.getTextOfLatestToast()));
        // No next screen may be started, so a refused order does not lead home.
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }

    /**
     * Fills every card field with fixed values. The month and year spinners go to index 3, and
     * only the card type varies between callers.
     */
    static void enterCard(FirstTimePaymentActivity screen, int cardType) {
        ((EditText) screen.findViewById(R.id.card_nm_edt)).setText("4111 1111 1111 1234");
        ((EditText) screen.findViewById(R.id.ccv_edt)).setText("123");
        ((EditText) screen.findViewById(R.id.holder_name_edt)).setText("Ann Lee");
        ((Spinner) screen.findViewById(R.id.month_spnr)).setSelection(3);
        ((Spinner) screen.findViewById(R.id.year_spnr)).setSelection(3);
        ((Spinner) screen.findViewById(R.id.card_type_spnr)).setSelection(cardType);
    }

    /**
     * The stream runs under the list's own monitor, so it is not read while another holder of that
     * lock changes the rows.
     */
    static boolean has(String list, java.util.function.Predicate<Map<String, Object>> match) {
        List<Map<String, Object>> rows = StubServerHelper.state(list);
        synchronized (rows) {
            return rows.stream().anyMatch(match);
        }
    }
}

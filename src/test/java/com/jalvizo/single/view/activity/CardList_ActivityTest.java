/*
 * Drives the saved-card screen against the stub server. A member is logged in and given cards
 * through the server's card endpoint, and the screen is built from an Intent like the one the
 * payment screen sends. Taps on rows, dialogs and buttons are then checked against toasts, started
 * activities and the server's state lists. The gateway declines until approvePayments is called,
 * and the @After step sets it back because the server's state outlives each test.
 */
package com.jalvizo.single.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.data.MySingleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.jalvizo.single.view.activity.FirstTimePaymentActivityTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardList_ActivityTest {

    @After
    public void declineAgain() {
        // Without this an approving gateway would carry over into later tests in the same JVM,
        // which expect declines by default.
        StubServerHelper.declinePayments();
    }

    @Test
    public void payWithTheSavedCard() throws Exception {
        String memberId = logInWithSavedCard();
        PaymentActivity pay = AppTestSupport.checkOutGarlicBread().get();
        // Checkout is tapped only once the payment screen holds its merchant_key from the server.
        AppTestSupport.waitUntil("the merchant", () -> pay.merchant_key != null);
        pay.findViewById(R.id.checkout).performClick();
        AppTestSupport.waitUntil("the card list", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(CardList_Activity.class.getName(), next.getComponent().getClassName());
        String orderId = next.getStringExtra("OrderId");

        CardList_Activity screen = Robolectric.buildActivity(CardList_Activity.class, next).setup().get();
        View row = row(screen, 0);
        // The list masks the number: the saved ************1234 shows as fourteen stars followed
        // by its last two digits.
        assertEquals("**************34", ((TextView) row.findViewById(R.id.card_num_txt)).getText().toString());
        assertEquals("Visa Deposit", ((TextView) row.findViewById(R.id.card_name_txt)).getText().toString());
        row.findViewById(R.id.selection).performClick();
        screen.findViewById(R.id.choose_and_pay).performClick();
        // First try: the default gateway declines, so the screen stays open, shows its error
        // toast, and no order with this id reaches the server.
        AppTestSupport.waitUntil("the declined charge", () -> ShadowToast.getTextOfLatestToast().startsWith("Oops something wrong"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(has("orders", o -> orderId.equals(o.get("order_id"))));

        StubServerHelper.approvePayments();
        screen.findViewById(R.id.choose_and_pay).performClick();
        // Second try on the same screen, now with an approving gateway: it opens the home screen
        // and the order is listed for the member.
        AppTestSupport.waitUntil("the home screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(SingleResHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Payment Completed and Order Placed.\nThank you", ShadowToast.getTextOfLatestToast());
        assertTrue(AppTestSupport.get(AppTestSupport.API + "orders/viewOrders/rest_id/87953731/memberId/" + memberId)[1]
                .contains("\"order_id\":\"" + orderId + "\""));
    }

    @Test
    public void deleteTheSavedCardThenAddOne() throws Exception {
        String memberId = logInWithSavedCard();
        // A second card gives the list two rows; its token stays unique through the member id.
        saveCard(memberId, "tok2" + memberId, "************5678");
        String orderId = "18" + System.nanoTime();
        String cards = AppTestSupport.json(AppTestSupport.get("https://orders.example/admin/pay/fetch_request/fetch/member_id/" + memberId)[1])
                .get("DATA").toString();
        CardList_Activity screen = Robolectric.buildActivity(CardList_Activity.class, new Intent(RuntimeEnvironment.getApplication(), CardList_Activity.class)
                .putExtra("card_data", cards).putExtra("amount", "40.50").putExtra("OrderId", orderId).putExtra("currency", "DKK"))
                .setup().get();

        RecyclerView list = screen.findViewById(R.id.card_list_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is selected and then deleted, so nothing stays chosen and paying asks for a card
        // without creating a charge.
        row(screen, 1).findViewById(R.id.selection).performClick();
        deleteCard(screen, 1);
        AppTestSupport.waitUntil("the chosen card removed", () -> list.getAdapter().getItemCount() == 1);
        screen.findViewById(R.id.choose_and_pay).performClick();
        assertEquals("Please select a card first!", ShadowToast.getTextOfLatestToast());
        assertFalse(has("charges", c -> orderId.equals(c.get("order_id"))));

        deleteCard(screen, 0);
        AppTestSupport.waitUntil("the card removed", () -> list.getAdapter().getItemCount() == 0);
        // Deleting the last row also removes the member's cards from the server's state.
        assertFalse(has("cards", c -> memberId.equals(c.get("member_id"))));

        screen.findViewById(R.id.add_card).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Adding a card opens the new card screen with the amount and currency this screen was
        // given.
        assertEquals(FirstTimePaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("40.50", next.getStringExtra("amount"));
        assertEquals("DKK", next.getStringExtra("currency"));
    }

    /** A logged-in member with a Visa Deposit card saved on the server, as the new card screen saves it; returns the member id. */
    private static String logInWithSavedCard() throws Exception {
        StubServerHelper.start();
        AppTestSupport.logInAsNewMember();
        String memberId = MySingleton.getInstance(RuntimeEnvironment.getApplication()).getData("member_id");
        saveCard(memberId, "tok" + memberId, "************1234");
        return memberId;
    }

    private static void saveCard(String memberId, String token, String card) throws Exception {
        // Posts the fields the new card screen sends; the pay method and expiry are the same for
        // every card saved here.
        AppTestSupport.post("https://shop-admin.example/admin/pay/fetch_request/add/member_id/" + memberId, "member_id", memberId,
                "token_id", token, "pay_method", "2", "card", card, "exp_mon", "03", "exp_year", "2028");
    }

    /** Taps the card's cross and answers Yes. */
    private static void deleteCard(CardList_Activity screen, int position) {
        row(screen, position).findViewById(R.id.cancel_img).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static View row(CardList_Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.card_list_rv);
        // A MeasureSpec of 0 is UNSPECIFIED; the fixed 1000 by 2000 layout then makes the list
        // create its rows, so findViewByPosition can return them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}

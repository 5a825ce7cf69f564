/*
 * Fills the cart through DishesActivity, opens OrderListActivity from the totals bar, and checks
 * its lines, totals, quantity buttons, delete-all and checkout. openMenu sets menu and items and
 * openCart sets cart; the other helpers read those fields, so they must run after them.
 * assertTotal advances the main looper's clock before reading the totals.
 */
package com.jalvizo.single.view.activity;

import static com.jalvizo.single.AppTestSupport.rows;
import static com.jalvizo.single.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.data.MySingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Cart review, opened from the menu's totals bar with a cart filled through the menu; a tall screen shows every line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderListActivityTest {

    private DishesActivity menu;
    private RecyclerView items;
    private OrderListActivity cart;

    /**
     * Garlic Bread 50.00 (deal 1: 10% off, all day), Tomato Soup 68.75 (deal 2: only around midnight), Veggie
     * Burger 118.75 x2 (deal 3: buy 2 get 1, all day). The app takes its deals' hours with both ends excluded,
     * so the all-day deals do not apply in the minutes 00:00 and 23:59. Total with the deals: 45.00 + 68.75 +
     * 3 x (2 x 118.75 / 3) = 351.25.
     */
    @Test
    public void happyHoursQuantitiesDeleteAllAndCheckout() throws Exception {
        openMenu();
        // Starters rows 0 and 1 are Garlic Bread and Tomato Soup.
        tapItems(0, 1);
        show(((RecyclerView) menu.findViewById(R.id.cat_list)).getChildAt(1).findViewById(R.id.item), "Chicken Curry");
        // Tapping row 1 of Mains twice adds Veggie Burger with quantity 2.
        tapItems(1, 1);
        openCart();
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        // Mirrors the deal rule: the all-day deals are off only in the minutes 00:00 and 23:59.
        boolean allDay = !now.equals("00:00") && !now.equals("23:59");
        // Without deals the total is 50.00 + 68.75 + 237.50 = 356.25; with them Garlic Bread
        // counts as 45.00 and the total is 351.25.
        assertTotal("Items: 3", allDay ? "351.25" : "356.25");
        // With the deal, Veggie Burger shows quantity 3 for the price of 2, and Garlic Bread's
        // line shows the deal text but keeps 50.00.
        assertEquals(Arrays.asList(
                "Garlic Bread|" + (allDay ? "Get 10 percent discount|" : "") + "1|50.00",
                "Tomato Soup|1|68.75",
                "Veggie Burger|" + (allDay ? "Buy 2 Get 1|3" : "2") + "|237.50"), lines());

        // Tomato Soup goes from 1 to 2, so the line is 68.75 x 2 = 137.50 and the total rises by
        // 68.75, to 420.00 or 425.00.
        tap(1, R.id.orderListPlus);
        assertEquals("Tomato Soup|2|137.50", lines().get(1));
        assertTotal("Items: 3", allDay ? "420.00" : "425.00");
        // Minus on Garlic Bread at quantity 1 removes the line, leaving 137.50 + 237.50 = 375.00
        // with or without the deals.
        tap(0, R.id.orderListMinus);
        assertEquals(2, lines().size());
        assertTotal("Items: 2", "375.00");

        // Without a logged-in member, checkout opens the login screen instead of payment.
        cart.findViewById(R.id.checkout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.logInAsNewMember();
        cart.findViewById(R.id.checkout).performClick();
        Intent payment = shadowOf(cart).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The amount is passed as text with two decimals.
        assertEquals("375.00", payment.getStringExtra("payment_extra_amount"));

        cart.findViewById(R.id.delete_img).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", MySingleton.getInstance(cart).getData("Order_save_locally"));
        assertTrue(cart.isFinishing());
    }

    @Test
    public void cartWithoutHappyHourIdsShows() {
        openMenu();
        show(menu.findViewById(R.id.offer_cat), "Lunch Combo");
        tapItems(0);
        openCart();
        // This cart has no happy-hour ids to look up, yet its line and total still show.
        assertTotal("Items: 1", "123.75");
        assertEquals(Arrays.asList("Lunch Combo|1|123.75"), lines());
    }

    /** A happy-hour request that fails (the server errs on a row that is no object) still lets the cart show its total. */
    @Test
    public void failedHappyHourRequestStillShowsTheCart() {
        openMenu();
        // setShopList returns the list it replaced. The bad list is in place only while the cart
        // opens, and finally restores the old one even when opening fails.
        String deals = StubServerHelper.setShopList("happyHours", "[1]");
        try {
            tapItems(0);
            openCart();
        } finally {
            StubServerHelper.setShopList("happyHours", deals);
        }
        // No deal applies, so Garlic Bread keeps its full 50.00.
        assertTotal("Items: 1", "50.00");
        assertEquals(Arrays.asList("Garlic Bread|1|50.00"), lines());
    }

    private void openMenu() {
        StubServerHelper.start();
        menu = Robolectric.buildActivity(DishesActivity.class).setup().get();
        items = menu.findViewById(R.id.item_list_based_on_cat);
        waitUntil("the starters", () -> !rows(items).isEmpty());
    }

    /**
     * Taps a category tab and waits until the list's first row starts with firstItem, so later
     * taps hit the new category.
     */
    private void show(View tab, String firstItem) {
        tab.performClick();
        waitUntil(firstItem, () -> rows(items).get(0).startsWith(firstItem));
    }

    /**
     * Taps each row in order; repeating an index adds that item again.
     */
    private void tapItems(int... rows) {
        for (int row : rows) {
            items.getChildAt(row).performClick();
        }
    }

    /** As the menu's totals bar opens it. */
    private void openCart() {
        menu.findViewById(R.id.totals_rl).performClick();
        // Builds the cart from the Intent the menu just started.
        cart = Robolectric.buildActivity(OrderListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        waitUntil("the cart lines", () -> !rows(cart.findViewById(R.id.order_list_rv)).isEmpty());
    }

    /**
     * Drops the minus and plus button texts between fields, so "Tomato Soup|-|1|+|68.75" becomes
     * "Tomato Soup|1|68.75".
     */
    private List<String> lines() {
        List<String> lines = rows(cart.findViewById(R.id.order_list_rv));
        for (int i = 0; i < lines.size(); i++) {
            lines.set(i, lines.get(i).replaceAll("\\|[-+]\\|", "|"));
        }
        return lines;
    }

    /**
     * Taps a button on one cart line, then idles the main looper so the change reaches the list.
     */
    private void tap(int line, int button) {
        ((RecyclerView) cart.findViewById(R.id.order_list_rv)).getChildAt(line).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertTotal(String items, String total) {
        // Advances the main looper's clock by 1.5 s, so work posted with a delay up to that long
        // runs before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(items, ((TextView) cart.findViewById(R.id.items)).getText().toString());
        assertEquals(total, ((TextView) cart.findViewById(R.id.totalAmount)).getText().toString());
    }
}

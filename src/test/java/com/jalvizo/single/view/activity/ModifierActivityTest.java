/*
 * Drives the menu and the modifier screen together against the stub server. openMains loads
 * DishesActivity on its Mains category, and openModifiers taps a dish and builds ModifierActivity
 * from the Intent the menu started. group and pick then walk the screen's groups one at a time,
 * waiting for each heading and its rows before tapping a row and submitting. The field modifiers
 * is set by openModifiers and read by group and pick, so openModifiers must run first for each
 * dish. Results are read from the cart stored in MySingleton under "Order_save_locally" and from
 * the menu's totals once the result is handed back.
 */
package com.jalvizo.single.view.activity;

import static com.jalvizo.single.AppTestSupport.rows;
import static com.jalvizo.single.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.data.MySingleton;
import com.jalvizo.single.domain.model.order.ItemsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModifierActivityTest {

    /**
     * The modifier screen open now; each openModifiers call replaces it.
     */
    private ModifierActivity modifiers;

    /** Chicken Curry 120.00 + Hot 5.00 + its detour Raita 10.00 + Rice 15.00, all with VAT 25%: 187.50. */
    @Test
    public void forcedDetourAndOptionalChoicesRaiseTheLinePriceAndTax() {
        DishesActivity menu = openMains();
        Intent started = openModifiers(menu, 0);

        // Each row reads as its texts joined by "|"; Hot is the only forced choice that costs
        // extra.
        assertEquals(Arrays.asList("Mild|0.00", "Hot|5.00"), group("Select one:", R.id.fm_list_rv));
        // Hot, row 1, leads into a Detour group before the optional group.
        pick(R.id.fm_list_rv, 1);
        assertEquals(Arrays.asList("Raita|10.00", "Mango Lassi|20.00"), group("Detour", R.id.om_list_rv));
        pick(R.id.om_list_rv, 0);
        assertEquals(Arrays.asList("Rice|15.00", "Naan|12.00"), group("Select one or more", R.id.om_list_rv));
        pick(R.id.om_list_rv, 0);
        // Submitting the last group closes the screen with RESULT_OK rather than opening another
        // step.
        assertTrue(modifiers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modifiers).getResultCode());

        List<ItemsItem> cart = MySingleton.getInstance(menu).getOrder("Order_save_locally");
        assertEquals(1, cart.size());
        assertEquals("Hot", cart.get(0).getForcedModifiers().get(0).getFmItemName());
        assertEquals(2, cart.get(0).getOptionalModifiers().size());
        // The subtotal is 120.00 + 5.00 + 10.00 + 15.00 = 150.00 before VAT, and the tax is 25% of
        // it, 37.50; the price holds their sum.
        assertEquals(187.5, Double.parseDouble(cart.get(0).getPrice()), 0.001);
        assertEquals(37.5, Double.parseDouble(cart.get(0).getTaxTotal()), 0.001);
        assertEquals(150.0, Double.parseDouble(cart.get(0).getSubTotal()), 0.001);
        // Hands the result back to the menu as the platform would on return, so its result handler
        // can refresh the totals bar.
        shadowOf(menu).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertEquals("187.50", ((TextView) menu.findViewById(R.id.totol_price)).getText().toString());
    }

    /** Mild + Rice, Hot (no detour) + Naan, Mild + Naan: three lines, none merged into another. */
    @Test
    public void differentChoicesOfOneDishStayApartInTheCart() {
        DishesActivity menu = openMains();
        // Each pair is the forced row (0 Mild, 1 Hot) and then the optional row (0 Rice, 1 Naan).
        int[][] choices = {{0, 0}, {1, 1}, {0, 1}};
        for (int[] choice : choices) {
            Intent started = openModifiers(menu, 0);
            group("Select one:", R.id.fm_list_rv);
            pick(R.id.fm_list_rv, choice[0]);
            // Only Hot brings the Detour group; submitting it with no row picked moves on without
            // adding a side.
            if (choice[0] == 1) {
                group("Detour", R.id.om_list_rv);
                modifiers.findViewById(R.id.submit_tv).performClick();
            }
            group("Select one or more", R.id.om_list_rv);
            pick(R.id.om_list_rv, choice[1]);
            // Each return is handed back before the next dish is tapped, as it would be on a
            // device.
            shadowOf(menu).receiveResult(started, Activity.RESULT_OK, new Intent());
        }
        List<ItemsItem> cart = MySingleton.getInstance(menu).getOrder("Order_save_locally");
        // With VAT 25%, Mild + Rice is 135.00, giving 168.75; Hot + Naan is 137.00, giving 171.25;
        // Mild + Naan is 132.00, giving 165.00. The three lines sum to 505.00.
        assertEquals(3, cart.size());
        assertEquals("3", ((TextView) menu.findViewById(R.id.total_item)).getText().toString());
        assertEquals("505.00", ((TextView) menu.findViewById(R.id.totol_price)).getText().toString());
    }

    /**
     * A dish with optional groups only opens on its first optional group; a later group with no options adds
     * nothing; the dish with no choice stays apart from the one with Rice; a side with no price shows and adds 0.00.
     */
    @Test
    public void aDishWithOnlyOptionalGroupsOffersThem() {
        // addRows returns the list it replaced, and the finally block puts both lists back with
        // setShopList so later tests see the stub as before.
        String old = StubServerHelper.addRows("dishes", "[" + DishesActivityTest.dish("4005", "302", "Grill Plate", "100.00", "21,29", 3) + "]");
        // The side's empty price is what shows as 0.00.
        String oldSides = StubServerHelper.addRows("optionalModifiers", "[{\"om_item_id\":\"213\",\"om_cat_id\":\"21\",\"om_item_name\":\"Pickle\",\"price\":\"\"}]");
        try {
            DishesActivity menu = openMains();
            // Row 0 picks Rice, -1 picks nothing and 2 picks Pickle.
            for (int row : new int[]{0, -1, 2}) {
                // Row 2 of Mains is the added dish, priced at 100.00, as the cart prices below
                // bear out.
                openModifiers(menu, 2);
                assertEquals(Arrays.asList("Rice|15.00", "Naan|12.00", "Pickle|0.00"), group("Select one or more", R.id.om_list_rv));
                if (row >= 0) {
                    ((RecyclerView) modifiers.findViewById(R.id.om_list_rv)).getChildAt(row).performClick();
                }
                // The first submit leaves the optional group for the empty group 29, which shows a
                // snackbar instead of rows; the second submit finishes the screen.
                modifiers.findViewById(R.id.submit_tv).performClick();
                waitUntil("the empty group 29", () -> modifiers.findViewById(R.id.snackbar_text) != null);
                modifiers.findViewById(R.id.submit_tv).performClick();
                assertTrue(modifiers.isFinishing());
            }
            List<ItemsItem> cart = MySingleton.getInstance(menu).getOrder("Order_save_locally");
            assertEquals(3, cart.size());
            assertEquals(1, cart.get(0).getOptionalModifiers().size());
            assertEquals("Rice", cart.get(0).getOptionalModifiers().get(0).getOmItemName());
            // The Rice line is (100.00 + 15.00) x 1.25 = 143.75. The Pickle line is 100.00 x 1.25
            // = 125.00, because its side adds 0.00.
            assertEquals(143.75, Double.parseDouble(cart.get(0).getPrice()), 0.001);
            assertEquals(125.00, Double.parseDouble(cart.get(2).getPrice()), 0.001);
        } finally {
            StubServerHelper.setShopList("dishes", old);
            StubServerHelper.setShopList("optionalModifiers", oldSides);
        }
    }

    /** The menu, as the home screen opens it, on its second category, Mains. */
    private static DishesActivity openMains() {
        StubServerHelper.start();
        DishesActivity menu = Robolectric.buildActivity(DishesActivity.class).setup().get();
        RecyclerView items = menu.findViewById(R.id.item_list_based_on_cat);
        // Rows load asynchronously, so the first category must show before its tab is switched.
        waitUntil("the starters", () -> !rows(items).isEmpty());
        ((RecyclerView) menu.findViewById(R.id.cat_list)).getChildAt(1).findViewById(R.id.item).performClick();
        // Waiting for Chicken Curry at row 0 makes later row taps hit Mains rather than the
        // starters still on screen.
        waitUntil("the mains", () -> rows(items).get(0).startsWith("Chicken Curry"));
        return menu;
    }

    /**
     * Taps the dish on the row and opens the modifier screen it starts, with its extras copied through a
     * Parcel as Android hands them on; returns the Intent.
     */
    private Intent openModifiers(DishesActivity menu, int row) {
        ((RecyclerView) menu.findViewById(R.id.item_list_based_on_cat)).getChildAt(row).performClick();
        // getNextStartedActivity also takes the Intent off the shadow's queue, so the next call
        // returns the next start.
        Intent started = shadowOf(menu).getNextStartedActivity();
        // Writing the Intent out and reading it back through a Parcel fails if an extra cannot be
        // marshalled, as it would on a device. setDataPosition(0) rewinds the Parcel before
        // reading, and recycle returns it once read.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        modifiers = Robolectric.buildActivity(ModifierActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        parcel.recycle();
        return started;
    }

    /**
     * Waits until the heading shows the given title and the list has rows, because the screen
     * swaps groups in place asynchronously and the same list may still show the previous group;
     * then returns the rows.
     */
    private List<String> group(String title, int list) {
        TextView heading = modifiers.findViewById(R.id.title);
        RecyclerView rows = modifiers.findViewById(list);
        waitUntil(title, () -> heading.getText().toString().equals(title) && !rows(rows).isEmpty());
        return rows(rows);
    }

    /**
     * Taps one row and submits, which moves to the next group or finishes the screen.
     */
    private void pick(int list, int row) {
        ((RecyclerView) modifiers.findViewById(list)).getChildAt(row).performClick();
        modifiers.findViewById(R.id.submit_tv).performClick();
    }
}

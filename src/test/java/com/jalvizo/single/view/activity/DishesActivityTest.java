/*
 * Tests the menu screen against restaurant 87953731's data on the stub server, whose prices the
 * screen shows with 25% VAT added. @Before opens the screen and waits for the first category's
 * dishes. Tests then tap tabs, categories and items and read rows through AppTestSupport.rows,
 * which yields one string per row. Several tests swap a server list with setShopList or addRows
 * and put the old list back in finally, since the server's data lasts for the whole JVM.
 */
package com.jalvizo.single.view.activity;

import static com.jalvizo.single.AppTestSupport.rows;
import static com.jalvizo.single.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

/** Menu and plain items, as the home screen's dishes tile opens the menu. Prices are the server's with VAT 25%. */
@RunWith(RobolectricTestRunner.class)
public class DishesActivityTest {

    private DishesActivity menu;

    @Before
    public void openMenu() {
        StubServerHelper.start();
        menu = Robolectric.buildActivity(DishesActivity.class).setup().get();
        // The category and item lists load from the server in steps, so tests start only once the
        // item list has rows.
        waitUntil("the first category's dishes", () -> !rows(list(R.id.item_list_based_on_cat)).isEmpty());
    }

    @Test
    public void tabsCategoriesAndItemsShowTaxInclusivePrices() {
        for (int tab : new int[]{R.id.dish_cat, R.id.drink_cat, R.id.pizza_cat, R.id.offer_cat, R.id.set_menu_cat}) {
            assertEquals(View.VISIBLE, menu.findViewById(tab).getVisibility());
        }
        assertEquals(Arrays.asList("Starters", "Mains"), rows(list(R.id.cat_list)));
        // Each row reads name|description|price, with the price already including VAT.
        assertEquals(Arrays.asList("Garlic Bread|Stone-oven bread with garlic butter|50.00",
                "Tomato Soup|Roasted tomatoes and basil|68.75"), rows(list(R.id.item_list_based_on_cat)));

        list(R.id.cat_list).getChildAt(1).findViewById(R.id.item).performClick();
        // show waits until the first row is the expected item, because each tap reloads the list
        // from the server.
        assertEquals(Arrays.asList("Chicken Curry|Choose the heat, add sides|150.00",
                "Veggie Burger|Bean patty, pickles, fries|118.75"), show("Chicken Curry"));

        menu.findViewById(R.id.drink_cat).performClick();
        assertEquals(Arrays.asList("Cola|33 cl|31.25", "Lemonade|Homemade|37.50"), show("Cola"));
        assertEquals(Arrays.asList("Soft Drinks", "Hot Drinks"), rows(list(R.id.cat_list)));
        menu.findViewById(R.id.offer_cat).performClick();
        assertEquals(Arrays.asList("Lunch Combo|Soup, bread and a soft drink|123.75"), show("Lunch Combo"));
        menu.findViewById(R.id.set_menu_cat).performClick();
        assertEquals(Arrays.asList("Family Set|Two mains, two starters, a large pizza|411.25"), show("Family Set"));
    }

    @Test
    public void plainItemsGoToTheCartAndTheTotalsBarCountsThem() {
        // With an empty cart the totals bar shows only a snackbar.
        menu.findViewById(R.id.totals_rl).performClick();
        waitUntil("the empty cart's snackbar", () -> menu.findViewById(R.id.snackbar_text) != null);
        assertEquals("Your Cart is Empty Please Choose any Item.",
                ((TextView) menu.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(menu).getNextStartedActivity());

        tapItem(0);
        assertTotals("1", "50.00");
        tapItem(0);
        // A plain item goes straight into the cart: the same dish twice keeps one line and doubles
        // the total to 100.00, and Tomato Soup adds a second line, giving 100.00 + 68.75 = 168.75.
        assertTotals("1", "100.00");
        tapItem(1);
        assertTotals("2", "168.75");
        menu.findViewById(R.id.totals_rl).performClick();
        assertEquals(OrderListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    /** Ten starters: more than the list shows, so rows are bound again on scrolling; each price is taxed once. */
    @Test
    public void pricesStayTaxedOnceWhenRowsAreBoundAgain() {
        StringJoiner dishes = new StringJoiner(",", "[", "]");
        String[][] added = {{"Patatas Bravas", "32.00"}, {"Gambas", "58.00"}, {"Olives", "20.00"}, {"Bruschetta", "30.00"},
                {"Calamari", "45.00"}, {"Hummus", "25.00"}, {"Nachos", "35.00"}, {"Wings", "50.00"}};
        for (int i = 0; i < added.length; i++) {
            // Eight dishes in category 301 with sort orders 3 to 10, which the test expects to
            // list after the two served starters; with them the category holds ten rows.
            dishes.add(dish("41" + i, "301", added[i][0], added[i][1], "0", i + 3));
        }
        String old = StubServerHelper.addRows("dishes", dishes.toString());
        try {
            menu = Robolectric.buildActivity(DishesActivity.class).setup().get();
            RecyclerView items = list(R.id.item_list_based_on_cat);
            // The wait is on the adapter's count rather than on bound rows, because only some of
            // the ten rows are laid out at once.
            waitUntil("the ten starters", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 10);
            scrollTo(items, 9);
            // After scrolling to the last row, the first bound row is no longer Garlic Bread, so
            // scrolling back has to bind rows again.
            assertFalse("the list scrolled past its first rows", rows(items).get(0).startsWith("Garlic Bread"));
            scrollTo(items, 0);
            // Patatas Bravas costs 32.00 on the server and shows 32.00 × 1.25 = 40.00; taxing it a
            // second time would give 50.00.
            assertEquals(Arrays.asList("Garlic Bread|Stone-oven bread with garlic butter|50.00", "Tomato Soup|Roasted tomatoes and basil|68.75",
                    "Patatas Bravas|Tapas|40.00"), rows(items).subList(0, 3));
            tapItem(2);
            assertTotals("1", "40.00");
        } finally {
            // The old list, taken before the rows were added, is restored even when an assertion
            // fails.
            StubServerHelper.setShopList("dishes", old);
        }
    }

    /** A tax reply with no VAT figure, no menu tabs, no dish categories: each ends the loading without a spinner left up. */
    @Test
    public void aBadOrEmptyReplyEndsTheLoading() {
        // An empty vat figure, then no categories, then no dish categories, one at a time; each
        // list is restored before the next one is swapped.
        String[][] replies = {{"tax", "[{\"tax_id\":\"1\",\"restaurant_id\":\"87953731\",\"vat\":\"\",\"service_tax\":\"0\","
                + "\"local_tax\":\"0\",\"other_tax\":\"0\"}]"}, {"categories", "[]"}, {"dishCategories", "[]"}};
        for (String[] reply : replies) {
            String old = StubServerHelper.setShopList(reply[0], reply[1]);
            try {
                Robolectric.buildActivity(DishesActivity.class).setup();
                // Right after setup, the latest dialog is the loading spinner, which must close.
                Dialog progress = ShadowDialog.getLatestDialog();
                waitUntil("the spinner to go after " + reply[0], () -> !progress.isShowing());
            } finally {
                StubServerHelper.setShopList(reply[0], old);
            }
        }
    }

    /** With no drink categories the spinner goes and so does the dishes' category list, whose rows are no drinks'. */
    @Test
    public void drinksWithoutCategoriesLeaveNoCategoryList() {
        String old = StubServerHelper.setShopList("drinkCategories", "[]");
        try {
            menu.findViewById(R.id.drink_cat).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            // The snackbar marks the end of the drinks load; by then the spinner must be closed
            // and the category list set to INVISIBLE.
            waitUntil("the snackbar", () -> menu.findViewById(R.id.snackbar_text) != null);
            assertFalse(progress.isShowing());
            assertEquals(View.INVISIBLE, list(R.id.cat_list).getVisibility());
        } finally {
            StubServerHelper.setShopList("drinkCategories", old);
        }
    }

    /** A dish row as the server serves it, VAT only, no forced modifiers, described as "Tapas". */
    static String dish(String id, String category, String name, String price, String optionalModifiers, int sort) {
        // Builds the JSON by hand with the name and price inserted unescaped, so they must not
        // contain quotes.
        return "{\"product_id\":\"" + id + "\",\"category_id\":\"" + category + "\",\"pname\":\"" + name + "\",\"price\":\"" + price
                + "\",\"points\":\"1\",\"happy_hours_id\":\"\",\"optional_modifer_id\":\"" + optionalModifiers + "\",\"forced_modifer_id\":\"0\","
                + "\"forced_modifier_id2\":\"0\",\"is_vat\":\"1\",\"is_othertax\":\"0\",\"is_servicetax\":\"0\",\"is_localtax\":\"0\","
                + "\"description\":\"Tapas\",\"sort_order\":\"" + sort + "\",\"detour_ids\":\"\",\"drink_cat_id\":\"0\",\"online\":\"1\"}";
    }

    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measures at the list's current size and lays it out again, so the scroll binds the rows
        // at the new position before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private void tapItem(int row) {
        list(R.id.item_list_based_on_cat).getChildAt(row).performClick();
    }

    private void assertTotals(String lines, String total) {
        assertEquals(lines, ((TextView) menu.findViewById(R.id.total_item)).getText().toString());
        assertEquals(total, ((TextView) menu.findViewById(R.id.totol_price)).getText().toString());
    }

    private List<String> show(String firstItem) {
        // Polls until the first row starts with the given item, since tab and category taps refill
        // the list asynchronously.
        waitUntil(firstItem, () -> rows(list(R.id.item_list_based_on_cat)).get(0).startsWith(firstItem));
        return rows(list(R.id.item_list_based_on_cat));
    }

    private RecyclerView list(int id) {
        return menu.findViewById(id);
    }
}

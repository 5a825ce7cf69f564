/*
 * Walks a pizza through the menu and the chain of PizzaModActivity steps, each a new screen
 * started by the one before, and checks the line added to the cart. The menu is paused while the
 * steps run and resumed afterwards, and only then are its totals read. The prices shown include
 * VAT of 25%.
 */
package com.jalvizo.single.view.activity;

import static com.jalvizo.single.AppTestSupport.rows;
import static com.jalvizo.single.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PizzaModActivityTest {

    /** Small 70.00 + Deep pan 5.00 + Olives 6.00 (Extra mozzarella, a default, tapped off) = 81.00, with VAT 25%: 101.25. */
    @Test
    public void sizeBaseAndToppingsMakeOnePricedCartLine() {
        StubServerHelper.start();
        ActivityController<DishesActivity> controller = Robolectric.buildActivity(DishesActivity.class).setup();
        DishesActivity menu = controller.get();
        RecyclerView items = menu.findViewById(R.id.item_list_based_on_cat);
        waitUntil("the starters", () -> !rows(items).isEmpty());
        menu.findViewById(R.id.pizza_cat).performClick();
        waitUntil("the pizzas", () -> rows(items).get(0).startsWith("Margherita"));
        items.getChildAt(0).performClick();
        // Paused as if the step screens covered it; resume below brings it back to show the new
        // cart.
        controller.pause();

        PizzaModActivity step = Robolectric.buildActivity(PizzaModActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Small is 70.00 x 1.25 = 87.50 and Large is 110.00 x 1.25 = 137.50.
        assertEquals(Arrays.asList("Size|Small 25 cm|87.50", "Large 35 cm|137.50"), options(step));
        step = next(step, 0);
        // Deep pan is 5.00 x 1.25 = 6.25.
        assertEquals(Arrays.asList("Base|Thin|0.00", "Deep pan|6.25"), options(step));
        step = next(step, 1);
        assertEquals(Arrays.asList("Topping|Extra mozzarella|10.00", "Olives|7.50", "Mushrooms|8.75"), options(step));
        RecyclerView toppings = step.findViewById(R.id.pizza_mod_rcylr);
        // Taps Olives on, then taps the default Extra mozzarella off.
        toppings.getChildAt(1).performClick();
        toppings.getChildAt(0).performClick();
        toppings.measure(0, 0);
        toppings.layout(0, 0, 1000, 2000);
        step.findViewById(R.id.submit_btn).performClick();
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(step).getResultCode());

        controller.resume();
        assertEquals("1", ((TextView) menu.findViewById(R.id.total_item)).getText().toString());
        // 81.00 x 1.25 = 101.25.
        assertEquals("101.25", ((TextView) menu.findViewById(R.id.totol_price)).getText().toString());
    }

    /**
     * Returns the rows of the step's list, with the first prefixed by the step's heading so one
     * list shows both.
     */
    private static List<String> options(PizzaModActivity step) {
        RecyclerView list = step.findViewById(R.id.pizza_mod_rcylr);
        waitUntil("the options", () -> !rows(list).isEmpty());
        List<String> rows = rows(list);
        rows.set(0, ((TextView) step.findViewById(R.id.heading_text)).getText() + "|" + rows.get(0));
        return rows;
    }

    /**
     * Taps a row, submits, and builds the next step from the Intent the current step started.
     */
    private static PizzaModActivity next(PizzaModActivity step, int row) {
        ((RecyclerView) step.findViewById(R.id.pizza_mod_rcylr)).getChildAt(row).performClick();
        step.findViewById(R.id.submit_btn).performClick();
        Intent started = shadowOf(step).getNextStartedActivity();
        return Robolectric.buildActivity(PizzaModActivity.class, started).setup().get();
    }
}

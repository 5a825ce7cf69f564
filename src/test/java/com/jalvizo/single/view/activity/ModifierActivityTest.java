package com.jalvizo.single.view.activity;

import static com.jalvizo.single.AppTestSupport.rows;
import static com.jalvizo.single.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

    private ModifierActivity modifiers;

    /** Chicken Curry 120.00 + Hot 5.00 + its detour Raita 10.00 + Rice 15.00, all with VAT 25%: 187.50. */
    @Test
    public void forcedDetourAndOptionalChoicesRaiseTheLinePriceAndTax() {
        StubServerHelper.start();
        DishesActivity menu = Robolectric.buildActivity(DishesActivity.class).setup().get();
        RecyclerView items = menu.findViewById(R.id.item_list_based_on_cat);
        waitUntil("the starters", () -> !rows(items).isEmpty());
        ((RecyclerView) menu.findViewById(R.id.cat_list)).getChildAt(1).findViewById(R.id.item).performClick();
        waitUntil("the mains", () -> rows(items).get(0).startsWith("Chicken Curry"));
        items.getChildAt(0).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        modifiers = Robolectric.buildActivity(ModifierActivity.class, started).setup().get();

        assertEquals(Arrays.asList("Mild|0.00", "Hot|5.00"), group("Select one:", R.id.fm_list_rv));
        pick(R.id.fm_list_rv, 1);
        assertEquals(Arrays.asList("Raita|10.00", "Mango Lassi|20.00"), group("Detour", R.id.om_list_rv));
        pick(R.id.om_list_rv, 0);
        assertEquals(Arrays.asList("Rice|15.00", "Naan|12.00"), group("Select one or more", R.id.om_list_rv));
        pick(R.id.om_list_rv, 0);
        assertTrue(modifiers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modifiers).getResultCode());

        List<ItemsItem> cart = MySingleton.getInstance(menu).getOrder("Order_save_locally");
        assertEquals(1, cart.size());
        assertEquals("Hot", cart.get(0).getForcedModifiers().get(0).getFmItemName());
        assertEquals(2, cart.get(0).getOptionalModifiers().size());
        assertEquals(187.5, Double.parseDouble(cart.get(0).getPrice()), 0.001);
        assertEquals(37.5, Double.parseDouble(cart.get(0).getTaxTotal()), 0.001);
        assertEquals(150.0, Double.parseDouble(cart.get(0).getSubTotal()), 0.001);
        shadowOf(menu).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertEquals("187.50", ((TextView) menu.findViewById(R.id.totol_price)).getText().toString());
    }

    private List<String> group(String title, int list) {
        TextView heading = modifiers.findViewById(R.id.title);
        RecyclerView rows = modifiers.findViewById(list);
        waitUntil(title, () -> heading.getText().toString().equals(title) && !rows(rows).isEmpty());
        return rows(rows);
    }

    private void pick(int list, int row) {
        ((RecyclerView) modifiers.findViewById(list)).getChildAt(row).performClick();
        modifiers.findViewById(R.id.submit_tv).performClick();
    }
}

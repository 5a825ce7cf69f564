/*
 * Robolectric tests of the restaurant home screen against the stub server's three restaurants,
 * covering the list, its search, taps, long presses and the bottom bar. Logged out, each
 * bottom-bar button leads to login. Logged in, the cart shows an empty-cart snackbar, profile
 * opens, coupon switches to a coupon list, and with saved items the cart opens payment. A third
 * test takes every restaurant offline and restores them in finally. Helpers wait for a row count
 * and pop the next started Intent, failing if none.
 */
package com.jalvizo.single.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.data.MySingleton;
import com.jalvizo.single.domain.model.RestInfoItem;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.view.fragment.CoupanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Each test needs the stub server up before the activity asks for restaurants.
     */
    @Before
    public void startServer() {
        StubServerHelper.start();
    }

    @Test
    public void restaurantListSearchTapAndLongPressWhileLoggedOut() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = waitForRows(home, 3);
        assertEquals("Lakeside Kitchen", text(list.getChildAt(0), R.id.restro_name));
        assertEquals("Hand-pulled noodles and dumplings.", text(list.getChildAt(1), R.id.restro_desc));
        // Logged out, the title stays empty. Logged in, it reads "Welcome " plus the user name.
        assertEquals("", text(home, R.id.tv_title));

        home.findViewById(R.id.btn_search).performClick();
        ((EditText) home.findViewById(R.id.search_edt)).setText("NOODLE");
        waitForRows(home, 1);
        assertEquals("Harbour Noodle Bar", text(list.getChildAt(0), R.id.restro_name));
        // A tap opens dishes and stores the restaurant's id and name in MySingleton for later
        // screens.
        list.getChildAt(0).performClick();
        assertEquals(DishesActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals("87953732", MySingleton.getInstance(home).getData("currently_selected_restro_id"));
        assertEquals("Harbour Noodle Bar", MySingleton.getInstance(home).getData("currently_selected_restro_name"));

        // A long press opens the details screen with the restaurant passed as a serialized
        // RestInfoItem.
        list.getChildAt(0).performLongClick();
        Intent details = next(home);
        assertEquals(RestroDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("87953732", ((RestInfoItem) details.getSerializableExtra("rest_info_item")).getRestaurantId());

        // While logged out, each of the three buttons must send the user to login.
        for (int button : new int[]{R.id.coupon, R.id.cart, R.id.profile}) {
            home.findViewById(button).performClick();
            assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void bottomBarWhenLoggedIn() throws Exception {
        String user = AppTestSupport.logInAsNewMember();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(home, 3);
        assertEquals("Welcome " + user, text(home, R.id.tv_title));
        assertEquals("Welcome Ann", text(home, R.id.user_name));
        // With an empty cart, the item-count badge is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.circular_text_view).getVisibility());

        home.findViewById(R.id.cart).performClick();
        AppTestSupport.waitUntil("the empty-cart snackbar", () -> home.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        assertEquals("Your Cart is Empty Please Choose any Item.", text(home.getWindow().getDecorView(), R.id.snackbar_text));

        home.findViewById(R.id.profile).performClick();
        assertEquals(ProfileActivity.class.getName(), next(home).getComponent().getClassName());

        home.findViewById(R.id.coupon).performClick();
        AppTestSupport.waitUntil("the coupon list", () -> home.getSupportFragmentManager()
                .findFragmentById(R.id.container_framelayout) instanceof CoupanFragment);
        // The coupon list uses the same restro_list id, so waitForRows serves both lists. Its
        // third row is restaurant 87953733.
        RecyclerView list = waitForRows(home, 3);
        list.getChildAt(2).performClick();
        assertEquals(CouponCodeActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals("87953733", MySingleton.getInstance(home).getData("currently_selected_restro_id"));
        // Search filters the coupon list too, and tapping its one match selects 87953732.
        home.findViewById(R.id.btn_search).performClick();
        ((EditText) home.findViewById(R.id.search_edt)).setText("NOODLE");
        waitForRows(home, 1).getChildAt(0).performClick();
        assertEquals(CouponCodeActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals("87953732", MySingleton.getInstance(home).getData("currently_selected_restro_id"));

        // Two blank items are saved as the local cart. A new home screen then shows 2 on the
        // badge, and the cart button opens payment instead of the snackbar.
        MySingleton.getInstance(home).saveOrder("Order_save_locally", Arrays.asList(new ItemsItem(), new ItemsItem()));
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("2", text(again, R.id.circular_text_view));
        again.findViewById(R.id.cart).performClick();
        assertEquals(PaymentActivity.class.getName(), next(again).getComponent().getClassName());
    }

    /** The chain with no restaurant online: searching either list finds nothing. */
    @Test
    public void searchingAnEmptyRestaurantListFindsNothing() throws Exception {
        AppTestSupport.logInAsNewMember();
        String[] ids = {"87953731", "87953732", "87953733"};
        for (String id : ids) StubServerHelper.setRestaurantField(id, "status", "0");
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // 0 stands for the restaurant list shown at start, and R.id.coupon switches to the
            // coupon list, so both lists are searched empty.
            for (int tab : new int[]{0, R.id.coupon}) {
                if (tab != 0) home.findViewById(tab).performClick();
                // Loading is taken as done once the latest dialog, the progress spinner, is no
                // longer showing.
                AppTestSupport.waitUntil("the empty list", () -> !ShadowDialog.getLatestDialog().isShowing());
                home.findViewById(R.id.btn_search).performClick();
                ((EditText) home.findViewById(R.id.search_edt)).setText("NOODLE");
                assertEquals(0, ((RecyclerView) home.findViewById(R.id.restro_list)).getChildCount());
            }
        } finally {
            for (String id : ids) StubServerHelper.setRestaurantField(id, "status", "1");
        }
    }

    /**
     * The list is looked up on each poll and may still be null before the view exists. The wait
     * ends only on an exact count, so a longer list keeps it waiting.
     */
    private static RecyclerView waitForRows(Activity home, int rows) {
        AppTestSupport.waitUntil(rows + " restaurants", () -> {
            RecyclerView list = home.findViewById(R.id.restro_list);
            return list != null && list.getChildCount() == rows;
        });
        return home.findViewById(R.id.restro_list);
    }

    /**
     * Popping the Intent means the next call sees the following screen, not this one again.
     */
    private static Intent next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue("a screen must open", next != null);
        return next;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

/*
 * A Robolectric test that starts the stub server and opens the restaurant details screen with a
 * plain intent carrying no extras. It then waits for the name field to fill and checks the name,
 * description, address, phone and email against the stub server's restaurant.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RestroDetailsActivityTest {

    /**
     * The view is cast to TextView, so every id passed in must belong to a text view.
     */
    private static String text(RestroDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void fromTheHomeTileShowsTheRestaurantsDetails() {
        // There is no @Before method in this class, so the test starts the stub server itself
        // before building the screen.
        StubServerHelper.start();
        // The home screen's details tile starts it with no extras.
        RestroDetailsActivity screen = Robolectric.buildActivity(RestroDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RestroDetailsActivity.class)).setup().get();
        // The details reach the screen from the server after setup returns; a non-empty name marks
        // that they have been loaded.
        AppTestSupport.waitUntil("the restaurant's details", () -> text(screen, R.id.restro_name).length() > 0);

        assertEquals("Lakeside Kitchen", text(screen, R.id.restro_name));
        assertEquals("Grill, curry and stone-oven pizza by the lake.", text(screen, R.id.restro_desc));
        assertEquals("12 Harbour Street, 8000 Aarhus", text(screen, R.id.restro_address));
        assertEquals("+4587654321", text(screen, R.id.restro_phone));
        assertEquals("hello@lakeside-kitchen.example", text(screen, R.id.restro_email));
    }
}

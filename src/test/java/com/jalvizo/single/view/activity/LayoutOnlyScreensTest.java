/*
 * Robolectric test that opens several screens and checks them by their layouts. It checks the demo
 * shop grid's column count, the text of the special offers and no-internet screens, and the cart
 * fragment inside home. For OptionalActivity, which shows nothing, it checks the request URL and
 * that the progress dialog closes after the reply. shownText joins the text of every TextView
 * under a view in depth-first order, so a screen's text is compared as one string.
 */
package com.jalvizo.single.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.view.fragment.CartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LayoutOnlyScreensTest {

    @Test
    public void screensOpenWithTheirLayouts() throws Exception {
        StubServerHelper.start();
        DemoShopActivity demo = Robolectric.buildActivity(DemoShopActivity.class).setup().get();
        RecyclerView grid = demo.findViewById(R.id.demo_shop_rcylr);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        assertEquals("Special offers", shownText(Robolectric.buildActivity(SpecialOfferActivity.class).setup().get()));
        Activity noInternet = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        assertEquals(noInternet.getString(R.string.msg_no_internet), shownText(noInternet));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.replaceFrag(new CartFragment(), false);
        AppTestSupport.waitUntil("the cart fragment", () -> home.getSupportFragmentManager()
                .findFragmentById(R.id.container_framelayout) instanceof CartFragment);
        // Once the cart fragment fills the container, all the text shown there is "Cart".
        assertEquals("Cart", shownText(home.findViewById(R.id.container_framelayout)));

        OptionalActivity optional = Robolectric.buildActivity(OptionalActivity.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The reply may come during setup, so the spinner is known by its screen, shown or not.
        assertEquals(optional, ((ContextWrapper) progress.getContext()).getBaseContext());
        // It has no layout: it only asks for the restaurant's optional modifiers and reads "taxInfo" from the reply.
        Field field = OptionalActivity.class.getDeclaredField("request");
        field.setAccessible(true);
        Request<?> request = (Request<?>) field.get(optional);
        // The URL is the assertion message, so a failure shows which URL was requested.
        assertTrue(request.getUrl(), request.getUrl().contains("/restId/87953731/"));
        // After the reply, a short sleep and an idle of the main looper let the callback posted to
        // the main thread run and close the dialog.
        AppTestSupport.waitUntil("the optional modifiers reply", request::hasHadResponseDelivered);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
    }

    private static String shownText(Activity activity) {
        return shownText(activity.findViewById(android.R.id.content));
    }

    private static String shownText(View view) {
        // A TextView's own text is returned without walking further, which covers subclasses such
        // as buttons.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        // The loop condition also checks the type, so a view that is neither a TextView nor a
        // ViewGroup adds "". For example, a layout holding "Cart" and an empty TextView yields
        // "Cart".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}

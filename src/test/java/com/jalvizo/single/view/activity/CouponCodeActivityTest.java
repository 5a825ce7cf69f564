/*
 * Opens the coupons screen from the third tile of the home grid for a new member and checks the
 * three coupons the stub server lists for today. It then walks the redeem flow: each row asks a
 * yes/no question, and Yes replaces it with a promo dialog showing the code, its offer and a QR
 * image. Dialogs are found through ShadowDialog.getLatestDialog, so the order of taps decides
 * which dialog each check sees.
 */
package com.jalvizo.single.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CouponCodeActivityTest {

    @Before
    public void setUp() {
        StubServerHelper.start();
    }

    @Test
    public void todaysCouponsListAndRedeemShowsTheCodeAsQr() throws Exception {
        AppTestSupport.logInAsNewMember();
        Intent intent = AppTestSupport.tapOnHome(home -> ((ViewGroup) home.findViewById(R.id.items_grid)).getChildAt(2));
        assertEquals(CouponCodeActivity.class.getName(), intent.getComponent().getClassName());
        CouponCodeActivity screen = Robolectric.buildActivity(CouponCodeActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.coupon_code_list);
        // Rows arrive from the server asynchronously, so the test polls until all three are bound.
        AppTestSupport.waitUntil("today's coupons", () -> list.getChildCount() == 3);

        String[][] rows = {{"10% off your order", "SAVE10", "10 % OFF"}, {"20 kr off", "TAKE20", "Amount: 20 OFF"},
                {"Double points", "PTS50", "Pts: 50"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], text(list.getChildAt(i), R.id.name));
            assertEquals(rows[i][1], text(list.getChildAt(i), R.id.promo_code));
            assertEquals(rows[i][2], text(list.getChildAt(i), R.id.off_percent));
        }

        list.getChildAt(1).findViewById(R.id.item).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // No closes the question; the latest dialog is still the same object, which shows that no
        // promo dialog followed.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitUntil("the question to close", () -> !question.isShowing());
        assertSame("No opens no promo dialog", question, ShadowDialog.getLatestDialog());

        list.getChildAt(0).findViewById(R.id.item).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The promo dialog is a plain Dialog, so the wait ends once the latest dialog is no longer
        // an AlertDialog.
        AppTestSupport.waitUntil("the promo dialog", () -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertEquals("SAVE10", ((TextView) promo.findViewById(R.id.promo_txt)).getText().toString());
        // The dialog writes the percentage as 10% OFF, while the row shows 10 % OFF.
        assertEquals("10% OFF", ((TextView) promo.findViewById(R.id.percent_txt)).getText().toString());
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) promo.findViewById(R.id.promo_image)).getDrawable();
        assertNotNull("the QR image", qr);
        // The code is drawn into a bitmap 500 pixels wide.
        assertEquals(500, qr.getBitmap().getWidth());
        promo.findViewById(R.id.cancel_img).performClick();
        assertFalse(promo.isShowing());

        // An amount and a points coupon: the dialog names the offer its row shows.
        for (int i = 1; i < rows.length; i++) {
            list.getChildAt(i).findViewById(R.id.item).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTestSupport.waitUntil("the promo dialog", () -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
            // For rows 1 and 2 the dialog's offer text matches the row exactly: Amount: 20 OFF and
            // Pts: 50.
            assertEquals(rows[i][2], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.percent_txt)).getText().toString());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Covers the delivery address screen. A member registered without an address chooses delivery at
 * checkout, confirms the prompt and lands on this screen, which fills in name and phone from the
 * server and saves the typed address back. The saved values are checked on the server's members
 * list and on the payment screen after it resumes. A second test makes the details fetch fail.
 */
package com.jalvizo.single.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressActivityTest {

    @Test
    public void deliveryWithoutAnAddressAsksForOneAndSavesIt() throws Exception {
        StubServerHelper.start();
        String user = "bo" + System.nanoTime();
        // Registered directly on the server with no address fields, so checkout for delivery finds
        // none.
        AppTestSupport.post(AppTestSupport.API + "member/register/restId/1", "firstname", "Bo", "lastname", "Lund",
                "email", user + "@mail.example", "mobile", "87654321", "username", user, "pass", AppTestSupport.PASSWORD, "type", "web");
        AppTestSupport.logIn(user);
        ActivityController<PaymentActivity> payment = AppTestSupport.checkOutGarlicBread();
        PaymentActivity pay = payment.get();

        ((RadioGroup) pay.findViewById(R.id.filter)).getChildAt(0).performClick();
        pay.findViewById(R.id.checkout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's Yes start the next activity before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(DeliveryAddressActivity.class.getName(), next.getComponent().getClassName());

        DeliveryAddressActivity screen = Robolectric.buildActivity(DeliveryAddressActivity.class, next).setup().get();
        EditText name = screen.findViewById(R.id.name);
        AppTestSupport.waitUntil("the member's details", () -> name.getText().length() > 0);
        assertEquals("Bo", name.getText().toString());
        assertEquals("87654321", ((EditText) screen.findViewById(R.id.phone)).getText().toString());
        ((EditText) screen.findViewById(R.id.address)).setText("2 Sea Street");
        ((EditText) screen.findViewById(R.id.city)).setText("Aarhus");
        ((EditText) screen.findViewById(R.id.pincode)).setText("8000");
        screen.findViewById(R.id.save_tv).performClick();
        // Saving finishes the screen once the server answers, so the wait ends on isFinishing.
        AppTestSupport.waitUntil("the update", screen::isFinishing);
        assertEquals("Update successfully...", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> members = StubServerHelper.state("members");
        // The list is shared with the server's request threads, so the stream runs while holding
        // its monitor.
        synchronized (members) {
            Map<String, Object> member = members.stream().filter(m -> user.equals(m.get("username"))).findFirst().get();
            assertEquals("2 Sea Street", member.get("address"));
            assertEquals("8000", member.get("zipcode"));
        }
        // Pausing and resuming the payment screen makes it show the saved address.
        payment.pause().resume();
        assertEquals("2 Sea Street", ((TextView) pay.findViewById(R.id.userAddress)).getText().toString());
    }

    @Test
    public void aFailedDetailsFetchClosesTheProgressAndSaysSo() {
        // Every path containing member/memberDetails answers 404 until setDown(null) in finally,
        // which keeps the failure from reaching other tests in the JVM.
        StubServerHelper.setDown("member/memberDetails");
        try {
            Robolectric.buildActivity(DeliveryAddressActivity.class).setup();
            // The screen opens with a progress dialog; the failed fetch must close it and show the
            // toast.
            AppTestSupport.waitUntil("the progress to close", () -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        } finally {
            StubServerHelper.setDown(null);
        }
    }
}

package com.jalvizo.single.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalvizo.single.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startWithLocationGrantedReachesHome() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash must open the home screen after its delay", next);
        assertEquals(SingleResHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** First run: one Allow answers the request (and any later one, as the system would); home opens once. */
    @Test
    public void firstRunAllowOpensHomeOnce() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitUntil("the location request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        int homes = 0;
        // Long enough for a second splash delay, and a second home screen, after a second request.
        for (int i = 0; i < 70; i++) {
            answer(splash, PackageManager.PERMISSION_GRANTED);
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                homes += next.getComponent() != null && SingleResHomeActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
            }
            Thread.sleep(100);
        }
        assertEquals(1, homes);
    }

    /** Denied, or a prompt closed without an answer (empty results): a toast, and the splash closes for good. */
    @Test
    public void startWithLocationDeniedOrUnansweredToastsAndCloses() {
        SplashActivity denied = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitUntil("the location request", () -> shadowOf(denied).peekNextStartedActivityForResult() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(denied).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        answer(denied, PackageManager.PERMISSION_DENIED);
        assertEquals("Need your location!", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());

        // A second start asks a splash delay later; the denied splash asks no more.
        SplashActivity unanswered = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitUntil("the second request", () -> shadowOf(unanswered).peekNextStartedActivityForResult() != null);
        assertSame(asked, shadowOf(denied).getLastRequestedPermission());
        shadowOf(unanswered).receiveResult(shadowOf(unanswered).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(unanswered.isFinishing());
        // Only permission requests were started, never the home screen.
        for (Intent started; (started = shadowOf(denied).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        }
    }

    /** Answers the splash's open location requests as the system does, with one result for both permissions. */
    private static void answer(SplashActivity splash, int result) {
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(splash).getNextStartedActivityForResult()) != null; ) {
            shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result}));
        }
    }
}

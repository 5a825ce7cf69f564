/*
 * Tests NoNetworksActivity with connectivity faked through Robolectric's connectivity shadow. Each
 * test builds the screen offline. It then checks that refresh taps and connectivity broadcasts
 * close the screen only once an active network is set.
 */
package com.jalvizo.single.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvizo.single.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoNetworksActivityTest {

    private NoNetworksActivity screen;

    @Before
    public void openOffline() {
        // Set before building, so the screen starts with no active network.
        setOnline(false);
        screen = Robolectric.buildActivity(NoNetworksActivity.class).setup().get();
    }

    @Test
    public void refreshStaysWhileOfflineAndClosesWhenOnline() {
        refresh().performClick();
        // While offline, refresh only shows the no-internet toast and keeps the screen open.
        assertEquals(screen.getString(R.string.msg_no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        setOnline(true);
        refresh().performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void connectivityBroadcastClosesOnlyWhenOnline() {
        Context app = RuntimeEnvironment.getApplication();
        // The broadcast reaches receivers only when the main looper runs, hence the idle call
        // below.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        setOnline(true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Finds the first Button among the direct children of the layout's root view, and fails with
     * AssertionError when there is none.
     */
    private View refresh() {
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button) return root.getChildAt(i);
        }
        throw new AssertionError("no refresh button");
    }

    /**
     * A null active network reads as offline, and a connected Wi-Fi NetworkInfo reads as online.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}

/*
 * Drives the app's start-up inside Robolectric, then records what the first real screen shows. It
 * waits for the Intent the splash starts, builds that Intent's activity with it, and waits again
 * until the screen's search_edt text is filled. It then prints the screen's texts and draws its
 * window.
 */
package com.jalvizo.single;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.jalvizo.single.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would (README: "Start"): the stub server, then the launcher activity
 * with location granted, past the splash to the screen it opens, which is printed and saved as
 * target/start-screen.png. Not a test: surefire runs it only when named with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws IOException {
        StubServerHelper.start();
        // Granted before any activity starts, so the app sees both location permissions as already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array, so the lambda can keep the Intent it finds; polling continues until
        // the splash has started an activity.
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil("the splash to open the next screen",
                () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The next screen is built from the class named in the Intent, because Robolectric records
        // started activities but does not launch them.
        Activity screen = Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
        AppTestSupport.waitUntil("the restaurant's name", () -> !((TextView) screen.findViewById(R.id.search_edt)).getText().toString().isEmpty());

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        StringBuilder shown = new StringBuilder();
        // texts joins the visible texts with "|"; the replace prints each one on its own indented
        // line.
        AppTestSupport.texts(root, shown);
        System.out.println("  " + shown.toString().replace("|", "\n  "));
        // The bitmap takes the decor view's laid-out size, and drawing into a Canvas over it
        // renders the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The Intent must name an explicit component; the cast is unchecked because
            // Class.forName returns a Class<?>.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

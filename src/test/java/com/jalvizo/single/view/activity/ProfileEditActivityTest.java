/*
 * Robolectric tests of the profile editor, covering both a save that succeeds and one that the
 * form refuses. Each test starts the stub server and logs in a new member. openEditor reaches the
 * editor from the profile picture on ProfileActivity and leaves that profile paused and stopped in
 * a field, so a test can resume it later. Results are checked in two places: the stub server's
 * members list, read through member(), and the app's stored preferences.
 */
package com.jalvizo.single.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.data.MySingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditActivityTest {

    private MySingleton prefs;
    /**
     * The controller is kept instead of the activity, so the first test can restart and resume the
     * same profile after the editor finishes.
     */
    private ActivityController<ProfileActivity> profile;

    @Before
    public void setUp() throws Exception {
        StubServerHelper.start();
        AppTestSupport.logInAsNewMember();
        prefs = MySingleton.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Taps the profile picture on the profile screen; the editor it opens, with the member's details in. */
    private ProfileEditActivity openEditor() {
        profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        profile.get().findViewById(R.id.profile_img).performClick();
        Intent next = shadowOf(profile.get()).getNextStartedActivity();
        // The profile is paused and stopped, as it would be when the editor covers it;
        // restart().resume() later brings it back.
        profile.pause().stop();
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, next).setup().get();
        // The member's details arrive from the stub server after setup returns; a filled city
        // field marks that they have been loaded.
        AppTestSupport.waitUntil("the member's details", () -> field(edit, R.id.city).getText().length() > 0);
        return edit;
    }

    /** The member's phone, saved on the delivery address screen and not on this one, stays as it was. */
    @Test
    public void loadsTheMemberSavesAChangeAndThePictureShowsOnTheProfile() throws Exception {
        // The phone and mobile are set on the server before the editor opens, so the check on
        // phone after saving can tell whether the editor's save overwrote them.
        AppTestSupport.post(AppTestSupport.API + "member/updateMemberDetails/memberId/" + prefs.getData("member_id"), "mobile", "86001122", "phone", "86001122");
        ProfileEditActivity edit = openEditor();
        assertEquals("Ann", field(edit, R.id.first_name).getText().toString());
        assertEquals("Lee", field(edit, R.id.last_name).getText().toString());
        assertEquals(prefs.getData("email"), field(edit, R.id.email).getText().toString());
        assertEquals("1 Lake Road", field(edit, R.id.address).getText().toString());
        assertEquals("Aarhus", field(edit, R.id.city).getText().toString());

        field(edit, R.id.city).setText("Odense");
        field(edit, R.id.zipcode).setText("5000");
        edit.findViewById(R.id.profile_img).performClick();
        // The picture tap starts a GET_CONTENT picker for a result; the shadow records that
        // request, and receiveResult then answers it with the temporary red PNG's file URI.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(redPicture())));
        edit.findViewById(R.id.save_tv).performClick();
        // Saving goes to the stub server in the background, and the editor finishes once the reply
        // arrives, so the test waits on isFinishing instead of asserting straight away.
        AppTestSupport.waitUntil("the update", edit::isFinishing);

        assertEquals("Update successfully...", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = member(prefs.getData("member_id"));
        assertEquals("Odense", stored.get("city"));
        assertEquals("5000", stored.get("zipcode"));
        assertEquals("Ann", stored.get("firstname"));
        assertEquals("86001122", stored.get("phone"));
        assertEquals("Odense", prefs.getData("city"));
        assertEquals("5000", prefs.getData("zipcode"));
        // Restarting and resuming the profile that was stopped in openEditor lets it show the
        // picture just saved; pixel (1,1) lies inside the 4x4 image and must be red.
        profile.restart().resume();
        Bitmap shown = ((BitmapDrawable) ((ImageView) profile.get().findViewById(R.id.profile_img)).getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(1, 1));
    }

    @Test
    public void anEmptyFirstNameIsNotSent() throws Exception {
        ProfileEditActivity edit = openEditor();
        field(edit, R.id.first_name).setText("");
        field(edit, R.id.city).setText("Odense");
        edit.findViewById(R.id.save_tv).performClick();
        // Any request the tap might have sent is given time to run, then the main looper is
        // drained so its callbacks run before the checks below.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please enter first name", String.valueOf(((TextInputLayout) edit.findViewById(R.id.first_name_layout)).getError()));
        assertFalse(edit.isFinishing());
        // The city was changed to Odense before the tap, so a city still reading Aarhus on the
        // server shows that the update was never sent.
        assertEquals("Aarhus", member(prefs.getData("member_id")).get("city"));
        assertEquals("Ann", prefs.getData("firstname"));
    }

    /**
     * findViewById is generic, so the return type EditText is inferred without a cast.
     */
    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static File redPicture() throws Exception {
        // A 4x4 bitmap filled with red is written to a temporary PNG; PNG is lossless, so every
        // pixel read back stays red and the quality argument of 100 has no effect.
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The shared members list is iterated while holding its monitor, the same lock
     * SignUpActivityTest takes when it edits members; the map returned is the live entry, not a
     * copy, and an unknown id fails the test.
     */
    private static Map<String, Object> member(String memberId) {
        List<Map<String, Object>> members = StubServerHelper.state("members");
        synchronized (members) {
            for (Map<String, Object> m : members) {
                if (memberId.equals(m.get("member_id"))) {
                    return m;
                }
            }
        }
        throw new AssertionError("no member " + memberId);
    }
}

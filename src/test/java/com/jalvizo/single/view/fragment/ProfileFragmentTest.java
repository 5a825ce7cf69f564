/*
 * Checks that the profile fragment shows the logged-in member's user name and id, and that its
 * edit control opens the profile editor. The expected id is looked up by user name in the stub
 * server's member list. HomeActivity is then built with the fragment swapped in, and the test
 * waits for the member id view before comparing.
 */
package com.jalvizo.single.view.fragment;

import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;
import com.jalvizo.single.view.activity.HomeActivity;
import com.jalvizo.single.view.activity.ProfileEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void showsMemberAndOpensEditor() throws Exception {
        StubServerHelper.start();
        String user = AppTestSupport.logInAsNewMember();
        String memberId = null;
        List<Map<String, Object>> members = StubServerHelper.state("members");
        // Read under the list's lock. The last entry with this user name wins, and String.valueOf
        // turns a missing id into "null".
        synchronized (members) {
            for (Map<String, Object> m : members) {
                if (user.equals(m.get("username"))) memberId = String.valueOf(m.get("member_id"));
            }
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.replaceFrag(new ProfileFragment(), false);
        // The member_id view existing shows the fragment's layout is in place before its texts are
        // read.
        AppTestSupport.waitUntil("the profile", () -> home.findViewById(R.id.member_id) != null);

        assertEquals(user, ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        assertEquals(memberId, ((TextView) home.findViewById(R.id.member_id)).getText().toString());
        home.findViewById(R.id.profile_edit).performClick();
        assertEquals(ProfileEditActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

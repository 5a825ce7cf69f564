/*
 * Opens MemberActivity under Robolectric and checks two things in its toolbar: the title text and
 * the lock icon in the notification slot.
 */
package com.jalvizo.single.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalvizo.single.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    @Test
    public void toolbarShowsMemberCardAndLock() {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        assertEquals("Member Card", ((TextView) member.findViewById(R.id.title)).getText().toString());
        ImageView lock = member.findViewById(R.id.notification);
        // getCreatedFromResId gives the resource the drawable was loaded from, so this checks
        // which icon is shown, not just that one is set.
        assertEquals(R.drawable.lock_icon_act_2x, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }
}

/*
 * Opens PersonalInfoActivity under Robolectric and checks its title text and that its toolbar menu
 * is visible, using ProfileActivityTest's text helper.
 */
package com.jalvizo.single.view.activity;

import android.view.View;

import com.jalvizo.single.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalvizo.single.view.activity.ProfileActivityTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Test
    public void opensWithItsLayout() {
        // setup runs create, start and resume, so the layout is in place before the views are
        // read.
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("PERSONAL INFO", text(info, R.id.tv_title));
        assertEquals(View.VISIBLE, info.findViewById(R.id.toolbar_menu).getVisibility());
    }
}

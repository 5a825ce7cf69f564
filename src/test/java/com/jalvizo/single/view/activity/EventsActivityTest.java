/*
 * Robolectric test of the events screen against the stub server. It adds an event that has already
 * ended, opens the events list from the home grid and checks the rows. It then checks the detail
 * screen that a tap opens, picks a later date and checks that the list narrows. The added row is
 * undone in a finally block, so the stub's "events" list is put back even when an assertion fails.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvizo.single.AppTestSupport;
import com.jalvizo.single.R;
import com.jalvizo.single.StubServerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventsActivityTest {

    /** Listed from the header's date: today on opening (not an event that ended a month ago), then a picked date. */
    @Test
    public void eventsListAndTapOpensTheEventsDetail() {
        // The added event starts and ends 30 days before today, so a list filtered from today's
        // date must leave it out. That is why only two rows are awaited below.
        Calendar ended = Calendar.getInstance();
        ended.add(Calendar.DAY_OF_MONTH, -30);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(ended.getTime());
        // addRows returns the value that setShopList takes back in the finally block, so the
        // stub's "events" list is restored for other tests.
        String old = StubServerHelper.addRows("events", "[{\"event_id\":\"4\",\"event_name\":\"Autumn Fair\",\"event_desc\":\"Over.\","
                + "\"event_date\":\"" + day + "\",\"event_date_end\":\"" + day + "\",\"event_image\":\"party.png\"}]");
        try {
            showsTheEvents();
        } finally {
            StubServerHelper.setShopList("events", old);
        }
    }

    private void showsTheEvents() {
        // The first child of the home grid is tapped as the events tile, and tapOnHome hands back
        // the Intent that the tap starts.
        Intent intent = AppTestSupport.tapOnHome(home -> ((ViewGroup) home.findViewById(R.id.items_grid)).getChildAt(0));
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class, intent).setup().get();
        RecyclerView list = events.findViewById(R.id.evnt_rcylr);
        // Rows bind asynchronously, so the test polls for exactly two. A third row would mean the
        // ended event was listed.
        AppTestSupport.waitUntil("the events", () -> list.getChildCount() == 2);

        assertEquals("Jazz Night", text(list.getChildAt(0), R.id.title_txt));
        assertEquals("Live jazz trio on the terrace.", text(list.getChildAt(0), R.id.sub_title_txt));
        assertEquals("2030-05-17 to 2030-05-17", text(list.getChildAt(0), R.id.date_txt));
        assertEquals("Wine Tasting", text(list.getChildAt(1), R.id.title_txt));
        assertEquals("2030-06-21 to 2030-06-22", text(list.getChildAt(1), R.id.date_txt));

        // The tap goes to the second row's full_view. The Intent it starts is replayed into a
        // fresh EventDetailActivity, which must show Wine Tasting's name, both dates and its
        // description.
        list.getChildAt(1).findViewById(R.id.full_view).performClick();
        Intent next = shadowOf(events).getNextStartedActivity();
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("Wine Tasting", text(root, R.id.evnt_name_txt));
        assertEquals("2030-06-21", text(root, R.id.from_date_txt));
        assertEquals("2030-06-22", text(root, R.id.to_date_txt));
        assertEquals("Six wines, six small plates.", text(root, R.id.title_txt));

        // The picked day comes after Jazz Night's single day and before Wine Tasting's range, so a
        // list filtered from that date keeps one row.
        Calendar picked = Calendar.getInstance();
        picked.set(2030, Calendar.MAY, 18);
        // The date picker helper from the table booking test is reused, with right_home_icon as
        // the view that opens the picker.
        TableBookingActivityTest.pickDate(events.findViewById(R.id.right_home_icon), picked);
        // The header shows the picked date as day, abbreviated month name and year, joined by
        // dashes.
        assertEquals("18-May-2030", text(events.getWindow().getDecorView(), R.id.date_set));
        AppTestSupport.waitUntil("the events from 18 May 2030", () -> list.getChildCount() == 1);
        assertEquals("Wine Tasting", text(list.getChildAt(0), R.id.title_txt));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

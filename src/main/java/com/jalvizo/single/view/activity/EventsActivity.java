/*
 * Lists restaurant events fetched from the backend and lets the user open a date picker from the
 * header. onCreate calls findAlIDAndClickListener, which binds the views, sets up the list and
 * calls callEventData whenever the header's date is set. callEventData sends a GET request through
 * AndroidNetworking with a fixed restaurant id and the header's date in the URL. It builds an EventsModal
 * for each eventDateInfo entry and attaches a new EventsAdapter over eventsModals. The activity is
 * its own click listener and responds only to the calendar icon.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.EventsModal;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.EventsAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView eventRcylr;
    private EventsAdapter eventsAdapter;
    private List<EventsModal> eventsModals;
    private ImageView calenderImg;
    private ImageView backImg;
    private TextView headerDate,topTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_events);
        findAlIDAndClickListener();
        // onClick later passes this same view to ConstantMethods.calenderForFutreDate.
        headerDate.setText(ConstantMethods.CURRENT_DATE);
        topTxt.setText("Events");
        // findAlIDAndClickListener has already shown the progress bar before starting the request,
        // so it is shown twice.
        showProgressBar("Please wait...");
    }

    private void findAlIDAndClickListener() {


        calenderImg = findViewById(R.id.right_home_icon);
        headerDate = findViewById(R.id.date_set);
        calenderImg.setOnClickListener(this);
        calenderImg.setVisibility(View.VISIBLE);
        eventRcylr = findViewById(R.id.evnt_rcylr);
        topTxt = findViewById(R.id.head_text);
        backImg = findViewById(R.id.left_home_icon);
        // The layout manager and eventsModals must exist before callEventData runs, because its
        // callback fills and binds them.
        eventRcylr.setLayoutManager(new LinearLayoutManager(this));
        eventsModals = new ArrayList<>();
        showProgressBar("Please wait...");
        // The events are asked for the date the header shows: today once onCreate sets it, then
        // each date picked in the calendar.
        headerDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callEventData();
            }
        });
        backImg.setOnClickListener(view->onBackPressed());

    }

    @Override
    public void onClick(View v) {

        // Only the calendar icon is handled, and any other view passed in is ignored.
        if (v.getId() ==R.id.right_home_icon){
            ConstantMethods.calenderForFutreDate(this,headerDate);
        }
    }
    private void callEventData() {
        long eventDate = 0;
        try {
            // The header's day, from its start, in seconds since the epoch.
            eventDate = new SimpleDateFormat("dd-MMM-yyyy").parse(headerDate.getText().toString()).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        AndroidNetworking.get("https://app-backend.example/admin/mobileApi/events/viewEventByDate/restId/87953731/eventDate/" + eventDate)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgressBar();
                        try {
                            // If eventDateInfo is missing, the JSONException is logged, no
                            // adapter is attached and the not-available message is shown.
                            JSONArray jsonArray = response.getJSONArray("eventDateInfo");
                            eventsModals.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String title = jsonObject.getString("event_name");
                                // Removes anything between angle brackets, so "<p>Live music</p>"
                                // becomes "Live music".
                                String event_desc = jsonObject.getString("event_desc").replaceAll("\\<[^>]*>", "");
                                String event_date = jsonObject.getString("event_date");
                                String dateEnd = jsonObject.getString("event_date_end");
                                // The image address is the thumbnail path with the entry's
                                // event_image file name appended.
                                String image = "https://app-backend.example/admin/mobileApi/87953731/events/thumb/" + jsonObject.getString("event_image");

                                EventsModal eventsModal = new EventsModal(title, event_desc, event_date, dateEnd, image);

                                // Entries are appended to eventsModals, emptied above, so a
                                // reload lists only the new date's events.
                                eventsModals.add(eventsModal);
                            }
                            // The adapter is created after the loop, inside the same try block, so
                            // an error partway through the array leaves the list without an
                            // adapter and shows the not-available message.
                            eventsAdapter = new EventsAdapter(EventsActivity.this, eventsModals);
                            eventRcylr.setAdapter(eventsAdapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            showSnakebar(getResources().getString(R.string.err_data_not_available), eventRcylr);
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error only the progress bar is hidden, and the list stays
                        // empty.
                        hideProgressBar();
                    }
                });
    }
}

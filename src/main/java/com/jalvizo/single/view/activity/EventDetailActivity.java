/*
 * Shows a single event that arrives as a serialized EventsModal in the event_data intent extra,
 * filling the name, start date, end date and title views from it.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.model.EventsModal;
import com.jalvizo.single.view.BaseActivity;

public class EventDetailActivity extends BaseActivity {

    private ImageView ev_img;
    private TextView evNameTxt;
    private TextView evFmDateTxt;
    private TextView evToDateTxt;
    private ImageView backImg;
    private TextView ttlTxt1;
    private TextView ttlTxt2;
    private TextView sbTtlTxt;
    private TextView sbTtlTxt2;
    private RelativeLayout seeRel;
    private RelativeLayout visitRel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);

        ev_img = findViewById(R.id.evnt_img);
        evNameTxt = findViewById(R.id.evnt_name_txt);
        evFmDateTxt = findViewById(R.id.from_date_txt);
        evToDateTxt = findViewById(R.id.to_date_txt);
        ttlTxt1 = findViewById(R.id.title_txt);
        ttlTxt2 = findViewById(R.id.title_txt_2);
        sbTtlTxt = findViewById(R.id.sub_ttl_txt);
        sbTtlTxt2 = findViewById(R.id.sub_ttl_txt2);
        visitRel =findViewById(R.id.vst_rel);
        seeRel = findViewById(R.id.see_rel);


        // The back icon acts like the system back button.
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(view->onBackPressed());

        // The launching intent must carry event_data. Without it, eventsModal is null and the
        // setText calls below throw NullPointerException.
        EventsModal eventsModal = (EventsModal) getIntent().getSerializableExtra("event_data");

        evNameTxt.setText(eventsModal.getTitle());
        evFmDateTxt.setText(eventsModal.getDate());
        evToDateTxt.setText(eventsModal.getDateEnd());
        // Both title views are given the same subtitle text.
        ttlTxt1.setText(eventsModal.getSubTitle());
        ttlTxt2.setText(eventsModal.getSubTitle());
    }
}

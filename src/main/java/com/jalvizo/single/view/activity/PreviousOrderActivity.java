/*
 * Shows the member's full order history, using the JSON that ProfileActivity already fetched and
 * passed in the "json_response" extra instead of sending a new request. setDataOnList reads each
 * entry of orderInfo into a PrvsOrdrModal. Each model gets a numeric sort key built by
 * cnvrtDateToNmbr from its date and time. The list is then sorted newest first and handed to
 * PreviousOrderAdapter.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.PrvsOrdrModal;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.PreviousOrderAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreviousOrderActivity extends BaseActivity {
    private VolleyService volleyService;
    private RecyclerView prvsOrdrRcylr;
    private Intent intent;
    private ImageView backImg;
    private String jsonResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_order);
        prvsOrdrRcylr = findViewById(R.id.prvs_ordr_rcylr);
        backImg = findViewById(R.id.back_img);
        prvsOrdrRcylr.setLayoutManager(new LinearLayoutManager(this));
        intent =getIntent();
        // This is an empty string when ProfileActivity's request has not answered yet. new
        // JSONObject then throws, the catch below takes it and no adapter is set.
        jsonResponse = intent.getStringExtra("json_response");
        setDataOnList(jsonResponse);
        backImg.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void setDataOnList(String jsonResponseString) {

        try {
            List<PrvsOrdrModal> orderList= new ArrayList<>();
            PrvsOrdrModal modal = null;
            JSONObject jobj = new JSONObject(jsonResponseString);
            JSONArray jarray = jobj.getJSONArray("orderInfo");
            // Entries are read from last to first. The sort below then sets the final order from
            // the sort keys.
            for (int i = jarray.length()-1; i >=0 ; i--) {
                JSONObject object = jarray.getJSONObject(i);
                String order_id = object.getString("order_id");
                String order_status = object.getString("order_status");
                String grand_total = object.getString("grand_total");
                String order_date = object.getString("order_date");
                String delivery_time = object.getString("delivery_time");
                String delivery_option = object.getString("delivery_option");
                String restaurant_id = object.getString("restaurant_id");
                String savings = object.getString("savings");
                String order_time = object.getString("order_time");
                String happyHr = object.getString("happy_hours_discount");
                // Every listed field is read with getString, so a missing key throws JSONException
                // and no list is shown at all.
                long numberSortKey = cnvrtDateToNmbr( order_date, order_time);
                modal = new PrvsOrdrModal(order_id, order_status, grand_total, delivery_time, order_date, delivery_option, restaurant_id, savings,
                        order_time,numberSortKey,happyHr);
                Log.e("numbers", numberSortKey+"");
                orderList.add(modal);
            }
            Log.e("numbers", orderList+"");
            // Newest order first
            Collections.sort(orderList, new Comparator<PrvsOrdrModal>() {
                @Override
                public int compare(PrvsOrdrModal prvsOrdrModal, PrvsOrdrModal t1) {
                    // Comparing the second key with the first puts larger, later timestamps
                    // first. For example, compare(5, 9) gives 1, so 9 is placed before 5; equal
                    // keys give 0.
                    return Long.compare(t1.getSortKey(), prvsOrdrModal.getSortKey());
                }
            });
            Log.e("numbers", orderList+"");
            PreviousOrderAdapter adapter = new PreviousOrderAdapter(this, orderList);
            prvsOrdrRcylr.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Joins order_date (yyyy-MM-dd) and order_time (HH:mm:ss) with a space. It parses them in the
     * device's default time zone and returns milliseconds since the epoch, so later orders get
     * larger keys. A date or time that does not parse gives 0, so the order sorts as the oldest.
     */
    private long cnvrtDateToNmbr(String dateString,String timeString){
        String fullDateString = dateString+" "+timeString;
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(fullDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }
}

/*
 * Shows the saved cart, attaches any happy-hour deals active now to each item, and totals the cart
 * before checkout. Every resume reloads the cart from preferences and requests each item's
 * happy-hour ids. A shared pair of counters tracks the replies, and once all are counted a
 * deep-copied, display-ready list is built and bound to the RecyclerView. Plus and minus taps edit
 * the stored cart, save it and rebuild that list, and the total is computed from the copied list
 * after a short delay. Checkout saves both lists and passes the shown total to payment, or sends
 * the user to login.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityOrderListBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.order.Happy_Hours;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.OrderListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListActivity extends BaseActivity implements OrderListAdapter.OnEventListener {

    private ActivityOrderListBinding mBinding;
    /**
     * The cart as stored under "Order_save_locally"; edits and saves go to this list, never to the
     * display copy.
     */
    private List<ItemsItem> mOrderItems;
    private OrderListAdapter adapter;
    /**
     * Per-item copies of mOrderItems in the same order, with total quantity, discounted price and
     * happy text set; rebuilt on every change and used for totals and checkout.
     */
    private List<ItemsItem> discounted_item;
    /**
     * Number of happy-hour ids answered or skipped in the current fetch; compared against
     * total_size to decide when to build the list.
     */
    int is_complete ;
    /**
     * Count of happy-hour ids gathered so far across all cart items in the current fetch.
     */
    int total_size ;
    /**
     * Hour-and-minute pattern with hours 1–24, used to parse deal times and the current time so
     * all three fall on the same day.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("kk:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        // Only click handlers are set here; the cart itself is loaded in onResume, so returning
        // from another screen shows fresh data.
        listener();
    }

    private void init(){
        // Reloads the cart each time; happy-hour data is then refetched for it.
        mOrderItems = myPrefernce.getOrder("Order_save_locally");
       fetchHappyHours();
    }

    private void listener(){
        mBinding.checkout.setOnClickListener(view -> {
            // The login flag is a string in preferences, compared case-insensitively to "true".
            if(myPrefernce.getData("isLogin").equalsIgnoreCase("true")){
                // The display copy with deal prices goes under its own key, while the plain cart
                // is saved back as it is.
                myPrefernce.saveOrder("final_order_list",discounted_item);
                myPrefernce.saveOrder("Order_save_locally",mOrderItems);

                Intent intent = new Intent(this, PaymentActivity.class);
                // The amount passed on is the text shown in totalAmount, already formatted with
                // two decimals.
                intent.putExtra("payment_extra_amount", mBinding.totalAmount.getText().toString());
                startActivity(intent);
            }else {
                startActivityWithAnimation(new Intent(this,LoginActivity.class));
            }

        });

        mBinding.backImg.setOnClickListener(view -> onBackPressed());

        mBinding.deleteImg.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(OrderListActivity.this);
            builder.setMessage("Are you sure want to delete all cart items?");
            builder.setPositiveButton("OK", (dialog, which) -> {
                // Clearing and saving before leaving makes the empty cart persist.
                mOrderItems.clear();
                myPrefernce.saveOrder("Order_save_locally",mOrderItems);
                onBackPressed();
            }).setNegativeButton("Cancel", null);
            builder.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, because onCreate does not load the cart.
        init();
    }

    private void setUpDateListAdapter() {
       discounted_item = new ArrayList<>();
       for(ItemsItem item : mOrderItems){
           // The Gson round-trip gives each entry new objects, so setting display fields leaves
           // the saved cart items untouched.
           String json = new Gson().toJson(item);
           ItemsItem new_item = new Gson().fromJson(json,ItemsItem.class);
           // Each copy starts from list price and full quantity; its happy text comes from
           // findHappyHours on the copy.
           new_item.setTotal_qty(new_item.getQuantity());
           new_item.setDiscounted_price(new_item.getPrice());
           new_item.setHappy_txt(ConstantMethods.findHappyHours(new_item));
           discounted_item.add(new_item);
       }
        adapter = new OrderListAdapter(this, discounted_item);
        mBinding.orderListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.orderListRv.setAdapter(adapter);
        adapter.setOnEventListener(this);
        findTotalAmount();
    }

    @Override
    public void onEventClick(View view, int value) {
        // value is an adapter position; it indexes mOrderItems because discounted_item is built
        // from it in the same order.
        ItemsItem item = mOrderItems.get(value);
        if (view.getId() == R.id.orderListPlus) {
            item.setQuantity(item.getQuantity() + 1);
        }
        if (view.getId() == R.id.orderListMinus) {
            int quantity = item.getQuantity();
            // Minus on the last unit removes the item instead of leaving a zero quantity.
            if (quantity == 1) {
                mOrderItems.remove(item);
            } else {
                item.setQuantity(quantity - 1);
            }
        }
        // Save first, then rebuild the display copies from the edited cart without refetching
        // deals.
        updatedLocalData();
        setUpDateListAdapter();
    }

    private void findTotalAmount() {
        // An empty cart skips totalling and opens DishesActivity, clearing activities above it.
        if (mOrderItems.size() > 0) {
            showProgressBar("Loading Payment Data...");
            // After a 1.5 s delay, sums discounted_price × total_qty over the copies; an empty
            // price counts as zero and an unparsable one is skipped. Example: "9.50" × 2 plus "" ×
            // 1 gives 19.00.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressBar();
                   float amt = 0.0f;
                    for (ItemsItem item : discounted_item) {
                        try {
                            float val = 0.0f;
                            if(!item.getDiscounted_price().equals("")){
                                val = Float.parseFloat(item.getDiscounted_price());
                            }
                            amt = amt + val * item.getTotal_qty();

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // The count is the number of cart lines, not units.
                    mBinding.items.setText("Items: " + mOrderItems.size());
                    mBinding.totalAmount.setText(String.format(Locale.US, "%.2f", amt));
                    // A total that rounds to 0.00 leaves the screen.
                    if(String.format(Locale.US, "%.2f", amt).equals("0.00")){
                        onBackPressed();

                    }

                }
            },1500);

        } else {
            Intent intent = new Intent(OrderListActivity.this, DishesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    private void updatedLocalData(){
        myPrefernce.saveOrder("Order_save_locally", mOrderItems);
    }

    private void fetchHappyHours(){
        showProgressBar("Please wait");
        // Counters are reset so replies from this pass are counted from zero.
        is_complete = 0;
        total_size = 0;
        for(int i = 0 ; i < mOrderItems.size() ; i ++){
            ItemsItem itemsItem = mOrderItems.get(i);
            // Called on each item before its deals are requested; matching deals are then added to
            // this same item.
            itemsItem.setHappy_hour();
            get_HappyData(itemsItem);
        }
        // With no happy-hour ids in the cart there is no reply to wait for.
        if (total_size == 0) {
            hideProgressBar();
            setUpDateListAdapter();
        }
    }

    public void get_HappyData(ItemsItem item) {
        List<String> HH = new ArrayList<>();
        // Ids arrive as one comma-separated string; an empty string gives no ids, so the item adds
        // nothing to the counts.
        if (!item.getHappyHoursId().equals("")) {
        HH = Arrays.asList(item.getHappyHoursId().split(","));}
        if (HH.size()>0) {
            // total_size grows item by item while earlier ids may already be counted, so the
            // completion check can pass more than once and rebuild the list each time.
            total_size = total_size + HH.size();
            for (String hh : HH) {
                // Blank or "0" ids need no request and count as done right away.
                if (hh.equals("") || hh.equals("0")) {
                    is_complete++;
                    if (is_complete >= total_size) {
                        hideProgressBar();
                        setUpDateListAdapter();
                    }
                } else {
                    String url = "https://backend.example/admin/mobileApi/beacons/happyhourAll/restId/87953731/hhId/" + hh;
                    Log.e("url ", " is " + url);
                    AndroidNetworking.get(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            // Counted before parsing, so a reply with bad JSON still moves toward
                            // completion.
                            is_complete++;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray happyhourInfo = jsonObject.getJSONArray("happyhourInfo");
                                // Only the first entry of happyhourInfo is used.
                                JSONObject object = happyhourInfo.getJSONObject(0);
                                object.getString("name");
                                String days = object.getString("day");
                                String time_from = object.getString("time_from");
                                String time_to = object.getString("time_to");
                                String happyType = object.getString("type");
                                String discount = object.getString("discount");
                                String amount_value = object.getString("amount");
                                String buy_qty = object.getString("buy_qty");
                                String get_qty = object.getString("get_qty");
                                String points = object.getString("points");

                                // Days are compared exactly against today's lowercase full name,
                                // e.g. "monday", so entries must use that form with no spaces.
                                List<String> dayList = Arrays.asList(days.split(","));
                                String toDay = getToday();
                                boolean timeMatch = isTimeMatch(time_from, time_to);
                                if (dayList.contains(toDay) && timeMatch) {
                                    setHappy_item(item, happyType, amount_value, points, discount, buy_qty, get_qty);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Once every id is counted, the display list is built and totalled.
                            if (is_complete >= total_size) {
                                hideProgressBar();
                                setUpDateListAdapter(); // then fill adapter
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A failed request counts as answered with no deal.
                            is_complete++;
                            if (is_complete >= total_size) {
                                hideProgressBar();
                                setUpDateListAdapter();
                            }
                        }
                    });
                }
            }
        }
    }
    private String getToday() {
        // Full English weekday name, lowercased, as the deal data names the days.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d = new Date();
        return sdf.format(d).toLowerCase();
    }

    private boolean isTimeMatch(String time_from, String time_to) {
        boolean result = false;
        try {
            Date t1 = sdf.parse(time_from);
            Date t2 = sdf.parse(time_to);
            // Formatting and then parsing the current time with the same pattern drops the date,
            // so it compares by time alone with the parsed deal times.
            Date now = sdf.parse(sdf.format(new Date()));

            // Both ends are exclusive: with 10:00–14:00, 12:30 matches but 10:00 and 14:00 do not.
            if (now.getTime() < t2.getTime() && now.getTime() > t1.getTime()) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public void setHappy_item(ItemsItem item, String happyType, String amount_value, String points, String discount, String buy_qty, String get_qty) {
        // An empty type adds no deal.
        if (happyType.equalsIgnoreCase("")) return;
        Happy_Hours hours = new Happy_Hours();
        hours.setHappy_type(happyType);
        // The value field depends on the type; Buy_n_Get also stores buy_qty as the quantity, and
        // an unknown type adds a deal holding only its type.
        switch (happyType) {
            case "Discount":
                hours.setHappy_value(discount);
                break;
            case "Amount":
                hours.setHappy_value(amount_value);
                break;
            case "Points":
                hours.setHappy_value(points);
                break;
            case "Buy_n_Get":
                hours.setHappy_value(get_qty);
                hours.setHappy_qty(buy_qty);
                break;
        }
        item.addHappy_hour(hours);
    }

}

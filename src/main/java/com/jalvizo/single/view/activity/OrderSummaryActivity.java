/*
 * Shows a placed order's line items and price breakdown. The order id, restaurant id, total,
 * happy-hour discount, saving and paid flag arrive as intent extras. The order details are fetched
 * with Volley, and this activity, as the VolleyResponse, fills the list and amounts when the reply
 * arrives. For an unpaid order that reply also starts a second request that stores the merchant
 * key from the restaurant's payment list, and shows the check-out control, whose tap sends the
 * member to card entry or to a saved-card list.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.OrderSummeryModel;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.OrderSummaryAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSummaryActivity extends BaseActivity implements VolleyResponse {

    private TextView ordrNo, subTotlTxt, totalTxt, deleveryTxt,hhDisTxt;
    private ImageView backImg, checkOut;
    private VolleyService volleyService;
    /**
     * Raw intent extras; saving and is_paid are read later in notifySuccess.
     */
    private String orderId,saving,is_paid;
    private RecyclerView recyclerView;
    /**
     * Order total from the "total_amount" extra; it is shown as is and passed on as the payment
     * amount.
     */
    private double totalSum = 0;
    /**
     * Set from the first payment-list entry's username when that request succeeds; stays null
     * otherwise.
     */
    String   merchant_key ;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        // The spinner stays up until the order-details request succeeds or fails.
        showProgressBar("Please wait...");
        ordrNo = findViewById(R.id.order_no);
        subTotlTxt = findViewById(R.id.sub_totl_txt);
        totalTxt = findViewById(R.id.totl_txt);
        deleveryTxt = findViewById(R.id.delivery_txt);
        backImg = findViewById(R.id.back_img);
        recyclerView = findViewById(R.id.sumry_rcylr);
        hhDisTxt = findViewById(R.id.hhd_txt);
        checkOut = findViewById(R.id.check_out);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        backImg.setOnClickListener(view -> onBackPressed());
        checkOut.setOnClickListener(view -> getRegister_user_forPayment());
        Intent intent = getIntent();
        orderId = intent.getStringExtra("odr_id");
        String restId = intent.getStringExtra("res_id");
        String amount = intent.getStringExtra("total_amount");
        intent.getStringExtra("hh_discount");
        saving = intent.getStringExtra("saving");
        is_paid = intent.getStringExtra("is_paid");

        // total_amount must be a numeric string; parseDouble throws on null or on other text.
        totalSum = Double.parseDouble(amount);
        // This activity is both context and response handler, so notifySuccess and notifyError
        // below receive the reply.
        volleyService = new VolleyService(this, this);
        String url = "https://backend.example/admin/mobileApi/orders/viewOrder_prod/restId/" + restId + "/oid/" + orderId;
        Log.e("url is", " " + url);
        volleyService.getDataVolley(url);
    }

    @Override
    public void notifySuccess(String requestType, String response) {
        try {
            hideProgressBar();
            // When is_paid is "0", the restaurant's payment list is also requested and the order
            // can be paid from here.
            if(is_paid.equals("0")){
                getAPi_Murchent();
                checkOut.setVisibility(View.VISIBLE);
            }
            JSONObject result = new JSONObject(response);
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Dates in the order details are parsed with this month/day/year 12-hour pattern.
            gsonBuilder.setDateFormat("M/d/yy hh:mm a");
            Gson gson = gsonBuilder.create();
            String array = result.getString("orderDetailInfo");
            OrderSummeryModel[] group = gson.fromJson(array, OrderSummeryModel[].class);
            ArrayList<OrderSummeryModel> list = new ArrayList<>(Arrays.asList(group));
            OrderSummaryAdapter adapter = new OrderSummaryAdapter(list, this);
            recyclerView.setAdapter(adapter);
            ordrNo.setText("ORDER: " + orderId);
            // An empty saving counts as 0; hh_discount must be numeric, as only JSONException is
            // caught here.
            double savingAmount = TextUtils.isEmpty(saving) ? 0 : Double.parseDouble(saving);
            // The saving is shown as a negative two-decimal amount in the delivery field.
            deleveryTxt.setText("-"+String.format("%.2f",savingAmount));
            totalTxt.setText(String.valueOf(totalSum));
            String hh_discount = getIntent().getStringExtra("hh_discount");
            double hhDiscountAmount = Double.parseDouble(hh_discount);
            // The subtotal adds both reductions back to the total: total 20, happy-hour 3 and
            // saving 2 give 25.0.
            double sub_t = totalSum + hhDiscountAmount + savingAmount;
            subTotlTxt.setText(String.valueOf(sub_t));
            hhDisTxt.setText("-"+hh_discount);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        hideProgressBar();
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for the member's stored payment details; "FAIL" opens first-time card entry, otherwise
     * the returned DATA goes to the card list. Both screens get the total, type "unpaid" and the
     * order id.
     */
    private void getRegister_user_forPayment() {
        showProgressBar("Loading Payment Data...");
        new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                JSONObject object = null;
                try {
                    object = new JSONObject(response);
                    if (object.getString("RESULT").equals("FAIL")) {
                        Intent intent = new Intent(OrderSummaryActivity.this, FirstTimePaymentActivity.class);
                        intent.putExtra("amount", ""+totalSum);
                        intent.putExtra("type", "unpaid");
                        intent.putExtra("OrderId",orderId);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(OrderSummaryActivity.this, CardList_Activity.class);
                        intent.putExtra("card_data", object.getString("DATA"));
                        intent.putExtra("amount", ""+totalSum);
                        intent.putExtra("type", "unpaid");
                        intent.putExtra("OrderId",orderId);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The spinner is hidden whether or not the JSON parsed.
                hideProgressBar();
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                Log.e("response", String.valueOf(error.getMessage()));
                hideProgressBar();
            }
        }, OrderSummaryActivity.this).getDataVolley("https://backend.example/admin/pay/fetch_request/fetch/member_id/"+myPrefernce.getData("member_id"));
    }

    private void getAPi_Murchent() {
        showProgressBar("Loading Payment Data...");

        new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                JSONObject object = null;
                try {
                    object = new JSONObject(response);

                    // A "FAIL" result, an empty list or an unreadable reply leaves merchant_key
                    // unset and shows a toast.
                    if (object.getString("RESULT").equals("FAIL")) {
                        Toast.makeText(OrderSummaryActivity.this,"Payment data not available..",Toast.LENGTH_SHORT).show();
                    } else {
                        JSONArray array = object.getJSONArray("paymentListInfo");
                        if(array.length() >0 ){
                            JSONObject jsonObject = array.getJSONObject(0);
                            // Only the first payment entry is used.
                            merchant_key = jsonObject.getString("username");
                        }else {
                            Toast.makeText(OrderSummaryActivity.this,"Payment data not available..",Toast.LENGTH_SHORT).show();
                        }



                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(OrderSummaryActivity.this,"Payment data not available..",Toast.LENGTH_SHORT).show();
                }
                hideProgressBar();
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                Log.e("response", String.valueOf(error.getMessage()));
                hideProgressBar();
            }
        }, OrderSummaryActivity.this).getDataVolley("https://backend.example/admin/mobileApi/payment/paymentList/restId/" + getIntent().getStringExtra("res_id"));

    }

}

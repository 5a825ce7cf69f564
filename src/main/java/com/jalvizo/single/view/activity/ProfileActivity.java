/*
 * Shows the signed-in member's profile: name, member id and email come from stored preferences,
 * and the profile picture is a Base64 string kept under "saved_image_path". onCreate requests the
 * member's orders through VolleyService, and notifySuccess fills the "last order" panel from the
 * newest entry. The raw response is kept in jsonResponse so the all-orders card can pass it to
 * PreviousOrderActivity without fetching again. onClick sends taps to the editor, the QR toggle,
 * logout or the history screen.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.CircularImageView;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.PrvsOrdrModal;
import com.jalvizo.single.view.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, VolleyResponse {
    private ImageView backImg;
    private CircularImageView profileImg;
    private ImageView barCodeImg;
    private TextView userNameTxt;
    private TextView memberIDTxt;
    private TextView ordrTxtVal;
    private TextView rstrnNAmeTxt;
    private TextView emailIDTxt;
    private TextView odrSttsVal;
    private TextView odrPriceVal;
    private TextView odrDateVal;
    private TextView odrTimeVal;
    private TextView resName;
    private TextView odr_picup;

    private Button logoutBtn;
    /**
     * Tracks qrImg's visibility for the toggle. It starts false, so the first tap on the barcode
     * shows the QR image.
     */
    private boolean isVisible = false;
    private ImageView qrImg;
    private CardView allPreviousOrder;
    private VolleyService volleyService;
    /**
     * Stays "" until notifySuccess stores the server reply.
     */
    private String jsonResponse = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        backImg = findViewById(R.id.back_img);
        profileImg = findViewById(R.id.profile_img);
        barCodeImg = findViewById(R.id.barcode_img);
        userNameTxt = findViewById(R.id.user_name_txt);
        memberIDTxt = findViewById(R.id.member_id_txt);
        emailIDTxt = findViewById(R.id.email_id_txt);
        ordrTxtVal = findViewById(R.id.odr_txt_val);
        odrSttsVal = findViewById(R.id.odr_stts_val);
        odrPriceVal = findViewById(R.id.odr_price_val);
        odrTimeVal = findViewById(R.id.odr_time_val);
        odrDateVal = findViewById(R.id.odr_date_val);
        resName = findViewById(R.id.dm_shp_txt);
        logoutBtn = findViewById(R.id.logout_btn);
        odr_picup = findViewById(R.id.odr_picup);
        qrImg = findViewById(R.id.qr_img);

        allPreviousOrder = findViewById(R.id.all_previous_order);
        backImg.setOnClickListener(this);
        profileImg.setOnClickListener(this);
        barCodeImg.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);
        allPreviousOrder.setOnClickListener(this);
        myPrefernce.getData("username");
        userNameTxt.setText(myPrefernce.getData("firstname"));
        memberIDTxt.setText("Member ID: " + myPrefernce.getData("member_id"));
        emailIDTxt.setText(myPrefernce.getData("email"));
        volleyService = new VolleyService(this, this);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = sdf.format(new Date());
        // The URL carries the stored member_id and today's date, formatted yyyy-MM-dd by the
        // formatter above.
        String url = "https://foodservice.example/admin/mobileApi/orders/viewOrders/rest_id/87953731/memberId/" + myPrefernce.getData("member_id") + "/date/" + today;
        Log.e("url is", " " + url);
        volleyService.getDataVolley(url);
        // The progress bar is hidden in both notifySuccess and notifyError.
        showProgressBar("Please wait...");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a picture changed in ProfileEditActivity shows
        // when the user comes back.
        String path = ConstantMethods.getStringPreference("saved_image_path", this);
        Bitmap yourSelectedImage = null;
        if (path != null) {
            yourSelectedImage = decodeFromBase64(path);
            // The decode runs before this check, but an empty stored value never replaces the
            // current picture.
            if (!path.equals(""))
                profileImg.setImageBitmap(yourSelectedImage);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.profile_img:
                startActivity(new Intent(this, ProfileEditActivity.class));
                break;
            case R.id.barcode_img:
                qrImageVisibility();
                break;
            case R.id.logout_btn:
                // The stored flag is the string "False", not a boolean.
                myPrefernce.saveData("isLogin", "False");
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing keeps Back on the login screen from returning to this profile.
                finish();
                break;
            case R.id.all_previous_order:
                Intent intent = new Intent(this,PreviousOrderActivity.class);
                // Before the order reply arrives this passes "", and PreviousOrderActivity then
                // shows no list.
                intent.putExtra("json_response",String.valueOf(jsonResponse));
                startActivity(intent);
                break;
        }
    }

    private void qrImageVisibility() {
        if (isVisible) {
            qrImg.setVisibility(View.GONE);
            isVisible = false;
        } else {
            qrImg.setVisibility(View.VISIBLE);
            isVisible = true;
        }
    }

    @Override
    public void notifySuccess(String requestType, String response) {

        try {
            // Stored before parsing, so the history screen still gets the raw reply even if the
            // parsing below fails.
            jsonResponse = response;
            hideProgressBar();
            JSONObject jobj = new JSONObject(response);
            JSONArray jarray = jobj.getJSONArray("orderInfo");
            // With an empty orderInfo, the last-order fields keep whatever the layout shows.
            if (jarray.length() > 0) {
                List<PrvsOrdrModal> orderList = new ArrayList<>();
                PrvsOrdrModal modal = null;
                for (int i = 0; i < jarray.length(); i++) {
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
                    // Same key as in PreviousOrderActivity: the order date and time joined and
                    // parsed into epoch milliseconds.
                    long numberSortKey = cnvrtDateToNmbr( order_date, order_time);
                    modal = new PrvsOrdrModal(order_id, order_status, grand_total, delivery_time, order_date, delivery_option,
                            restaurant_id, savings,order_time,numberSortKey,happyHr);
                    orderList.add(modal);
                }
                // Newest order first
                Collections.sort(orderList, new Comparator<PrvsOrdrModal>() {
                    @Override
                    public int compare(PrvsOrdrModal prvsOrdrModal, PrvsOrdrModal t1) {
                        // Larger keys sort first, so index 0 below is the newest order. For
                        // example, keys 5 and 9 give the order 9, 5; equal keys compare as equal.
                        return Long.compare(t1.getSortKey(), prvsOrdrModal.getSortKey());
                    }
                });

             // Only the newest order fills the summary. The full list is shown by
             // PreviousOrderActivity.
             modal = orderList.get(0);
                // For "pickup" the savings are shown as a discount. "eat_in" becomes "Eat In", and
                // any other option is shown as received.
                if (modal.getDelivery_option().equals("pickup")) {
                    odr_picup.setText("pickup" + " " + "discount: -" + modal.getSavings());
                } else {
                    String replcString = modal.getDelivery_option();
                    if (replcString.equals("eat_in"))
                        replcString = "Eat In";
                    odr_picup.setText(replcString);
                }
                ordrTxtVal.setText(modal.getOrdrNo());
                odrSttsVal.setText(modal.getOrdrStts());
                odrPriceVal.setText(modal.getOrdrPrice());
                odrDateVal.setText(modal.getDate());
                odrTimeVal.setText(modal.getTime());
                Map restList = ConstantMethods.loadRes();
                // The restaurant name comes from the map returned by ConstantMethods.loadRes,
                // looked up by the order's restaurant id.
                String resaturantName = (String) restList.get(modal.getResId());
                resName.setText(resaturantName);
            }

        } catch (JSONException es) {
            es.printStackTrace();
        }

    }

    private long cnvrtDateToNmbr(String dateString,String timeString){
        String fullDateString = dateString+" "+timeString;
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(fullDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
       // A date or time that does not parse gives key 0, so the order sorts as the oldest.
       return date == null ? 0 : date.getTime();
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {
        hideProgressBar();
        // The toast is the only sign of failure. jsonResponse stays "", so the history screen will
        // be empty too.
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Decodes a Base64 string with default flags into image bytes and builds a Bitmap from them.
     * BitmapFactory returns null when the bytes are not an image.
     */
    public static Bitmap decodeFromBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
}

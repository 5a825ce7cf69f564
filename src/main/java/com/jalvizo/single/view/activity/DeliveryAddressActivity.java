/*
 * Loads the member's details, lets the user edit the name, phone, address, city and postcode
 * fields, and sends the whole profile back. setAddressData fetches the member record with its own
 * VolleyService and fills the fields. The save button posts the edited fields along with the
 * remaining profile values from myPrefernce. The activity itself is the VolleyResponse for that
 * update. The edited values are written to preferences at once, and notifySuccess closes the
 * screen only when RESULT is SUCCESS.
 */
package com.jalvizo.single.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityDeliveryAddressBinding;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.view.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryAddressActivity extends BaseActivity implements VolleyResponse{

    ActivityDeliveryAddressBinding mBinding;
    /**
     * Used for the update call, whose callbacks come back to this activity's notifySuccess and
     * notifyError.
     */
    private VolleyService volleyService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_address);
        this.mBinding.toolbar.title.setText("DELIVERY ADDRESS");

        // The fetch starts before the progress bar is shown, but its callback runs later and hides
        // it.
        setAddressData();
        showProgressBar("Loading...");
        volleyService = new VolleyService(this, this);
        this.mBinding.saveTv.setOnClickListener(v -> {
            showProgressBar("Please wait...");
            Map<String, String> params = new HashMap<>();
            params.put("firstname", mBinding.name.getText().toString());
            // Fields not shown on this screen are sent back from the stored preferences, so the
            // update carries the full profile.
            params.put("lastname", myPrefernce.getData("lastname"));
            params.put("email", myPrefernce.getData("email"));
            params.put("address", mBinding.address.getText().toString());
            params.put("city", mBinding.city.getText().toString());
            params.put("state", myPrefernce.getData("state"));
            params.put("zipcode", mBinding.pincode.getText().toString());
            params.put("country", myPrefernce.getData("country"));
            params.put("mobile", mBinding.phone.getText().toString());
            params.put("dob", myPrefernce.getData("dob"));
            // The single phone field fills both the mobile and the phone parameters.
            params.put("phone", mBinding.phone.getText().toString());
            params.put("countrycode", myPrefernce.getData("countrycode"));
            String id = myPrefernce.getData("member_id");
            String url = "https://app-backend.example/admin/mobileApi/member/updateMemberDetails/memberId/" + id;
            volleyService.postDataVolley(url , params);

            // Preferences are updated right after the request is queued, so they hold the new
            // values whatever the server answers.
            myPrefernce.saveData("firstname", mBinding.name.getText().toString());
            myPrefernce.saveData("mobile", mBinding.phone.getText().toString());
            myPrefernce.saveData("address", mBinding.address.getText().toString());
            myPrefernce.saveData("city", mBinding.city.getText().toString());
            myPrefernce.saveData("zipcode", mBinding.pincode.getText().toString());
        });
        mBinding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void notifySuccess(String requestType, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = JsonUtil.getString(jsonObject, "RESULT");
            // RESULT is compared without regard to case, and any other value shows the failure
            // toast while the screen stays open.
            if (result.equalsIgnoreCase("SUCCESS")) {
                Toast.makeText(this, "Update successfully...", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }else{
                Toast.makeText(this, "Update failed", Toast.LENGTH_LONG).show();
            }
            hideProgressBar();
        } catch (JSONException e) {
            e.printStackTrace();
            hideProgressBar();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The same generic toast is shown for any network or server error.
        hideProgressBar();
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads only the first element of memberInfo. An empty array or a missing key throws
     * JSONException, which is logged and leaves the fields as they were.
     */
    private void setAddressData(){
        String id = myPrefernce.getData("member_id");
        String url = "https://app-backend.example/admin/mobileApi/member/memberDetails/memberId/"+id;
        VolleyService volleyService = new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                // Hidden before parsing, so the progress bar goes away even when the body cannot
                // be read.
                hideProgressBar();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("memberInfo");
                    JSONObject member = jsonArray.getJSONObject(0);
                    String lastname = member.getString("lastname");
                    String dob = member.getString("dob");
                    String address = member.getString("address");
                    String city = member.getString("city");
                    String state = member.getString("state");
                    String zipcode = member.getString("zipcode");
                    String first_name = member.getString("firstname");
                    String mobile = member.getString("mobile");

                    mBinding.name.setText(first_name);
                    mBinding.phone.setText(mobile);
                    mBinding.address.setText(address);
                    mBinding.city.setText(city);
                    mBinding.pincode.setText(zipcode);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On an error the fields stay empty; the progress bar is hidden and the toast says so.
            @Override
            public void notifyError(String requestType, VolleyError error) {
                hideProgressBar();
                Toast.makeText(DeliveryAddressActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }, this);
        volleyService.getDataVolley(url);
    }
}

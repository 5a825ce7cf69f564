/*
 * Fills one details layout from a RestInfoItem. The item comes straight from the intent extra or,
 * when the extra is absent, from the first restInfo entry of the details response, converted with
 * Gson. Both paths end in showDetails, so each source fills the same fields the same way.
 */
package com.jalvizo.single.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityRestroDetailsBinding;
import com.jalvizo.single.domain.constant.ApiConstants;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.RestInfoItem;
import com.jalvizo.single.view.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one restaurant's details: the RestInfoItem passed as "rest_info_item" (chain list), or,
 * without it, the restaurant this app serves, fetched from its details endpoint.
 */
public class RestroDetailsActivity extends BaseActivity implements VolleyResponse {

    private ActivityRestroDetailsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restro_details);
        mBinding.toolbar.title.setText("RESTAURANT DETAILS");
        mBinding.toolbar.btnBack.setVisibility(View.VISIBLE);
        mBinding.toolbar.btnBack.setOnClickListener(v -> finish());

        // getSerializableExtra returns null when the extra is absent, which selects the network
        // path; the progress dialog shows only on that path.
        RestInfoItem item = (RestInfoItem) getIntent().getSerializableExtra("rest_info_item");
        if (item != null) {
            showDetails(item);
        } else {
            showProgressBar("Please wait...");
            new VolleyService(this, this).getDataVolley(ApiConstants.RESTAURENT_DETAIL);
        }
    }

    private void showDetails(RestInfoItem item) {
        mBinding.restroName.setText(item.getRname());
        mBinding.restroDesc.setText(item.getDescription());
        // Joined as "address, zipcode city"; for example, "1 Lake Road", "8000" and "Aarhus" give
        // "1 Lake Road, 8000 Aarhus". A null part prints as "null".
        mBinding.restroAddress.setText(item.getAddress() + ", " + item.getZipcode() + " " + item.getCity());
        mBinding.restroPhone.setText(item.getPhone());
        mBinding.restroEmail.setText(item.getEmail());
        // The thumbnail URL is built from the restaurant id and the logo file name.
        Glide.with(this).load("http://restaurant-host.example/admin/img/" + item.getRestaurantId() + "/logo/thumb/" + item.getLogo()).into(mBinding.restLogo);
    }

    @Override
    public void notifySuccess(String requestType, String response) {
        hideProgressBar();
        try {
            // Only the first entry is shown; a missing or empty restInfo array throws, and after
            // the catch the layout's fields stay blank.
            JSONObject restInfo = new JSONObject(response).getJSONArray("restInfo").getJSONObject(0);
            showDetails(new Gson().fromJson(restInfo.toString(), RestInfoItem.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        hideProgressBar();
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Fetches today's points and coupon offers for one fixed restaurant id and shows them in a list.
 * onCreate sets the toolbar title, wires the back button, then calls callApiForCoupon. That method
 * shows the progress bar and builds a URL ending in today's date. It queues a CouponRequest on the
 * shared VolleyNetworkRequest queue. A response with a non-empty pointInfo array is turned into
 * mData by ApiDataParsing, and couponSetup binds it to CouponAdapter; an empty array shows a
 * snackbar instead.
 */
package com.jalvizo.single.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.jalvizo.single.FlavourInfo;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityCouponCodeBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.coupon.PointInfoItem;
import com.jalvizo.single.presenter.AppUtils.AppLogger;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.presenter.api.ApiDataParsing;
import com.jalvizo.single.presenter.api.CouponRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.CouponAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponCodeActivity extends BaseActivity   {

    private CouponAdapter adapter;
    private List<PointInfoItem> mData;
    private ActivityCouponCodeBinding mBinding;

    private CouponRequest request;
    private String RESTRO_ID = "";
    /**
     * Read from the res_name preference in init.
     */
    private String RESTRO_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_code);

        init();
        listener();
        callApiForCoupon();
    }

    private void init() {
        mBinding.toolbar.btnBack.setVisibility(View.VISIBLE);
        mBinding.toolbar.title.setText("SPECIAL OFFERS");

        RESTRO_NAME = ConstantMethods.getStringPreference("res_name", CouponCodeActivity.this);
    }

    private void listener() {
        mBinding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void callApiForCoupon() {

        showProgressBar("");

//        call api
        Response.Listener<String> responseListener = response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The progress bar is hidden before the data is checked, so both the list and the
                // snackbar branch start with it gone.
                hideProgressBar();
                if (JsonUtil.getJSONArray(jsonObject, "pointInfo").length() != 0) {
                    AppLogger.e("coupon", "success");
                    mData = ApiDataParsing.parseListCoupon(jsonObject.getJSONArray("pointInfo"));
                    couponSetup();
                } else {
                    // An empty pointInfo array leaves the list unset and only shows the
                    // not-available message.
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }

            } catch (JSONException e) {
                // On a parse failure the progress bar is hidden and no message is shown.
                hideProgressBar();
            }
        };

        Response.ErrorListener errorListener = error -> {
            // Network errors only hide the progress bar, which leaves the screen empty.
            hideProgressBar();
        };

        // The date part of the URL follows the yyyy-MM-dd pattern in Latin digits and uses the
        // device's current date in its default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = new Date();

        String url = "https://app-backend.example/admin/mobileApi/munchPoints/munchPointsData/restId/" + FlavourInfo.RESTAURENT_ID
                + "/today/" + formatter.format(date);

        request = new CouponRequest(url, responseListener, errorListener);
        // The request goes onto the queue singleton from VolleyNetworkRequest rather than a new
        // queue.
        VolleyNetworkRequest.getInstance(CouponCodeActivity.this).addToRequestQueue(request);
    }

    /**
     * Runs only after mData has been parsed from a non-empty response.
     */
    private void couponSetup() {
        adapter = new CouponAdapter(CouponCodeActivity.this, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CouponCodeActivity.this, LinearLayoutManager.VERTICAL, false);
        mBinding.couponCodeList.setLayoutManager(layoutManager);
        mBinding.couponCodeList.setAdapter(adapter);

        // The click callback is empty, so tapping a coupon has no effect here.
        adapter.setOnEventListener(new CouponAdapter.onEventListener() {
            @Override
            public void onEventClick(int position, View view) {

            }
        });
    }
}

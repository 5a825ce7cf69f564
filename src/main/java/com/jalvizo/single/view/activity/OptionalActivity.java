/*
 * Makes one optional-modifier request as soon as the activity is created, using restroId and omId.
 * The response is parsed as JSON and a success message is logged when its "taxInfo" array is not
 * empty. The received data is not stored or shown.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;

import com.android.volley.Response;
import com.jalvizo.single.FlavourInfo;
import com.jalvizo.single.domain.model.modifier.OmInfoItem;
import com.jalvizo.single.presenter.AppUtils.AppLogger;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.presenter.api.OptionalModifierRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionalActivity extends BaseActivity {

    private OptionalModifierRequest request;
    private List<OmInfoItem> mData = new ArrayList<>();
    private String restroId = String.valueOf(FlavourInfo.RESTAURENT_ID), omId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callApi();
    }

    /**
     * The progress bar is hidden when the response or a network error arrives.
     */
    private void callApi() {
        showProgressBar("gating taxes..");
        Response.Listener<String> responseListener = response -> {
            hideProgressBar();
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray taxArray = JsonUtil.getJSONArray(jsonObject, "taxInfo");
                if (taxArray != null && taxArray.length() != 0) {
                    AppLogger.e("tax", "success");
                }
            } catch (JSONException e) {
                hideProgressBar();
            }

        };
        Response.ErrorListener errorListener = error -> {
            hideProgressBar();
        };
        request = new OptionalModifierRequest(restroId, omId, responseListener, errorListener);
        VolleyNetworkRequest.getInstance(OptionalActivity.this).addToRequestQueue(request);
    }
}

/*
 * Loads country names and dialing codes from a public REST countries service and lists them.
 * onCreate prepares the list view and empty collections, shows the progress bar and starts
 * fetchCounrtyAndCode. That method sends a GET request, and its response fills two parallel lists,
 * one of names and one of first calling codes. Both lists go into stringListMap under fixed keys,
 * and that map is the only data handed to CounrtyCodeAdapter.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.jalvizo.single.R;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.CounrtyCodeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeActivity extends BaseActivity {

    private CounrtyCodeAdapter counrtyCodeAdapter;
    /**
     * Holds nameList under name_key and codeList under code_key, and is the only thing the adapter
     * receives.
     */
    private Map<String, List<String>> stringListMap;
    /**
     * Parallel to codeList: index i of each list is meant to describe the same country.
     */
    private List<String> nameList;
    private List<String> codeList;
    private RecyclerView countryCodeRcylr;
    private ImageView backImg;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cntry_code);
        countryCodeRcylr = findViewById(R.id.country_rcylr);
        countryCodeRcylr.setLayoutManager(new LinearLayoutManager(this));
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(view->onBackPressed());
        stringListMap = new HashMap<>();
        codeList = new ArrayList<>();
        nameList = new ArrayList<>();
        showProgressBar("");
        fetchCounrtyAndCode();

    }

    private void fetchCounrtyAndCode() {

        JsonArrayRequest request = new JsonArrayRequest(
                Request.Method.GET,
                "https://restcountries.eu/rest/v2/all?fields=name;callingCodes",
                null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        hideProgressBar();
                        Log.e("response",""+response);
                        // Each entry is parsed inside its own try block, so a JSONException is
                        // logged and the loop goes on to the next entry. The name is added only
                        // once the code is read, which keeps the two lists parallel.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jsonObject = response.getJSONObject(i);
                                String name = jsonObject.getString("name");
                                JSONArray array = jsonObject.getJSONArray("callingCodes");
                                // Only the first calling code is kept, so an entry with ["1","2"]
                                // adds just "1".
                                String code = array.getString(0);
                                nameList.add(name);
                                codeList.add(code);
                                // The same list references are put again on every pass, so the map
                                // always points at the growing lists.
                                stringListMap.put("name_key", nameList);
                                stringListMap.put("code_key", codeList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The adapter is built once, after the whole array has been read.
                        counrtyCodeAdapter = new CounrtyCodeAdapter(CountryCodeActivity.this,stringListMap);
                        countryCodeRcylr.setAdapter(counrtyCodeAdapter);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the progress bar is hidden and the Volley error message is
                        // shown, which may read "null".
                        hideProgressBar();
                        Toast.makeText(CountryCodeActivity.this, ""+error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        // The request goes onto the app's shared queue, not a new one per screen.
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(request);
    }
}

/*
 * Shows a searchable list of one chain's restaurants, fetched by a Volley request, and opens the
 * coupon code screen for the restaurant that is tapped. onActivityCreated starts callApiService,
 * which parses the restInfo array with Gson into mData and binds it through setUpDateListAdapter.
 * The search field filters mData into a new list through setListData, and clearing the field
 * rebinds the full list. mShown is kept as the list last handed to the adapter, so onEventClick
 * can map a tapped position back to an item and save its id and name in preferences before
 * starting the next activity.
 */
package com.jalvizo.single.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.FragmentRestrBinding;
import com.jalvizo.single.domain.model.RestInfoItem;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.presenter.api.RestroRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.activity.CouponCodeActivity;
import com.jalvizo.single.view.adapter.RestroListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoupanFragment extends BaseContainer implements RestroListAdapter.onEventListener {

    private RestroRequest restroRequest;
    /**
     * Holds the full list from the last non-empty response; it starts empty, so a search typed
     * before the response arrives matches nothing.
     */
    List<RestInfoItem> mData = new ArrayList<>();
    /**
     * Holds the list the adapter shows, either mData or a filtered copy; onEventClick indexes into
     * it, so it must change together with the adapter's list.
     */
    List<RestInfoItem> mShown;
    private RestroListAdapter adapter;
    private FragmentRestrBinding mBinding;
    /**
     * True while the search field is open; each press of the search button flips it.
     */
    boolean isEditVisible;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_restr, container, false);
        return mBinding.getRoot();
    }

    /**
     * Runs after onActivityCreated, so its "Welcome " text replaces the plain first name set
     * there; it also refreshes the greeting each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
            mBinding.userName.setText("Welcome " + myPrefernce.getData("firstname"));
        } else {
            mBinding.userName.setText("");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request completes asynchronously, so the listeners wired below are in place before
        // any response is handled.
        callApiService();
        if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
            mBinding.userName.setText(myPrefernce.getData("firstname"));
        } else {
            mBinding.userName.setText("");
        }

        // Swaps between greeting and search field; closing clears the text, which fires
        // afterTextChanged with empty input and restores the full list.
        mBinding.btnSearch.setOnClickListener(v -> {
            if (!isEditVisible) {
                mBinding.searchEdt.setVisibility(View.VISIBLE);
                mBinding.btnSearch.setImageResource(R.drawable.cross);
                mBinding.userName.setVisibility(View.GONE);
                isEditVisible = true;
            } else {
                mBinding.searchEdt.setVisibility(View.GONE);
                mBinding.btnSearch.setImageResource(R.drawable.search);
                mBinding.userName.setVisibility(View.VISIBLE);
                mBinding.searchEdt.setText("");
                isEditVisible = false;
            }
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The same toggle call runs in both branches, so the keyboard flips state each time
            // the field opens or closes.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        });


        mBinding.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text rebinds a new adapter over the full mData, and any other text filters
                // it.
                if (TextUtils.isEmpty(s)) {
                    setUpDateListAdapter(mData);
                } else {
                    setListData(s.toString());
                }
            }
        });

    }


    private void callApiService() {
        showProgressBar("for restaurant...");

        // Binds a non-empty restInfo array or else shows a white-text snackbar; the progress bar
        // is hidden after the try, whether parsing succeeded or threw JSONException.
        Response.Listener<String> responseListener = response -> {
            try {
                JSONObject object = new JSONObject(response);
                if (JsonUtil.getJSONArray(object, "restInfo").length() != 0) {
                    mData = new ArrayList<>();
                    mData = parseList(object.getJSONArray("restInfo"));
                    setUpDateListAdapter(mData);
                } else {
                    Snackbar snackbar = Snackbar
                            .make(mBinding.getRoot(), "Data Not available...", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            hideProgressBar();
        };

        // A failed request only hides the progress bar, and the list keeps whatever it showed
        // before.
        Response.ErrorListener errorListener = error -> hideProgressBar();

        String url = "https://service.example/admin/mobileApi/chain/getRestList/chainId";
        String onlineStatusPath = "//onlineStatus/1";
        // This produces ".../getRestList/chainId/112//onlineStatus/1". The double slash comes from
        // onlineStatusPath.
        url = url + "/" + "112" + onlineStatusPath;
        Log.e("url is ", " now " + url);
        restroRequest = new RestroRequest(url, responseListener, errorListener);
        VolleyNetworkRequest.getInstance(getActivity()).addToRequestQueue(restroRequest);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type List<RestInfoItem>, which erasure
     * would drop, so Gson builds RestInfoItem elements; an input of "[]" gives an empty list.
     */
    public static List<RestInfoItem> parseList(JSONArray array) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<RestInfoItem>>() {
        }.getType();
        return gson.fromJson(array.toString(), listType);
    }

    /**
     * Creates a fresh adapter and layout manager on every call and records the list in mShown, so
     * taps resolve against the list now on screen.
     */
    private void setUpDateListAdapter(List<RestInfoItem> restaurants) {
        mShown = restaurants;
        adapter = new RestroListAdapter(getActivity(), restaurants);
        mBinding.restroList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.restroList.setAdapter(adapter);
        adapter.setOnEventListener(this);
        mBinding.restroList.setNestedScrollingEnabled(false);
    }

    /**
     * Keeps items whose name or description contains the query, ignoring case: query "PIZ" matches
     * name "Green Pizza" because "green pizza" contains "piz". mData itself is never changed.
     * Without an adapter yet, one is built; otherwise the existing adapter gets the filtered list.
     */
    private void setListData(String query) {
        List<RestInfoItem> mSerchData = new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            RestInfoItem item = mData.get(i);
            String name = item.getRname();
            String description = item.getDescription();

            if (name.toLowerCase().contains(query.toLowerCase()) || description.toLowerCase().contains(query.toLowerCase())) {
                mSerchData.add(item);
            }
        }

        mShown = mSerchData;
        if (adapter == null) {
            setUpDateListAdapter(mSerchData);
        } else {
            adapter.Update_adapter(mSerchData);
        }
    }

    @Override
    public void onEventClick(View v, int position) {
        // position refers to mShown, the list on screen, so a tap while filtered selects the
        // filtered item rather than the one at that index in mData.
        myPrefernce.saveData("currently_selected_restro_id", mShown.get(position).getRestaurantId());
        myPrefernce.saveData("currently_selected_restro_name", mShown.get(position).getRname());
        startActivity(new Intent(getActivity(), CouponCodeActivity.class));
    }
}

/*
 * Walks the user through each forced and optional modifier group of one menu item, one group per
 * screen, and then stores the configured item in the locally saved order. The item arrives in the
 * intent, and its comma-separated forced and optional id lists are merged into all_modifier with
 * forced ids first. counter indexes the group on screen, and check_modefier picks which request to
 * issue and which list to show. Each response fills mFMData or mOMData and its adapter. Submit
 * copies the selections onto mItems, advances counter and loads the next group; after the last
 * group the totals are computed, the order is saved and the activity finishes with RESULT_OK.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityModifierBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.modifier.FmInfoItem;
import com.jalvizo.single.domain.model.modifier.ForceModifier;
import com.jalvizo.single.domain.model.modifier.OmInfoItem;
import com.jalvizo.single.domain.model.modifier.OptionalModifier;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.presenter.AppUtils.AppLogger;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.presenter.api.ApiDataParsing;
import com.jalvizo.single.presenter.api.ForceModifierRequest;
import com.jalvizo.single.presenter.api.OptionalModifierRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.FMModifierListAdapter;
import com.jalvizo.single.view.adapter.OMModifierListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifierActivity extends BaseActivity implements FMModifierListAdapter.onEventListener {

    private ForceModifierRequest fmRequest;
    private OptionalModifierRequest omRequest;
    ActivityModifierBinding mBinding;
    private OptionalModifier optionalModifier;
    private ForceModifier forceModifier;
    /**
     * Intent extra key under which the caller passes the serialized ItemsItem being configured.
     */
    public static final String RESTRO_ITEM = "RESTRO_ITEM";
    private ItemsItem mItems;
    private FMModifierListAdapter adapterFM;
    private OMModifierListAdapter adapterOM;
    private List<FmInfoItem> mFMData;
    private List<OmInfoItem> mOMData;
    /**
     * Id strings taken from the item; omIdData can grow while the screen is open, when a chosen
     * forced option leads to a detour group.
     */
    ArrayList<String> fmIdData;
    ArrayList<String> omIdData;
    /**
     * Order in which groups are visited, indexed by counter; get_detourData may insert ids into it
     * mid-walk.
     */
    ArrayList<String> all_modifier;
    private List<ItemsItem> mOrderItems = new ArrayList<>();

    int counterFm = 0;
    int counterOm = 0;
    /**
     * Index into all_modifier of the group currently on screen; it reaches all_modifier.size()
     * once every group has been handled.
     */
    int counter = 0;
    /**
     * Set to "Fm" or "Om" by check_modefier and compared case-insensitively in save_data to decide
     * which list's selections to save.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_modifier);
        // The order list is read from preferences under this key and written back under the same
        // key in addDataAfterSaveLocally.
        mOrderItems = myPrefernce.getOrder("Order_save_locally");
        fmIdData = new ArrayList<>();
        omIdData = new ArrayList<>();
        all_modifier = new ArrayList<>();
        if (getIntent() != null) {
            mItems = (ItemsItem) getIntent().getSerializableExtra(RESTRO_ITEM);
            // "0" marks an item with no modifiers of that kind; otherwise "3,7" splits into ["3",
            // "7"].
            if (!mItems.getForcedModifierIds().equalsIgnoreCase("0")) {
                fmIdData = new ArrayList<>(Arrays.asList(mItems.getForcedModifierIds().split(",")));
            }

            if (!mItems.getOptionalModifierIds().equalsIgnoreCase("0")) {
                omIdData = new ArrayList<>(Arrays.asList(mItems.getOptionalModifierIds().split(",")));
            }

            // Forced ids go first, so index 0 is a forced group whenever the item has any.
            all_modifier.addAll(fmIdData);
            all_modifier.addAll(omIdData);
            setupToolbar();

            // The first group is requested whenever the item has one, forced or optional.
            if (all_modifier.size() != 0) {
                check_modefier(all_modifier.get(0));
            }
            mBinding.submitTv.setOnClickListener(view -> {
                save_data();
            });
            mBinding.backImg.setOnClickListener(view -> onBackPressed());
        }
    }

    /**
     * Saves the current group's selections, then loads the next group or finishes. The counter
     * guard ignores taps after the last group. Example with ids ["3", "9"], one forced and one
     * optional: the first submit saves the forced pick, sets counter to 1 and loads "9"; the
     * second saves the optional picks, counter becomes 2, which equals the size, so the order is
     * finalized.
     */
    private void save_data() {
        if (all_modifier != null && counter < all_modifier.size()) {
            // Incremented before saving so that a detour id inserted by get_detourData at index
            // counter becomes the very next group loaded.
            counter++;
            if (type.equalsIgnoreCase("fm")) {
                getFMInfoForSavingPurpose();
            } else if (type.equalsIgnoreCase("om")) {
                getOMInfoForSavingPurpose();
            }

            if (counter < all_modifier.size()) {
                check_modefier(all_modifier.get(counter));
            } else {
                addDataAfterSaveLocally();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * An id found in both lists is treated as forced, because fmIdData is checked first.
     */
    private void check_modefier(String modifierId) {
        if (fmIdData.contains(modifierId)) {
            type = "Fm";
            callApiFM(modifierId);
        } else if (omIdData.contains(modifierId)) {
            type = "Om";
            callApiOM(modifierId);
        }
    }

    private void setupToolbar() {
        mBinding.searchEdt.setText(mItems.getName());
    }

    /**
     * Appends each selected forced option to the item's forced list, creating the list on first
     * use. onEventClick keeps one option selected, so normally one is added per group. Each added
     * option may queue a detour group.
     */
    private void getFMInfoForSavingPurpose() {
        if (mFMData != null) {
            for (FmInfoItem info : mFMData) {
                if (info.isSelected()) {
                    List<FmInfoItem> fmList = mItems.getForcedModifiers();
                    if (fmList == null) {
                        fmList = new ArrayList<>();
                    }
                    fmList.add(info);
                    mItems.setForcedModifiers(fmList);

                    get_detourData(info.getFmCatId(), info.getFmItemId());
                }
            }
        }
    }

    /**
     * mItems.getDetour_id() is JSON keyed by forced category id, then by forced item id, with an
     * optional modifier id as the value. Example: {"5":{"12":"40"}} with category "5" and item
     * "12" puts "40" at the front of omIdData and into all_modifier at counter, so group "40" is
     * shown next. An id already in omIdData is not queued again. Malformed JSON is only printed.
     */
    public void get_detourData(String fmCatId, String fmItemId) {
        if (mItems.getDetour_id() != null) {
            try {
                JSONObject jsonObject = new JSONObject(mItems.getDetour_id());
                if (jsonObject.has(fmCatId)) {
                    JSONObject json = jsonObject.getJSONObject(fmCatId);
                    if (json.has(fmItemId)) {
                        String omId = json.getString(fmItemId);
                        if (!omIdData.contains(omId)) {
                            omIdData.add(0, omId);
                            all_modifier.add(counter, omId);
                        }
                    }
                }
                Log.e("omIdData", " is " + omIdData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the forced path, several options may be selected here, and all of them are appended
     * to the item's optional list.
     */
    private void getOMInfoForSavingPurpose() {

        if (mOMData != null) {
            for (OmInfoItem info : mOMData) {
                if (info.isSelected()) {
                    List<OmInfoItem> omList = mItems.getOptionalModifiers();
                    if (omList == null) {
                        omList = new ArrayList<>();
                    }
                    omList.add(info);
                    mItems.setOptionalModifiers(omList);
                }
            }
        }
    }

    /**
     * Empty price, tax or subtotal strings, and a modifier's missing or empty price, count as zero.
     * Every saved forced and optional modifier adds its price to modifierPrice and adds
     * ConstantMethods.taxPercent of that price, using DishesActivity.totalTax, to the tax.
     */
    private void addDataAfterSaveLocally() {
        double price = mItems.getPrice().equals("") ? 0.00 : Double.parseDouble(mItems.getPrice());
        float tax = mItems.getTaxTotal().equals("") ? 0.00f : (float) Double.parseDouble(mItems.getTaxTotal());
        double subTotal = mItems.getSubTotal().equals("") ? 0.00f : Double.parseDouble(mItems.getSubTotal());
        double modifierPrice = 0;

        if (mItems.getForcedModifiers() != null) {
            for (FmInfoItem infoItem : mItems.getForcedModifiers()) {
                modifierPrice += TextUtils.isEmpty(infoItem.getPrice()) ? 0 : Float.parseFloat(infoItem.getPrice());
                float taxVal = TextUtils.isEmpty(infoItem.getPrice()) ? 0 : Float.parseFloat(infoItem.getPrice());
                double percentValTax = ConstantMethods.taxPercent(taxVal, DishesActivity.totalTax);
                tax = (float) (tax + percentValTax);
            }
        }

        if (mItems.getOptionalModifiers() != null) {
            for (OmInfoItem infoItem : mItems.getOptionalModifiers()) {
                modifierPrice += TextUtils.isEmpty(infoItem.getPrice()) ? 0 : Float.parseFloat(infoItem.getPrice());
                float taxVal = TextUtils.isEmpty(infoItem.getPrice()) ? 0 : Float.parseFloat(infoItem.getPrice());
                double percentValTax = ConstantMethods.taxPercent(taxVal, DishesActivity.totalTax);
                tax = (float) (tax + percentValTax);
            }
        }

        // The Gson round trip builds a separate ItemsItem, so the new totals go onto the stored
        // copy while the fields of mItems are left as they were.
        Gson gson = new Gson();
        String jsonString = gson.toJson(mItems);
        ItemsItem newObj = gson.fromJson(jsonString, ItemsItem.class);

        // Example: a subtotal of "10.0" with modifiers priced "2.0" and "1.5" gives modifierPrice
        // 3.5 and sub_total 13.5.
        double sub_total = subTotal + modifierPrice; // all total amount
        float final_tax = tax; // total tax

        // The stored price is the original price plus the modifier total passed through
        // ConstantMethods.taxPlsActualPrice with the same tax rate.
        double actualPrice = price + ConstantMethods.taxPlsActualPrice(modifierPrice, DishesActivity.totalTax);

        newObj.setSubTotal(sub_total + "");
        newObj.setTaxTotal(final_tax + "");
        newObj.setPrice(actualPrice + "");

        // The item is merged into or appended to mOrderItems first, and then the whole list is
        // persisted.
        ifItemexistInLocal(newObj);
        myPrefernce.saveOrder("Order_save_locally", mOrderItems);

    }

    private void setUpCatListAdapter() {
        adapterFM = new FMModifierListAdapter(this, mFMData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.fmListRv.setLayoutManager(mLayoutManager);
        mBinding.fmListRv.setAdapter(adapterFM);
        adapterFM.setOnEventListener(this);
        adapterFM.notifyDataSetChanged();
    }

    private int lastSelectedPosition = 0;

    /**
     * Keeps exactly one forced option selected: the option at the previous index is cleared and
     * the tapped one is set. This works because lastSelectedPosition is reset to 0 whenever a new
     * list is loaded with item 0 preselected.
     */
    @Override
    public void onEventClick(int position, View view) {
        if (lastSelectedPosition == position) {
            mFMData.get(position).setSelected(true);
            lastSelectedPosition = position;
            adapterFM.notifyDataSetChanged();
        } else {
            mFMData.get(lastSelectedPosition).setSelected(false);
            mFMData.get(position).setSelected(true);
            lastSelectedPosition = position;
            adapterFM.notifyDataSetChanged();
        }
    }

    /**
     * Looks for an order line with the same product id whose forced and optional modifier ids all
     * match those of mItem; on a match it raises that line's quantity by one instead of adding a
     * duplicate. Otherwise it appends mItem.
     */
    private void ifItemexistInLocal(ItemsItem mItem) {
        for (int i = 0; i < mOrderItems.size(); i++) {
            ItemsItem orderObj = mOrderItems.get(i);
            int count = 0, count2 = 0;
            if (orderObj.getProductId().equals(mItem.getProductId())) {
                // Modifier ids are compared only when both lists have equal sizes; every pair with
                // equal ids, ignoring case, is counted.
                if (orderObj.getForcedModifiers().size() == mItem.getForcedModifiers().size() && orderObj.getOptionalModifiers().size() == mItem.getOptionalModifiers().size()) {
                    for (int j = 0; j < orderObj.getForcedModifiers().size(); j++) {
                        for (int k = 0; k < mItem.getForcedModifiers().size(); k++) {
                            FmInfoItem fmInfoItem = orderObj.getForcedModifiers().get(j);
                            FmInfoItem fmInfoItem1 = mItem.getForcedModifiers().get(k);
                            if (fmInfoItem.getFmItemId().equalsIgnoreCase(fmInfoItem1.getFmItemId())) {
                                count++;
                            }
                        }
                    }

                    for (int j = 0; j < orderObj.getOptionalModifiers().size(); j++) {
                        for (int k = 0; k < mItem.getOptionalModifiers().size(); k++) {
                            OmInfoItem omInfoItem = orderObj.getOptionalModifiers().get(j);
                            OmInfoItem omInfoItem1 = mItem.getOptionalModifiers().get(k);
                            if (omInfoItem.getOmItemId().equalsIgnoreCase(omInfoItem1.getOmItemId())) {
                                count2++;
                            }
                        }
                    }
                }
                // Every id of the new item was matched and the line has no others, so the
                // existing line absorbs it and the new item is not stored.
                if (mItem.getForcedModifiers().size() == count && mItem.getOptionalModifiers().size() == count2
                        && orderObj.getForcedModifiers().size() == count && orderObj.getOptionalModifiers().size() == count2) {
                    int quan = orderObj.getQuantity();
                    orderObj.setQuantity(quan + 1);
                    return;

                }
                if (i == mOrderItems.size() - 1) {
                    mOrderItems.add(mItem);
                    return;
                }
            }
            // The last line has been checked without a merge, so the new item is appended.
            if (i == mOrderItems.size() - 1) {
                mOrderItems.add(mItem);
                return;
            }
        }
        // With an empty order the loop body never runs, so the first item is added here.
        if (mOrderItems.size() == 0) {
            mOrderItems.add(mItem);
        }
    }

    /**
     * Shows the forced list, hides the optional one and requests the group's options for the
     * item's restaurant. A network error only hides the progress bar.
     */
    private void callApiFM(String fmId) {
        mBinding.fmListRv.setVisibility(View.VISIBLE);
        mBinding.omListRv.setVisibility(View.GONE);
        showProgressBar("gating FM modifier..");
        Response.Listener<String> responseListener = response -> {
            mBinding.title.setText("Select one:");
            hideProgressBar();

            try {
                JSONObject jsonObject = new JSONObject(response);
                lastSelectedPosition = 0;
                JSONArray fmInfo = JsonUtil.getJSONArray(jsonObject, "fmInfo");
                // An empty fmInfo means there is nothing to choose, so the group is skipped
                // exactly as submit would do: it loads the next group or finalizes the order and
                // finishes.
                if (fmInfo.length() != 0) {
                    forceModifier = new ForceModifier();
                    forceModifier = ApiDataParsing.parseFM(jsonObject);
                    mFMData = new ArrayList<>();
                    mFMData = forceModifier.getFmInfo();
                    // The first option is preselected, so a forced group always leaves one choice
                    // for save_data to store.
                    mFMData.get(0).setSelected(true);
                    setUpCatListAdapter();
                } else {
                    counter++;
                    if (all_modifier.size() > counter) {
                        check_modefier(all_modifier.get(counter));
                    } else {
                        addDataAfterSaveLocally();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }


            } catch (JSONException e) {
                hideProgressBar();
            }

        };
        Response.ErrorListener errorListener = error -> {
            hideProgressBar();
        };
        fmRequest = new ForceModifierRequest(mItems.getRestaurantId(), fmId, responseListener, errorListener);
        VolleyNetworkRequest.getInstance(ModifierActivity.this).addToRequestQueue(fmRequest);
    }

    /**
     * Shows the optional list and hides the forced one. When the response arrives, the title reads
     * "Detour" if the item's detour JSON text contains this id, found by a plain substring check.
     */
    private void callApiOM(String omId) {
        mBinding.fmListRv.setVisibility(View.GONE);
        mBinding.omListRv.setVisibility(View.VISIBLE);
        showProgressBar("gating OM modifier..");
        Response.Listener<String> responseListener = response -> {
            if (mItems.getDetour_id() != null && mItems.getDetour_id().contains(omId)) {
                mBinding.title.setText("Detour");
            } else {
                mBinding.title.setText("Select one or more");
            }

            hideProgressBar();
            try {
                JSONObject jsonObject = new JSONObject(response);
                AppLogger.e("om", "avi-> " + response);
                JSONArray omInfo = JsonUtil.getJSONArray(jsonObject, "omInfo");
                // When omInfo is empty, a snackbar is shown and the list is emptied, so the user
                // moves on with submit and no earlier group's choices are saved again.
                if (omInfo.length() != 0) {
                    optionalModifier = new OptionalModifier();
                    optionalModifier = ApiDataParsing.parseOM(jsonObject);
                    mOMData = new ArrayList<>();
                    mOMData = optionalModifier.getOmInfo();
                    setUpCatListAdapterOM();
                } else {
                    mOMData = new ArrayList<>();
                    setUpCatListAdapterOM();
                    Snackbar snackbar = Snackbar
                            .make(mBinding.getRoot(), "Data Not available...", Snackbar.LENGTH_LONG);
                    TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }


            } catch (JSONException e) {
                hideProgressBar();
            }

        };
        Response.ErrorListener errorListener = error -> {
            hideProgressBar();
        };
        omRequest = new OptionalModifierRequest(mItems.getRestaurantId(), omId, responseListener, errorListener);
        VolleyNetworkRequest.getInstance(ModifierActivity.this).addToRequestQueue(omRequest);
    }

    /**
     * Checkbox events write the checked state straight into mOMData, so any number of options can
     * be selected.
     */
    private void setUpCatListAdapterOM() {
        adapterOM = new OMModifierListAdapter(this, mOMData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.omListRv.setLayoutManager(mLayoutManager);
        mBinding.omListRv.setAdapter(adapterOM);
        adapterOM.setOnEventListener(new OMModifierListAdapter.OnEventListenerOM() {
            @Override
            public void onEventClickOM(int position, boolean isChecked) {
                mOMData.get(position).setSelected(isChecked);
                adapterOM.notifyDataSetChanged();
            }
        });
        if (adapterFM != null) {
            adapterFM.notifyDataSetChanged();
        }
    }
}

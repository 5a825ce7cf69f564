/*
 * Walks one pizza item through three choice screens, size then base then toppings, each a separate
 * start of this activity chosen by the "pageType" extra. The item being built lives in
 * AppUtils.pizza_Item, so each step reads it in onCreate, writes the user's choice into it in
 * go_for_Next and hands it to the next step. Every step asks the server for its options through
 * VolleyService. notifySuccess turns the reply into Modals and builds the list adapter. The
 * topping step ends the flow by pricing the item and adding a copy of it to the order saved on the
 * device.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.PizzaBaseModel;
import com.jalvizo.single.domain.model.PizzaMdModal;
import com.jalvizo.single.domain.model.PizzaToppingModel;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.presenter.AppUtils.AppUtils;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.PizzaModifireAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PizzaModActivity extends BaseActivity implements VolleyResponse {
    private VolleyService volleyService;
    private RecyclerView pizzaRcylr;
    TextView heading_text, submit_btn;
    private ImageView backImg;
    /**
     * Holds "size", "base" or "topping". It decides the request URL, the JSON key, the model class
     * in Modals and which step comes next.
     */
    String pageType = "";
    /**
     * Topping ids taken from pizzaDefaultToppingInfo. Only the topping step fills it, so the
     * adapter gets null on the size and base steps.
     */
    ArrayList<String> default_toppings;
    /**
     * The same object as AppUtils.pizza_Item, so changes made here are seen by the next step.
     */
    ItemsItem mItems;
    PizzaModifireAdapter pizzaModifireAdapter;
    /**
     * Order lines saved on the device. They are loaded only on the topping step, the one step that
     * saves, so the list stays empty on the other steps.
     */
    private List<ItemsItem> mOrderItems = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pizza_mod);
        initialization();
        if (getIntent() != null) {
            pageType = getIntent().getExtras().getString("pageType");
            mItems = AppUtils.pizza_Item;
            // The size step starts a fresh pass, so earlier size, base and topping choices are
            // cleared and cannot be priced twice.
            if (pageType.equals("size")) {
                mItems.setPizzaSizes(null);
                mItems.setPizzaBases(null);
                mItems.setPizzaToppings(null);
                heading_text.setText("Size");
                showProgressBar("getting pizza size...");
                volleyService.getDataVolley("https://foodservice.example/admin/mobileApi/menu/viewPizzaPrice/restId/" + mItems.getRestaurantId() + "/pizza_id/" + mItems.getOrderProductId());

            } else if (pageType.equals("base")) {
                heading_text.setText("Base");
                showProgressBar("getting pizza base...");
                // Uses the size id stored by the size step, which is "0" when no size was picked.
                volleyService.getDataVolley("https://foodservice.example/admin/mobileApi/menu/viewPizzaBase/restId/" + mItems.getRestaurantId() + "/pizza_id/" + mItems.getOrderProductId() + "/sizeId/" + mItems.getPizzaSizeid());

            } else if (pageType.equals("topping")) {
                showProgressBar("getting pizza topping...");
                // Loaded before anything is saved, so addDataAfterSaveLocally appends to the
                // existing order instead of overwriting it.
                mOrderItems = myPrefernce.getOrder("Order_save_locally");
                heading_text.setText("Topping");
                volleyService.getDataVolley("https://foodservice.example/admin/mobileApi/menu/viewPizzaTopping/restId/" + mItems.getRestaurantId() + "/pizzaId/" + mItems.getOrderProductId() + "/sizeId/"
                        + mItems.getPizzaSizeid());

            }
        }
        submit_btn.setOnClickListener(view -> {
            go_for_Next();
        });
        backImg.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void go_for_Next() {
        AppUtils.pizza_Item = mItems;
        if (pageType.equals("size")) {
            // selected_pos above -1 means a row is picked. The adapter is still null when the
            // options request failed, and then the else branch moves on with no choice.
            if (pizzaModifireAdapter != null && pizzaModifireAdapter.selected_pos > -1) {
                int position = pizzaModifireAdapter.selected_pos;
                // The cast holds only because notifySuccess filled Modals with PizzaMdModal
                // objects on the size step. The adapter position is used directly as the list
                // index.
                PizzaMdModal modal = (PizzaMdModal) Modals.get(position);
                mItems.setPizzaSizeid(modal.getPizza_size_id());
                mItems.setPizzaSizes(modal);
                Intent intent = new Intent(this, PizzaModActivity.class).putExtra("pageType", "base");
                startActivityForResult(intent, 1005);
                // Finishing removes this step from the back stack, so Back on the next step does
                // not return here.
                finish();
            } else {
                // With no size picked, PizzaSizes stays null because onCreate cleared it, so
                // addDataAfterSaveLocally adds no size price.
                mItems.setPizzaSizeid("0");
                Intent intent = new Intent(this, PizzaModActivity.class).putExtra("pageType", "base");
                startActivityForResult(intent, 1005);
                finish();
            }

        } else if (pageType.equals("base")) {
            if (pizzaModifireAdapter != null && pizzaModifireAdapter.selected_pos > -1) {
                int position = pizzaModifireAdapter.selected_pos;
                PizzaBaseModel modal = (PizzaBaseModel) Modals.get(position);
                mItems.setPizzaBaseId(modal.getPizza_base_id());
                mItems.setPizzaBases(modal);
                Intent intent = new Intent(this, PizzaModActivity.class).putExtra("pageType", "topping");
                startActivityForResult(intent, 1005);
                finish();
            } else {
                mItems.setPizzaBaseId("0");
                Intent intent = new Intent(this, PizzaModActivity.class).putExtra("pageType", "topping");
                startActivityForResult(intent, 1005);
                finish();
            }

        } else if (pageType.equals("topping")) {
            // selected holds adapter positions, and each one is looked up in Modals like
            // selected_pos above.
            if (pizzaModifireAdapter != null && pizzaModifireAdapter.selected.size() > 0) {
                PizzaToppingModel modal = null;
                List<PizzaToppingModel> list = new ArrayList<>();
                for (int position : pizzaModifireAdapter.selected) {
                    modal = (PizzaToppingModel) Modals.get(position);
                    list.add(modal);
                    // Called once per topping, so after the loop the field holds the id of the
                    // last topping visited.
                    mItems.setToppingIdX1(modal.getPizza_topping_id());
                }
                mItems.setPizzaToppings(list);
                addDataAfterSaveLocally();
                // RESULT_OK tells the caller the item was saved.
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                // Even without toppings, the item is saved with whatever size and base prices it
                // carries.
                addDataAfterSaveLocally();
                setResult(RESULT_OK, new Intent());
                finish();
            }

        }
    }


    // Adds the prices and tax of the chosen size, base and toppings to a copy of the item and stores it locally.
    private void addDataAfterSaveLocally() {
        double basePrice, subTotal, extraPrice = 0;
        float taxPrice;
        // An empty string counts as 0 for each of the three stored amounts.
        basePrice = !mItems.getPrice().equals("") ? Double.parseDouble(mItems.getPrice()) : 0;
        taxPrice = !mItems.getTaxTotal().equals("") ? (float) Double.parseDouble(mItems.getTaxTotal()) : 0;
        subTotal = !mItems.getSubTotal().equals("") ? Double.parseDouble(mItems.getSubTotal()) : 0;
        if (mItems.getPizzaSizes() != null) {
            // Each chosen extra adds its own price to extraPrice. It also adds to taxPrice
            // whatever ConstantMethods.taxPercent returns for that price and
            // DishesActivity.totalTax.
            extraPrice += Float.parseFloat(mItems.getPizzaSizes().getPrice());
            taxPrice += ConstantMethods.taxPercent(Float.parseFloat(mItems.getPizzaSizes().getPrice()), DishesActivity.totalTax);
        }
        if (mItems.getPizzaBases() != null) {
            extraPrice += Float.parseFloat(mItems.getPizzaBases().getPrice());
            taxPrice += ConstantMethods.taxPercent(Float.parseFloat(mItems.getPizzaBases().getPrice()), DishesActivity.totalTax);
        }
        if (mItems.getPizzaToppings() != null && mItems.getPizzaToppings().size() > 0) {
            for (PizzaToppingModel modal : mItems.getPizzaToppings()) {
                extraPrice += Float.parseFloat(modal.getPrice());
                taxPrice += ConstantMethods.taxPercent(Float.parseFloat(modal.getPrice()), DishesActivity.totalTax);
            }
        }
        // The Gson round trip gives a separate ItemsItem. The totals set below therefore never
        // touch mItems or AppUtils.pizza_Item.
        String json = new Gson().toJson(mItems);
        ItemsItem localItemsItem = new Gson().fromJson(json, ItemsItem.class);
        // Example: a subtotal of "10", a size at 2, a base at 1 and two toppings at 0.5 give
        // extraPrice 4, stored as "14.0".
        localItemsItem.setSubTotal("" + (subTotal + extraPrice));
        localItemsItem.setTaxTotal("" + taxPrice);
        // The new price is the stored price plus what ConstantMethods.taxPlsActualPrice returns
        // for the extras total and the same tax value.
        localItemsItem.setPrice("" + (basePrice + ConstantMethods.taxPlsActualPrice(extraPrice, DishesActivity.totalTax)));
        ifItemexistInLocal(localItemsItem);
        // The whole list is written back under the same key that onCreate reads on the topping
        // step.
        myPrefernce.saveOrder("Order_save_locally", mOrderItems);
    }

    private void ifItemexistInLocal(ItemsItem localItemsItem) {
        // Always appends without comparing against existing lines, so every finished pizza becomes
        // its own order line.
        mOrderItems.add(localItemsItem);
    }

    private void initialization() {
        // This activity is passed as the response listener, so replies arrive in notifySuccess or
        // notifyError. It must be created before onCreate sends its request.
        volleyService = new VolleyService(this, this);
        pizzaRcylr = findViewById(R.id.pizza_mod_rcylr);
        heading_text = findViewById(R.id.heading_text);
        submit_btn = findViewById(R.id.submit_btn);
        backImg = findViewById(R.id.back_img);
        pizzaRcylr.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Raw list whose element type depends on pageType: PizzaMdModal, PizzaBaseModel or
     * PizzaToppingModel. Its order matches the adapter positions read in go_for_Next.
     */
    List Modals = new ArrayList<>();

    @Override
    public void notifySuccess(String requestType, String response) {
        hideProgressBar();
        try {
            JSONObject jobject = new JSONObject(response);
            if (pageType.equals("size")) {
                Modals = new ArrayList<>(Arrays.asList(new Gson().fromJson(jobject.getString("pizzaPriceInfo"), PizzaMdModal[].class)));
            } else if (pageType.equals("base")) {
                Modals = new ArrayList<>(Arrays.asList(new Gson().fromJson(jobject.getString("pizzaBaseInfo"), PizzaBaseModel[].class)));
            } else if (pageType.equals("topping")) {
                // Rebuilt on each reply, so a repeated response does not pile up duplicate default
                // ids.
                default_toppings = new ArrayList<>();
                Modals = new ArrayList<>(Arrays.asList(new Gson().fromJson(jobject.getString("pizzaToppingInfo"), PizzaToppingModel[].class)));
                JSONArray jarray = jobject.getJSONArray("pizzaDefaultToppingInfo");
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject object = jarray.getJSONObject(i);
                    default_toppings.add(object.getString("pizza_topping_id"));
                }
            }
            // A new adapter is made for every reply, which resets any earlier selection.
            pizzaModifireAdapter = new PizzaModifireAdapter(PizzaModActivity.this, Modals, pageType, default_toppings);
            pizzaRcylr.setAdapter(pizzaModifireAdapter);


        } catch (JSONException e) {
            // If parsing fails, no adapter is set and pizzaModifireAdapter stays null, so
            // go_for_Next takes its no-selection branch; the snackbar tells the user.
            hideProgressBar();
            showSnakebar(getResources().getString(R.string.err_data_not_available), pizzaRcylr);
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Only the progress bar is cleared. The list stays empty and Next continues as if nothing
        // was chosen.
        hideProgressBar();

    }

}

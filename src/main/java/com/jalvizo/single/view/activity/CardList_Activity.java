/*
 * Shows the saved payment cards for an order and lets the user pay with one, delete one, or go add
 * a new card. onCreate reads the order id, amount, currency, type and a JSON card list from the
 * launching intent. It parses the cards with Gson into addCardModals and hands that same list to
 * AddedCardAdapter. The adapter keeps the chosen row in selected_card, and the pay button passes
 * that index to token_pay, which reads the card at the same position. delete_carddialog confirms
 * before delete_card removes a card on the server and then from the shared list, so the list and
 * the adapter must keep the same order.
 */
package com.jalvizo.single.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.AddCardModal;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.AddedCardAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CardList_Activity extends BaseActivity {

    ImageView back_img;
    TextView choose_and_pay, total_tv;
    RecyclerView card_list_rv;
    TextView add_card;
    /**
     * Copied from the intent extras only when card_data is present, so they stay null otherwise.
     * They are still forwarded to FirstTimePaymentActivity either way.
     */
    String OrderId , amount , currency;
    /**
     * Parsed from the card_data extra and shared with addedCardAdapter. Positions in this list are
     * the indexes that token_pay and delete_card use.
     */
    List<AddCardModal> addCardModals;
    AddedCardAdapter addedCardAdapter;
    /**
     * Passed through unchanged to ConstantMethods.pay_card and to FirstTimePaymentActivity, and
     * empty unless the intent supplies it.
     */
    String type = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        back_img = findViewById(R.id.back_img);
        total_tv = findViewById(R.id.total_tv);
        card_list_rv = findViewById(R.id.card_list_rv);
        add_card = findViewById(R.id.add_card);
        choose_and_pay = findViewById(R.id.choose_and_pay);

        // Everything in this block needs the card_data extra. Without it addedCardAdapter stays
        // null, so the pay button can only show the select-a-card toast.
        if (getIntent().getExtras().get("card_data") != null) {
            Type listType = new TypeToken<List<AddCardModal>>(){}.getType();
            OrderId = getIntent().getExtras().getString("OrderId" , "");
            currency = getIntent().getExtras().getString("currency" , "");
            amount = getIntent().getExtras().getString("amount" , "");
            type = getIntent().getExtras().getString("type" , "");
            addCardModals = new Gson().fromJson(getIntent().getExtras().getString("card_data"), listType);
            // Shows the amount with two decimals, so "12.5" is shown as 12.50. Float.parseFloat
            // throws NumberFormatException on an empty or non-numeric amount.
            total_tv.setText(String.format("%.2f" , Float.parseFloat(amount)));
            addedCardAdapter = new AddedCardAdapter(this, addCardModals);
            card_list_rv.setLayoutManager(new LinearLayoutManager(this));
            card_list_rv.setAdapter(addedCardAdapter);
        }
        back_img.setOnClickListener(view ->onBackPressed());

        add_card.setOnClickListener(view -> {
            Intent intent = new Intent(CardList_Activity.this, FirstTimePaymentActivity.class);
            intent.putExtra("amount" , amount);
            intent.putExtra("OrderId" , OrderId);
            intent.putExtra("currency" , currency);
            intent.putExtra("type" , type);
            startActivity(intent);
            // Finishing here means that leaving the add-card screen does not return to this list.
            finish();
        });

        choose_and_pay.setOnClickListener(view -> {
            // A selected_card of -1 or less means that no row has been chosen yet.
            if (addedCardAdapter != null && addedCardAdapter.selected_card > -1){
                token_pay(addedCardAdapter.selected_card);
            }else {
                Toast.makeText(CardList_Activity.this, "Please select a card first!", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Only the Yes button goes on to delete_card, with the same position. No just closes the
     * dialog.
     */
    public void delete_carddialog(final int pos){
        new AlertDialog.Builder(this)
                .setTitle("Remove Card")
                .setMessage("Are you sure you want to delete this card?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        delete_card(pos);
                        dialog.dismiss();
                    }})
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Posts the member id and the card's token id to the remove endpoint. The local list changes
     * only after the server answers with RESULT equal to SUCCESS.
     */
    public void delete_card(final int pos){
        showProgressBar("");
        HashMap<String, String> params = new HashMap<>();
        params.put("member_id", myPrefernce.getData("member_id"));
        params.put("id", addCardModals.get(pos).getToken_id());
        VolleyService volleyService = new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String tag, String response) {

                try {
                    JSONObject main = new JSONObject(response);
                    if (main.getString("RESULT").equals("SUCCESS")){
                        // Removes by the position captured when the request was sent, then pushes
                        // the shorter list to the adapter. pos must still point at the same card
                        // when the response arrives.
                        addCardModals.remove(pos);
                        addedCardAdapter.update_data(addCardModals);
                    }else {
                        Toast.makeText(CardList_Activity.this, "Oops something wrong.. \n Please try again " , Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(CardList_Activity.this, "Oops something wrong.. \n Please try again " , Toast.LENGTH_SHORT).show();
                }
                hideProgressBar();
            }

            @Override
            public void notifyError(String tag, VolleyError error) {
                Log.e("response" , "" + error.getMessage());
                hideProgressBar();
            }
        }, this);
        volleyService.postDataVolley("https://app-backend.example/admin/pay/fetch_request/remove/", params);

    }

    /**
     * Builds the token payment parameters from the order fields and the card at index i. It then
     * hands them, together with type, to ConstantMethods.pay_card.
     */
    public void token_pay(int i){
        AddCardModal addCardModal = addCardModals.get(i);
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id",  OrderId);
        params.put("amount",  amount);
        params.put("currency",  currency);
        params.put("paymentMethodID",  addCardModal.getPay_method());
        params.put("token_key",  addCardModal.getToken_id());

        ConstantMethods.pay_card(this , "https://pay.example/api/v1/checkout/token_pay",params ,"" , type);

    }
}

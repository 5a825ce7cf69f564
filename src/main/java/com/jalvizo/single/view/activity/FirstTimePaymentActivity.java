/*
 * Takes card details for a first payment, asks the payment gateway for a card token, saves the
 * tokenized card with the shop backend, then hands off to the shared transaction call. onCreate
 * reads the order id, amount, currency and type from the launching intent and fills the three
 * spinners. The submit button runs create_token only once every field is filled. A successful
 * token reply passes its approval code, token and txnid into Add_card. When the backend accepts
 * the card, Add_card builds the transaction JSON and calls ConstantMethods.pay_token with the same
 * txnid and type.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.Main_request;
import com.jalvizo.single.domain.constant.ValueConstants;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.view.BaseActivity;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstTimePaymentActivity extends BaseActivity {

    String OrderId;
    String amount;
    String currency;
    TextView total_tv;
    private EditText cardNumEdt, ccvEdt, holderNameEdt;
    private Spinner monthSpnr, yearSpnr, cardTypeSpnr;
    private Button submitBtn;
    private ImageView backImg;
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_first_time);
        // The launching intent must carry an extras bundle; each key falls back to an empty string
        // when absent.
        OrderId = getIntent().getExtras().getString("OrderId", "");
        currency = getIntent().getExtras().getString("currency", "");
        amount = getIntent().getExtras().getString("amount", "");
        type=getIntent().getExtras().getString("type","");


        total_tv = findViewById(R.id.total_tv);
        // The amount extra must be a numeric string, since Float.parseFloat throws on anything
        // else, e.g. "125.5" is shown as "125.50".
        total_tv.setText(String.format("%.2f", Float.parseFloat(amount)));

        cardNumEdt = findViewById(R.id.card_nm_edt);
        ccvEdt = findViewById(R.id.ccv_edt);
        monthSpnr = findViewById(R.id.month_spnr);
        yearSpnr = findViewById(R.id.year_spnr);
        holderNameEdt = findViewById(R.id.holder_name_edt);
        cardTypeSpnr = findViewById(R.id.card_type_spnr);
        submitBtn = findViewById(R.id.proceed_btn);
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(v -> onBackPressed());
        ConstantMethods.setSpinner(this, monthSpnr, ValueConstants.EXPIRE_MONTHS);
        ConstantMethods.setSpinner(this, yearSpnr, ValueConstants.EXPIRE_YEARS);
        ConstantMethods.setSpinner(this, cardTypeSpnr, ValueConstants.CARD_TYPE_UPDATE);
        submitBtn.setOnClickListener((v) -> {
            String cardNum = cardNumEdt.getText().toString();
            String cardHolderNm = holderNameEdt.getText().toString();
            String ccv = ccvEdt.getText().toString();
            String month = monthSpnr.getSelectedItem().toString();
            String year = yearSpnr.getSelectedItem().toString();
            String cardType = cardTypeSpnr.getSelectedItem().toString();

            // Spinners count as unset while their placeholder label is selected; the card type
            // label must also be one that sendCardValue knows, or an empty method ID is sent.
            if (cardNum.isEmpty() || cardHolderNm.isEmpty() || ccv.isEmpty() || month.equals("Select month") || year.equals("Select year") || cardType.equals("Select Card Type")) {
                Toast.makeText(this, "All fields are mandatory", Toast.LENGTH_SHORT).show();
            } else {
                // create_token reads the views again itself, so the locals above serve only this
                // check.
                create_token();
            }
        });

    }


    public void create_token() {
        // The progress bar shown here is hidden in both onResponse and onError.
        showProgressBar("Please wait...");
        final HashMap<String, String> params = new HashMap<>();
        params.put("CardNumber", cardNumEdt.getText().toString());
        params.put("CardVerificationCode", ccvEdt.getText().toString());
        params.put("ExpiryMonth", monthSpnr.getSelectedItem().toString());
        params.put("ExpiryYear", yearSpnr.getSelectedItem().toString());
        params.put("HolderName", holderNameEdt.getText().toString());
        params.put("amount", amount);
        params.put("currency", "DKK");
        params.put("order_id", OrderId);
        params.put("paymentMethodID", sendCardValue(cardTypeSpnr.getSelectedItem().toString()));
        // Only the key names are logged, not the card values.
        Log.e("token_create", "params " + params.keySet());
        new Main_request(this).make_post_request("https://pay.gateway.example/api/v1/checkout/create_token", params, new Main_request.VolleyResponseListener() {
            @Override
            public void onResponse(String response) {
                hideProgressBar();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any status other than "success" shows a toast, as does a reply with a missing
                    // status or token field.
                    if (jsonObject.getString("status").equals("success")) {
                        // approval_code and txnid are read the same way as the token, so a missing
                        // one also ends in the catch's toast before Add_card is reached.
                        String approve_code = jsonObject.getString("approval_code");
                        String toke_number = jsonObject.getString("token");
                        String transaction_id = jsonObject.getString("txnid");
                        Add_card(approve_code, toke_number, transaction_id);
                    } else {
                        Toast.makeText(FirstTimePaymentActivity.this, "Oops something wrong.. \n Please try again ", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FirstTimePaymentActivity.this, "Oops something wrong.. \n Please try again ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String message) {
                // A network failure only logs and hides the progress bar; the user sees no
                // message.
                Log.e("response", message);
                hideProgressBar();
            }
        });

    }

    /**
     * Runs only after a successful token reply and posts the gateway's token and approval code
     * with the order to the shop backend. The card type and expiry are taken again from the
     * spinners, so they match what was tokenized.
     */
    public void Add_card(String approve_code, String toke_number, String transaction_id) {
        showProgressBar("Please wait...");
        final HashMap<String, String> params = new HashMap<>();
        // The stored member id is sent both as a parameter and as the last part of the request
        // URL.
        params.put("member_id", myPrefernce.getData("member_id"));
        params.put("order_id", OrderId);
        params.put("token_id", toke_number);
        params.put("pay_method", sendCardValue(cardTypeSpnr.getSelectedItem().toString()));
        params.put("approval_code", approve_code);
        params.put("exp_mon", monthSpnr.getSelectedItem().toString());
        params.put("exp_year", yearSpnr.getSelectedItem().toString());
        // Only a masked form of the number goes to the backend.
        params.put("card", maskCardNumber(cardNumEdt.getText().toString()));
        // Date.toString gives the default date text in the device's time zone.
        params.put("time", "" + new Date());
        Log.e("Add_card", "params " + params.keySet());
        new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                hideProgressBar();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The backend replies with an upper-case RESULT key and SUCCESS value, unlike
                    // the gateway's lower-case status.
                    if (jsonObject.getString("RESULT").equals("SUCCESS")) {
                        // This JSONObject shadows the outer params map and becomes the transaction
                        // request body.
                        JSONObject params = new JSONObject();
                        params.put("txnid", transaction_id);
                        // The order list comes from the static pament_json field of
                        // PaymentActivity.
                        params.put("list", PaymentActivity.pament_json);
                        ConstantMethods.pay_token(FirstTimePaymentActivity.this, "https://pay.gateway.example/api/v1/checkout/transaction",
                                params, transaction_id,type);

                    } else {
                        Toast.makeText(FirstTimePaymentActivity.this, "Oops something wrong.. \n Please try again ", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FirstTimePaymentActivity.this, "Oops something wrong.. \n Please try again ", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void notifyError(String requestType, VolleyError error) {
                // String.valueOf turns a null error message into the text "null".
                Log.e("response", String.valueOf(error.getMessage()));
                hideProgressBar();
            }
        }, FirstTimePaymentActivity.this).postDataVolley("https://shop-admin.example/admin/pay/fetch_request/add/member_id/" + myPrefernce.getData("member_id"), params);
    }


    // Keeps only the last four digits of the card number for the saved card record
    private String maskCardNumber(String cardNum) {
        // Whitespace is dropped first, so "1234 5678 9012 3456" becomes 16 digits: 12 stars plus
        // "3456". Input of four or fewer digits has no stars, e.g. "12" stays "12", and empty
        // input gives "".
        String digits = cardNum.replaceAll("\\s", "");
        int visible = Math.min(4, digits.length());
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length() - visible; i++) {
            masked.append('*');
        }
        masked.append(digits.substring(digits.length() - visible));
        return masked.toString();
    }

    // Maps the card type label to the gateway's payment method ID
    private String sendCardValue(String value) {
        // Labels are matched exactly and case-sensitively; any other label, including the spinner
        // placeholder, falls through to the empty string.
        switch (value) {
            case "Visa Deposit":
                return "2";
            case "Master Card Credit":
                return "1";
            case "Master Card Debit":
                return "168";
            case "Visa Debit":
                return "167";
            case "Maestro":
                return "73";
            case "AMEX":
                return "113";
            case "Diners":
                return "3";
        }
        return "";

    }
}

package com.jalvizo.single.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one saved card, an element of the card fetch reply's "DATA" array. The keys are
 * the ones posted when the card was added; "id" is the saved card's own id. Every field is text.
 */
public class AddCardModal {

    @SerializedName("id")
    private String id;

    @SerializedName("member_id")
    private String member_id;

    @SerializedName("order_id")
    private String order_id;

    @SerializedName("token_id")
    private String token_id;

    @SerializedName("pay_method")
    private String pay_method;

    @SerializedName("approval_code")
    private String approval_code;

    @SerializedName("exp_mon")
    private String exp_mon;

    @SerializedName("exp_year")
    private String exp_year;

    @SerializedName("card")
    private String card;

    @SerializedName("time")
    private String time;

    public String getToken_id() {
        return token_id;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getCard() {
        return card;
    }
}

package com.jalvizo.single.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one pizza base, an element of "pizzaBaseInfo".
 * Every field is server JSON kept as a string, so the price must be parsed where it is used.
 * Serializable because it travels inside ItemsItem.
 */
public class PizzaBaseModel implements Serializable {

    @SerializedName("pizza_base_id")
    private String pizza_base_id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    public String getPizza_base_id() {
        return pizza_base_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}

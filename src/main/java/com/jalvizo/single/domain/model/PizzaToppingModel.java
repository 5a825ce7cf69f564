package com.jalvizo.single.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one pizza topping, an element of "pizzaToppingInfo".
 * Every field is server JSON kept as a string, so the price must be parsed where it is used.
 * Serializable because it travels inside ItemsItem.
 */
public class PizzaToppingModel implements Serializable {

    @SerializedName("pizza_topping_id")
    private String pizza_topping_id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    public String getPizza_topping_id() {
        return pizza_topping_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}

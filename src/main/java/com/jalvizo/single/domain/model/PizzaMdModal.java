package com.jalvizo.single.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one pizza size, an element of "pizzaPriceInfo".
 * Every field is server JSON kept as a string, so the price must be parsed where it is used.
 * Serializable because it travels inside ItemsItem.
 */
public class PizzaMdModal implements Serializable {

    @SerializedName("pizza_size_id")
    private String pizza_size_id;

    @SerializedName("size")
    private String size;

    @SerializedName("price")
    private String price;

    public String getPizza_size_id() {
        return pizza_size_id;
    }

    public String getSize() {
        return size;
    }

    public String getPrice() {
        return price;
    }
}

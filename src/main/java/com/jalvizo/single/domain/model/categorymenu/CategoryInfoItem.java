package com.jalvizo.single.domain.model.categorymenu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one menu tab setting, an element of "categoryInfo": the tab type ("menu", "Drinks",
 * "Pizza", "Offers", "SO") and its status, "1" when the tab is shown.
 */
public class CategoryInfoItem implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("status")
    private String status;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}

package com.jalvizo.single.domain.model.catList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one drink category, an element of "drinkCatInfo", the drinks counterpart of
 * DishCategoryInfoItem. Every mapped field is a String.
 */
public class DrinkCatInfoItem implements Serializable {

    @SerializedName("drink_cat_id")
    private String drinkCatId;

    @SerializedName("drink_cat_name")
    private String drinkCatName;

    @SerializedName("dcat_sort")
    private String dcatSort;
    private boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDrinkCatId() {
        return drinkCatId;
    }

    public String getDrinkCatName() {
        return drinkCatName;
    }

    /**
     * Parses the sort key as an int, as DishCategoryInfoItem.getCatSort does: a missing or empty
     * value gives 0.
     */
    public int getDcatSort() {
        if (dcatSort == null || dcatSort.equals(""))
            return 0;
        else
            return Integer.parseInt(dcatSort);
    }
}

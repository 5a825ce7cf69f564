package com.jalvizo.single.domain.model.listbycatlist;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one drink, an element of "drinkInfo". Every field is text as the server sends it,
 * so prices and flags must be parsed where used. The modifier id getters never return null.
 */
public class DrinkInfoItem {
    @SerializedName("drink_id")
    private String drinkId;

    @SerializedName("drink_name")
    private String drinkName;

    @SerializedName("drink_price")
    private String drinkPrice;

    @SerializedName("drink_description")
    private String drinkDescription;

    @SerializedName("drink_sort")
    private String drinkSort;

    @SerializedName("drink_cat_id")
    private String drinkCatId;

    @SerializedName("points")
    private String points;

    @SerializedName("happy_hours_id")
    private String happyHoursId;

    @SerializedName("optional_modifer_id")
    private String optionalModiferId;

    @SerializedName("forced_modifer_id")
    private String forcedModiferId;

    @SerializedName("forced_modifier_id2")
    private String forcedModifierId2;

    @SerializedName("is_vat")
    private String isVat;

    @SerializedName("is_othertax")
    private String isOthertax;

    @SerializedName("is_servicetax")
    private String isServicetax;

    @SerializedName("is_localtax")
    private String isLocaltax;

    @SerializedName("detour_ids")
    private String detourIds;

    public String getDrinkId() {
        return drinkId;
    }

    public String getDrinkName() {
        return drinkName;
    }

    public String getDrinkPrice() {
        return drinkPrice;
    }

    public String getDrinkDescription() {
        return drinkDescription;
    }

    public String getDrinkSort() {
        return drinkSort;
    }

    public String getDrinkCatId() {
        return drinkCatId;
    }

    public String getPoints() {
        return points;
    }

    public String getHappyHoursId() {
        return happyHoursId;
    }

    /**
     * Never null: a missing key gives "", since callers test the text with matches/length.
     */
    public String getOptionalModiferId() {
        return optionalModiferId == null ? "" : optionalModiferId;
    }

    /**
     * Never null: a missing key gives "", since callers test the text with matches/length.
     */
    public String getForcedModiferId() {
        return forcedModiferId == null ? "" : forcedModiferId;
    }

    /**
     * Never null: a missing key gives "", since callers test the text with matches/length.
     */
    public String getForcedModifierId2() {
        return forcedModifierId2 == null ? "" : forcedModifierId2;
    }

    public String getIsVat() {
        return isVat;
    }

    public String getIsOthertax() {
        return isOthertax;
    }

    public String getIsServicetax() {
        return isServicetax;
    }

    public String getIsLocaltax() {
        return isLocaltax;
    }

    public String getDetourIds() {
        return detourIds;
    }
}

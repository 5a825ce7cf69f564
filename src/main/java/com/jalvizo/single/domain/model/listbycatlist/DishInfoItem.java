package com.jalvizo.single.domain.model.listbycatlist;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one dish, an element of "dishInfo". Every field is text as the server sends it,
 * so prices and flags must be parsed where used. The modifier id getters never return null.
 */
public class DishInfoItem {
    @SerializedName("product_id")
    private String productId;

    @SerializedName("pname")
    private String pname;

    @SerializedName("price")
    private String price;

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

    @SerializedName("description")
    private String description;

    @SerializedName("sort_order")
    private String sortOrder;

    @SerializedName("detour_ids")
    private String detourIds;

    @SerializedName("drink_cat_id")
    private String drinkCatId;

    public String getProductId() {
        return productId;
    }

    public String getPname() {
        return pname;
    }

    public String getPrice() {
        return price;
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

    public String getDescription() {
        return description;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getDetourIds() {
        return detourIds;
    }

    public String getDrinkCatId() {
        return drinkCatId;
    }
}

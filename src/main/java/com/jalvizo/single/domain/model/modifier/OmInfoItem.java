/*
 * Describes one entry of an omInfo list, with Gson filling the annotated String fields from keys
 * such as "om_item_name" and "price". The isSelected flag sits beside that data and starts false.
 * Setters assign without checks and getters return the stored values.
 */
package com.jalvizo.single.domain.model.modifier;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OmInfoItem implements Serializable {
    /**
     * Not annotated, so Gson sets it only if the JSON has a key spelled exactly "isSelected";
     * otherwise it keeps the primitive default false until setSelected changes it.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Filled from its own key, separate from om_item_name, and it is null when the reply omits
     * that key.
     */
    @SerializedName("cn_om_item_name")
    private String cnOmItemName;

    @SerializedName("om_item_name")
    private String omItemName;

    @SerializedName("remote_om_id")
    private String remoteOmId;

    @SerializedName("restaurant_id")
    private String restaurantId;

    /**
     * Held as text, so a JSON number such as 2.5 arrives as "2.5", and totals need an explicit
     * parse that fails on null or empty text.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("ingredients")
    private String ingredients;

    /**
     * om_item_id and remote_om_id are independent keys, and neither value is derived from the
     * other here.
     */
    @SerializedName("om_item_id")
    private String omItemId;

    /**
     * A numeric category id is also kept as text, so grouping entries by category must compare
     * with equals.
     */
    @SerializedName("om_cat_id")
    private String omCatId;

    public void setCnOmItemName(String cnOmItemName) {
        this.cnOmItemName = cnOmItemName;
    }

    public String getCnOmItemName() {
        return cnOmItemName;
    }

    public void setOmItemName(String omItemName) {
        this.omItemName = omItemName;
    }

    public String getOmItemName() {
        return omItemName;
    }

    public void setRemoteOmId(String remoteOmId) {
        this.remoteOmId = remoteOmId;
    }

    public String getRemoteOmId() {
        return remoteOmId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setOmItemId(String omItemId) {
        this.omItemId = omItemId;
    }

    public String getOmItemId() {
        return omItemId;
    }

    public void setOmCatId(String omCatId) {
        this.omCatId = omCatId;
    }

    public String getOmCatId() {
        return omCatId;
    }
}

package com.jalvizo.single.domain.model.modifier;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One forced-modifier item, the counterpart of OmInfoItem; apart from the selection flag, every
 * field is server JSON kept as a string. Serializable because it travels inside ItemsItem.
 */
public class FmInfoItem implements Serializable {
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @SerializedName("cn_fm_item_name")
    private String cnFmItemName;

    @SerializedName("fm_item_name")
    private String fmItemName;

    @SerializedName("remote_fm_id")
    private String remoteFmId;

    @SerializedName("restaurant_id")
    private String restaurantId;

    @SerializedName("price")
    private String price;

    @SerializedName("ingredients")
    private String ingredients;

    @SerializedName("fm_item_id")
    private String fmItemId;

    @SerializedName("fm_cat_id")
    private String fmCatId;

    public String getFmItemName() {
        return fmItemName;
    }

    public String getPrice() {
        return price;
    }

    public String getFmItemId() {
        return fmItemId;
    }

    public String getFmCatId() {
        return fmCatId;
    }
}

/*
 * Holds one dish category as decoded by Gson from JSON. Each @SerializedName maps a snake_case key
 * onto a String field, so every server value stays text until a caller converts it. Only
 * getCatSort converts anything: it returns an int, although its field holds text. The selection
 * flag keeps extra state next to the decoded data, and Serializable lets whole instances pass
 * through Java serialization.
 */
package com.jalvizo.single.domain.model.catList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DishCategoryInfoItem implements Serializable {

    /**
     * Gson fills these fields by reflection from the keys named in the annotations. A key absent
     * from the JSON leaves its field null, so any getter here can return null.
     */
    @SerializedName("remote_cat_id")
    private String remoteCatId;

    @SerializedName("picture")
    private String picture;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    @SerializedName("inshop_ordering")
    private String inshopOrdering;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("restaurant_id")
    private String restaurantId;

    @SerializedName("cname")
    private String cname;

    @SerializedName("category_id")
    private String categoryId;


    @SerializedName("printer_type")
    private String printerType;

    @SerializedName("cn_name")
    private String cnName;


    /**
     * Holds the raw JSON text. Read it through getCatSort, which returns an int instead of this
     * string.
     */
    @SerializedName("cat_sort")
    private String catSort;

    @SerializedName("cat_type")
    private String catType;

    @SerializedName("happy_hours_id")
    private String happyHoursId;


    @SerializedName("status")
    private String status;


    @SerializedName("printer_id")
    private String printerId;

    @SerializedName("cn_description")
    private String cnDescription;

    @SerializedName("online")
    private String online;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb() {
        return thumb;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCname() {
        return cname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setInshopOrdering(String inshopOrdering) {
        this.inshopOrdering = inshopOrdering;
    }

    public String getInshopOrdering() {
        return inshopOrdering;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public void setRemoteCatId(String remoteCatId) {
        this.remoteCatId = remoteCatId;
    }

    public String getRemoteCatId() {
        return remoteCatId;
    }

    public void setPrinterType(String printerType) {
        this.printerType = printerType;
    }

    public String getPrinterType() {
        return printerType;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Accepts any text, including null. Nothing is checked until getCatSort parses the value.
     */
    public void setCatSort(String catSort) {
        this.catSort = catSort;
    }

    /**
     * Returns 0 when the field is null or empty, and otherwise returns Integer.parseInt of the
     * text. For example, "12" gives 12 and "-3" gives -3. Text such as "abc" or " 7", or a number
     * beyond int range, throws NumberFormatException, so callers need a plain signed integer
     * string or an empty value.
     */
    public int getCatSort() {
        if (catSort == null || catSort.equals(""))
            return 0;
        else
            return Integer.parseInt(catSort);
    }

    public void setCatType(String catType) {
        this.catType = catType;
    }

    public String getCatType() {
        return catType;
    }

    public void setHappyHoursId(String happyHoursId) {
        this.happyHoursId = happyHoursId;
    }

    public String getHappyHoursId() {
        return happyHoursId;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getOnline() {
        return online;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setCnDescription(String cnDescription) {
        this.cnDescription = cnDescription;
    }

    public String getCnDescription() {
        return cnDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}

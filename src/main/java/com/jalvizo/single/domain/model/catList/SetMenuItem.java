/*
 * Holds one set-menu entry decoded by Gson from JSON, with each @SerializedName mapping a
 * snake_case key onto a String field. Prices, minimum quantities, points, sort keys and tax flags
 * all stay as raw text. No getter parses them or supplies a default, so conversion and null
 * handling fall to callers. Unlike DishCategoryInfoItem, it is not Serializable and has no
 * selection flag. Both classes declare a category_id key.
 */
package com.jalvizo.single.domain.model.catList;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances reflectively, and a key missing from the JSON leaves its field null. Each
 * setter replaces the value as given, without checking it.
 */
public class SetMenuItem {

    @SerializedName("picture")
    private String picture;

    @SerializedName("description")
    private String description;

    @SerializedName("inshop_ordering")
    private String inshopOrdering;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("restaurant_id")
    private String restaurantId;

    /**
     * The tax flags is_othertax, is_servicetax, is_vat and is_localtax are kept exactly as
     * received, and this class gives their values no meaning. Callers decide what text counts as
     * set.
     */
    @SerializedName("is_othertax")
    private String isOthertax;

    @SerializedName("category_id")
    private String categoryId;

    /**
     * Held as text, so compare it numerically only after parsing. As strings, "10" sorts before
     * "9".
     */
    @SerializedName("min_qty")
    private String minQty;

    @SerializedName("cn_description")
    private String cnDescription;

    /**
     * offer_name and offer_id keep the JSON key spelling in their field and accessor names, unlike
     * the camelCase fields around them. Renaming their getters or setters changes the public
     * method names that callers use.
     */
    @SerializedName("offer_name")
    private String offer_name;


    @SerializedName("is_servicetax")
    private String isServicetax;


    @SerializedName("print_sequence")
    private String printSequence;

    @SerializedName("setmenu_sort")
    private String setmenu_sort;

    @SerializedName("offer_id")
    private String offer_id;


    /**
     * printer_type2 and printer_id2 are separate keys from printer_type and printer_id. Each has
     * its own accessor, and nothing here keeps the pairs consistent with each other.
     */
    @SerializedName("printer_type2")
    private String printerType2;

    @SerializedName("online")
    private String online;

    @SerializedName("is_vat")
    private String isVat;

    @SerializedName("organic_content")
    private String organicContent;

    @SerializedName("printer_id2")
    private String printerId2;

    @SerializedName("printer_type")
    private String printerType;

    @SerializedName("status")
    private String status;

    @SerializedName("printer_id")
    private String printerId;

    @SerializedName("print_products_flag")
    private String printProductsFlag;

    @SerializedName("happy_hours_id")
    private String happyHoursId;

    /**
     * The price stays as text and is not rounded or validated here. Callers parse it, for example
     * with BigDecimal, and must handle null when the key is absent.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("points")
    private String points;


    @SerializedName("is_localtax")
    private String isLocaltax;

    /**
     * Unlike getCatSort in DishCategoryInfoItem, this returns the raw string. A null or empty
     * value reaches the caller unchanged instead of becoming 0, and a text sort puts "10" before
     * "2".
     */
    public String getSetmenu_sort() {
        return setmenu_sort;
    }

    public void setSetmenu_sort(String setmenu_sort) {
        this.setmenu_sort = setmenu_sort;
    }

    public String getPrintSequence() {
        return printSequence;
    }

    public void setPrintSequence(String printSequence) {
        this.printSequence = printSequence;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getIsServicetax() {
        return isServicetax;
    }

    public void setIsServicetax(String isServicetax) {
        this.isServicetax = isServicetax;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public String getOffer_name() {
        return offer_name;
    }

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
    }

    public String getCnDescription() {
        return cnDescription;
    }

    public void setCnDescription(String cnDescription) {
        this.cnDescription = cnDescription;
    }

    public String getMinQty() {
        return minQty;
    }

    public void setMinQty(String minQty) {
        this.minQty = minQty;
    }

    public String getIsLocaltax() {
        return isLocaltax;
    }

    public void setIsLocaltax(String isLocaltax) {
        this.isLocaltax = isLocaltax;
    }

    public String getPrinterType() {
        return printerType;
    }

    public void setPrinterType(String printerType) {
        this.printerType = printerType;
    }

    public String getPrinterType2() {
        return printerType2;
    }

    public void setPrinterType2(String printerType2) {
        this.printerType2 = printerType2;
    }

    public String getOrganicContent() {
        return organicContent;
    }

    public void setOrganicContent(String organicContent) {
        this.organicContent = organicContent;
    }

    public String getIsVat() {
        return isVat;
    }

    public void setIsVat(String isVat) {
        this.isVat = isVat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrinterId2() {
        return printerId2;
    }

    public void setPrinterId2(String printerId2) {
        this.printerId2 = printerId2;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getIsOthertax() {
        return isOthertax;
    }

    public void setIsOthertax(String isOthertax) {
        this.isOthertax = isOthertax;
    }

    public String getHappyHoursId() {
        return happyHoursId;
    }

    public void setHappyHoursId(String happyHoursId) {
        this.happyHoursId = happyHoursId;
    }

    public String getPrintProductsFlag() {
        return printProductsFlag;
    }

    public void setPrintProductsFlag(String printProductsFlag) {
        this.printProductsFlag = printProductsFlag;
    }

    public String getInshopOrdering() {
        return inshopOrdering;
    }

    public void setInshopOrdering(String inshopOrdering) {
        this.inshopOrdering = inshopOrdering;
    }


}

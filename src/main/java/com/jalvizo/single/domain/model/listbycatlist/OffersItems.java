/*
 * Holds one offer record parsed from JSON, mapping each JSON key to a field through Gson's
 * @SerializedName so Java field names can differ from the wire keys. Every value, including
 * prices, quantities, points and yes/no flags, is kept as a raw String, so callers must parse or
 * compare text themselves. Public getters and setters give mutable access after parsing, and no
 * method depends on another or on call order.
 */
package com.jalvizo.single.domain.model.listbycatlist;

import com.google.gson.annotations.SerializedName;

public class OffersItems {
    /**
     * The JSON key "id" lands in offer_id, so callers read it through getOffer_id while the
     * payload itself carries only "id".
     */
    @SerializedName("id")
    private String offer_id;
    @SerializedName("buy_dish_cat_id")
    private String buy_dish_cat_id;
    @SerializedName("buy_product_id")
    private String buy_product_id;
    /**
     * The annotation value, not the Java name, fixes the wire key: renaming restaurantId changes
     * nothing on the wire, but editing "restaurant_id" breaks binding and leaves the field null.
     */
    @SerializedName("restaurant_id")
    private String restaurantId;
    @SerializedName("offer_name")
    private String offer_name;
    /**
     * Points stay as text; a caller doing arithmetic must parse it and handle null when the key is
     * absent or a non-numeric string.
     */
    @SerializedName("points")
    private String points;
    /**
     * Flags such as this are not turned into booleans, so checks must compare against the exact
     * strings the server sends.
     */
    @SerializedName("is_servicetax")
    private String isServicetax;

    @SerializedName("printer_type")
    private String printerType;

    /**
     * Setters let code build or adjust an offer after Gson has filled it; none of them checks or
     * converts its argument.
     */
    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setBuy_product_id(String buy_product_id) {
        this.buy_product_id = buy_product_id;
    }

    public String getBuy_product_id() {
        return buy_product_id;
    }

    public void setBuy_dish_cat_id(String buy_dish_cat_id) {
        this.buy_dish_cat_id = buy_dish_cat_id;
    }

    public String getBuy_dish_cat_id() {
        return buy_dish_cat_id;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getOffer_name() {
        return offer_name;
    }

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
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

    public String getPrinterType() {
        return printerType;
    }

    public void setPrinterType(String printerType) {
        this.printerType = printerType;
    }


    /**
     * These fields sit after the accessors, but Gson binds by field annotation, not by declaration
     * order, so where they are placed has no effect on parsing.
     */
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("cn_description")
    private String cnDescription;
    @SerializedName("description")
    private String description;
    /**
     * The key "buy_offer_cat_id" feeds offerCatId and is a separate key from "buy_dish_cat_id";
     * getOfferCatId and getBuy_dish_cat_id return different values.
     */
    @SerializedName("buy_offer_cat_id")
    private String offerCatId;
    /**
     * Minimum quantity as text; comparing it as a string gives wrong results, for example "10"
     * orders before "9", so parse before comparing.
     */
    @SerializedName("min_qty")
    private String minQty;
    @SerializedName("status")
    private String status;
    @SerializedName("is_localtax")
    private String isLocaltax;
    @SerializedName("inshop_ordering")
    private String inshopOrdering;
    /**
     * The price remains a string, so any total must parse it, and a missing key yields null rather
     * than zero.
     */
    @SerializedName("offer_price")
    private String offer_price;
    @SerializedName("is_othertax")
    private String isOthertax;
    @SerializedName("online")
    private String online;
    @SerializedName("printer_id")
    private String printerId;
    @SerializedName("is_vat")
    private String isVat;
    /**
     * Stored and returned unchanged; this class reads no meaning from the value.
     */
    @SerializedName("rts_flag")
    private String rtsFlag;

    /**
     * If callers sort on this text, "10" sorts before "2" unless it is parsed first.
     */
    @SerializedName("sp_sort")
    private String sp_sort;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCnDescription() {
        return cnDescription;
    }

    public void setCnDescription(String cnDescription) {
        this.cnDescription = cnDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOfferCatId() {
        return offerCatId;
    }

    public void setOfferCatId(String offerCatId) {
        this.offerCatId = offerCatId;
    }

    public String getMinQty() {
        return minQty;
    }

    public void setMinQty(String minQty) {
        this.minQty = minQty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsLocaltax() {
        return isLocaltax;
    }

    public void setIsLocaltax(String isLocaltax) {
        this.isLocaltax = isLocaltax;
    }

    public String getInshopOrdering() {
        return inshopOrdering;
    }

    public void setInshopOrdering(String inshopOrdering) {
        this.inshopOrdering = inshopOrdering;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }

    public String getIsOthertax() {
        return isOthertax;
    }

    public void setIsOthertax(String isOthertax) {
        this.isOthertax = isOthertax;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getIsVat() {
        return isVat;
    }

    public void setIsVat(String isVat) {
        this.isVat = isVat;
    }

    public String getRtsFlag() {
        return rtsFlag;
    }

    public void setRtsFlag(String rtsFlag) {
        this.rtsFlag = rtsFlag;
    }

    public String getSp_sort() {
        return sp_sort;
    }

    public void setSp_sort(String sp_sort) {
        this.sp_sort = sp_sort;
    }

}

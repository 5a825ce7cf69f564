/*
 * Immutable record of one previous order: the constructor fills every field and only getters
 * follow, so changing a value means building a new instance.
 */
package com.jalvizo.single.domain.model;

public class PrvsOrdrModal {
    private String ordrNo;
    private String ordrStts;
    private String ordrPrice, time, date, delivery_option, resId, savings;
    private String odrTime;
    /**
     * The only numeric field; every other value, including price and savings, is text that callers
     * must parse.
     */
    private long sortKey;
    private String hhDiscount;


    /**
     * Ten of the eleven parameters are String, so swapping two of them, such as time and date,
     * still compiles and silently stores values in the wrong fields; call sites must keep this
     * exact order.
     */
    public PrvsOrdrModal(String ordrNo, String ordrStts, String ordrPrice, String time, String date, String delivery_option, String resId
            , String savings, String odrTime, long sortKey, String hhDiscount) {
        this.ordrNo = ordrNo;
        this.ordrStts = ordrStts;
        this.ordrPrice = ordrPrice;
        this.time = time;
        this.date = date;
        this.delivery_option = delivery_option;
        this.resId = resId;
        this.savings = savings;
        this.odrTime = odrTime;
        this.sortKey = sortKey;
        this.hhDiscount = hhDiscount;
    }

    public String getOrdrNo() {
        return ordrNo;

    }

    public String getOrdrStts() {
        return ordrStts;
    }

    public String getOrdrPrice() {
        return ordrPrice;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getDelivery_option() {
        return delivery_option;
    }

    public String getResId() {
        return resId;
    }


    public String getSavings() {
        return savings;
    }

    public String getOdrTime() {
        return odrTime;
    }

    public long getSortKey() {
        return sortKey;
    }

    public String getHhDiscount() {
        return hhDiscount;
    }
}

/*
 * Holds one tax record that Gson reads from or writes to JSON. Each @SerializedName ties a
 * snake_case JSON key to a camelCase field, and plain getters and setters expose the fields. Every
 * amount is kept as a String, so any arithmetic must parse it first. The class implements
 * Serializable, so instances can go through Java serialization.
 */
package com.jalvizo.single.domain.model.taxes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaxInfoItem implements Serializable {

    /**
     * The annotation strings fix the JSON keys, so renaming a Java field leaves the wire format
     * unchanged, but editing an annotation changes it.
     */
    @SerializedName("service_tax")
    private String serviceTax;

    @SerializedName("other_tax")
    private String otherTax;

    @SerializedName("restaurant_id")
    private String restaurantId;

    @SerializedName("vat")
    private String vat;

    @SerializedName("local_tax")
    private String localTax;

    @SerializedName("tax_id")
    private String taxId;

    public void setServiceTax(String serviceTax){
        this.serviceTax = serviceTax;
    }

    public String getServiceTax(){
        return serviceTax;
    }

    public void setOtherTax(String otherTax){
        this.otherTax = otherTax;
    }

    public String getOtherTax(){
        return otherTax;
    }

    public void setRestaurantId(String restaurantId){
        this.restaurantId = restaurantId;
    }

    public String getRestaurantId(){
        return restaurantId;
    }

    public void setVat(String vat){
        this.vat = vat;
    }

    public String getVat(){
        return vat;
    }

    public void setLocalTax(String localTax){
        this.localTax = localTax;
    }

    public String getLocalTax(){
        return localTax;
    }

    public void setTaxId(String taxId){
        this.taxId = taxId;
    }

    public String getTaxId(){
        return taxId;
    }
}

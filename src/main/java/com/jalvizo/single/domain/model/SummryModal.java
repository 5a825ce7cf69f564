/*
 * Immutable row of three display strings, for item, quantity and total, set once in the
 * constructor and only read through getters afterwards.
 */
package com.jalvizo.single.domain.model;

public class SummryModal {
    private String itmTxt;
    private String qtyTxt;
    private String totlTxt;
    public SummryModal(String itmTxt,String qtyTxt,String totlTxt){
        this.itmTxt = itmTxt;
        this.qtyTxt = qtyTxt;
        this.totlTxt = totlTxt;
    }

    public String getItmTxt(){
        return itmTxt;
    }
    public String getQtyTxt(){
        return qtyTxt;
    }
    public String getTotlTxt(){
        return totlTxt;
    }
}

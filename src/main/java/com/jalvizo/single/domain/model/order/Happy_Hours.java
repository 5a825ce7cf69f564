/*
 * Plain data holder for one happy-hour entry that Gson reads from and writes to JSON under the
 * snake_case keys on its fields; it has no logic beyond getters and setters.
 */
package com.jalvizo.single.domain.model.order;

import com.google.gson.annotations.SerializedName;

public class Happy_Hours {
    @SerializedName("happy_type")
    private String happy_type;
    @SerializedName("happy_value")
    private String happy_value;
    /**
     * Kept as a string like the other two fields, so any numeric use needs parsing by the caller.
     */
    @SerializedName("happy_qty")
    private String happy_qty;



    public String getHappy_type() {
        return happy_type;
    }

    public void setHappy_type(String happy_type) {
        this.happy_type = happy_type;
    }

    public String getHappy_value() {
        return happy_value;
    }

    public void setHappy_value(String happy_value) {
        this.happy_value = happy_value;
    }

    public String getHappy_qty() {
        return happy_qty;
    }

    public void setHappy_qty(String happy_qty) {
        this.happy_qty = happy_qty;
    }
}

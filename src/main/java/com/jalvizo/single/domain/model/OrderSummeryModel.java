/*
 * Holds an order summary as one Data header in p plus four lists of M_Data entries (base, topping,
 * fm, om), each reached through plain getters and setters. Data and M_Data are inner classes, not
 * static ones, so each instance is tied to an enclosing OrderSummeryModel. Creating one directly
 * in Java needs summary.new Data(). Every value is a string, and every field starts as null until
 * it is set.
 */
package com.jalvizo.single.domain.model;

import java.util.ArrayList;

public class OrderSummeryModel {

    /**
     * All five fields are public as well as wrapped by accessors, so code can skip the setters; a
     * list read before it is set is null, not empty.
     */
    public Data p;
    public ArrayList<M_Data> base;
    public ArrayList<M_Data> topping;
    public ArrayList<M_Data> fm;
    public ArrayList<M_Data> om;

    public Data getP() {
        return p;
    }

    public void setP(Data p) {
        this.p = p;
    }

    public ArrayList<M_Data> getBase() {
        return base;
    }

    public void setBase(ArrayList<M_Data> base) {
        this.base = base;
    }

    public ArrayList<M_Data> getTopping() {
        return topping;
    }

    public void setTopping(ArrayList<M_Data> topping) {
        this.topping = topping;
    }

    public ArrayList<M_Data> getFm() {
        return fm;
    }

    public void setFm(ArrayList<M_Data> fm) {
        this.fm = fm;
    }

    public ArrayList<M_Data> getOm() {
        return om;
    }

    public void setOm(ArrayList<M_Data> om) {
        this.om = om;
    }

    /**
     * Quantity and price are kept as text, so callers must parse them before any arithmetic; for
     * example, quantity "2" and price "3.50" must be converted before a line total of 7.00 can be
     * computed.
     */
    public class Data{
        String order_id;
        String name;
        String quantity;
        String price;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * One entry type backs all four lists, so it carries both the om_ and the fm_ name pairs
     * beside name and price; getters for fields the source never filled return null.
     */
    public class M_Data {

        String name;
        String om_cat_name;
        String om_item_name;

        String price;
        String fm_cat_name;
        String fm_item_name;

        public String getOm_item_name() {
            return om_item_name;
        }

        public void setOm_item_name(String om_item_name) {
            this.om_item_name = om_item_name;
        }

        public String getOm_cat_name() {
            return om_cat_name;
        }

        public void setOm_cat_name(String om_cat_name) {
            this.om_cat_name = om_cat_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFm_item_name() {
            return fm_item_name;
        }

        public void setFm_item_name(String fm_item_name) {
            this.fm_item_name = fm_item_name;
        }

        public String getFm_cat_name() {
            return fm_cat_name;
        }

        public void setFm_cat_name(String fm_cat_name) {
            this.fm_cat_name = fm_cat_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }


}

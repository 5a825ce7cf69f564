/*
 * Gson-mapped model of one line in an order, holding product, size, base, topping and modifier ids
 * plus prices and tax figures as the JSON gives them. All of these are strings, so the only ints
 * are quantity and total_qty. Beside the JSON keys, it keeps objects that callers resolve and set,
 * such as the restaurant name, the forced and optional modifier lists, and the pizza size, base
 * and topping models. Happy-hour entries build up through setHappy_hour and addHappy_hour.
 * getSort_order turns the stored sort string into an int.
 */
package com.jalvizo.single.domain.model.order;

import com.google.gson.annotations.SerializedName;
import com.jalvizo.single.domain.model.PizzaBaseModel;
import com.jalvizo.single.domain.model.PizzaMdModal;
import com.jalvizo.single.domain.model.PizzaToppingModel;
import com.jalvizo.single.domain.model.modifier.FmInfoItem;
import com.jalvizo.single.domain.model.modifier.OmInfoItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemsItem implements Serializable {
    @SerializedName("pizza_base_id")
    private String pizzaBaseId;
    /**
     * Starts at 0, so an item built from JSON with no quantity key, or created directly, reports
     * zero.
     */
    @SerializedName("quantity")
    private int quantity = 0;
    @SerializedName("tax_total")
    private String taxTotal;
    @SerializedName("forced_modifier_ids")
    private String forcedModifierIds;
    @SerializedName("optional_modifier_ids")
    private String optionalModifierIds;
    @SerializedName("pizza_size_id")
    private String pizzaSizeid;
    @SerializedName("topping_serving_size")
    private String toppingServingSize;
    @SerializedName("size_value")
    private String sizeValue;
    @SerializedName("vat")
    private String vat;
    /**
     * Price and the tax fields are text, so any sum or comparison needs parsing by the caller;
     * nothing in this class does arithmetic on them.
     */
    @SerializedName("price")
    private String price;
    /**
     * Kept separate from price, so both the listed and the reduced amount travel with the item;
     * the class never derives one from the other.
     */
    @SerializedName("discounted_price")
    private String discounted_price;
    @SerializedName("service_tax")
    private String serviceTax;
    @SerializedName("size")
    private String size;
    @SerializedName("local_tax")
    private String localTax;
    @SerializedName("name")
    private String name;
    @SerializedName("sub_total")
    private String subTotal;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("restaurant_id")
    private String restaurantId;
    @SerializedName("setmenu_pizza_id")
    private String setmenuPizzaId;
    @SerializedName("other_tax")
    private String otherTax;
    @SerializedName("setmenu_drink_id")
    private String setmenuDrinkId;
    @SerializedName("happy_hours_id")
    private String happyHoursId;
    @SerializedName("order_product_id")
    private String orderProductId;
    @SerializedName("type")
    private String type;
    @SerializedName("offer_amount")
    private String offerAmount;
    @SerializedName("points")
    private String points;
    @SerializedName("order_id")
    private String orderId;
    private String description;

    /**
     * Starts as an empty string, and the two modifier lists start empty, so their getters return
     * non-null values unless a setter or the JSON replaces them.
     */
    private String restroName = "";
    private List<FmInfoItem> forcedModifiers = new ArrayList<>();
    private List<OmInfoItem> optionalModifiers = new ArrayList<>();


    @SerializedName("topping_id_x1")
    private String toppingIdX1;
    /**
     * Stored as raw text through setSort_order and read back as an int only through getSort_order.
     */
    @SerializedName("sort_order")
    private String sort_order;
    @SerializedName("topping_id_x2")
    private String toppingIdX2;


    /**
     * Separate from quantity; nothing in this class derives one from the other.
     */
    private int total_qty = 0;

    /**
     * Resolved size, base and topping models set by callers; they start as null, unlike the
     * modifier lists.
     */
    private PizzaMdModal pizzaSizes;
    private PizzaBaseModel pizzaBases;

    private List<PizzaToppingModel> pizzaToppings;

    @SerializedName("detour_id")
    private  String detour_id;
    /**
     * Package-private, unlike the other fields, and mapped to the key Happy_txt with a capital H,
     * so the JSON must use that exact case.
     */
    @SerializedName("Happy_txt")
    String happy_txt;
    /**
     * Has no initializer, so getHappy_hour returns null until setHappy_hour, addHappy_hour or Gson
     * fills it.
     */
    @SerializedName("happy_hour")
    private List<Happy_Hours> happy_hour;

    public String getPizzaSizeid() {
        return pizzaSizeid;
    }

    public void setPizzaSizeid(String pizzaSizeid) {
        this.pizzaSizeid = pizzaSizeid;
    }

    /**
     * Returns the live list rather than a copy, so adding to or clearing the result changes this
     * item.
     */
    public List<Happy_Hours> getHappy_hour() {
        return happy_hour;
    }

    /**
     * Takes no argument and replaces any current list with a new empty one, dropping earlier
     * entries.
     */
    public void setHappy_hour() {
        this.happy_hour = new ArrayList<>();
    }
    /**
     * Appends to the existing list, or creates it on first use. The Arrays.asList result is copied
     * into an ArrayList because the fixed-size list from Arrays.asList alone would throw
     * UnsupportedOperationException on the next add. A null argument becomes a null element in
     * either branch.
     */
    public void addHappy_hour(Happy_Hours happy_hour) {

        if(this.happy_hour != null)
        {
            this.happy_hour.add(happy_hour);

        }else
        {
            this.happy_hour = new ArrayList<>(Arrays.asList(happy_hour));
        }

    }

    public String getDetour_id() {
        return detour_id;
    }

    public void setDetour_id(String detour_id) {
        this.detour_id = detour_id;
    }

    public String getHappy_txt() {
        return happy_txt;
    }

    public void setHappy_txt(String happy_txt) {
        this.happy_txt = happy_txt;
    }

    public String getDiscounted_price() {
        return discounted_price;
    }

    public void setDiscounted_price(String discounted_price) {
        this.discounted_price = discounted_price;
    }


    public PizzaMdModal getPizzaSizes() {
        return pizzaSizes;
    }

    public void setPizzaSizes(PizzaMdModal pizzaSizes) {
        this.pizzaSizes = pizzaSizes;
    }

    public PizzaBaseModel getPizzaBases() {
        return pizzaBases;
    }

    public void setPizzaBases(PizzaBaseModel pizzaBases) {
        this.pizzaBases = pizzaBases;
    }

    public List<PizzaToppingModel> getPizzaToppings() {
        return pizzaToppings;
    }

    public void setPizzaToppings(List<PizzaToppingModel> pizzaToppings) {
        this.pizzaToppings = pizzaToppings;
    }

    /**
     * Parses the stored string: "3" gives 3, "-2" gives -2, and null or "" gives 0. Other
     * non-numeric text, including padded input such as " 3", makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getSort_order() {
        if (sort_order != null && !sort_order.equals("")) {
            return Integer.parseInt(sort_order);
        }
        return 0;
    }

    public int getTotal_qty() {
        return total_qty;
    }

    public void setTotal_qty(int total_qty) {
        this.total_qty = total_qty;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRestroName() {
        return restroName;
    }

    public void setRestroName(String restroName) {
        this.restroName = restroName;
    }

    public List<FmInfoItem> getForcedModifiers() {
        return forcedModifiers;
    }

    /**
     * Stores the given list itself, so the caller's later changes show here. Passing null makes
     * getForcedModifiers return null instead of the initial empty list.
     */
    public void setForcedModifiers(List<FmInfoItem> forcedModifiers) {
        this.forcedModifiers = forcedModifiers;
    }

    public List<OmInfoItem> getOptionalModifiers() {
        return optionalModifiers;
    }

    public void setOptionalModifiers(List<OmInfoItem> optionalModifiers) {
        this.optionalModifiers = optionalModifiers;
    }

    public void setOfferAmount(String offerAmount) {
        this.offerAmount = offerAmount;
    }

    public String getOfferAmount() {
        return offerAmount;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    public String getOrderProductId() {
        return orderProductId;
    }

    public void setTaxTotal(String taxTotal) {
        this.taxTotal = taxTotal;
    }

    public String getTaxTotal() {
        return taxTotal;
    }

    public void setPizzaBaseId(String pizzaBaseId) {
        this.pizzaBaseId = pizzaBaseId;
    }

    public String getPizzaBaseId() {
        return pizzaBaseId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setSetmenuPizzaId(String setmenuPizzaId) {
        this.setmenuPizzaId = setmenuPizzaId;
    }

    public String getSetmenuPizzaId() {
        return setmenuPizzaId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setSizeValue(String sizeValue) {
        this.sizeValue = sizeValue;
    }

    public String getSizeValue() {
        return sizeValue;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setHappyHoursId(String happyHoursId) {
        this.happyHoursId = happyHoursId;
    }

    public String getHappyHoursId() {
        return happyHoursId;
    }

    public void setToppingServingSize(String toppingServingSize) {
        this.toppingServingSize = toppingServingSize;
    }

    public String getToppingServingSize() {
        return toppingServingSize;
    }

    /**
     * The raw id string is independent of the optionalModifiers list; setting one does not update
     * the other.
     */
    public void setOptionalModifierIds(String optionalModifierIds) {
        this.optionalModifierIds = optionalModifierIds;
    }

    public String getOptionalModifierIds() {
        return optionalModifierIds;
    }

    /**
     * No bounds check; zero or negative values are stored as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getVat() {
        return vat;
    }

    /**
     * The raw id string from JSON is independent of the forcedModifiers list; setting one does not
     * update the other.
     */
    public void setForcedModifierIds(String forcedModifierIds) {
        this.forcedModifierIds = forcedModifierIds;
    }

    public String getForcedModifierIds() {
        return forcedModifierIds;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    public void setOtherTax(String otherTax) {
        this.otherTax = otherTax;
    }

    public String getOtherTax() {
        return otherTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setLocalTax(String localTax) {
        this.localTax = localTax;
    }

    public String getLocalTax() {
        return localTax;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setToppingIdX1(String toppingIdX1) {
        this.toppingIdX1 = toppingIdX1;
    }

    public String getToppingIdX1() {
        return toppingIdX1;
    }

    public void setSetmenuDrinkId(String setmenuDrinkId) {
        this.setmenuDrinkId = setmenuDrinkId;
    }

    public String getSetmenuDrinkId() {
        return setmenuDrinkId;
    }

    public void setToppingIdX2(String toppingIdX2) {
        this.toppingIdX2 = toppingIdX2;
    }

    public String getToppingIdX2() {
        return toppingIdX2;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}

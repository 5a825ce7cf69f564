/*
 * Holds one order record as read from or written to JSON with Gson, keyed by the wire names in
 * each @SerializedName annotation rather than by the Java field names. Every value except the item
 * list is kept as a String, so amounts, flags, ids, dates and times arrive as text and any
 * arithmetic or comparison is left to the caller. Gson fills the fields through reflection, while
 * other code can build an instance with the long constructor or the setters. None of the accessors
 * validates, converts or copies anything. The class is Serializable, so Java serialization writes
 * every field including the item list.
 */
package com.jalvizo.single.domain.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainOrderItem implements Serializable {

	/**
	 * The Gson key is snake_case while the field is camelCase; renaming the field is harmless, but
	 * changing the annotation value changes which JSON key is read and written.
	 */
	@SerializedName("delivery_address")
	private String deliveryAddress;

	@SerializedName("countrycode")
	private String countrycode;

	/**
	 * Dates and times are unparsed strings in whatever format the payload uses; no format is
	 * enforced, and deliveryTime, timeForDelivery, deliveryDate, orderTime and orderDate are
	 * independent fields that nothing here keeps consistent.
	 */
	@SerializedName("delivery_time")
	private String deliveryTime;

	@SerializedName("order_time")
	private String orderTime;

	@SerializedName("type")
	private String type;

	/**
	 * Kept as a String like every other id here, so an id sent as a JSON number is read by Gson as
	 * its text, and a quoted id keeps any leading zeros.
	 */
	@SerializedName("table_id")
	private String tableId;

	@SerializedName("order_location")
	private String orderLocation;

	/**
	 * Held as text; Gson leaves it null when the key is absent from the JSON, so callers parsing
	 * it must handle null as well as non-numeric text.
	 */
	@SerializedName("points")
	private String points;

	@SerializedName("order_status")
	private String orderStatus;

	@SerializedName("delivery_zipcode")
	private String deliveryZipcode;

	@SerializedName("delivery_mobile")
	private String deliveryMobile;

	/**
	 * Monetary values such as this one, the discounts, tip, taxes and totals are all plain
	 * strings; nothing here checks that grandTotal matches the sum of its parts.
	 */
	@SerializedName("delivery_cost")
	private String deliveryCost;

	@SerializedName("general_discount")
	private String generalDiscount;

	/**
	 * The JSON key is capitalised as Items, unlike the other keys; a payload using lower-case
	 * items would leave this list null because Gson matches names case-sensitively.
	 */
	@SerializedName("Items")
	private List<ItemsItem> items;

	@SerializedName("tip")
	private String tip;

	@SerializedName("savings")
	private String savings;

	@SerializedName("payment_method")
	private String paymentMethod;

	@SerializedName("delivery_phone")
	private String deliveryPhone;

	@SerializedName("transaction_id")
	private String transactionId;

	@SerializedName("time_for_delivery")
	private String timeForDelivery;

	@SerializedName("vat")
	private String vat;

	@SerializedName("delivery_state")
	private String deliveryState;

	@SerializedName("tax")
	private String tax;

	@SerializedName("delivery_date")
	private String deliveryDate;

	@SerializedName("promo_discount")
	private String promoDiscount;

	/**
	 * The class defines no equals or hashCode, so two instances with the same orderId are still
	 * different objects; callers matching orders must compare this string with equals.
	 */
	@SerializedName("order_id")
	private String orderId;

	/**
	 * The key restId is camelCase, unlike its snake_case neighbours, so the exact spelling in the
	 * annotation must match the payload.
	 */
	@SerializedName("restId")
	private String restId;

	@SerializedName("distance")
	private String distance;

	@SerializedName("chain_id")
	private String chainId;

	@SerializedName("chain_order_id")
	private String chainOrderId;

	@SerializedName("booking_id")
	private String bookingId;

	/**
	 * total and grandTotal are separate stored values; neither setter recomputes the other, so
	 * changing one leaves the other as it was.
	 */
	@SerializedName("total")
	private String total;

	@SerializedName("pay_status")
	private String payStatus;

	@SerializedName("delivery_firstname")
	private String deliveryFirstname;

	@SerializedName("web")
	private String web;

	@SerializedName("street")
	private String street;

	/**
	 * A flag stored as text, not boolean: a JSON true or false under this key is read by Gson as
	 * the string of that value, so callers compare strings rather than test a boolean.
	 */
	@SerializedName("is_online")
	private String isOnline;

	@SerializedName("grand_total")
	private String grandTotal;

	@SerializedName("member_id")
	private String memberId;

	@SerializedName("delivery_lastname")
	private String deliveryLastname;

	@SerializedName("delivery_country")
	private String deliveryCountry;

	@SerializedName("comments")
	private String comments;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("pickup")
	private String pickup;

	@SerializedName("order_date")
	private String orderDate;

	@SerializedName("update_status")
	private String updateStatus;

	@SerializedName("pos_table_name")
	private String posTableName;

	@SerializedName("mweb")
	private String mweb;

	@SerializedName("other_tax")
	private String otherTax;

	@SerializedName("delivery_email")
	private String deliveryEmail;

	@SerializedName("paid")
	private String paid;

	@SerializedName("local_tax")
	private String localTax;

	@SerializedName("delivery_city")
	private String deliveryCity;

	@SerializedName("delivery_option")
	private String deliveryOption;

	/**
	 * These two fields keep the snake_case Java names of their keys, so their accessors are named
	 * getHappy_hours_discount and getHappy_hour_id rather than following the camelCase style used
	 * elsewhere.
	 */
	@SerializedName("happy_hours_discount")
	private String happy_hours_discount;

	@SerializedName("happy_hour_id")
	private String happy_hour_id;

	public String getHappy_hours_discount() {
		return happy_hours_discount;
	}

	public void setHappy_hours_discount(String happy_hours_discount) {
		this.happy_hours_discount = happy_hours_discount;
	}

	public String getHappy_hour_id() {
		return happy_hour_id;
	}

	public void setHappy_hour_id(String happy_hour_id) {
		this.happy_hour_id = happy_hour_id;
	}

	/**
	 * With this no-argument constructor present, Gson creates the object through it and then sets
	 * only the fields it finds in the JSON, leaving absent keys null.
	 */
	public MainOrderItem(){}

	/**
	 * Assigns each argument to the field of the same name; the two happy-hour fields are not
	 * parameters, so they stay null until their setters run. Almost every parameter is a String,
	 * so swapping two adjacent arguments compiles silently and stores values under the wrong keys.
	 */
	public MainOrderItem(String deliveryAddress, String countrycode, String deliveryTime, String orderTime, String type, String tableId,
	                     String orderLocation, String points, String orderStatus, String deliveryZipcode, String deliveryMobile,
	                     String deliveryCost, String generalDiscount, List<ItemsItem> items, String tip, String savings, String paymentMethod,
	                     String deliveryPhone, String transactionId, String timeForDelivery, String vat, String deliveryState, String tax,
	                     String deliveryDate, String promoDiscount, String orderId, String restId, String distance, String chainId,
	                     String chainOrderId, String bookingId, String total, String payStatus, String deliveryFirstname,
	                     String web, String street, String isOnline, String grandTotal, String memberId, String deliveryLastname,
	                     String deliveryCountry, String comments, String paymentStatus, String pickup, String orderDate, String updateStatus,
	                     String posTableName, String mweb, String otherTax, String deliveryEmail, String paid, String localTax, String deliveryCity
			, String deliveryOption) {
		this.deliveryAddress = deliveryAddress;
		this.countrycode = countrycode;
		this.deliveryTime = deliveryTime;
		this.orderTime = orderTime;
		this.type = type;
		this.tableId = tableId;
		this.orderLocation = orderLocation;
		this.points = points;
		this.orderStatus = orderStatus;
		this.deliveryZipcode = deliveryZipcode;
		this.deliveryMobile = deliveryMobile;
		this.deliveryCost = deliveryCost;
		this.generalDiscount = generalDiscount;
		// The caller's list is stored as is, so later changes to it show up in this order and in
		// its JSON output.
		this.items = items;
		this.tip = tip;
		this.savings = savings;
		this.paymentMethod = paymentMethod;
		this.deliveryPhone = deliveryPhone;
		this.transactionId = transactionId;
		this.timeForDelivery = timeForDelivery;
		this.vat = vat;
		this.deliveryState = deliveryState;
		this.tax = tax;
		this.deliveryDate = deliveryDate;
		this.promoDiscount = promoDiscount;
		this.orderId = orderId;
		this.restId = restId;
		this.distance = distance;
		this.chainId = chainId;
		this.chainOrderId = chainOrderId;
		this.bookingId = bookingId;
		this.total = total;
		this.payStatus = payStatus;
		this.deliveryFirstname = deliveryFirstname;
		this.web = web;
		this.street = street;
		this.isOnline = isOnline;
		this.grandTotal = grandTotal;
		this.memberId = memberId;
		this.deliveryLastname = deliveryLastname;
		this.deliveryCountry = deliveryCountry;
		this.comments = comments;
		this.paymentStatus = paymentStatus;
		this.pickup = pickup;
		this.orderDate = orderDate;
		this.updateStatus = updateStatus;
		this.posTableName = posTableName;
		this.mweb = mweb;
		this.otherTax = otherTax;
		this.deliveryEmail = deliveryEmail;
		this.paid = paid;
		this.localTax = localTax;
		this.deliveryCity = deliveryCity;
		this.deliveryOption = deliveryOption;
	}

	public void setDeliveryAddress(String deliveryAddress){
		this.deliveryAddress = deliveryAddress;
	}

	public String getDeliveryAddress(){
		return deliveryAddress;
	}

	public void setCountrycode(String countrycode){
		this.countrycode = countrycode;
	}

	public String getCountrycode(){
		return countrycode;
	}

	public void setDeliveryTime(String deliveryTime){
		this.deliveryTime = deliveryTime;
	}

	public String getDeliveryTime(){
		return deliveryTime;
	}

	public void setOrderTime(String orderTime){
		this.orderTime = orderTime;
	}

	public String getOrderTime(){
		return orderTime;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setTableId(String tableId){
		this.tableId = tableId;
	}

	public String getTableId(){
		return tableId;
	}

	public void setOrderLocation(String orderLocation){
		this.orderLocation = orderLocation;
	}

	public String getOrderLocation(){
		return orderLocation;
	}

	public void setPoints(String points){
		this.points = points;
	}

	public String getPoints(){
		return points;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setDeliveryZipcode(String deliveryZipcode){
		this.deliveryZipcode = deliveryZipcode;
	}

	public String getDeliveryZipcode(){
		return deliveryZipcode;
	}

	public void setDeliveryMobile(String deliveryMobile){
		this.deliveryMobile = deliveryMobile;
	}

	public String getDeliveryMobile(){
		return deliveryMobile;
	}

	public void setDeliveryCost(String deliveryCost){
		this.deliveryCost = deliveryCost;
	}

	public String getDeliveryCost(){
		return deliveryCost;
	}

	public void setGeneralDiscount(String generalDiscount){
		this.generalDiscount = generalDiscount;
	}

	public String getGeneralDiscount(){
		return generalDiscount;
	}

	/**
	 * Stores the given list by reference; passing null makes Gson omit the Items key on output
	 * under its default settings.
	 */
	public void setItems(List<ItemsItem> items){
		this.items = items;
	}

	/**
	 * Returns the stored list itself, which may be null when the JSON had no Items key; changes
	 * made through it alter this order.
	 */
	public List<ItemsItem> getItems(){
		return items;
	}

	public void setTip(String tip){
		this.tip = tip;
	}

	public String getTip(){
		return tip;
	}

	public void setSavings(String savings){
		this.savings = savings;
	}

	public String getSavings(){
		return savings;
	}

	public void setPaymentMethod(String paymentMethod){
		this.paymentMethod = paymentMethod;
	}

	public String getPaymentMethod(){
		return paymentMethod;
	}

	public void setDeliveryPhone(String deliveryPhone){
		this.deliveryPhone = deliveryPhone;
	}

	public String getDeliveryPhone(){
		return deliveryPhone;
	}

	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}

	public String getTransactionId(){
		return transactionId;
	}

	public void setTimeForDelivery(String timeForDelivery){
		this.timeForDelivery = timeForDelivery;
	}

	public String getTimeForDelivery(){
		return timeForDelivery;
	}

	public void setVat(String vat){
		this.vat = vat;
	}

	public String getVat(){
		return vat;
	}

	public void setDeliveryState(String deliveryState){
		this.deliveryState = deliveryState;
	}

	public String getDeliveryState(){
		return deliveryState;
	}

	public void setTax(String tax){
		this.tax = tax;
	}

	public String getTax(){
		return tax;
	}

	public void setDeliveryDate(String deliveryDate){
		this.deliveryDate = deliveryDate;
	}

	public String getDeliveryDate(){
		return deliveryDate;
	}

	public void setPromoDiscount(String promoDiscount){
		this.promoDiscount = promoDiscount;
	}

	public String getPromoDiscount(){
		return promoDiscount;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public String getOrderId(){
		return orderId;
	}

	public void setRestId(String restId){
		this.restId = restId;
	}

	public String getRestId(){
		return restId;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public String getDistance(){
		return distance;
	}

	public void setChainId(String chainId){
		this.chainId = chainId;
	}

	public String getChainId(){
		return chainId;
	}

	public void setChainOrderId(String chainOrderId){
		this.chainOrderId = chainOrderId;
	}

	public String getChainOrderId(){
		return chainOrderId;
	}

	public void setBookingId(String bookingId){
		this.bookingId = bookingId;
	}

	public String getBookingId(){
		return bookingId;
	}

	public void setTotal(String total){
		this.total = total;
	}

	public String getTotal(){
		return total;
	}

	public void setPayStatus(String payStatus){
		this.payStatus = payStatus;
	}

	public String getPayStatus(){
		return payStatus;
	}

	public void setDeliveryFirstname(String deliveryFirstname){
		this.deliveryFirstname = deliveryFirstname;
	}

	public String getDeliveryFirstname(){
		return deliveryFirstname;
	}

	public void setWeb(String web){
		this.web = web;
	}

	public String getWeb(){
		return web;
	}

	public void setStreet(String street){
		this.street = street;
	}

	public String getStreet(){
		return street;
	}

	public void setIsOnline(String isOnline){
		this.isOnline = isOnline;
	}

	public String getIsOnline(){
		return isOnline;
	}

	public void setGrandTotal(String grandTotal){
		this.grandTotal = grandTotal;
	}

	public String getGrandTotal(){
		return grandTotal;
	}

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setDeliveryLastname(String deliveryLastname){
		this.deliveryLastname = deliveryLastname;
	}

	public String getDeliveryLastname(){
		return deliveryLastname;
	}

	public void setDeliveryCountry(String deliveryCountry){
		this.deliveryCountry = deliveryCountry;
	}

	public String getDeliveryCountry(){
		return deliveryCountry;
	}

	public void setComments(String comments){
		this.comments = comments;
	}

	public String getComments(){
		return comments;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public void setPickup(String pickup){
		this.pickup = pickup;
	}

	public String getPickup(){
		return pickup;
	}

	public void setOrderDate(String orderDate){
		this.orderDate = orderDate;
	}

	public String getOrderDate(){
		return orderDate;
	}

	public void setUpdateStatus(String updateStatus){
		this.updateStatus = updateStatus;
	}

	public String getUpdateStatus(){
		return updateStatus;
	}

	public void setPosTableName(String posTableName){
		this.posTableName = posTableName;
	}

	public String getPosTableName(){
		return posTableName;
	}

	public void setMweb(String mweb){
		this.mweb = mweb;
	}

	public String getMweb(){
		return mweb;
	}

	public void setOtherTax(String otherTax){
		this.otherTax = otherTax;
	}

	public String getOtherTax(){
		return otherTax;
	}

	public void setDeliveryEmail(String deliveryEmail){
		this.deliveryEmail = deliveryEmail;
	}

	public String getDeliveryEmail(){
		return deliveryEmail;
	}

	public void setPaid(String paid){
		this.paid = paid;
	}

	public String getPaid(){
		return paid;
	}

	public void setLocalTax(String localTax){
		this.localTax = localTax;
	}

	public String getLocalTax(){
		return localTax;
	}

	public void setDeliveryCity(String deliveryCity){
		this.deliveryCity = deliveryCity;
	}

	public String getDeliveryCity(){
		return deliveryCity;
	}

	/**
	 * Last field covered by the long constructor; it is set both there and here, with no check
	 * against pickup or the delivery address fields.
	 */
	public void setDeliveryOption(String deliveryOption){
		this.deliveryOption = deliveryOption;
	}

	public String getDeliveryOption(){
		return deliveryOption;
	}
}

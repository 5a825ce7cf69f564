package com.jalvizo.single.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one happy-hour rule, an element of "happyhourInfo". Every field is text as the
 * server sends it: day is a comma-separated list of lowercase day names, time_from and time_to
 * are times of day.
 */
public class HappyhourInfo {

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("day")
	@Expose
	private String day;

	@SerializedName("time_from")
	@Expose
	private String timeFrom;

	@SerializedName("time_to")
	@Expose
	private String timeTo;

	@SerializedName("type")
	@Expose
	private String type;

	@SerializedName("discount")
	@Expose
	private String discount;

	@SerializedName("amount")
	@Expose
	private String amount;

	@SerializedName("buy_qty")
	@Expose
	private String buyQty;

	@SerializedName("get_qty")
	@Expose
	private String getQty;

	@SerializedName("points")
	@Expose
	private String points;

}

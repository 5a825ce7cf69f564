/*
 * Describes one coupon entry from the pointInfo array. Each JSON key is bound to a private field
 * by @SerializedName and exposed through a plain getter and setter pair. Every value, including
 * amounts, discounts, points, dates and the beacon flag, is kept as the raw string that Gson
 * reads, so callers parse or compare these values themselves.
 */
package com.jalvizo.single.domain.model.coupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointInfoItem implements Serializable
{
	/**
	 * Keys such as amount, discount and munch_points are declared as String, so mapping does no
	 * number parsing.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("image")
	private String image;

	@SerializedName("type")
	private String type;

	@SerializedName("code")
	private String code;

	/**
	 * The annotation links the snake_case key restaurant_id to this camelCase field, so renaming
	 * the field keeps the mapping, while editing the annotation value changes which key is read.
	 */
	@SerializedName("restaurant_id")
	private String restaurantId;

	@SerializedName("trigger_id")
	private String triggerId;

	@SerializedName("discount")
	private String discount;

	/**
	 * Start and end dates stay unparsed strings, so comparing them compares text unless the caller
	 * converts them first.
	 */
	@SerializedName("date_end")
	private String dateEnd;

	@SerializedName("coupon_name")
	private String couponName;

	@SerializedName("coupon_status")
	private String couponStatus;

	@SerializedName("date_start")
	private String dateStart;

	@SerializedName("munch_points")
	private String munchPoints;

	@SerializedName("coupon_id")
	private String couponId;

	@SerializedName("cn_coupon_name")
	private String cnCouponName;

	/**
	 * is_beacon is a string rather than a boolean, so checks must compare its text, and a missing
	 * key leaves it null.
	 */
	@SerializedName("is_beacon")
	private String isBeacon;

	/**
	 * Gson writes the fields directly rather than through these setters, so the setters matter
	 * only to code that builds or edits entries by hand.
	 */
	public void setImage(String image)
	{
		this.image = image;
	}

	public String getImage()
	{
		return image;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setAmount(String amount)
	{
		this.amount = amount;
	}

	public String getAmount()
	{
		return amount;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}

	public void setRestaurantId(String restaurantId)
	{
		this.restaurantId = restaurantId;
	}

	public String getRestaurantId()
	{
		return restaurantId;
	}

	public void setTriggerId(String triggerId)
	{
		this.triggerId = triggerId;
	}

	public String getTriggerId()
	{
		return triggerId;
	}

	public void setDiscount(String discount)
	{
		this.discount = discount;
	}

	public String getDiscount()
	{
		return discount;
	}

	public void setDateEnd(String dateEnd)
	{
		this.dateEnd = dateEnd;
	}

	public String getDateEnd()
	{
		return dateEnd;
	}

	public void setCouponName(String couponName)
	{
		this.couponName = couponName;
	}

	public String getCouponName()
	{
		return couponName;
	}

	public void setCouponStatus(String couponStatus)
	{
		this.couponStatus = couponStatus;
	}

	public String getCouponStatus()
	{
		return couponStatus;
	}

	public void setDateStart(String dateStart)
	{
		this.dateStart = dateStart;
	}

	public String getDateStart()
	{
		return dateStart;
	}

	public void setMunchPoints(String munchPoints)
	{
		this.munchPoints = munchPoints;
	}

	public String getMunchPoints()
	{
		return munchPoints;
	}

	public void setCouponId(String couponId)
	{
		this.couponId = couponId;
	}

	public String getCouponId()
	{
		return couponId;
	}

	public void setCnCouponName(String cnCouponName)
	{
		this.cnCouponName = cnCouponName;
	}

	public String getCnCouponName()
	{
		return cnCouponName;
	}

	public void setIsBeacon(String isBeacon)
	{
		this.isBeacon = isBeacon;
	}

	public String getIsBeacon()
	{
		return isBeacon;
	}
}

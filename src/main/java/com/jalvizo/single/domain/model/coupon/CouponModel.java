/*
 * Holds a coupon response as Gson maps it: the "pointInfo" array becomes a list of PointInfoItem
 * entries and "RESULT" becomes a plain string.
 */
package com.jalvizo.single.domain.model.coupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponModel implements Serializable
{
	@SerializedName("pointInfo")
	private List<PointInfoItem> pointInfo;

	/**
	 * Gson matches this uppercase key case-sensitively, and a response without it leaves the field
	 * null.
	 */
	@SerializedName("RESULT")
	private String rESULT;

	public void setPointInfo(List<PointInfoItem> pointInfo)
	{
		this.pointInfo = pointInfo;
	}

	public List<PointInfoItem> getPointInfo()
	{
		return pointInfo;
	}

	public void setRESULT(String rESULT)
	{
		this.rESULT = rESULT;
	}

	public String getRESULT()
	{
		return rESULT;
	}
}

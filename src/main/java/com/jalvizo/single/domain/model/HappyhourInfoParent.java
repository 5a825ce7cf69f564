/*
 * Wraps the JSON array under "happyhourInfo" for Gson; the list stays null when that key is
 * absent, because nothing else initializes it.
 */
package com.jalvizo.single.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HappyhourInfoParent {

	@SerializedName("happyhourInfo")
	@Expose
	private List<HappyhourInfo> happyhourInfo = null;

	public List<HappyhourInfo> getHappyhourInfo() {
		return happyhourInfo;
	}

	public void setHappyhourInfo(List<HappyhourInfo> happyhourInfo) {
		this.happyhourInfo = happyhourInfo;
	}

}

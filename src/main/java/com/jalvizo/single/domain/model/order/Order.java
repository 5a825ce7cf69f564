/*
 * Wraps the order records a Gson payload carries under the MainOrder key; the list is stored and
 * returned by reference and stays null when that key is absent.
 */
package com.jalvizo.single.domain.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {

	public Order(List<MainOrderItem> mainOrder) {
		this.mainOrder = mainOrder;
	}

	public Order() {
	}

	@SerializedName("MainOrder")
	private List<MainOrderItem> mainOrder;

	public void setMainOrder(List<MainOrderItem> mainOrder){
		this.mainOrder = mainOrder;
	}

	public List<MainOrderItem> getMainOrder(){
		return mainOrder;
	}

}

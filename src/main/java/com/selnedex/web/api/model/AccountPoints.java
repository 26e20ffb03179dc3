/*
 * Holds a point balance, a lottery cost and an untyped list of detail entries, with plain getters
 * and setters. All three fields are object types, so each reads as null until its setter runs.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

public class AccountPoints implements Serializable {
	private Integer points; // 积分
	private Integer lotteryCost; // 抽奖积分
	private List details; // 积分详情
	public List getDetails() {
		return details;
	}
	public Integer getLotteryCost() {
		return lotteryCost;
	}
	public Integer getPoints() {
		return points;
	}
	public void setDetails(List details) {
		this.details = details;
	}
	public void setLotteryCost(Integer lotteryCost) {
		this.lotteryCost = lotteryCost;
	}
	public void setPoints(Integer points) {
		this.points = points;
	}
}

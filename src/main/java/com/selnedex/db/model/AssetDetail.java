package com.selnedex.db.model;

/**
 * One line of the points details: the points gained (or spent, when negative) and why.
 */
public class AssetDetail {
	private int assetPoint;
	private String desc;

	public int getAssetPoint() {
		return assetPoint;
	}

	public void setAssetPoint(int assetPoint) {
		this.assetPoint = assetPoint;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}

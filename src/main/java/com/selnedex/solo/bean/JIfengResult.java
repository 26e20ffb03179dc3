/*
 * Serializable holder of two Integer values with plain accessors.
 */
package com.selnedex.solo.bean;

import java.io.Serializable;

public class JIfengResult implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both are wrapper Integers, so they are null until set, and unboxing them then throws
	 * NullPointerException.
	 */
	private Integer result;
	private Integer accountPoints;
	
	public Integer getAccountPoints() {
		return accountPoints;
	}
	public Integer getResult() {
		return result;
	}
	public void setAccountPoints(Integer accountPoints) {
		this.accountPoints = accountPoints;
	}
	public void setResult(Integer result) {
		this.result = result;
	}
	
}

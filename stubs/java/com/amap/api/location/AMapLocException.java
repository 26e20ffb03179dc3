/*
 * Stand-in for AMap location 1.x's error of a fix or a weather query: code 0 is success.
 */
package com.amap.api.location;

public class AMapLocException extends Exception {
	final int errorCode;

	public AMapLocException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return getMessage();
	}
}

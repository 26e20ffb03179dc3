// Stands in for ThinkAndroid's phone number check (com.ta.common.o).
package com.ta.common;

public class o {
	private final String number;

	public o(String number) {
		this.number = number;
	}

	/** A mainland mobile number: 11 digits starting with 1. */
	public boolean a() {
		return number != null && number.matches("1\\d{10}");
	}
}

// Stands in for ThinkAndroid's TADBNotOpenException: the database could not be opened.
package com.ta.exception;

public class TADBNotOpenException extends Exception {
	public TADBNotOpenException(Throwable cause) {
		super(cause);
	}
}

// Stands in for ThinkAndroid's string helpers (com.ta.common.p).
package com.ta.common;

public class p {
	/** The value as a quoted SQL literal (quotes doubled), or NULL. */
	public static String a(Object value) {
		return value == null ? "NULL" : "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/** Whether the text is a non-empty run of digits. */
	public static boolean a(String text) {
		return text != null && text.matches("\\d+");
	}
}

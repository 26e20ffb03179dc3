// Stands in for ThinkAndroid's debug flag (com.ta.util.b.b.a).
package com.ta.util.b;

public class b {
	public static boolean a;
}

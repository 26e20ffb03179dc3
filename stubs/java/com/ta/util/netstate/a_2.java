// Stands in for ThinkAndroid's network change observer (com.ta.util.netstate.a_2).
package com.ta.util.netstate;

public class a_2 {
	/** The network went away. */
	public void a() {
	}

	/** A network of this type is connected. */
	public void a(TANetWorkUtil.netType type) {
	}
}

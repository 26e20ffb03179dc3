// Stands in for ThinkAndroid's row map (com.ta.util.db.entity.TAHashMap).
package com.ta.util.db.entity;

import java.util.HashMap;

public class TAHashMap<K, V> extends HashMap<K, V> {
	public void a(K key, V value) {
		put(key, value);
	}
}

package com.selnedex.solo.commons.binding;

import com.selnedex.solo.bean.YidengBean;

import java.util.List;
import java.util.Map;

/**
 * Puts each score map into the bean property of the same name (key "mouth_open" goes to
 * setMouth_open).
 */
public class YidengScoreBinder {

	public void bind(YidengBean bean, List<String> keys, List<Map<String, Object>> scores) {
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
			try {
				bean.getClass().getMethod(setter, Map.class).invoke(bean, scores.get(i));
			} catch (Exception e) {
				throw new IllegalArgumentException(key, e);
			}
		}
	}
}

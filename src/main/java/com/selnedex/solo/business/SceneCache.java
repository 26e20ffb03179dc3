/*
 * Caches the scene list from SceneLoadTask under a key for the current hour and holds at most one
 * entry. The entry is absent, or null while a load started by refresh runs, or the list stored by
 * putCached. Every read uses the key at call time, so the cache expires when the hour turns.
 * Results reach subclasses through onLoaded and failures through onError.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.netstate.TANetWorkUtil;
import com.selnedex.solo.bean.WordsBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.dao.WordsDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场景缓存容器
 * 
 */
public abstract class SceneCache {

	Context context;
	// 当前小时作为键值
	public Map cache;

	public SceneCache(Context context) {
		this.context = context;
		cache = new HashMap(1);
	}

	public static WordsBean loadCurrentWords(Context context) {
		WordsBean wordsBean = null;
		if (context != null) {
			WordsDao dao = new WordsDao(context);
			wordsBean = dao.findCurrentWords(WordsBean.Type.Earth);
			dao.close();
		}
		return wordsBean;
	}

	private String currentHourKey() {
		return DateUtil.formatNow("MM_dd_HH");
	}

	public void refresh() {
		cache.clear();
		cache.put(currentHourKey(), null);
		new SceneLoadTask(this, context, false, true);
	}

	/**
	 * Returns null while a load runs. A missing or empty list, as after the hour turns or after a
	 * failed load cleared the map, triggers refresh and also returns null.
	 */
	public List getScenes() {
		if (isCacheEmpty()) {
			return null;
		}
		List result = (List) cache.get(currentHourKey());
		if (StringUtils.isEmpty(result)) {
			refresh();
			return null;
		} else {
			return result;
		}
	}

	/**
	 * Offline reports no change. An empty argument, no entry for this hour, or a list unequal to
	 * the cached one reports a change.
	 */
	public boolean hasChanged(List scenes) {
		if (!TANetWorkUtil.a(context)) {
			return false;
		}
		if (StringUtils.isEmpty(scenes)) {
			return true;
		} else {
			String key = currentHourKey();
			if (!cache.containsKey(key) || !scenes.equals(cache.get(key))) {
				return true;
			} else {
				return false;
			}
		}
	}

	public void putCached(List scenes) {
		if (context != null) {
			cache.clear();
			String key = currentHourKey();
			cache.put(key, scenes);
			onLoaded(scenes);
		}
	}

	protected abstract void onError(String exception);

	public abstract void onLoaded(List scenes);

	/**
	 * True only for the in-flight null marker put by refresh. A missing key gives false.
	 */
	public boolean isCacheEmpty() {
		String key = currentHourKey();
		if (cache.containsKey(key) && cache.get(key) == null) {
			return true;
		} else {
			return false;
		}
	}

}

/*
 * Maps a scene's numeric code to one of a few flags, each holding a short display text and the
 * fragment class that shows that scene; fromScene does the lookup and falls back to Normal.
 */
package com.selnedex.solo.constant;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.ui.scene.card2.SceneFragment;
import com.selnedex.solo.ui.scene.city.CityFragment;
import com.selnedex.solo.ui.scene.food.FoodDetailFragment;

/**
 * Scenes that the app treats apart, by scene code; every other scene is Normal.
 */
public enum SceneFlag {
	Normal(0, null, SceneFragment.class),
	City(11, "同城", CityFragment.class),
	CityFood(12, "美食", FoodDetailFragment.class),
	/**
	 * The three music flags share one text and the plain scene fragment, so only the flag itself
	 * tells them apart.
	 */
	MusicAm(13, "音乐", SceneFragment.class),
	MusicN(14, "音乐", SceneFragment.class),
	MusicP(15, "音乐", SceneFragment.class);

	private final int code;
	private final String info;
	private final Class fragmentClass;

	SceneFlag(int code, String info, Class fragmentClass) {
		this.code = code;
		this.info = info;
		this.fragmentClass = fragmentClass;
	}

	public int getCode() {
		return code;
	}

	public String getInfo() {
		return info;
	}

	public Class getFragmentClass() {
		return fragmentClass;
	}

	/**
	 * A null scene or a null code skips every match and yields Normal; the Long is compared by
	 * value, so code 12 gives CityFood and code 0 matches Normal itself.
	 */
	public static SceneFlag fromScene(SoloScene scene) {
		Long code = scene == null ? null : scene.getScenecode();
		for (SceneFlag flag : values())
			if (code != null && code.longValue() == flag.code)
				return flag;
		return Normal;
	}
}

/*
 * Turns scene records into configured SceneFragment instances and appends them to the caller's
 * list in scene order, skipping scenes that yield no fragment.
 */
package com.selnedex.solo.business;

import android.content.Context;
import android.os.Bundle;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.constant.SceneFlag;
import com.selnedex.solo.ui.scene.card2.SceneFragment;
import com.selnedex.solo.ui.scene.city.CityFragment;

import java.util.Iterator;
import java.util.List;

public class SceneFragmentFactory {
	private Context context;

	public SceneFragmentFactory(Context context) {
		this.context = context;
	}

	/**
	 * The fragment class comes from the scene's SceneFlag and is created by reflection. A
	 * reflection failure leaves null, which drops the scene. A CityFragment is kept only when a
	 * DouBanCity is selected, and then a fresh one receives that city under "CITY". Kept fragments
	 * also get the scene and its flag.
	 */
	private SceneFragment createFragment(SoloScene scene) {
		SceneFragment fragment = null;
		Bundle arguments = new Bundle();
		SceneFlag FLAG = SceneFlag.fromScene(scene);
		try {
			fragment = (SceneFragment) FLAG.getFragmentClass().newInstance();
			if (fragment instanceof CityFragment) {
				DouBanCity douBanCity = DouBanCity.selectDoubanCity(context);
				if (douBanCity != null) {
					fragment = new CityFragment();
					arguments.putSerializable("CITY", douBanCity);
				} else {
					fragment = null;
				}

			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		if (fragment != null) {
			arguments.putSerializable("scene", scene);
			arguments.putSerializable("FLAG", FLAG);
			fragment.setArguments(arguments);
		}
		return fragment;
	}

	public void createFragments(List scenes, List fragments) {
		if (scenes != null) {
			Iterator i = scenes.iterator();
			while (i.hasNext()) {
				SoloScene scene = (SoloScene) i.next();
				SceneFragment fragment = createFragment(scene);
				if (fragment != null) {
					fragments.add(fragment);
				}
			}
		}
	}
}

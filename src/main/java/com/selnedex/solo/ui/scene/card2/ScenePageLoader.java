/*
 * Fetches the scene's solos for SceneFragment and turns them into the page list it opens. onLoaded
 * prefers the fragment's filtered list and otherwise falls back to the raw solos. acceptPages then
 * decides whether showPages runs.
 */
package com.selnedex.solo.ui.scene.card2;

import android.content.Context;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.business.SceneSoloLoader;

import java.util.ArrayList;
import java.util.List;

class ScenePageLoader extends SceneSoloLoader {

	final SceneFragment fragment;

	ScenePageLoader(SceneFragment sceneFragment, Context context,
			SoloScene scene) {
		super(context, scene);
		fragment = sceneFragment;
	}

	@Override
	protected void onError(String message) {
		fragment.acceptPages(null);
	}

	@Override
	protected void onLoaded(List solos) {
		List pages = fragment.filterPages(solos);
		if (pages == null) {
			pages = new ArrayList();
		}
		if (pages.size() == 0) {
			// The fallback keeps at most three: 5 solos give solos 0–2, and 2 solos give both.
			if (solos.size() > 3) {
				pages.add(solos.get(0));
				pages.add(solos.get(1));
				pages.add(solos.get(2));
			} else {
				pages.addAll(solos);
			}
		}
		if (fragment.acceptPages(pages)) {
			fragment.showPages(pages);
		}
	}
}

/*
 * Loader callback that fills the scene activity's pager with the loaded contents. The first
 * content goes into the fragment that is already current. Each later content gets a new
 * WebContentFragment holding it as the "WebData" argument. Every content also goes into the
 * adapter's items. The adapter is then notified and the current page is re-selected. An error, or
 * empty data, shows the no-history state.
 */
package com.selnedex.solo.ui.scene;

import android.content.Context;
import android.os.Bundle;

import com.selnedex.db.model.SoloContent;
import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.business.SceneSoloLoader;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.ui.scene.card2.RefreshableWebFragment;
import com.selnedex.solo.ui.scene.card2.WebContentFragment;

import java.util.List;

class SceneContentCallback extends SceneSoloLoader {
	final SceneWebActivity	activity;

	SceneContentCallback(SceneWebActivity activity, Context context, SoloScene scene) {
		super(context, scene);
		this.activity = activity;
	}

	private void showFirstContent(SoloContent content) {
		// Expects the adapter to already have a current fragment, or this throws.
		RefreshableWebFragment fragment = activity.pageAdapter.getCurrentFragment();
		fragment.setShouldRefresh(false);
		fragment.setContent(content);
	}

	@Override
	protected void onError(String error) {
		activity.showNoHistory();
	}

	@Override
	protected void onLoaded(List data) {
		LogUtils.debug("SoloContent", "" + data);
		if (!StringUtils.isEmpty(data)) {
			// Example: with three contents, the current fragment shows the first, two fragments
			// are added, and items grows by three.
			int i = 0;
			for (SoloContent content : (List<SoloContent>) data) {
				if (i == 0) {
					showFirstContent(content);
				} else {
					WebContentFragment fragment = new WebContentFragment();
					Bundle args = new Bundle();
					args.putSerializable("WebData", content);
					fragment.setArguments(args);
					activity.pageAdapter.fragments.add(fragment);
				}
				activity.pageAdapter.items.add(content);
				i++;
			}
			activity.pageAdapter.notifyDataSetChanged();
			activity.pageAdapter.onPageSelected(activity.viewPager.getCurrentItem());
		} else {
			showFirstContent(null);
			LogUtils.debug("onFailure", data + "===");
			activity.showNoHistory();
		}
	}
}

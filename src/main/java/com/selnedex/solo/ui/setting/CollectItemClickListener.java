/*
 * Opens a tapped collection entry in SceneWebActivity. It passes a one-item list under "page_frag"
 * and a new scene under "scene" whose info is the collection title and whose scene code is -1.
 */
package com.selnedex.solo.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.ui.scene.SceneWebActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class CollectItemClickListener implements AdapterView.OnItemClickListener {

	final CollectActivity collectActivity;
	CollectItemClickListener(CollectActivity collectActivity) {
		super();
		this.collectActivity = collectActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		LogUtils.debug("position", arg2 + "");
		Bundle data = new Bundle();
		List<SceneLikeBean> dataList = new ArrayList<SceneLikeBean>();
		// The clicked position is shifted down by one before indexing the adapter, so a tap at
		// position 1 reads adapter item 0.
		dataList.add((SceneLikeBean) collectActivity.collectAdapter.getItem(arg2 - 1));
		data.putSerializable("page_frag", (Serializable) dataList);
		SoloScene scene = new SoloScene();
		scene.setInfo(collectActivity.getString(R.string.mine_collect));
		scene.setScenecode(-1L);
		data.putSerializable("scene", scene);
		ActivityNavigator.startWithBundle(collectActivity, SceneWebActivity.class, data);
	}

}

/*
 * Handles a swipe delete on the collection list: it removes the row at the given position from the
 * adapter, then passes the removed scene's id to the activity's controller.
 */
package com.selnedex.solo.ui.setting;

import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.commons.swipe.ListItemHolder;
import com.selnedex.solo.commons.swipe.OnItemDeleteListener;

class CollectDeleteListener implements OnItemDeleteListener {

	final CollectActivity collectActivity;
	CollectDeleteListener(CollectActivity collectActivity) {
		super();
		this.collectActivity = collectActivity;
	}

	@Override
	public void onDeleteItem(int position, ListItemHolder holder, int resId) {
		SceneLikeBean ret = (SceneLikeBean) collectActivity.collectAdapter.removeItem(position);
		collectActivity.collectService.isLiked(ret
				.getId());
	}

}

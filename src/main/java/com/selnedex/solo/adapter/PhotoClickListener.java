/*
 * Click handler that opens PhotoActivity at the tapped row's position, over the image URLs of all
 * adapter items.
 */
package com.selnedex.solo.adapter;

import android.app.Activity;
import android.view.View;

import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.ui.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

class PhotoClickListener implements View.OnClickListener {

	final SwimListAdapter adapter;
	int position;

	 
	 public PhotoClickListener(SwimListAdapter r_adapter,
			int position) {
		adapter = r_adapter;
		this.position=position;
	 }

	 @Override
	 public void onClick(View v) {
			// The URL list is built at click time from the adapter's current items in list order,
			// so position indexes into that list; every item must be a SwimBean or the loop's cast
			// fails.
			ArrayList<String> photos = new ArrayList<String>();
			for (SwimBean bean : (List<SwimBean>) adapter.items) {
				photos.add(bean.getUrlImg());
			}
			PhotoActivity.start((Activity) adapter.context3, photos,position);
	 }
}

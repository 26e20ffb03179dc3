/*
 * Grid click handler for TagPickerDialog: it closes the dialog, then hands the adapter's item at
 * the tapped position to onTagSelected.
 */
package com.selnedex.solo.ui.relationship;

import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.adapter.SwimTagAdapter;
import com.selnedex.solo.bean.SwimTagBean;

class TagItemClickListener implements AdapterView.OnItemClickListener {

	final TagPickerDialog dialog;
	final SwimTagAdapter adapter;

	TagItemClickListener(TagPickerDialog dialog, SwimTagAdapter adapter) {
		this.dialog = dialog;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int positon, long id) {
		// Dismissing first means the subclass callback runs with the picker already closed.
		dialog.dismiss();
		dialog.onTagSelected((SwimTagBean) adapter.getItem(positon));
	}

}

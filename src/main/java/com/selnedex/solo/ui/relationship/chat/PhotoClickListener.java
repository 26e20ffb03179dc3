/*
 * Click handler that opens the photo viewer at index 0, with the fragment's target head image as
 * the only photo.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.view.View;

import com.selnedex.solo.ui.PhotoActivity;

class PhotoClickListener implements View.OnClickListener {
	final ChatFragment fragment;

	PhotoClickListener(ChatFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		
		PhotoActivity.showPhotos(fragment.getActivity(), 0, new String[]{fragment.targetHead});
	
	}
}

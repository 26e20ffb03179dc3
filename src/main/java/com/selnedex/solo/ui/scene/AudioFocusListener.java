/*
 * Audio focus listener that keeps a reference to the pager adapter but does nothing with it, so
 * gaining or losing focus changes nothing.
 */
package com.selnedex.solo.ui.scene;

import android.media.AudioManager;

import com.selnedex.solo.adapter.WebPagerAdapter;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	final WebPagerAdapter pagerAdapter;

	AudioFocusListener(WebPagerAdapter pagerAdapter) {
		this.pagerAdapter = pagerAdapter;
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		// Focus changes are ignored.
	}
}

/*
 * Each step animates one image and attaches an AnimEndListener tagged with its index; that
 * listener starts the next step when the animation ends. The steps therefore run one after
 * another: image 0 grows and fades, then image 1 shrinks and fades, then image 2 grows and fades.
 * All steps share the animator field.
 */
package com.selnedex.solo.ui.guide;

import android.os.Bundle;
import android.widget.ImageView;

import com.nineoldandroids.view.ViewPropertyAnimator;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseActivity;

/**
 * Shows the sky-animation, chaining three view animations.
 */
@Deprecated
public class SkyAnimActivity extends BaseActivity {

	private ViewPropertyAnimator animator;

	private ImageView[] skyImages;

	/**
	 * Starts the first animation.
	 */
	private void animateFirst() {
		// Index 0 makes the end of this step start animateSecond.
		animator = ViewPropertyAnimator.animate(skyImages[0]);
		animator.setListener(new AnimEndListener(this,0));
		animator.scaleX(2.0f).scaleY(2.0f).alpha(0f).setDuration(2000l);
	}

	/**
	 * Starts the second animation and is called from its listener.
	 */
	final void animateSecond() {
		animator = ViewPropertyAnimator.animate(skyImages[1]);
		animator.setListener(new AnimEndListener(this,1));
		// Scales down to a tenth while fading out, taking two seconds like the other steps.
		animator.scaleX(0.1f).scaleY(0.1f).alpha(0f).setDuration(2000l);
	}

	/**
	 * Starts the third animation and is called from its listener.
	 */
	final void animateThird() {
		animator = ViewPropertyAnimator.animate(skyImages[2]);
		animator.setListener(new AnimEndListener(this,2));
		animator.scaleX(2.0f).scaleY(2.0f).alpha(0f).setDuration(2000l);
	}

	@Override
	protected String getTitleText() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity_sky);

		final int[] skyImageIds = new int[] { R.id.sky, R.id.sky1, R.id.sky2, R.id.sky3 };
		skyImages = new ImageView[skyImageIds.length];
		int i = 0;

		for (int id : skyImageIds) {
			skyImages[i++] = (ImageView) findViewById(id);
		}
		// Starts only after the loop above, since every step reads skyImages.
		animateFirst();

	}


}

package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selnedex.solo.R;

/**
 * An egg that cracks open, frame by frame, when tapped by a signed-in user, and then reports the
 * finished click.
 */
public class EggView extends ImageView {

	public interface ClickListener {
		void clickFinish();

		boolean haveLogin();
	}

	private static final int[] FRAMES = { R.drawable.egg_0, R.drawable.egg_1, R.drawable.egg_2,
			R.drawable.egg_3 };
	private static final int FRAME_DELAY = 150;

	private ClickListener listener;
	private int frame = 0;

	private final Runnable nextFrame = new Runnable() {
		@Override
		public void run() {
			frame++;
			setImageResource(FRAMES[frame]);
			if (frame < FRAMES.length - 1) {
				postDelayed(this, FRAME_DELAY);
			} else if (listener != null) {
				listener.clickFinish();
			}
		}
	};

	public EggView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setImageResource(FRAMES[0]);
		setClickable(true);
	}

	public void setEggClickListener(ClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Only a whole egg cracks; a user who is not signed in is sent to sign in first.
	 */
	@Override
	public boolean performClick() {
		super.performClick();
		if (frame == 0 && listener != null && listener.haveLogin()) {
			removeCallbacks(nextFrame);
			postDelayed(nextFrame, FRAME_DELAY);
		}
		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(nextFrame);
		super.onDetachedFromWindow();
	}
}

package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * ImageView that shows its bitmap cropped to a circle centred in the view.
 */
public class CircleImageView extends RoundedImageView {

	private final RectF square = new RectF();

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected RectF getShapeRect(int w, int h) {
		float size = Math.min(w, h);
		square.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
		cornerRadius = size / 2;
		return square;
	}
}

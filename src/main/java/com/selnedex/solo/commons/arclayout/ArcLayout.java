/*
 * The origin's gravity bits decide both where the origin sits and which arc is used. onLayout
 * spreads the visible children at equal angles along the axis circle, and onDraw fills the arc
 * circle behind them. Radii left at 0 are derived from the layout size and the largest child, so
 * they follow each resize.
 */
package com.selnedex.solo.commons.arclayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.R;

/**
 * Places its children, evenly spaced, on an arc around an origin: the centre, an edge or a corner
 * of the layout (arc_origin). From the centre the arc is a full circle, from an edge a half and
 * from a corner a quarter. arc_radius is the arc's radius (it is filled with arc_color) and
 * arc_axisRadius the radius the children's centres lie on.
 */
public class ArcLayout extends ViewGroup {

	private int origin = Gravity.CENTER;
	private int radius;
	private int axisRadius;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ArcLayout(Context context) {
		this(context, null);
	}

	public ArcLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcLayout);
		origin = a.getInt(R.styleable.ArcLayout_arc_origin, Gravity.CENTER);
		radius = a.getDimensionPixelSize(R.styleable.ArcLayout_arc_radius, 0);
		axisRadius = a.getDimensionPixelSize(R.styleable.ArcLayout_arc_axisRadius, 0);
		paint.setColor(a.getColor(R.styleable.ArcLayout_arc_color, 0));
		a.recycle();
		// ViewGroup skips onDraw by default; without this the arc would never be painted.
		setWillNotDraw(false);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
		// Children may be at most as large as the layout itself; their sizes feed the axis radius
		// in onLayout.
		measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
	}

	private int horizontal() {
		return origin & Gravity.HORIZONTAL_GRAVITY_MASK;
	}

	private int vertical() {
		return origin & Gravity.VERTICAL_GRAVITY_MASK;
	}

	private float originX() {
		int h = horizontal();
		return h == Gravity.LEFT ? 0 : h == Gravity.RIGHT ? getWidth() : getWidth() / 2f;
	}

	private float originY() {
		int v = vertical();
		return v == Gravity.TOP ? 0 : v == Gravity.BOTTOM ? getHeight() : getHeight() / 2f;
	}

	/** The arc's first angle and its span, in degrees (0 points right, 90 down). */
	private float[] arc() {
		int h = horizontal();
		int v = vertical();
		boolean midX = h != Gravity.LEFT && h != Gravity.RIGHT;
		boolean midY = v != Gravity.TOP && v != Gravity.BOTTOM;
		if (midX && midY) {
			return new float[] { -90, 360 };
		}
		if (midX) {
			return new float[] { v == Gravity.TOP ? 0 : 180, 180 };
		}
		if (midY) {
			// Left edge: -90 to 90 sweeps through the right half; right edge: 90 to 270 sweeps
			// through the left half.
			return new float[] { h == Gravity.LEFT ? -90 : 90, 180 };
		}
		if (v == Gravity.TOP) {
			return new float[] { h == Gravity.LEFT ? 0 : 90, 90 };
		}
		// Bottom-left starts at 270 (up) and turns to 360 (right); bottom-right goes from 180
		// (left) to 270.
		return new float[] { h == Gravity.LEFT ? 270 : 180, 90 };
	}

	private int arcRadius() {
		if (radius > 0) {
			return radius;
		}
		// With no arc_radius, a corner origin at width 400 by height 300 gives min(400, 300) =
		// 300; a centre origin gives min(200, 150) = 150.
		float dx = horizontal() == Gravity.LEFT || horizontal() == Gravity.RIGHT ? getWidth() : getWidth() / 2f;
		float dy = vertical() == Gravity.TOP || vertical() == Gravity.BOTTOM ? getHeight() : getHeight() / 2f;
		return (int) Math.min(dx, dy);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = 0;
		int largest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				count++;
				largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
			}
		}
		if (count == 0) {
			return;
		}
		float[] arc = arc();
		// A full circle splits into count equal steps with the first child at the start angle; a
		// partial arc centres each child in its slice, so 3 children on 180 degrees from 0 sit at
		// 30, 90 and 150.
		float step = arc[1] == 360 ? 360f / count : arc[1] / count;
		float first = arc[1] == 360 ? arc[0] : arc[0] + step / 2;
		// With no arc_axisRadius, centres sit half the largest child inside the arc radius, never
		// below 0, so that child's outer edge meets the arc.
		int axis = axisRadius > 0 ? axisRadius : Math.max(0, arcRadius() - largest / 2);
		int index = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			double angle = Math.toRadians(first + step * index++);
			int cx = (int) (originX() + axis * Math.cos(angle));
			int cy = (int) (originY() + axis * Math.sin(angle));
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A colour of 0, the default, skips the fill.
		if (paint.getColor() != 0) {
			canvas.drawCircle(originX(), originY(), arcRadius(), paint);
		}
	}
}

/*
 * Draws a vertical wheel of adapter views around a centre band one item high, and keeps its turn
 * in two values: currentItem, the item in the band, and offset, how far the items sit off their
 * places. scrollBy adds to offset and, whenever it passes half an item, moves currentItem by whole
 * items and takes them back out of offset, so offset mostly stays within half an item; a
 * non-cyclic wheel may go half an item past an end. Drags feed scrollBy directly; releases, taps
 * and setCurrentItemAnimated go through animateBy, which feeds it the animated distance frame by
 * frame. Change listeners hear each move of currentItem, click listeners a tap.
 */
package com.selnedex.solo.commons.wheel.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.wheel.widget.adapters.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items. Dragging or flinging turns it; it settles on the item nearest the
 * centre band, which is the current item. Tapping an item tells the click listeners.
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	private WheelTextAdapter adapter;
	/**
	 * Views kept per place relative to the band, not per item, and handed back to the adapter for
	 * reuse.
	 */
	private final SparseArray<View> itemViews = new SparseArray<View>();
	private final List<OnWheelChangeListener> changeListeners = new ArrayList<OnWheelChangeListener>();
	private final List<OnWheelItemClickListener> clickListeners = new ArrayList<OnWheelItemClickListener>();
	private final Paint paint = new Paint();
	private final int itemHeight;
	private final int touchSlop;
	private boolean cyclic;
	private int currentItem;
	/** How far the items are drawn below their place, in pixels. */
	private int offset;
	private float lastY, downY;
	private boolean dragged;
	private VelocityTracker velocity;
	private ValueAnimator animator;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemHeight = getResources().getDimensionPixelSize(R.dimen.wheel_item_height);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setViewAdapter(WheelTextAdapter adapter) {
		this.adapter = adapter;
		itemViews.clear();
		offset = 0;
		// A non-cyclic wheel whose current item is gone moves to the last one; with an empty
		// adapter, setCurrent ignores the -1.
		if (!cyclic && currentItem >= count()) {
			setCurrent(count() - 1);
		}
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void addChangingListener(OnWheelChangeListener listener) {
		changeListeners.add(listener);
	}

	public void addClickingListener(OnWheelItemClickListener listener) {
		clickListeners.add(listener);
	}

	private int count() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	/** The item shown at the given place, or -1 when there is none. */
	private int itemAt(int index) {
		int count = count();
		if (count == 0) {
			return -1;
		}
		if (cyclic) {
			// Double modulo keeps negative places in range too; e.g. index -1 with 5 items gives
			// 4.
			return ((index % count) + count) % count;
		}
		return index >= 0 && index < count ? index : -1;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		stopAnimation();
		offset = 0;
		setCurrent(index);
		invalidate();
	}

	private void setCurrent(int index) {
		int item = itemAt(index);
		// An index outside a non-cyclic wheel leaves it where it is.
		if (item >= 0 && item != currentItem) {
			int old = currentItem;
			currentItem = item;
			for (OnWheelChangeListener l : changeListeners) {
				l.onChanged(this, old, item);
			}
		}
	}

	/** Turns the wheel to the item, smoothly when animated. */
	public void setCurrentItemAnimated(int index, boolean animated) {
		if (!animated || count() == 0) {
			setCurrentItem(index);
			return;
		}
		int steps = index - currentItem;
		if (cyclic) {
			int count = count();
			// A cyclic wheel takes the shorter way; e.g. 10 items, 8 to 1: -7 becomes 3; 0 to 6: 6
			// is above 5 and becomes -4.
			steps = ((steps % count) + count) % count;
			if (steps > count / 2) {
				steps -= count;
			}
		}
		// Items move up by steps item heights, and the current offset is taken out so the wheel
		// lands exactly on its place.
		animateBy(-steps * itemHeight - offset);
	}

	/** Moves the items down by dy pixels (up when negative). */
	private void scrollBy(int dy) {
		offset += dy;
		// Rounds offset to whole items, halves away from zero; e.g. itemHeight 40: offset 25 gives
		// 1, offset -19 gives 0.
		int steps = offset >= 0 ? (offset + itemHeight / 2) / itemHeight : -((-offset + itemHeight / 2) / itemHeight);
		if (steps != 0) {
			// Items moved down bring earlier items into the band, so currentItem goes down.
			int target = currentItem - steps;
			if (!cyclic) {
				target = Math.max(0, Math.min(count() - 1, target));
			}
			// Only the items actually moved leave offset, so at a non-cyclic end the rest stays;
			// e.g. current 0, offset 45 keeps 45.
			offset -= (currentItem - target) * itemHeight;
			setCurrent(target);
		}
		if (!cyclic) {
			int maxDown = currentItem * itemHeight;
			int maxUp = (count() - 1 - currentItem) * itemHeight;
			// Keeps a non-cyclic wheel within half an item past either end; e.g. current 0,
			// itemHeight 40: offset 45 becomes 20.
			offset = Math.max(-maxUp - itemHeight / 2, Math.min(maxDown + itemHeight / 2, offset));
		}
		invalidate();
	}

	private void stopAnimation() {
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
	}

	private void animateBy(final int distance) {
		stopAnimation();
		// Runs from 0 to distance, and each frame passes on only the change since the last, so
		// scrollBy's own shifts of offset do not disturb it.
		animator = ValueAnimator.ofInt(0, distance);
		// Longer distances take longer; e.g. 100 px takes 250 ms, and nothing exceeds 800 ms.
		animator.setDuration(Math.min(800, 150 + Math.abs(distance)));
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			int done;

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (Integer) animation.getAnimatedValue();
				scrollBy(value - done);
				done = value;
			}
		});
		animator.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || count() == 0) {
			return false;
		}
		if (velocity == null) {
			velocity = VelocityTracker.obtain();
		}
		velocity.addMovement(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			stopAnimation();
			lastY = downY = event.getY();
			dragged = false;
			// Keeps parent views from intercepting the rest of a gesture that starts on the wheel.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(event.getY() - downY) > touchSlop) {
				dragged = true;
			}
			// Moves by the change since the last event, so the items follow the finger.
			scrollBy((int) (event.getY() - lastY));
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!dragged && event.getActionMasked() == MotionEvent.ACTION_UP) {
				// Tapped place relative to the band, rounded to the nearest; e.g. height 200,
				// itemHeight 40, offset 0, y 145: 1.125 + 0.5 floors to 1, the item below.
				int place = (int) Math.floor((event.getY() - getHeight() / 2f - offset) / itemHeight + 0.5f);
				int item = itemAt(currentItem + place);
				if (item >= 0) {
					for (OnWheelItemClickListener l : clickListeners) {
						l.onItemClicked(this, item);
					}
				}
				// Re-centres on the current item, unless an animation has started since the down
				// stopped the last one.
				if (animator == null) {
					animateBy(-offset);
				}
			} else {
				velocity.computeCurrentVelocity(1000);
				// Extra travel is a quarter of the velocity in px/s, and the target is rounded to
				// whole items; e.g. itemHeight 40, offset 10, velocity 400: 110 rounds to 120.
				int fling = (int) (velocity.getYVelocity() * 0.25f);
				int target = Math.round((float) (offset + fling) / itemHeight) * itemHeight;
				animateBy(target - offset);
			}
			velocity.recycle();
			velocity = null;
			break;
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for five items plus padding; resolveSize fits that to the parent's spec.
		int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int center = getHeight() / 2;
		paint.setColor(0x223F51B5);
		canvas.drawRect(0, center - itemHeight / 2, width, center + itemHeight / 2, paint);
		if (count() == 0) {
			return;
		}
		// Enough places to fill half the height plus one slid in by offset; e.g. height 200 and
		// itemHeight 40 give 3 each side.
		int around = getHeight() / itemHeight / 2 + 1;
		for (int place = -around; place <= around; place++) {
			int item = itemAt(currentItem + place);
			if (item < 0) {
				continue;
			}
			// The adapter refills this place's view with the item now shown there.
			View view = adapter.getItem(item, itemViews.get(place));
			itemViews.put(place, view);
			view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
			view.layout(0, 0, width, itemHeight);
			// The band's top, plus whole items for the place, plus the drawn offset.
			int top = center - itemHeight / 2 + place * itemHeight + offset;
			canvas.save();
			canvas.translate(0, top);
			view.draw(canvas);
			canvas.restore();
		}
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(0, center - itemHeight / 2, width, center - itemHeight / 2, paint);
		canvas.drawLine(0, center + itemHeight / 2, width, center + itemHeight / 2, paint);
	}
}

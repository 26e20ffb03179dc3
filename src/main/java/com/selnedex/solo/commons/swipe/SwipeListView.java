/*
 * Lets one row at a time slide left under the finger, up to buttonWidth, and draws a delete button
 * in the strip it uncovers. A swipe starts when the move goes left past touch slop, is more than
 * twice as large as the vertical move, and began on a row that is neither header nor footer. A row
 * released past half the button width stays open as openRow; while it is open the list takes every
 * touch, any ACTION_UP closes it, and an ACTION_UP on the button also calls the listeners. Each
 * relayout puts the rows back at rest.
 */
package com.selnedex.solo.commons.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.menu.ItemMenu;
import com.selnedex.solo.commons.menu.ItemMenuListener;

/**
 * A ListView whose rows slide left under the finger to uncover a delete button. Tapping the
 * button tells the listener with the adapter position of the row; any other tap closes the row.
 */
public class SwipeListView extends ListView {

	private ItemMenuListener menuListener;
	private ItemMenu menu;
	private OnItemDeleteListener deleteListener;
	private Drawable deleteBackground;
	private Drawable deleteIcon;
	/**
	 * Icon resource id handed back to OnItemDeleteListener.
	 */
	private int deleteRes;

	private final int touchSlop;
	/**
	 * Width of the button, and the furthest a row slides.
	 */
	private final int buttonWidth;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float downX, downY;
	/**
	 * List position under the down, headers counted; an INVALID_POSITION fails startsSwipe, being
	 * below the header count.
	 */
	private int touchPosition;
	private View touchRow;
	private boolean swiping;
	private View openRow;
	private int openPosition;

	public SwipeListView(Context context) {
		this(context, null);
	}

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		buttonWidth = getResources().getDimensionPixelSize(R.dimen.swipe_button_width);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(getResources().getDimension(R.dimen.swipe_button_text));
	}

	/** Rows uncover a plain "delete" button. */
	public void setCommonDelete(ItemMenuListener listener) {
		menuListener = listener;
		menu = new ItemMenu(getResources().getString(R.string.swipe_delete), Color.RED);
	}

	/** Rows uncover a button drawn with the two drawables (background, then icon). */
	public void setOnItemDeleteListener(OnItemDeleteListener listener, int backgroundRes, int iconRes) {
		deleteListener = listener;
		deleteBackground = getResources().getDrawable(backgroundRes);
		deleteIcon = getResources().getDrawable(iconRes);
		deleteRes = iconRes;
	}

	/**
	 * Without either listener the plain ListView handles every touch.
	 */
	private boolean swipeEnabled() {
		return menuListener != null || deleteListener != null;
	}

	private boolean startsSwipe(MotionEvent ev) {
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		// Only leftward moves count; e.g. slop 16 and dx -20 swipe with dy 8 but not with dy 12,
		// as 20 is not above 24.
		return dx < -touchSlop && Math.abs(dx) > 2 * Math.abs(dy)
				&& touchPosition >= getHeaderViewsCount()
				&& touchPosition < getCount() - getFooterViewsCount();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (swipeEnabled()) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				swiping = false;
				// With a row open, the whole gesture goes to onTouchEvent so no child sees it.
				if (openRow != null) {
					return true;
				}
				touchPosition = pointToPosition((int) downX, (int) downY);
				break;
			case MotionEvent.ACTION_MOVE:
				if (startsSwipe(ev)) {
					swiping = true;
					// Child index is the list position less the first visible position.
					touchRow = getChildAt(touchPosition - getFirstVisiblePosition());
					return true;
				}
				break;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!swipeEnabled()) {
			return super.onTouchEvent(ev);
		}
		int action = ev.getActionMasked();
		if (openRow != null) {
			if (action == MotionEvent.ACTION_UP) {
				View row = openRow;
				// Listeners get the adapter position, header rows subtracted; e.g. list position 3
				// with one header gives 2.
				int position = openPosition - getHeaderViewsCount();
				// The row is back at rest before the listeners run; the button test uses layout
				// bounds, which translation does not move.
				closeRow();
				if (ev.getX() >= row.getRight() - buttonWidth && ev.getY() >= row.getTop() && ev.getY() < row.getBottom()) {
					if (menuListener != null) {
						menuListener.onDeleteItem(position, menu, 0);
					}
					if (deleteListener != null) {
						deleteListener.onDeleteItem(position, new ListItemHolder(row, position), deleteRes);
					}
				}
			}
			return true;
		}
		if (action == MotionEvent.ACTION_MOVE && !swiping && startsSwipe(ev)) {
			swiping = true;
			touchRow = getChildAt(touchPosition - getFirstVisiblePosition());
			// A copy turned into ACTION_CANCEL ends the list's own press or scroll for this
			// gesture.
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
		}
		if (swiping && touchRow != null) {
			// The finger's leftward travel clamped to -buttonWidth..0; e.g. width 200 and dx -260
			// give -200, a rightward move gives 0.
			float offset = Math.max(-buttonWidth, Math.min(0, ev.getX() - downX));
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				swiping = false;
				// Past half the button it snaps open and is remembered, otherwise springs back;
				// e.g. with width 200, -120 opens and -80 does not.
				if (offset < -buttonWidth / 2) {
					openRow = touchRow;
					openPosition = touchPosition;
					offset = -buttonWidth;
				} else {
					offset = 0;
				}
			}
			touchRow.setTranslationX(offset);
			invalidate();
			return true;
		}
		return super.onTouchEvent(ev);
	}

	private void closeRow() {
		if (openRow != null) {
			openRow.setTranslationX(0);
			openRow = null;
			invalidate();
		}
	}

	@Override
	protected void layoutChildren() {
		// ListView may reuse row views when it lays them out, so swiped rows are put back at rest
		// first.
		closeRow();
		if (touchRow != null && !swiping) {
			touchRow.setTranslationX(0);
		}
		super.layoutChildren();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after the rows, for the open row or the one being swiped.
		View row = openRow != null ? openRow : (swiping ? touchRow : null);
		if (row == null || row.getTranslationX() >= 0) {
			return;
		}
		int left = (int) (row.getRight() + row.getTranslationX());
		int right = row.getRight();
		int top = row.getTop();
		int bottom = row.getBottom();
		canvas.save();
		// Clipping to the uncovered strip shows only part of the button while the row is partly
		// swiped.
		canvas.clipRect(left, top, right, bottom);
		if (deleteBackground != null) {
			deleteBackground.setBounds(right - buttonWidth, top, right, bottom);
			deleteBackground.draw(canvas);
			// The icon is capped to the button and row size and centred on the button.
			int w = Math.min(deleteIcon.getIntrinsicWidth(), buttonWidth);
			int h = Math.min(deleteIcon.getIntrinsicHeight(), bottom - top);
			int cx = right - buttonWidth / 2;
			int cy = (top + bottom) / 2;
			deleteIcon.setBounds(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
			deleteIcon.draw(canvas);
		} else {
			// Without drawables the button takes the ItemMenu's colour and title.
			paint.setColor(menu.color);
			canvas.drawRect(right - buttonWidth, top, right, bottom, paint);
			paint.setColor(Color.WHITE);
			// Shifting the baseline by half of ascent plus descent centres the text vertically.
			canvas.drawText(menu.title, right - buttonWidth / 2f, (top + bottom) / 2f - (paint.ascent() + paint.descent()) / 2, paint);
		}
		canvas.restore();
	}
}

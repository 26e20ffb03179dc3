/*
 * Lays a full-size content frame over a menu frame that is narrower by the behind offset, and
 * shifts the content with setTranslationX to uncover the menu on the left or right. openWidth is
 * the one shared position: drags set it directly, slideTo animates it, and onLayout resets it from
 * menuShowing when neither is moving it. menuShowing changes only when a slide animation ends
 * uncancelled, and only then are the opened or closed listeners told. On ACTION_DOWN, startAllowed
 * decides whether a drag may begin; onInterceptTouchEvent takes the gesture from the children once
 * it moves far enough sideways in the direction that changes the state.
 */
package com.selnedex.solo.commons.slidingmenu.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A content view laid over a menu. The content slides aside (by drag or toggle) to uncover the
 * menu behind it, leaving the behind offset of the content in sight.
 */
public class SlidingMenu extends ViewGroup {

	/** Menu modes: the menu lies on the left or the right. */
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	/** Touch modes: drag from the edge only, from anywhere, or not at all. */
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	/**
	 * Stays invisible while the content fully covers it; setOpenWidth shows it as soon as
	 * openWidth is above 0.
	 */
	private final FrameLayout behind;
	private final FrameLayout above;
	private final List<View> ignoredViews = new ArrayList<View>();
	/**
	 * Pad of each ignored view, kept at the same index as the view in ignoredViews.
	 */
	private final List<Integer> ignoredPads = new ArrayList<Integer>();
	private final int touchSlop;
	private final int margin;
	private int mode = LEFT;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	private int touchModeBehind = TOUCHMODE_MARGIN;
	/**
	 * Width of content left in sight when the menu is open; the menu frame is measured this much
	 * narrower than the view.
	 */
	private int behindOffset;
	private float fadeDegree;
	private Drawable shadow;
	private int shadowWidth;
	private OnSlideEndListener openedListener;
	private OnSlideEndListener closedListener;
	/** How far the content has slid aside, from 0 to the menu's width. */
	private float openWidth;
	/**
	 * Lags behind openWidth during drags and slides, since it changes only when a slide finishes.
	 */
	private boolean menuShowing;
	/**
	 * Touch point and openWidth at ACTION_DOWN; a drag adds its sideways travel to downOpen.
	 */
	private float downX, downY, downOpen;
	private boolean dragging;
	private boolean canDrag;
	private ValueAnimator animator;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		// Added first, the menu is drawn beneath the content frame.
		addView(behind);
		addView(above);
		behind.setVisibility(View.INVISIBLE);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// 48 dp in pixels, e.g. 96 at density 2.0: the strip at the menu's edge where a shut menu
		// may be dragged open in margin mode.
		margin = (int) (48 * getResources().getDisplayMetrics().density);
	}

	public FrameLayout getContent() {
		return above;
	}

	public FrameLayout getMenu() {
		return behind;
	}

	public void setMode(int mode) {
		this.mode = mode;
		requestLayout();
	}

	public void setTouchModeAbove(int touchMode) {
		touchModeAbove = touchMode;
	}

	public void setTouchModeBehind(int touchMode) {
		touchModeBehind = touchMode;
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		requestLayout();
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public void setShadowDrawable(int resId) {
		shadow = getResources().getDrawable(resId);
		invalidate();
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
		invalidate();
	}

	public void setOnOpenedListener(OnSlideEndListener listener) {
		openedListener = listener;
	}

	public void setOnClosedListener(OnSlideEndListener listener) {
		closedListener = listener;
	}

	/** Drags that start on the view (or within pad pixels of it) do not move the menu. */
	public void addIgnoredView(View view, int pad) {
		ignoredViews.add(view);
		ignoredPads.add(pad);
	}

	/** Toggles between menu and content. */
	public void toggle() {
		// Decides by menuShowing, so during a slide it aims opposite the last finished state and
		// restarts from the current openWidth.
		slideTo(menuShowing ? 0 : behind.getWidth());
	}

	/** Whether the content shows, the menu being shut. */
	public boolean isContentShowing() {
		return !menuShowing;
	}

	/** Slides the content back over the menu. */
	public void showContent() {
		slideTo(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		above.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		// Full width minus behindOffset, never negative; e.g. width 1080 and offset 200 give an
		// 880 px menu.
		behind.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - behindOffset), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int menuWidth = behind.getMeasuredWidth();
		above.layout(0, 0, width, b - t);
		// A right menu ends at the right edge, e.g. it starts at 1080 - 880 = 200.
		int left = mode == LEFT ? 0 : width - menuWidth;
		behind.layout(left, 0, left + menuWidth, b - t);
		// Snaps to the resting place only when no drag or slide is moving openWidth, so a relayout
		// mid-gesture does not make it jump.
		if (!dragging && (animator == null || !animator.isRunning())) {
			setOpenWidth(menuShowing ? menuWidth : 0);
		}
	}

	private void setOpenWidth(float width) {
		openWidth = width;
		above.setTranslationX(mode == LEFT ? width : -width);
		// At least 1, so the fade divides safely before the menu has been laid out.
		float menuWidth = Math.max(1, behind.getWidth());
		// Alpha runs from 1 - fadeDegree when shut to 1 when fully open; e.g. fadeDegree 0.4 at
		// half open gives 0.8.
		behind.setAlpha(1 - fadeDegree * (1 - width / menuWidth));
		behind.setVisibility(width > 0 ? View.VISIBLE : View.INVISIBLE);
		invalidate();
	}

	private void slideTo(final float target) {
		if (animator != null) {
			// A cancelled slide's end listener returns early, so it neither flips menuShowing nor
			// tells a listener.
			animator.cancel();
		}
		// Starts at the current openWidth, so a slide continues smoothly from a drag or an earlier
		// slide.
		animator = ValueAnimator.ofFloat(openWidth, target);
		animator.setDuration(250);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setOpenWidth((Float) animation.getAnimatedValue());
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			private boolean cancelled;

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (cancelled) {
					return;
				}
				// Any target above 0 counts as open; listeners fire only on a real change, so
				// sliding an already shut menu shut tells nobody.
				boolean showing = target > 0;
				if (showing != menuShowing) {
					menuShowing = showing;
					OnSlideEndListener listener = showing ? openedListener : closedListener;
					if (listener != null) {
						listener.onSlideEnd();
					}
				}
			}
		});
		animator.start();
	}

	private boolean onContent(float x) {
		// True when x lies on the visible part of the slid content: right of openWidth for a left
		// menu, left of width minus openWidth for a right one.
		return mode == LEFT ? x >= openWidth : x <= getWidth() - openWidth;
	}

	private boolean startAllowed(float x, float y) {
		Rect rect = new Rect();
		for (int i = 0; i < ignoredViews.size(); i++) {
			View view = ignoredViews.get(i);
			if (view.isShown() && view.getGlobalVisibleRect(rect)) {
				int[] origin = new int[2];
				// The global rect is in screen coordinates, so the local touch point is shifted by
				// this view's screen origin; the negative inset grows the rect by the pad on every
				// side.
				getLocationOnScreen(origin);
				rect.inset(-ignoredPads.get(i), -ignoredPads.get(i));
				if (rect.contains((int) x + origin[0], (int) y + origin[1])) {
					return false;
				}
			}
		}
		// The behind mode applies while the menu shows, the above mode while it is shut.
		int touchMode = menuShowing ? touchModeBehind : touchModeAbove;
		if (touchMode == TOUCHMODE_NONE) {
			// With touch off, a shown menu can still be dragged shut from the content, but a shut
			// one is never dragged open.
			return menuShowing && onContent(x);
		}
		if (touchMode == TOUCHMODE_FULLSCREEN) {
			return true;
		}
		if (menuShowing) {
			return onContent(x);
		}
		// Margin mode with the menu shut: only a touch in the strip at the menu's edge may open
		// it.
		return mode == LEFT ? x < margin : x > getWidth() - margin;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			downOpen = openWidth;
			dragging = false;
			canDrag = startAllowed(downX, downY);
			// Taking the down on the shown content keeps it from the content's children, so a tap
			// there closes the menu in onTouchEvent.
			return menuShowing && onContent(downX);
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			boolean opening = mode == LEFT ? dx > 0 : dx < 0;
			// Only a move toward the other state (opening while shut, closing while shown) beyond
			// touch slop, and more sideways than vertical, is taken.
			if (canDrag && opening != menuShowing && Math.abs(dx) > touchSlop
					&& Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				dragging = true;
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dx = ev.getX() - downX;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Claims the gesture only when a drag may start or the menu shows, so later events
			// come here.
			return canDrag || menuShowing;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && canDrag && Math.abs(dx) > touchSlop) {
				dragging = true;
			}
			if (dragging) {
				// Width at the down plus the travel toward opening, clamped to 0..menu width; e.g.
				// downOpen 0 and dx 300 on an 880 px left menu give 300.
				float width = downOpen + (mode == LEFT ? dx : -dx);
				setOpenWidth(Math.max(0, Math.min(behind.getWidth(), width)));
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				// Past half the menu width it opens fully, otherwise it closes; e.g. 500 of 880
				// opens.
				slideTo(openWidth > behind.getWidth() / 2 ? behind.getWidth() : 0);
			} else if (menuShowing && onContent(ev.getX())) {
				slideTo(0);
			}
			dragging = false;
			return true;
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (shadow != null && shadowWidth > 0 && openWidth > 0) {
			// Drawn after the children at the content's slid edge, just outside it: left of the
			// edge for a left menu, right of it for a right one.
			int edge = mode == LEFT ? (int) openWidth : getWidth() - (int) openWidth;
			int left = mode == LEFT ? edge - shadowWidth : edge;
			shadow.setBounds(left, 0, left + shadowWidth, getHeight());
			shadow.draw(canvas);
		}
	}
}

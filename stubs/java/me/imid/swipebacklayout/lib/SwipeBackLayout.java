/*
 * Small working replacement for SwipeBackLayout (served only as an AAR): it holds the window's
 * content; a drag that starts within the edge size of an enabled edge (1 left, 2 right) moves the
 * content with the finger, and on release past a third of the width the content slides out and
 * the activity finishes; otherwise it slides back.
 */
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The library builds on ViewDragHelper, but this class does not: release ignores fling velocity
 * and decides by distance alone (0.3 of the width), no shadow or scrim is drawn, and a bottom edge
 * flag never starts a drag.
 */
public class SwipeBackLayout extends FrameLayout {
	static final int EDGE_LEFT = 1;
	static final int EDGE_RIGHT = 2;

	final Activity activity;
	final int touchSlop;
	final List<b> listeners = new ArrayList<b>();
	View content;
	boolean enabled = true;
	int edgeFlags = EDGE_LEFT;
	int edgeSize;
	int trackingEdge;
	float downX;
	boolean overThreshold;

	public SwipeBackLayout(Context context) {
		super(context);
		activity = (Activity) context;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
	}

	public void setContentView(View view) {
		content = view;
	}

	public void setEnableGesture(boolean enable) {
		enabled = enable;
	}

	public void setEdgeTrackingEnabled(int flags) {
		edgeFlags = flags;
	}

	public void setEdgeSize(int size) {
		edgeSize = size;
	}

	public void a(b listener) {
		listeners.add(listener);
	}

	public void b(b listener) {
		listeners.remove(listener);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!enabled || content == null) {
			return false;
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			trackingEdge = 0;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && trackingEdge == 0) {
			float dx = ev.getX() - downX;
			if (dx > touchSlop && (edgeFlags & EDGE_LEFT) != 0 && downX <= edgeSize) {
				startDrag(EDGE_LEFT);
			} else if (-dx > touchSlop && (edgeFlags & EDGE_RIGHT) != 0 && downX >= getWidth() - edgeSize) {
				startDrag(EDGE_RIGHT);
			}
		}
		return trackingEdge != 0;
	}

	void startDrag(int edge) {
		trackingEdge = edge;
		overThreshold = false;
		for (b listener : new ArrayList<b>(listeners)) {
			listener.a(edge);
		}
		changeState(1);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (trackingEdge == 0) {
			return enabled;
		}
		float dx = ev.getX() - downX;
		float offset = trackingEdge == EDGE_LEFT ? Math.max(0, dx) : Math.min(0, dx);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			content.setTranslationX(offset);
			if (!overThreshold && percent() > 0.3f) {
				overThreshold = true;
				for (b listener : new ArrayList<b>(listeners)) {
					listener.a();
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			settle(overThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP);
			break;
		}
		return true;
	}

	float percent() {
		return getWidth() == 0 ? 0 : Math.abs(content.getTranslationX()) / getWidth();
	}

	void settle(final boolean close) {
		changeState(2);
		float target = close ? (trackingEdge == EDGE_LEFT ? getWidth() : -getWidth()) : 0;
		content.animate().translationX(target).setDuration(200).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				changeState(0);
				trackingEdge = 0;
				if (close && !activity.isFinishing()) {
					activity.finish();
					activity.overridePendingTransition(0, 0);
				}
			}
		});
	}

	void changeState(int state) {
		for (b listener : new ArrayList<b>(listeners)) {
			listener.a(state, percent());
		}
	}
}

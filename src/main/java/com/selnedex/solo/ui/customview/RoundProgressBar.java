/*
 * Draws a full background ring, and over it an arc that runs clockwise from the top and sweeps
 * progress out of MAX. While loading, a runnable reposts itself about every 16 ms and works out
 * progress from the time since startTime, so the arc loops every MAX ms. stopProgress and
 * detaching from the window both cancel that loop. onSaveBundle and restoreBundle carry loading,
 * progress and isOne across a recreate, and restoring restarts the loop from the saved progress.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.selnedex.solo.R;

/**
 * Ring that fills in max milliseconds while loading and starts over after each round. isOne
 * tells that at least one whole round has run since startProgress.
 */
public class RoundProgressBar extends View {
    private static final int MAX = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int roundColor;
    private final int roundProgressColor;
    private final float roundWidth;
    private int progress;
    private boolean loading;
    private long startTime;
    public boolean isOne;

    /**
     * Progress comes from elapsed uptime rather than a count of ticks, so late frames do not slow
     * the ring; e.g. 7500 ms elapsed gives 7500 % 3000 = 1500, a half ring, with isOne set.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Once loading is off, the tick returns without reposting, which ends the loop.
            if (!loading) {
                return;
            }
            long elapsed = SystemClock.uptimeMillis() - startTime;
            if (elapsed >= MAX) {
                isOne = true;
            }
            progress = (int) (elapsed % MAX);
            invalidate();
            postDelayed(this, 16);
        }
    };

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundColor = getResources().getColor(R.color.round_color);
        roundProgressColor = getResources().getColor(R.color.round_progress_color);
        roundWidth = getResources().getDimension(R.dimen.round_width);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
    }

    public int getMax() {
        return MAX;
    }

    public int getProgress() {
        return progress;
    }

    public boolean getIsLoading() {
        return loading;
    }

    public void startProgress() {
        startProgressAt(0, false);
    }

    private void startProgressAt(int from, boolean one) {
        // Any ticker already queued is removed first, so two loops never post side by side.
        removeCallbacks(ticker);
        loading = true;
        isOne = one;
        progress = from;
        // Backdating startTime by from makes the first tick resume at the saved point; e.g. from
        // 1200 starts elapsed at 1200.
        startTime = SystemClock.uptimeMillis() - from;
        post(ticker);
    }

    public void stopProgress() {
        removeCallbacks(ticker);
        loading = false;
        isOne = false;
        progress = 0;
        invalidate();
    }

    /**
     * Restores the state saved by onSaveBundle; a null bundle leaves the bar idle.
     */
    public void restoreBundle(Bundle bundle) {
        if (bundle != null && bundle.getBoolean("round_loading")) {
            startProgressAt(bundle.getInt("round_progress"), bundle.getBoolean("round_one"));
        }
    }

    public void onSaveBundle(Bundle bundle) {
        bundle.putBoolean("round_loading", loading);
        bundle.putInt("round_progress", progress);
        bundle.putBoolean("round_one", isOne);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = roundWidth / 2;
        // The shorter side keeps the ring round, and insetting by half the stroke keeps the stroke
        // from being clipped at the edges.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        paint.setColor(roundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(roundProgressColor);
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);
    }
}

/*
 * A circular seek bar view that draws a ring track and a thumb bitmap, and turns touches on the
 * ring into an angle and a progress value. onMeasure fixes the centre, radius and arc bounds,
 * which handleTouch and onDraw both read, so measuring must happen before touches and drawing make
 * sense. A touch becomes a whole-degree angle, and Utils.safeArcDelta from the previous angle is
 * added to progressDelta. setAngle converts the angle into progress and passes it to the listener
 * through setProgressInternal. animateProgress instead starts an AsyncTask subclass, kept in
 * animTask, and touches are ignored while it runs.
 */
package com.selnedex.solo.commons.clockseekbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.selnedex.solo.R;

/**
 * 自定义的圆环进度条
 */
public final class CircularClockSeekBar extends View {

    /**
     * 上下文
     */
    private Context context;
    /**
     * Thumb angle in degrees, clockwise from twelve o'clock, normally 0 to 360; either set from a
     * touch through setAngle or derived from progress when angleFromProgress is true.
     */
    private float          angle;
    private Drawable       endDrawable;
    private RectF          arcBounds;
    private float          centerX;
    private float          centerY;
    private Bitmap         thumbBitmap;
    private Bitmap         thumbPressedBitmap;
    private float          thumbCenterX;
    private float          thumbCenterY;
    private float          thumbX;
    private float          thumbY;
    private Paint          arcPaint;
    private Paint          progressPaint;
    private int            strokeWidth;
    private Drawable       startDrawable;
    private float          radius;
    private float          innerRadius;
    /**
     * When true, setProgressInternal recomputes angle from progress; reset and setProgress set it,
     * setAngle clears it, and onMeasure moves the thumb to the top only while it is false.
     */
    boolean                angleFromProgress;
    /**
     * Passed to the listener as the third argument of onProgressChanged and cleared straight after
     * each call.
     */
    boolean                internalUpdate;
    DecelerateInterpolator interpolator;
    private ProgressAnimationTask animTask;
    private int baseWidth;
    private int baseHeight;
    private float scale;
    private boolean        pressed;

    /**
     * Progress units per full turn; onDraw places the thumb at progress * 360 / maxProgress
     * degrees, so 30 of 120 sits at three o'clock.
     */
    private int            maxProgress    = 120;
    /**
     * Running sum of signed degrees the thumb has travelled; onDraw draws the progress arc only
     * while it lies strictly between 360 and 720.
     */
    int                    progressDelta;
    int                    progress;
    /**
     * Tolerance in pixels added outside the radius and subtracted inside the inner radius when
     * deciding whether a touch hits the ring.
     */
    private float          adjustmentFactor = 40.0F;
    private boolean        sizeChanged;
    private int            progressPercent;
    SeekBarChangeListener  listener;


    public CircularClockSeekBar(final Context context) {
        this(context, null, 0);
    }

    public CircularClockSeekBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularClockSeekBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.arcBounds = new RectF();
        this.context = context;
        this.init(context, attrs, defStyle);
    }

    /**
     * A target below the start picks the decreasing task and otherwise the increasing one; the
     * started task is kept in animTask so onTouchEvent can block touches and reset can cancel it.
     */
    private void startAnimation(final int durationMO, final int fromDegrees, final int toDegrees, final boolean callListener, final boolean userInitiated) {

        this.interpolator = new DecelerateInterpolator();
        if (toDegrees - fromDegrees < 0) {
            this.animTask = new DecreasingProgressTask(this, toDegrees, fromDegrees, callListener, userInitiated, fromDegrees, toDegrees,
                    callListener, durationMO);
            this.animTask.execute(new Void[0]);
        } else {
            this.animTask = new IncreasingProgressTask(this, toDegrees, fromDegrees, callListener, userInitiated, fromDegrees, toDegrees,
                    callListener, durationMO);
            this.animTask.execute(new Void[0]);
        }
    }

    /**
     * Static bridge that lets code outside this class reach the private sleepInterpolated.
     */
    static void access$3100(final CircularClockSeekBar seekBar, final int timeMS, final Interpolator interpolator, final float duration) throws InterruptedException {
        seekBar.sleepInterpolated(timeMS, interpolator, duration);
    }

    private void drawThumb(final Canvas canvas) {
        if (this.pressed) {
            canvas.drawBitmap(this.thumbPressedBitmap, this.thumbX, this.thumbY, null);
        } else {
            canvas.drawBitmap(this.thumbBitmap, this.thumbX, this.thumbY, null);
        }
    }

    private boolean handleTouch(final float x, final float y, final boolean fromUp) {
        // Distance of the touch from the centre, used to accept only touches on or near the ring
        // band.
        final float d = (float) Math.sqrt(Math.pow(x - this.centerX, 2.0D) + Math.pow(y - this.centerY, 2.0D));
        final boolean changed = false;
        if (d < this.radius + this.adjustmentFactor && d > this.innerRadius - this.adjustmentFactor && !fromUp) {
            this.pressed = true;
            // atan2(dx, centerY - y) measures clockwise from twelve o'clock because screen y grows
            // downwards; subtracting pi/2 turns it into the usual cos/sin angle. A touch straight
            // above the centre therefore lands at (centerX, centerY - radius).
            this.thumbCenterX = (float) (this.centerX + this.radius * Math.cos(Math.atan2(x - this.centerX, this.centerY - y) - 1.5707963267948966D));
            this.thumbCenterY = (float) (this.centerY + this.radius
                            * Math.sin(Math.atan2(x - this.centerX, this.centerY - y) - 1.5707963267948966D));

            // Adding 360 and taking the remainder maps atan2's -180..180 range onto 0..360, so a
            // touch left of the centre gives 270.
            float a = (float) (Math.toDegrees(Math.atan2(x - this.centerX, this.centerY - y)) + 360.0D) % 360.0F;
            if (a < 0.0F) {
                a = (float) (a + 6.283185307179586D);
            }

            // Rounded to a whole degree, for example 89.6 becomes 90, because the arc delta
            // helpers work on ints.
            final int delta = Math.round(a);

            // No movement since the last angle returns false without touching progress or
            // redrawing. Otherwise the signed shortest arc is accumulated and the new angle
            // becomes the progress.
            final int arcDelta = Utils.safeArcDelta((int) this.angle, delta);
            if (arcDelta == 0) {
                return changed;
            } else {
                this.progressDelta = this.progressDelta + arcDelta;
                this.setAngle(delta);
                this.invalidate();
                return true;
            }
        } else {
            // Finger-up or a touch off the ring releases the pressed look; onDraw then recomputes
            // the thumb centre from progress.
            this.pressed = false;
            this.invalidate();
            return changed;
        }
    }

    private float getXFromAngle() {
        // Using the wider of the two bitmaps keeps the normal and pressed thumbs on one top-left
        // corner; widths 24 and 27 subtract 13.5 from the centre.
        final int thumbWidth = this.thumbBitmap.getWidth() > this.thumbPressedBitmap.getWidth() ? this.thumbBitmap.getWidth() : this.thumbPressedBitmap.getWidth();
        return this.thumbCenterX - thumbWidth / 2.0F;
    }

    private float getYFromAngle() {
        final int thumbHeight = this.thumbBitmap.getHeight() > this.thumbPressedBitmap.getHeight() ? this.thumbBitmap.getHeight() : this.thumbPressedBitmap.getHeight();
        return this.thumbCenterY - thumbHeight / 2.0F;
    }

    /**
     * With maxProgress 120, angle 90 gives progressRescaled 30, so both progressPercent and
     * progress become 30. newProgress divides by maxProgress and multiplies by getMaxProgress(),
     * which returns the same field, so it equals progressRescaled.
     */
    final void setAngle(final float angle) {
        this.angle = angle;
        final float progressRescaled = this.angle / 360.0F * (float) this.maxProgress;
        final float newProgress = progressRescaled / this.maxProgress * this.getMaxProgress();
        this.setProgressPercent(Math.round(progressRescaled));
        this.internalUpdate = true;
        // Clearing angleFromProgress stops setProgressInternal from overwriting the angle just
        // taken from the touch.
        this.angleFromProgress = false;
        this.setProgressInternal(Math.round(newProgress));
    }

    private void setProgressInternal(final int newProgress) {
        if (this.progress != newProgress) {
            this.progress = newProgress;
            int angleProgress;
            if (!this.internalUpdate) {
                angleProgress = this.progress / this.maxProgress * this.maxProgress;
                this.setAngle(angleProgress / this.maxProgress * 360);
                this.progressPercent = angleProgress;
            }

            // Derives the angle from progress, so progress 30 of 120 gives 90 degrees.
            if (this.angleFromProgress) {
                this.angle = (float) this.progress * 360.0F / (float) this.maxProgress;
            }
        }

        // The listener is called on every pass, even when progress did not change, and it must not
        // be null because there is no check. init installs a default listener for that reason.
        this.listener.onProgressChanged(this, this.progress, this.internalUpdate);
        this.internalUpdate = false;
    }

    private void sleepInterpolated(final int timeMS, final Interpolator interpolator, final float duration) throws InterruptedException {
        // The interpolated fraction, 0 to 1 for inputs in that range, is scaled to at most
        // 10,000,000 nanoseconds, so each pause is between 0 and 10 ms. A fraction of 0.25 gives
        // 2,500,000, which splits into 2 ms and 500,000 ns.
        final float interpolation = interpolator.getInterpolation((float) timeMS / duration);
        final int interpolatedTime = (int) (1.0E7F * interpolation);
        // Values below one millisecond keep ms at 0 and put all of the wait into the nanosecond
        // part.
        final int ms = interpolatedTime >= 999999 ? interpolatedTime / 1000000 : 0;
        final int ns = interpolatedTime % 1000000;

        try {
            Thread.sleep(ms, ns);
        } catch (final IllegalArgumentException ignored) {
            ;
        }

    }

    /**
     * Returns angle, progress and the travelled sum to zero and interrupts any running animation,
     * without notifying the listener.
     */
    public void reset() {
        this.progressDelta = 0;
        this.angle = 0.0F;
        this.progress = 0;
        this.angleFromProgress = true;
        if (this.animTask != null) {
            this.animTask.cancel(true);
            this.animTask = null;
        }

        this.invalidate();
    }

    /**
     * The duration equals the progress difference, and the target angle adds that difference as
     * degrees, not wrapped, so the animation runs in the direction of the change. At 90 degrees,
     * going from 0 to 45 animates from 90 to 135 over 45.
     * progressDelta takes newProgress as is.
     */
    public void animateProgress(final int lastProgress, final int newProgress) {
        final int durationMO = Math.abs(newProgress - lastProgress);
        final int fromDegrees = Math.round(this.angle);
        final int toDegrees = fromDegrees + (newProgress - lastProgress);
        this.progressDelta = newProgress;
        this.startAnimation(durationMO, fromDegrees, toDegrees, true, true);
    }

    public final void init(final Context context, final AttributeSet attrs, final int defStyle) {
        // The default listener is set first so that progress updates always have a target.
        this.listener = new DefaultSeekBarListener(this);
        final float arcStrokeWidth = this.getResources().getDimension(R.dimen.arc_stroke_width);
        this.arcPaint = new Paint();
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setColor(this.getResources().getColor(R.color.baseline));
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setStrokeWidth(arcStrokeWidth);
        this.progressPaint = new Paint();
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setColor(this.getResources().getColor(R.color.progress));
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStrokeWidth(arcStrokeWidth);
        this.strokeWidth = (int) this.getResources().getDimension(R.dimen.arc_stroke_width);
        this.thumbBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_timeline_indicator_24dp);
        this.thumbPressedBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_timeline_indicator_black_24dp);
        final Resources res = context.getResources();
        // Index 0 of the styled attributes supplies the start drawable and index 1 the end
        // drawable, each falling back to a packaged resource when the attribute is absent.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularClockSeekBar, defStyle, 0);

        try {
            this.startDrawable = a.getDrawable(0);
            if (this.startDrawable == null) {
                this.startDrawable = res.getDrawable(R.drawable.seek_thumb_on);
            }

            this.endDrawable = a.getDrawable(1);
            if (this.endDrawable == null) {
                this.endDrawable = res.getDrawable(R.drawable.seek_thumb_off);
            }
        } finally {
            // recycle runs in finally so the TypedArray is returned even if a drawable lookup
            // throws.
            a.recycle();
        }

        // Both base dimensions take the same default size, so the unscaled view is square.
        this.baseHeight = this.baseWidth = context.getResources().getDimensionPixelOffset(R.dimen.seekbar_default_size);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN; at the start of a gesture the parent is asked not to intercept,
        // so a scrolling container does not take over the drag.
        if (this.getParent() != null && ev.getAction() == 0) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }

    public float getAngle() {
        return this.angle;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getProgressDelta() {
        return this.progressDelta;
    }

    public int getProgressPercent() {
        return this.progressPercent;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (this.sizeChanged) {
            this.sizeChanged = false;
        }

        final int width = this.getRight() - this.getLeft();
        final int height = this.getBottom() - this.getTop();
        final int px = width / 2;
        final int py = height / 2;
        final int pl = (int) ((float) this.baseWidth * this.scale);
        final int pt = (int) ((float) this.baseHeight * this.scale);
        boolean needsInvalidate = false;
        // Draws scaled down about the middle when the view is smaller than the scaled base size;
        // width 200 against 300 gives a ratio of about 0.67.
        if (width < pl || height < pt) {
            needsInvalidate = true;
            final float scaleRatio = Math.min((float) width / (float) pl, (float) height / (float) pt);
            canvas.save();
            canvas.scale(scaleRatio, scaleRatio, (float) px, (float) py);
        }

        canvas.save();
        // Uses 90 + progress * 360 / maxProgress with centre minus radius times cos/sin, so
        // progress 0 puts the thumb at the top and it moves clockwise.
        this.thumbCenterX = this.centerX - (float) ((double) this.radius
                        * Math.cos(Math.toRadians(90.0D + (double) this.progress * 360.0D / (double) this.maxProgress)));
        this.thumbCenterY = this.centerY - (float) ((double) this.radius
                        * Math.sin(Math.toRadians(90.0D + (double) this.progress * 360.0D / (double) this.maxProgress)));
        this.thumbX = this.getXFromAngle();
        this.thumbY = this.getYFromAngle();
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.arcPaint);
        // The progress arc shows only on the second lap, starting at twelve o'clock with a sweep
        // of progressDelta - 360; 450 draws a 90-degree arc.
        if (this.progressDelta > 360 && this.progressDelta < 720) {
            canvas.drawArc(this.arcBounds, -90.0F, (float) (this.progressDelta - 360), false, this.progressPaint);
        }

        this.drawThumb(canvas);
        canvas.rotate(0.0F, (float) px, (float) py);
        canvas.restore();
        canvas.save();
        canvas.rotate((float) this.progress * 360.0F / (float) this.maxProgress, (float) px, (float) py);
        canvas.restore();
        canvas.save();
        if (needsInvalidate) {
            canvas.restore();
        }

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Mode 0 is UNSPECIFIED; only a bounded size smaller than the base shrinks the scale, so
        // 240 available against a base of 300 gives 0.8.
        final float widthScale = widthMode != 0 && widthSize < this.baseWidth ? (float) widthSize / (float) this.baseWidth : 1.0F;
        final float heightScale = heightMode != 0 && heightSize < this.baseHeight ? (float) heightSize / (float) this.baseHeight : 1.0F;
        this.scale = Math.min(widthScale, heightScale);
        final int resolveSizeAndState = this.resolveSize((int) ((float) this.baseWidth * this.scale), widthMeasureSpec);
        final int resolveSizeAndState2 = this.resolveSize((int) ((float) this.baseHeight * this.scale), heightMeasureSpec);
        this.setMeasuredDimension(resolveSizeAndState, resolveSizeAndState2);
        final int width = this.getMeasuredWidth();
        final int height = this.getMeasuredHeight();
        final int min = width > height ? height : width;
        this.centerX = (float) (width / 2);
        this.centerY = (float) (height / 2);
        // The radius leaves half the pressed thumb's width inside the view: a 240 px square with a
        // 27 px thumb gives 120 - 13 = 107.
        this.radius = (float) (min / 2 - this.thumbPressedBitmap.getWidth() / 2);
        // The inner radius is one stroke width inside the ring and forms the lower edge of the
        // touch band in handleTouch.
        this.innerRadius = this.radius - (float) this.strokeWidth;
        this.arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius,
                this.centerY + this.radius);
        float tmpThumbCenterX = this.centerX;
        final float tmpThumbCenterY = this.centerY - this.radius;
        // Until progress has driven the angle, the thumb starts at the top of the ring.
        if (!this.angleFromProgress) {
            this.thumbCenterX = tmpThumbCenterX;
            this.thumbCenterY = tmpThumbCenterY;
        }

    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.sizeChanged = true;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        boolean changed = true;
        // performClick is called for every event, before the animation check.
        this.performClick();

        // while the progress animation runs, touches are consumed but ignored
        if (this.animTask != null && this.animTask.getStatus() == AsyncTask.Status.RUNNING) {
            return true;
        } else {
            final float x = event.getX();
            final float y = event.getY();
            switch (event.getAction()) {
                // Actions 0, 1 and 2 are DOWN, UP and MOVE. onStartTrackingTouch fires on every
                // MOVE, and UP reports stop tracking before handleTouch releases the pressed
                // state.
                case 0:
                    changed = this.handleTouch(x, y, false);
                    break;
                case 1:
                    this.listener.onStopTrackingTouch(this);
                    changed = this.handleTouch(x, y, true);
                    break;
                case 2:
                    this.listener.onStartTrackingTouch(this);
                    changed = this.handleTouch(x, y, false);
                    break;
                default:
                    changed = false;
            }

            return changed;
        }
    }

    public void setAdjustmentFactor(final float adjustmentFactor) {
        this.adjustmentFactor = adjustmentFactor;
    }

    /**
     * Only changes the mapping used from now on; progress is not rescaled and nothing is redrawn.
     */
    public void setMaxProgress(final int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgress(final int progress) {
        // Both flags are set, so the angle follows the new progress and the listener sees an
        // internal update.
        this.internalUpdate = true;
        this.angleFromProgress = true;
        this.setProgressInternal(progress);
    }

    public void setProgressPercent(final int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setSeekBarChangeListener(final SeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the track colour and both thumb bitmaps without invalidating or measuring again. The
     * radius keeps the pressed-thumb width from the last onMeasure until the next one, and
     * INVALID_RANGE shares its branch with any other value.
     */
    public void setSeekBarStatus(final ClockRangeStatus status) {

        switch (status) {

            case VALID_RANGE:
                this.arcPaint.setColor(this.getResources().getColor(R.color.baseline));
                this.thumbBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_timeline_indicator_24dp);
                this.thumbPressedBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_timeline_indicator_black_24dp);
                break;
            case DIFFERENT_DAY_OF_WEEK:
                this.arcPaint.setColor(this.getResources().getColor(R.color.invalid_baseline));
                this.thumbBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_timeline_indicator_27dp);
                this.thumbPressedBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_timeline_indicator_black_27dp);
                break;
            case INVALID_RANGE:
            default:
                this.arcPaint.setColor(this.getResources().getColor(R.color.invalid_progress));
                this.thumbBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_timeline_indicator_error_24dp);
                this.thumbPressedBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_timeline_indicator_black_error_24dp);
                break;
        }

    }

    /**
     * 时间范围状态常量
     */
    public enum ClockRangeStatus {

        // --------- 有效的时间范围 ---------
        VALID_RANGE,
        // --------- 无效的时间范围 ---------
        DIFFERENT_DAY_OF_WEEK, INVALID_RANGE
    }
}

/*
 * Shows one drawable through an image matrix made of a fit-centre base, then a zoom scale, then a
 * pan offset. Pinch and double tap set the scale between 1 and 3 around the gesture's focus, and
 * drags pan only while zoomed. After each change, apply centres the image along any axis where it
 * is smaller than the view and closes edge gaps along any axis where it is larger. Setting a
 * drawable or resizing resets zoom and pan.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Photo page: the image is fitted to the view, can be zoomed by pinch or double tap and moved
 * while zoomed. A single tap goes to the OnPhotoTapListener, a long press to the long click
 * listener.
 */
public class TransScaleImageView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private float scale = 1f;
    private float transX, transY;
    private OnPhotoTapListener photoTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TransScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    photoTapListener.onPhotoTap(TransScaleImageView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles: any zoom above 1 returns to 1, otherwise it zooms to 2
                // around the tapped point.
                zoom(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the finger's travel reversed, so subtracting them moves the image
                // with the finger; at scale 1 nothing pans.
                if (scale > 1f) {
                    transX -= dx;
                    transY -= dy;
                    apply();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        // Nothing is fitted without a drawable, a measured view and a positive intrinsic width; a
        // drawable that reports -1 is skipped.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        transX = transY = 0;
        apply();
    }

    private void zoom(float newScale, float fx, float fy) {
        // The scale is clamped before the ratio is taken, so f is the step actually applied; e.g.
        // scale 2 pinched by 2 becomes 3, giving f = 1.5.
        newScale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        float f = newScale / scale;
        // keeps the focus point where it is on screen
        transX = fx - (fx - transX) * f;
        transY = fy - (fy - transY) * f;
        scale = newScale;
        apply();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(transX, transY);
        Drawable d = getDrawable();
        if (d != null) {
            // no empty border may show inside the view
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = clamp(rect.left, rect.right, getWidth());
            float dy = clamp(rect.top, rect.bottom, getHeight());
            // The correction is stored back into transX and transY, so the next gesture starts
            // from the corrected position instead of one past the edge.
            transX += dx;
            transY += dy;
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    private static float clamp(float start, float end, int size) {
        // An image that fits is centred: 400 wide at left 50 in a 1000 view gives (1000 - 400) / 2
        // - 50 = 250. A larger one only closes a gap: a left edge at 30 shifts by -30, and a right
        // edge at 900 in 1000 shifts by 100.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While zoomed or during a multi-finger gesture the parent may not take the events; at
        // scale 1 with one finger it still can.
        if (scale > 1f || event.getPointerCount() > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // here.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}

/*
 * Draws the view's bitmap through a BitmapShader into a rounded rectangle with an 8 dp corner
 * radius. The bitmap is scaled to cover the shape and centred, and whatever overflows is cropped.
 * A drawable that is not a bitmap, a recycled bitmap or a zero-sized view falls back to ordinary
 * ImageView drawing. getShapeRect and cornerRadius are protected, so a subclass can change the
 * drawn area and the radius.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that crops its bitmap to fill the view and draws it with rounded corners.
 */
public class RoundedImageView extends ImageView {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix matrix = new Matrix();
	private final RectF rect = new RectF();
	protected float cornerRadius;

	public RoundedImageView(Context context) {
		this(context, null);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		cornerRadius = 8 * context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Lets go of the shown bitmap, so it can be freed with the screen.
	 */
	public void clearBitmap() {
		paint.setShader(null);
		setImageDrawable(null);
	}

	/** The area drawn into; the whole view here. */
	protected RectF getShapeRect(int w, int h) {
		rect.set(0, 0, w, h);
		return rect;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable d = getDrawable();
		Bitmap bitmap = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
		if (bitmap == null || bitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
			super.onDraw(canvas);
			return;
		}
		RectF shape = getShapeRect(getWidth(), getHeight());
		// The larger ratio makes the bitmap cover both axes; e.g. a 100x50 bitmap in a 200x200
		// view gives max(2, 4) = 4, so it becomes 400x200 and the translate of (200 - 400) / 2 =
		// -100 crops 100 px from each side.
		float scale = Math.max(shape.width() / bitmap.getWidth(), shape.height() / bitmap.getHeight());
		matrix.setScale(scale, scale);
		matrix.postTranslate(shape.left + (shape.width() - bitmap.getWidth() * scale) / 2,
				shape.top + (shape.height() - bitmap.getHeight() * scale) / 2);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);
		canvas.drawRoundRect(shape, cornerRadius, cornerRadius, paint);
	}
}

/*
 * Draws a bitmap emoji inside text, centred on its line. getSize reports the bitmap width as the
 * span's advance and reshapes the line metrics around the bitmap height; draw then centres the
 * bitmap in the line box it is given.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiImageSpan extends ImageSpan {

	public EmojiImageSpan(Context context, Bitmap b) {
		super(context, b);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start,
			int end, float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getDrawable();
		canvas.save();
		// With top 0, bottom 40 and a bitmap 30 high, transY is (40 - 0 - 30) / 2 + 0 = 5.
		int transY = (bottom-top-b.getBounds().bottom)/2+top;
		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		Rect rect = getDrawable().getBounds();
		if (fm != null) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			int fontHeight = fmPaint.bottom - fmPaint.top;
			int drHeight = rect.bottom - rect.top;
			// For a bitmap 30 high and a font 20 high, top is 15 - 5 = 10 and bottom is 15 + 5 =
			// 20, so ascent -20 and descent 10 span exactly the bitmap height.
			int top = drHeight / 2 - fontHeight / 4;
			int bottom = drHeight / 2 + fontHeight / 4;

			fm.ascent = -bottom;
			fm.top = -bottom;
			fm.bottom = top;
			fm.descent = top;
		}
		return rect.right;
	}
}

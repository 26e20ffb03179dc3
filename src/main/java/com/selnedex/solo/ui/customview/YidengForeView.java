/*
 * Paints a full-size rectangle in a colour taken from the translucent_mask resource, then a white
 * circle centred in the view, with a radius of half the view's width. The circle spans the full
 * width, so when the view is shorter than it is wide, its top and bottom extend past the view.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selnedex.solo.R;

public class YidengForeView extends View {
	private int color;		//遮罩颜色
	private Paint mPaint;		//画笔
	
	public YidengForeView(Context context) {
        this(context, null);
    }
 
    public YidengForeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
 
    public YidengForeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
	     // 获取背景遮罩层颜色值
	     color = context.getResources().getColor(R.color.translucent_mask);
	     // 获取画笔
	     mPaint = new Paint();
	     mPaint.setAntiAlias(true);
	     // This colour is replaced by the mask colour at the start of every onDraw.
	     mPaint.setColor(Color.BLACK);
    }
 
    @Override
    protected void onDraw(Canvas canvas) {
	     super.onDraw(canvas);
	     //设置颜色
	     mPaint.setColor(color);
	     // 背景图片为矩形
	     canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
	     //设置颜色
	 	 mPaint.setColor(Color.WHITE);
	     //背景极视图与背景图片中间为极视图形状(圆)
	     canvas.drawCircle(getMeasuredWidth()/2, getMeasuredHeight()/2, getMeasuredWidth()/2, mPaint);
    }
}

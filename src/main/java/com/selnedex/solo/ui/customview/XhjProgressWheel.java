/*
 * Draws a circular progress ring: an outer stroked circle, a filled inner disc, and a ring-shaped
 * sweep that starts at twelve o'clock and grows clockwise by one degree per unit of progress.
 * Round dots cap both ends of the sweep, and optional multi-line text is centred on top. XML
 * attributes are read once in the constructor into colour and width fields. onSizeChanged then
 * derives nested bounding rectangles from the view size and padding and copies the fields into the
 * four paints. onDraw reads those rectangles, the progress value and the end point that
 * calcArcEndPointXY leaves in posX and posY; setProgress, incrementProgress and resetCount each
 * schedule a redraw.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selnedex.solo.R;

public class XhjProgressWheel extends View {
    /**
     * The last size passed to onSizeChanged; setupBounds uses the smaller side to centre a square
     * ring inside a non-square view.
     */
    private int layout_height = 0;
    private int layout_width = 0;
    private int barWidth = 2;// 外弧线的宽度
    private int intervalWidth = 2;// 内外弧线之间个距离
    private int progressWidth = 6;// 进度条的宽度

    private int textSize = 20;
    /**
     * Recomputed in setupBounds; paddingLeft also serves as the fallback returned by the
     * getPadding overrides for any side whose view padding is zero.
     */
    private int paddingTop = DEFAULT_PADDING;
    private int paddingBottom = DEFAULT_PADDING;
    private int paddingLeft = DEFAULT_PADDING;
    private int paddingRight = DEFAULT_PADDING;
    private static final int DEFAULT_PADDING = 50;
    
    private int barColor = 0xFFFFFFFF;
    private int circleColor = 0x00000000;
    private int progressColor = 0xFF000000;
    private int textColor = 0xFF000000;
    
    private Paint barPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Paint circlePaint = new Paint();
    private Paint textPaint = new Paint();
    
    private RectF rectBounds = new RectF();//外弧线
    private RectF circleBounds = new RectF();//内部透明圆
    private RectF progressOutBounds = new RectF();//进度圈有颜色的部分
    private RectF progressInnBounds = new RectF();//进度圈透明的部分
    private RectF progressHead = new RectF();//进度起始的部分
    private RectF progressEnd = new RectF();//进度终点的部分
    
    /**
     * radius is half the progress band width and sizes both end dots; radiusPro is the distance
     * from the view centre to the middle of the band, where the end dot is placed.
     */
    private float radius = 2;
    private float radiusPro = 2;
    private int spinSpeed = 2;
    /**
     * Sweep angle in degrees, drawn clockwise from the top; incrementProgress keeps it within 0 to
     * 360, setProgress does not.
     */
    int progress = 0;
    private String text = "";
    private String[] splitText = {};
    /**
     * Output slots of calcArcEndPointXY, read by onDraw immediately after the call.
     */
    private float posX,posY;

    public XhjProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        final TypedArray styleAttributes = context.obtainStyledAttributes(attrs,
                R.styleable.XhjProgressWheel);

        // The TypedArray is recycled inside parseAttributes, so it must not be touched after this
        // call.
        parseAttributes(styleAttributes);
    }

    private void parseAttributes(TypedArray a) {
    	// getDimension returns pixels as a float and the cast truncates, so 2.7px becomes 2.
    	barWidth = (int) a.getDimension(R.styleable.XhjProgressWheel_receive_circle_width, barWidth);
        spinSpeed = (int) a.getDimension(R.styleable.XhjProgressWheel_speed, spinSpeed);

        // The circleColor attribute sets the outer ring (barColor), while fill_color further down
        // sets the inner disc (circleColor).
        barColor = a.getColor(R.styleable.XhjProgressWheel_circleColor, barColor);

        textSize = (int) a.getDimension(R.styleable.XhjProgressWheel_text_size, textSize);
        textColor = a.getColor(R.styleable.XhjProgressWheel_textColor, textColor);

        progressColor = a.getColor(R.styleable.XhjProgressWheel_progress_circle_color, progressColor);
        progressWidth = (int) a.getDimension(R.styleable.XhjProgressWheel_progress_circle_width, progressWidth);
        intervalWidth = (int) a.getDimension(R.styleable.XhjProgressWheel_interval_width, intervalWidth);

        // Only calls setText when the attribute is present, leaving the empty default otherwise.
        if (a.hasValue(R.styleable.XhjProgressWheel_text)) {
        	setText(a.getString(R.styleable.XhjProgressWheel_text));
        }
        circleColor = a.getColor(R.styleable.XhjProgressWheel_fill_color, circleColor);
        // Recycle
        a.recycle();
    }

    /**
     * Computes every drawing rectangle as successive insets of a centred square. Example with a
     * 400x300 view and no XML padding: minValue 300, xOffset 100, yOffset 0, giving left/right
     * padding 100 and top/bottom 50, so rectBounds is (100,50,300,250), a 200x200 square.
     */
    private void setupBounds() {
        int minValue = Math.min(layout_width, layout_height);

        int xOffset = layout_width - minValue;
        int yOffset = layout_height - minValue;

        // Resetting to the default first makes the getPadding fallbacks below return 50 rather
        // than the left padding left over from an earlier size, which would otherwise add the old
        // offset again on every size change.
        paddingLeft = DEFAULT_PADDING;
        paddingTop = getPaddingTop() + (yOffset / 2);
        paddingBottom = getPaddingBottom() + (yOffset / 2);

        paddingRight = getPaddingRight() + (xOffset / 2);
        paddingLeft = getPaddingLeft() + (xOffset / 2);

        int width = getWidth();
        int height = getHeight();

        rectBounds = new RectF(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom);
        // Each rectangle shrinks the previous one on all sides: by barWidth, then intervalWidth,
        // then progressWidth. With defaults 2, 2 and 6 and the square above, this gives
        // (102,52,298,248), (104,54,296,246) and (110,60,290,240).
        circleBounds = new RectF(paddingLeft + barWidth, paddingTop + barWidth, width
                - paddingRight - barWidth, height - paddingBottom - barWidth);
        
        progressOutBounds = new RectF(circleBounds.left + intervalWidth, circleBounds.top + intervalWidth
        		, circleBounds.right - intervalWidth, circleBounds.bottom - intervalWidth);
        
        progressInnBounds = new RectF(progressOutBounds.left + progressWidth, progressOutBounds.top+progressWidth
        		,progressOutBounds.right - progressWidth,progressOutBounds.bottom - progressWidth);
        
        // Integer division happens before the cast, so an odd width such as 7 gives a radius of 3.
        radius = (float)(progressWidth / 2);
        float progX = width/2;
        float progY = progressOutBounds.top + radius;
        // Dot centred on the middle of the band at twelve o'clock, rounding off the start of the
        // sweep; with the example it sits at (200,57) with radius 3.
        progressHead = new RectF(progX-radius,progY-radius,progX+radius,progY+radius);
        
        // Half the inner diameter plus half the band width; in the example (290-110)/2 + 3 = 93,
        // which lies midway between the inner radius 90 and the outer radius 96.
        radiusPro = (progressInnBounds.right - progressInnBounds.left) / 2 + radius;
    }

    private void setupPaints() {
        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);

        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
    }
    
    /**
     * Stores in posX/posY the point at the given radius and angle from (cirX, cirY), using Canvas
     * convention: 0 degrees points right and angles grow clockwise because y points down. Every
     * branch reduces to cirX + r*cos(angle), cirY + r*sin(angle); for example angle 0 with radius
     * 93 around (200,150) gives (293,150). Negative angles fall into the first branch.
     */
    public void calcArcEndPointXY(float cirX, float cirY, float radius, float cirAngle)
    {
     //将角度转换为弧度
    	float arcAngle = (float) (Math.PI * cirAngle / 180.0); 
     if (cirAngle < 90)
     {
     this.posX = cirX + (float)(Math.cos(arcAngle)) * radius;
     this.posY = cirY + (float)(Math.sin(arcAngle)) * radius;
     }
     else if (cirAngle == 90)
     {
         this.posX = cirX ;
         this.posY = cirY + radius;
     }
     else if (cirAngle > 90 && cirAngle < 180)
     {
     arcAngle = (float)(Math.PI * (180 - cirAngle) / 180.0);
     this.posX = cirX - (float)(Math.cos(arcAngle)) * radius;
     this.posY = cirY + (float)(Math.sin(arcAngle)) * radius;
     }
     else if (cirAngle == 180)
     {
         this.posX = cirX - radius;
         this.posY = cirY;
     }
     else if (cirAngle > 180 && cirAngle < 270)
     {
     arcAngle = (float)(Math.PI * (cirAngle - 180) / 180.0);
     this.posX = cirX - (float)(Math.cos(arcAngle)) * radius;
     this.posY = cirY - (float)(Math.sin(arcAngle)) * radius;
     }
     else if (cirAngle == 270)
     {
         this.posX = cirX;
         this.posY = cirY - radius;
     }
     else
     {
     arcAngle = (float)(Math.PI * (360 - cirAngle) / 180.0);
     this.posX = cirX + (float)(Math.cos(arcAngle)) * radius;
     this.posY = cirY - (float)(Math.sin(arcAngle)) * radius;
     }
    }

    public int getBarColor() {
        return barColor;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public int getCircleColor() {
        return circleColor;
    }

    // When no padding is set, the stored left padding is used for every side.
    @Override
    public int getPaddingBottom() {
        int padding = super.getPaddingBottom();
        // After setupBounds has run, the fallback is the left padding computed there, including
        // half the horizontal slack, not the original default.
        return padding == 0 ? paddingLeft : padding;
    }

    @Override
    public int getPaddingLeft() {
        int padding = super.getPaddingLeft();
        return padding == 0 ? paddingLeft : padding;
    }

    @Override
    public int getPaddingRight() {
        int padding = super.getPaddingRight();
        return padding == 0 ? paddingLeft : padding;
    }

    @Override
    public int getPaddingTop() {
        int padding = super.getPaddingTop();
        return padding == 0 ? paddingLeft : padding;
    }

    /**
     * Sets the initial value for the text that gets displayed in the center of
     * the ProgressWheel.
     * 
     * @param text the text displayed at the center
     */
    public void setText(String text) {
        this.text = text;
        // Each newline-separated part becomes one drawn line in onDraw; text without a newline
        // yields a single element.
        splitText = this.text.split("\n");
    }

    public int getSpinSpeed() {
        return spinSpeed;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Increment the progress by 1 (of 360)
     */
    public void incrementProgress() {
        // Wraps only after exceeding 360, so a full circle (360) is drawn for one step before
        // restarting at 0; postInvalidate lets this be called from a non-UI thread.
        progress++;
        if (progress > 360) {
            progress = 0;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        //绘制外边圆圈
        canvas.drawArc(rectBounds, 360, 360, false, barPaint);
        
        //绘制内部圆
        canvas.drawArc(circleBounds, 360, 360, false, circlePaint);
        
        //绘制百分比进度
        canvas.drawArc(progressOutBounds, -90, progress, true, progressPaint);
        
        // Covers the inner part of the wedge with the disc colour; the sweep is two degrees wider
        // than the progress wedge so the cover reaches past the wedge's trailing edge.
        canvas.drawArc(progressInnBounds, -90, progress + 2, true, circlePaint);
        
        canvas.drawArc(progressHead, 360, 360, true, progressPaint);
        
        // Subtracting 90 converts progress, which counts from the top, into Canvas angles that
        // count from the right; progress 0 gives -90, the twelve o'clock point.
        calcArcEndPointXY(getWidth()/2,getHeight()/2,radiusPro,progress - 90);
        
        progressEnd.set(posX-radius,posY-radius,posX+radius,posY+radius);
        
        canvas.drawArc(progressEnd, 360, 360, true, progressPaint);

        // Distance that moves the baseline so the glyph box, from ascent to descent, is centred on
        // the view's vertical midpoint.
        float verticalTextOffset = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent();

        float lineHeight = textPaint.descent() - textPaint.ascent();
        // Starts the first line half the stack height above centre: with three lines of height L
        // the offsets are -L, 0 and L.
        float lineOffset = -(splitText.length - 1) * lineHeight / 2;
        for (String s : splitText) {
            float horizontalTextOffset = textPaint.measureText(s) / 2;
            canvas.drawText(s, getWidth() / 2 - horizontalTextOffset, getHeight() / 2 + verticalTextOffset + lineOffset, textPaint);
            lineOffset += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a square: the smaller content side wins and padding is added back. A 400x300
        // measurement with 50 padding on each side gives min(300,200) = 200, so 300x300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        int finalValue = Math.min(viewWidth - getPaddingLeft() - getPaddingRight(), viewHeight
                - getPaddingTop() - getPaddingBottom());

        setMeasuredDimension(finalValue + getPaddingLeft() + getPaddingRight(), finalValue
                + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        layout_width = w;
        layout_height = h;

        // Bounds and paints are rebuilt on every size change; paint settings applied earlier by
        // setters are replaced from the fields here.
        setupBounds();
        setupPaints();
        invalidate();
    }

    public void resetCount() {
        progress = 0;
        // Also replaces any displayed text with "0%".
        setText("0%");
        invalidate();
    }

    /**
     * These setters update the field and paint but neither redraw nor recompute bounds; a new bar
     * width shifts the rectangles only after the next size change.
     */
    public void setBarColor(int barColor) {
        this.barColor = barColor;
        if (barPaint != null) {
            barPaint.setColor(this.barColor);
        }
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        if (barPaint != null) {
            barPaint.setStrokeWidth(this.barWidth);
        }
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        if (circlePaint != null) {
            circlePaint.setColor(this.circleColor);
        }
    }

    /**
     * Set the progress to a specific value
     * 
     * @param i the new progress value
     */
    public void setProgress(int i) {
        // The value is not clamped, and the sweep uses it directly as degrees.
        progress = i;
        postInvalidate();
    }

    public void setSpinSpeed(int spinSpeed) {
        this.spinSpeed = spinSpeed;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (textPaint != null) {
            textPaint.setColor(this.textColor);
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (textPaint != null) {
            textPaint.setTextSize(this.textSize);
        }
    }

 
}

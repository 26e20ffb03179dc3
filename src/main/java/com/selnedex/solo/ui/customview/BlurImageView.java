/*
 * An ImageView that scales its drawable by view width over drawable width and blurs every bitmap
 * after the first. The first setImageBitmap call shows the bitmap directly. Each later call starts
 * an AsyncTask that replaces the shared BlurProcessor, blurs the bitmap into newImg on a
 * background thread and shows the result in onPostExecute if it is not recycled. clearBitmap
 * recycles newImg and destroys the processor, so it shares those two fields with any running blur
 * task.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selnedex.solo.commons.BlurProcessor;

public class BlurImageView extends ImageView {

    BlurProcessor processor;
    Bitmap newImg;
    /**
     * 0 until the first bitmap is shown and 1 after that, since it is only incremented in the
     * first branch.
     */
    private int num = 0;

    public BlurImageView(Context context) {
        this(context, null);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
        num = 0;
    }

    /**
     * Recycles the blurred copy held in newImg and releases the blur processor.
     */
    public void clearBitmap() {
        // Checking isRecycled keeps recycle from running twice on the same bitmap.
        if (newImg != null && !newImg.isRecycled()) {
            newImg.recycle();
            newImg = null;
        }
        if (processor != null) {
            processor.destroy();
            processor = null;
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {


        if (getDrawable() == null) {
            return super.setFrame(l, t, r, b);
        }

        final Matrix matrix = getImageMatrix();
        // For example, a view 1080 wide and a drawable 540 wide give a factor of 2.0. Both axes
        // use this factor.
        final float scaleFactor = (float) (r - l) / getDrawable().getIntrinsicWidth();

        matrix.setScale(scaleFactor, scaleFactor, 0, 0);
        setImageMatrix(matrix);
        return super.setFrame(l, t, r, b);
    }

    /*
     * The first bitmap is shown as is; later ones are blurred in the background.
     */
    @Override
    public void setImageBitmap(final Bitmap bitmap) {
        if (num == 0) {
            super.setImageBitmap(bitmap);
            num++;
        } else {
            try {
                new AsyncTask<Void, Void, Bitmap>() {

                    @Override
                    protected Bitmap doInBackground(Void... params) {

                        // The previous processor is destroyed before a new one is created for this
                        // blur.
                        if (processor != null) {
                            processor.destroy();
                        }
                        processor = BlurProcessor.create(getContext());
                        newImg = processor.blurBitmap(bitmap);
                        return newImg;

                    }

                    protected void onPostExecute(Bitmap result) {
                        if (result != null && !result.isRecycled()) {
                            // Calls the parent's setImageBitmap so the result is not sent back
                            // through this override, which would start another blur.
                            BlurImageView.super.setImageBitmap(result);
                        }
                    }

                }.execute();
            } catch (OutOfMemoryError e) {
                // This covers only creating and starting the task on the calling thread. The blur
                // itself runs later on a background thread.
                e.printStackTrace();
            }
        }
    }


}

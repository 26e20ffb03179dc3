/*
 * Produces a blurred copy of a bitmap with RenderScript's intrinsic blur. Each call copies the
 * input into a private ARGB_8888 bitmap, runs it through an input and an output Allocation, and
 * writes the result back into that same copy, which is returned. One RenderScript context lives
 * from create until destroy.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * The allocations and the blur script are created on the first call, from that first bitmap.
 * Later calls reuse them while the bitmap size stays the same, and recreate them when it changes.
 */
public class BlurProcessor {
	private final RenderScript renderScript;
	ScriptIntrinsicBlur blur;
	private Allocation inAlloc;
	private Allocation outAlloc;
	private boolean initialized = false;
	private Bitmap outBitmap = null;
	int[] pixels = null;

	private BlurProcessor(Context context) {  
	    renderScript = RenderScript.create(context);  
	}  
	  
	public static BlurProcessor create(Context context) {  
	    return new BlurProcessor(context);  
	}

	/**
	 * Recycles the bitmap returned by the previous call before making a new one, so a caller must
	 * stop using an earlier result once blurBitmap runs again.
	 */
	private Bitmap copyToOutput(Bitmap inputBitmap){
		int size = inputBitmap.getWidth() * inputBitmap.getHeight();

		if(null != outBitmap) {
			outBitmap.recycle();
            outBitmap = null;
            pixels = null;
		}
        
        outBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        pixels = new int[size];
        // Pixels pass through an int array, so the copy is ARGB_8888 whatever config the input
        // has, which matches the U8_4 element of the blur script.
        inputBitmap.getPixels(pixels, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());
        outBitmap.setPixels(pixels, 0, outBitmap.getWidth(), 0, 0, outBitmap.getWidth(), outBitmap.getHeight());
           
        return outBitmap;
	}

	public Bitmap blurBitmap(Bitmap inputBitmap){
		Bitmap bitmap = null;
		// A null input skips all work and returns null.
		if(null != inputBitmap) {
            bitmap = copyToOutput(inputBitmap);
			if (initialized && (inAlloc.getType().getX() != bitmap.getWidth() || inAlloc.getType().getY() != bitmap.getHeight())) {
				inAlloc.destroy();
				outAlloc.destroy();
				blur.destroy();
				initialized = false;
			}
			if (!initialized) {
	      		inAlloc = Allocation.createFromBitmap(renderScript, bitmap);
	      		outAlloc = Allocation.createTyped(renderScript, inAlloc.getType());
	      		blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
	      		// 25 is the largest radius ScriptIntrinsicBlur accepts.
	      		blur.setRadius(25.0F);
	      		initialized = true;
            }else{
            	inAlloc.copyFrom(bitmap);
            }

            blur.setInput(inAlloc);  
            blur.forEach(outAlloc);
            // Copying back overwrites the unblurred pixels in the output bitmap, so the returned
            // bitmap holds the blurred image.
            outAlloc.copyTo(bitmap);
		}
		
		return bitmap;
	}
	 
	public void destroy(){
		if(null != inAlloc) {
			inAlloc.destroy();
		}
		if(null != outAlloc) {
			outAlloc.destroy();
		}
		if(null != blur) {
			blur.destroy();
	    }
	    
	    if(null != outBitmap) {
	       outBitmap.recycle();
	       outBitmap = null;
	    }
	    
	    if(null != pixels) {
	       pixels = null;
	    }
	    
	    // The RenderScript context is released last, after the objects created from it. After this
	    // call the instance cannot blur again.
	    renderScript.destroy();
	}
}

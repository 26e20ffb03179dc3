package com.selnedex.solo.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;

/**
 * The allocations and the blur script are created only on the first call, from that first bitmap.
 * Later calls reuse them.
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
	    renderScript = RenderScript.a(context);  
	}  
	  
	public static BlurProcessor create(Context context) {  
	    return new BlurProcessor(context);  
	}

	/**
	 * Each call recycles the bitmap returned by the previous call. Callers must stop using an
	 * earlier result before blurring again. The pixel buffer holds width*height ints, for example
	 * 100x50 gives 5000.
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
        inputBitmap.getPixels(pixels, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());
        outBitmap.setPixels(pixels, 0, outBitmap.getWidth(), 0, 0, outBitmap.getWidth(), outBitmap.getHeight());
           
        return outBitmap;
	}

	public Bitmap blurBitmap(Bitmap inputBitmap){
		Bitmap bitmap = null;
		if(null != inputBitmap) {
            bitmap = copyToOutput(inputBitmap);
			if (!initialized) {
	      		inAlloc = Allocation.b(renderScript, bitmap);
	      		outAlloc = Allocation.a(renderScript, inAlloc.a());
	      		blur = ScriptIntrinsicBlur.a(renderScript, Element.g(renderScript));
	      		blur.a(25.0F);
	      		initialized = true;
            }else{
            	inAlloc.a(bitmap);
            }

            blur.a(inAlloc);  
            blur.b(outAlloc);
            outAlloc.b(bitmap);
		}
		
		// Null for null input. Otherwise this is the same instance the next call will recycle.
		return bitmap;
	}
	 
	/**
	 * Recycles the last returned bitmap as well, so it must not be drawn after this.
	 */
	public void destroy(){
		if(null != inAlloc) {
			inAlloc.e();
		}
		if(null != outAlloc) {
			outAlloc.e();
		}
		if(null != blur) {
			blur.e();
	    }
	    
	    if(null != outBitmap) {
	       outBitmap.recycle();
	       outBitmap = null;
	    }
	    
	    if(null != pixels) {
	       pixels = null;
	    }
	}
}

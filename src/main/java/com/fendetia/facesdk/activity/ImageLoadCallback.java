/*
 * Callback for AsyncBitmapLoader that puts a loaded bitmap into its ImageView; the Aty_Auth passed
 * to the constructor is not kept.
 */
package com.fendetia.facesdk.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fendetia.facesdk.net.AsyncBitmapLoader;

/**
 * 
 * asych load image to imageview
 */
final class ImageLoadCallback implements AsyncBitmapLoader.ImageCallBack
{
    ImageLoadCallback(final Aty_Auth owner)
    {
    }

    @Override
    public final void imageLoad(final ImageView image, final Bitmap bitmap)
    {
        image.setImageBitmap(bitmap);
    }
}

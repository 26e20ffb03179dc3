/*
 * Delivers images from the download thread to the ImageCallBack. Every message, whatever its what,
 * has its obj cast to Bitmap and passed along with the stored ImageView. The implicit Handler()
 * constructor binds it to the looper of the thread that creates it.
 */
package com.fendetia.facesdk.net;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

final class BitmapLoadHandler extends Handler {

    private final ImageView imageView;

    private final AsyncBitmapLoader.ImageCallBack imageCallback;

    BitmapLoadHandler(AsyncBitmapLoader asyncBitmapLoader, AsyncBitmapLoader.ImageCallBack callBack,
            ImageView v) {
        this.imageCallback = callBack;
        this.imageView = v;
    }

    @Override
    public final void handleMessage(Message msg) {
        imageCallback.imageLoad(imageView, (Bitmap) msg.obj);
    }
}

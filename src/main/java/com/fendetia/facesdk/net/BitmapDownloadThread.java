/*
 * Fetches an image on a worker thread through the loader's getStreamFromURL, decodes it, and
 * publishes it in three places. It goes into the loader's soft-reference cache keyed by URL, to
 * the handler as a message with what 0 and the Bitmap as obj, and to a file under
 * SDKConfig.TEMP_PATH. A null stream or an undecodable body ends the thread with none of these
 * done. The handler is sent the image before the file is written, so a failed disk write does not
 * stop delivery.
 */
package com.fendetia.facesdk.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.fendetia.facesdk.common.SDKConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

final class BitmapDownloadThread extends Thread {

    private AsyncBitmapLoader asyncBitmapLoader;

    private final String url;

    private final Context context;

    private final Handler handler;

    private final String fileName;

    BitmapDownloadThread(AsyncBitmapLoader asyncBitmapLoader, String url, Context context,
            Handler handler, String fileName) {
        this.asyncBitmapLoader = asyncBitmapLoader;
        this.url = url;
        this.context = context;
        this.handler = handler;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        // The stream is closed right after decoding, before any caching or file work.
        InputStream in = asyncBitmapLoader.getStreamFromURL(url, context);
        if (in != null) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A body that does not decode is treated like a missing stream.
            if (bitmap == null) {
                return;
            }
            // The cache map is created on first use and then shared by later downloads through the
            // loader.
            if (asyncBitmapLoader.bitmapCache == null) {
                asyncBitmapLoader.bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
            }
            // Holding the bitmap through a SoftReference lets the garbage collector reclaim it
            // under memory pressure, so a cache hit can later yield null.
            asyncBitmapLoader.bitmapCache.put(url, new SoftReference<Bitmap>(bitmap));

            Message m = handler.obtainMessage(0, bitmap);
            handler.sendMessage(m);

            File tempDir = new File(SDKConfig.TEMP_PATH);
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }

            File file = new File(SDKConfig.TEMP_PATH + fileName + ".JPEG");
            // FileOutputStream below truncates an existing file, so an earlier image saved under
            // the same fileName is replaced.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Runnable that, unless the activity is finishing, reads face.bin from the temp path, saves a
 * clipped avatar as "faceavatar", and requests face attributes. With a cached access token it uses
 * MsdkGetAttributes with the activity's mAppToken. Without one it uses MsdkAppGetAttributes with
 * the cached app token and device id.
 */
package com.fendetia.facesdk.activity;

import android.graphics.Bitmap;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.SDKConfig;
import com.fendetia.facesdk.common.Utils;
import com.fendetia.facesdk.net.MsdkAppGetAttributes;
import com.fendetia.facesdk.net.MsdkGetAttributes;

final class NormalAttributesTask implements Runnable
{
    final Aty_NormalFaceDetect detect;

    NormalAttributesTask(final Aty_NormalFaceDetect owner)
    {
        detect = owner;
    }

    @Override
    public final void run()
    {
        if (!detect.isFinishing())
        {
            Bitmap b = Utils.getBitmapByPath(detect.mContext, SDKConfig.TEMP_PATH + "/face.bin");
            Utils.saveBitmap(Utils.clipFaceAvatar(detect.mContext, b), "faceavatar", 80);

            // An empty "access_token" entry selects the app-level request, which sends the
            // "device_id" entry in place of an access token.
            if (!Cache.getCached(detect.mContext, "access_token").equals(""))
            {
                // Both branches upload detect.mFile and pass "none" with the cached position; only
                // this branch reports to AttributesSuccessListener and AttributesFailListener.
                new MsdkGetAttributes(detect.mContext, detect.mAppToken,
                        Cache.getCached(detect.mContext, "access_token"), detect.mFile, "none",
                        Cache.getCached(detect.mContext, "position"),
                        new AttributesSuccessListener(this), new AttributesFailListener(this));
            }
            else
            {
                new MsdkAppGetAttributes(detect.mContext,
                        Cache.getCached(detect.mContext, "app_token"),
                        Cache.getCached(detect.mContext, "device_id"), detect.mFile, "none",
                        Cache.getCached(detect.mContext, "position"),
                        new AttributesSuccessCallback(this), new AttributesFailCallback(this));
            }
        }
    }
}

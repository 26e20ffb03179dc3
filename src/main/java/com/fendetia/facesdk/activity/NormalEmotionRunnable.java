/*
 * Runnable that, unless the activity is finishing, saves a clipped avatar from face.bin and sends
 * MsdkGetEmotion with the activity's app token, the cached access token and mFile.
 */
package com.fendetia.facesdk.activity;

import android.graphics.Bitmap;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.SDKConfig;
import com.fendetia.facesdk.common.Utils;
import com.fendetia.facesdk.net.MsdkGetEmotion;

final class NormalEmotionRunnable implements Runnable
{
    final Aty_NormalFaceDetect detect;

    NormalEmotionRunnable(final Aty_NormalFaceDetect owner)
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
            // Unlike NormalAttributesTask there is no branch for a missing access token; the
            // cached value is sent as it is.
            new MsdkGetEmotion(detect.mContext, detect.mAppToken, Cache.getCached(detect.mContext, "access_token"),
                    detect.mFile, new EmotionSuccessListener(this), new EmotionFailListener(this));
        }
    }
}

/*
 * After the retry dialog's token request succeeds, loads the cached app token into the detect
 * activity and sends the emotion request again through getEmotion.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.Cache;

final class EmotionTokenSuccessListener implements SuperID.SuccessCallback
{
    private EmotionRetryClickListener outer;

    EmotionTokenSuccessListener(final EmotionRetryClickListener outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(String json)
    {
        // mAppToken must be refreshed first, because NormalEmotionRunnable sends detect.mAppToken.
        outer.outer.outer.detect.mAppToken = Cache.getCached(outer.outer.outer.detect.mContext, "app_token");
        outer.outer.outer.detect.getEmotion();
    }
}

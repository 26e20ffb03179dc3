/*
 * On a successful emotion request, shows a success notice and finishes with result 112, putting
 * the JSON text in the "facedata" extra, the same shape the attributes success path returns.
 */
package com.fendetia.facesdk.activity;

import android.content.Intent;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkGetEmotion;

import org.json.JSONObject;

final class EmotionSuccessListener implements MsdkGetEmotion.SuccessCallback
{
    private NormalEmotionRunnable outer;

    EmotionSuccessListener(final NormalEmotionRunnable owner)
    {
        outer = owner;
    }

    @Override
    public final void onSuccess(final JSONObject jObject)
    {
        outer.detect.mLoadingView.showLoadingNext(outer.detect.getString(MResource.getIdByName(
                outer.detect.getApplication(), "string", "superid_tips_getsuccess")),
                outer.detect.mLoadingView.mResAlertSuccessImg);
        Intent intent = new Intent();
        intent.putExtra("facedata", String.valueOf(jObject));
        // The result is set before finish so that the caller receives 112 together with the
        // intent.
        outer.detect.setResult(112, intent);
        outer.detect.finish();
    }
}

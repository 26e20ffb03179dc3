package com.fendetia.facesdk.activity;

import android.content.Intent;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkGetAttributes;

import org.json.JSONObject;

final class AttributesSuccessListener implements MsdkGetAttributes.SuccessCallback
{
    private NormalAttributesTask outer;

    AttributesSuccessListener(final NormalAttributesTask outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(final JSONObject jObject)
    {
        // Same result shape as the emotion path: the raw JSON string under "facedata" with result
        // 112.
        outer.detect.mLoadingView.showLoadingNext(outer.detect.getString(MResource.getIdByName(
                outer.detect.getApplication(), "string", "superid_tips_getsuccess")),
                outer.detect.mLoadingView.mResAlertSuccessImg);
        Intent intent = new Intent();
        intent.putExtra("facedata", String.valueOf(jObject));
        outer.detect.setResult(112, intent);
        outer.detect.finish();
    }
}

/*
 * On a successful attributes request, shows the success image in the loading view. It then returns
 * the response as text under "facedata" with result 112 and closes the detect activity.
 */
package com.fendetia.facesdk.activity;

import android.content.Intent;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkAppGetAttributes;

import org.json.JSONObject;

final class AttributesSuccessCallback implements MsdkAppGetAttributes.SuccessCallback{
	private NormalAttributesTask holder;

	AttributesSuccessCallback(NormalAttributesTask holder){
this.holder = holder;
	}
												@Override
												public final void onSuccess(JSONObject response) {
													holder.detect.mLoadingView.showLoadingNext(holder.detect.getString(MResource.getIdByName(holder.detect.getApplication(), "string", "superid_tips_getsuccess")),
															holder.detect.mLoadingView.mResAlertSuccessImg);
													Intent intent = new Intent();
													// String.valueOf gives the text "null" if the
													// response is null.
													intent.putExtra("facedata", String.valueOf(response));
													// The result is set before finish so the caller
													// receives the intent.
													holder.detect.setResult(112, intent);
													holder.detect.finish();
												}

}

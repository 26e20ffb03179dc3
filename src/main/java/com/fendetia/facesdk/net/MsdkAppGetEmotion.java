package com.fendetia.facesdk.net;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

/**
 * Reads the emotion of a face by device rather than by user (needs the "appGetEmotion" right).
 */
public class MsdkAppGetEmotion {

	public MsdkAppGetEmotion(Context context, String appToken, String deviceId, File face,
			SuccessCallback successCallback, FailCallback failCallback) {
		new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/get_emotion",
				"face", face,
				new AppGetEmotionSuccessHandler(successCallback, failCallback),
				new AppGetEmotionFailHandler(failCallback),
				"app_token", appToken,
				"device_id", deviceId);
	}

	public interface SuccessCallback {
		void onSuccess(JSONObject data);
	}

	public interface FailCallback {
		void onFail(int control);
	}
}

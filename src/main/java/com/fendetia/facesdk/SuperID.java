/*
 * Fetches the SDK's app token. It reads the app id and secret from the manifest meta-data and
 * takes the first signing certificate. It makes sure a device id is cached, then sends all of
 * these with the device model to MsdkAppToken. On success the token and its expiry are cached
 * before the caller's callback runs, so callers may read "app_token" from Cache inside onSuccess.
 */
package com.fendetia.facesdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.net.MsdkAppToken;

/**
 * Entry of the face SDK: gets the app token that every request carries. The app's id and secret
 * are the manifest meta-data SUPERID_APPID and SUPERID_APPSECRET.
 */
public class SuperID {

	public static void requestApptoken(final Context context, final SuccessCallback successCallback,
			final FailCallback failCallback) {
		String appId = "";
		String appSecret = "";
		String androidKey = "";
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle meta = info.metaData;
			if (meta != null) {
				// A missing key gives "" rather than a null. get() with toString() also turns a
				// numeric meta-data value into text.
				appId = meta.get("SUPERID_APPID") == null ? "" : meta.get("SUPERID_APPID").toString();
				appSecret = meta.get("SUPERID_APPSECRET") == null ? "" : meta.get("SUPERID_APPSECRET").toString();
			}
			PackageInfo pkg = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (pkg.signatures != null && pkg.signatures.length > 0) {
				// Only the first signature is sent; with none, androidKey stays "".
				androidKey = pkg.signatures[0].toCharsString();
			}
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the request still goes out with whatever values were
			// read before the failure.
			e.printStackTrace();
		}
		// The device id is stored only when none is cached, and reused afterwards; Aty_FaceEmotion
		// sends it from the cache.
		if (Cache.getCached(context, "device_id").equals("")) {
			Cache.saveCached(context, "device_id",
					Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		}
		new MsdkAppToken(context, appId, appSecret, "android", context.getPackageName(), androidKey, Build.MODEL,
				Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE,
				new MsdkAppToken.SuccessCallback() {
					@Override
					public void onSuccess(String appToken, String securityKey, int expire) {
						Cache.saveCached(context, "app_token", appToken);
						Cache.saveIntCached(context, "expired", expire);
						if (successCallback != null) {
							successCallback.onSuccess(appToken);
						}
					}
				}, new MsdkAppToken.FailCallback() {
					@Override
					public void onFail(int errorCode) {
						// Both callbacks may be null, as Aty_FaceEmotion passes them, so each is
						// checked; the server's errorCode is not handed to the caller.
						if (failCallback != null) {
							failCallback.onFail();
						}
					}
				});
	}

	public interface SuccessCallback {
		void onSuccess(String appToken);
	}

	public interface FailCallback {
		void onFail();
	}
}

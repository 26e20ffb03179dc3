/*
 * Handles a face verification response. Only a "success" message is acted on: it records
 * analytics, caches the request token, resolves name and avatar, and opens Aty_Auth with request
 * code 101. Name and avatar come from the server info first and fall back to the app-supplied user
 * info JSON. If either is missing, the edit step is flagged. With the useFaceForAvatar right, an
 * avatar clipped from the captured face is also saved under the phone number.
 */
package com.fendetia.facesdk.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.SDKConfig;
import com.fendetia.facesdk.common.Utils;
import com.fendetia.facesdk.net.MsdkRequestToken.SuccessCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class FaceVerifySuccessCallback implements SuccessCallback{
	private Aty_FaceDetect detectActivity;

private final String phone;

	FaceVerifySuccessCallback(Aty_FaceDetect detectActivity,String phone){
		this.detectActivity = detectActivity;
		this.phone = phone;
	}

												@Override
												public final void onSuccess(JSONObject result){
													// Any other message leaves everything unchanged,
													// including the loading view.
													if(result.optString("message").equals("success")){
														detectActivity.isAuthorFlag = true;
														detectActivity.mEAnalytics.addEvent("194");
														detectActivity.mEAnalytics.addResourceid(result.optJSONObject("data").optString("resource_id"));
														detectActivity.mLoadingView.showLoadingNext("",detectActivity.mLoadingView.mResAlertSuccessImg);
														Cache.saveCached(detectActivity.mContext,"request_token",result.optJSONObject("data").optString("request_token"));
														JSONObject info = result.optJSONObject("data").optJSONObject("info"); 
														detectActivity.mName = info.optString("name");
														// An empty server avatar leaves avatar as it was, so
														// the app-info fallback below can fill it if it is
														// null.
														if(!info.optString("avatar").equals("")){
															// URLs containing this host get the "!avatar144"
															// suffix appended; all other URLs are used as given.
															if(info.optString("avatar").contains("qiniucdn.com")){
																detectActivity.avatar = info.optString("avatar")+"!avatar144";
															}else{
																detectActivity.avatar = info.optString("avatar");
															}
														}
														if(!detectActivity.appUserInfo.equals("")){
															JSONObject jsonInfo;
															// App info that fails to parse becomes an empty
															// object, so the optString fallbacks below yield
															// empty strings.
															try {
																jsonInfo = new JSONObject(detectActivity.appUserInfo);
															} catch (JSONException e) {
																jsonInfo = new JSONObject();
															}

															if(detectActivity.mName.equals("")){
																detectActivity.mName = jsonInfo.optString("name");
															}

															if(detectActivity.avatar==null){
																detectActivity.avatar = jsonInfo.optString("avatar");
															}
														}
														detectActivity.isAuthorFlag = true;
														Intent intent = new Intent(detectActivity.mContext,Aty_Auth.class);

														// An empty name, or a null or empty avatar, sends
														// the user to the edit step.
														if(detectActivity.mName.equals("")||detectActivity.avatar==null||detectActivity.avatar.equals("")){
															intent.putExtra("isjump2edit", true);

															//open face for avatar
															if(Utils.appActionRight(detectActivity.mContext,"useFaceForAvatar")){
																// The bitmap is read from the fixed temp face path,
																// not from mFile.
																String bmpPath = SDKConfig.TEMP_PATH+"/"+"face.bin";
																Bitmap mBitmap = Utils.getBitmapByPath(detectActivity.mContext, bmpPath);
																String fileName = phone;
																Utils.saveBitmap(Utils.clipFaceAvatar(detectActivity.mContext, mBitmap), fileName, 80);
															}
														}else{
															intent.putExtra("isjump2edit", false);
														}

														if(result.optJSONObject("data").optBoolean("need_setemail")){
															intent.putExtra("isjump2securemail", true);
														}else{
															intent.putExtra("isjump2securemail", false);
														}

														intent.putExtra("name", detectActivity.mName);
														intent.putExtra("avatar", detectActivity.avatar);
														intent.putExtra("phone", phone);
														// optString on the info object returns its JSON
														// text, so the full server info travels as a string.
														intent.putExtra("intent_seruserinfo", result.optJSONObject("data").optString("info"));

														if(!detectActivity.appUserInfo.equals("")){
															intent.putExtra("intent_appuserinfo", detectActivity.appUserInfo);
														}

														if(detectActivity.appUid!=null){
															intent.putExtra("intent_appuid", detectActivity.appUid);
														}
														intent.putExtra("intent_phonenum", phone);


														// The captured face file is deleted only after the
														// auth screen has been launched.
														detectActivity.startActivityForResult(intent, 101);

														//delete face image
														if(detectActivity.mFile.exists()){
															detectActivity.mFile.delete();
														}
													}
												}

}

/*
 * Scans a face and returns its emotion as JSON. faceDetection schedules the camera start after 500
 * ms and a give-up after 20000 ms on one Handler, and requestFaceData drops both. A successful
 * face login from loginWithSuperID restarts the scan; any other result of that login is passed
 * back.
 */
package com.fendetia.facesdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkAppGetEmotion;
import com.fendetia.facesdk.view.FaceRegistView;

import java.io.File;

/**
 * Face scan that reads the face's emotion: the signed-in user's (/v1/user/get_emotion), or by
 * device with the "appGetEmotion" right, or after a face login (Aty_FaceDetect). Result 112 with
 * "facedata" (the JSON); 106 closed; a failed login's own result code.
 */
public class Aty_FaceEmotion extends Activity {

	private static final int	FACE_TIMEOUT	= 20000;

	public static Context		sInstance;

	public Context				mContext;
	public File					mFile;
	/**
	 * True while a scan is in progress; set again on each faceDetection call.
	 */
	public boolean				mIsFaceDete;
	public FaceRegistView		mFaceRegistView;
	Handler						mHandler		= new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sInstance = this;
		mContext = this;
		setContentView(MResource.getIdByName(this, "layout", "superid_activity_face"));
		mFaceRegistView = (FaceRegistView) findViewById(MResource.getIdByName(this, "id", "superid_face_regist_view"));
		mFaceRegistView.setFaceCallback(new FaceRegistCallback(this));
		mFaceRegistView.setCameraError(new FaceRegistCameraErrorListener(this));
		if (Cache.getCached(this, "app_token").equals("")) {
			// Fetched in the background with no callbacks; a request sent before it arrives reads
			// the cache as it stands then.
			SuperID.requestApptoken(this, null, null);
		}
		faceDetection();
	}

	void faceDetection() {
		mIsFaceDete = true;
		mHandler.postDelayed(new FaceRegistStartRunnable(this), 500);
		// The timeout is posted with the start, so each restart adds a fresh 20000 ms limit.
		mHandler.postDelayed(new EmotionTimeoutRunnable(this), FACE_TIMEOUT);
	}

	public void requestFaceData() {
		// Clears every pending post, including the start task and the timeout, so a frame taken in
		// time never triggers the timeout.
		mHandler.removeCallbacksAndMessages(null);
	}

	public void requestAppGetEmotion() {
		new MsdkAppGetEmotion(this, Cache.getCached(this, "app_token"), Cache.getCached(this, "device_id"), mFile,
				new AppGetEmotionSuccessCallback(this), new AppGetEmotionFailCallback(this));
	}

	/** No user and no right to read by device: the user logs in by face first. */
	public void loginWithSuperID() {
		startActivityForResult(new Intent(this, Aty_FaceDetect.class), 101);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 101 means the face login succeeded, so the emotion scan starts over for the user who is
		// now signed in.
		if (resultCode == 101) {
			faceDetection();
		} else {
			setResult(resultCode, data);
			finish();
		}
	}

	public void faceDataCallback(String json) {
		setResult(112, new Intent().putExtra("facedata", json));
		finish();
	}

	public void getFaceDataFail() {
		// A late callback on a finishing screen shows no dialog.
		if (isFinishing()) {
			return;
		}
		new AlertDialog.Builder(this).setCancelable(false)
				.setMessage(MResource.getIdByName(this, "string", "superid_tips_missingface"))
				.setPositiveButton(MResource.getIdByName(this, "string", "superid_aciton_closeview"),
						new EmotionExitClickListener(this)).show();
	}

	/** 115: the app token is invalid, so offer to fetch a new one; other codes end the scan. */
	public void requestFail(int errorCode) {
		// Only 115 offers a retry; on a finishing screen it falls through to getFaceDataFail,
		// which then returns at once.
		if (errorCode == 115 && !isFinishing()) {
			new AlertDialog.Builder(this).setCancelable(false)
					.setMessage(MResource.getIdByName(this, "string", "superid_tips_neterror"))
					.setPositiveButton(MResource.getIdByName(this, "string", "superid_action_retry"),
							new EmotionTokenClickListener(this))
					.setNegativeButton(MResource.getIdByName(this, "string", "superid_aciton_closeview"),
							new EmotionExitClickListener(this)).show();
		} else {
			getFaceDataFail();
		}
	}

	public void stopCameraPreView() {
		// Only stops frames from being taken; the camera itself is released in onDestroy.
		mFaceRegistView.sIsStart = false;
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		mFaceRegistView.stopCamera();
		super.onDestroy();
	}
}

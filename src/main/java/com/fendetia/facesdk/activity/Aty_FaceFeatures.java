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
import com.fendetia.facesdk.net.MsdkAppGetAttributes;
import com.fendetia.facesdk.view.FaceRegistView;

import java.io.File;

/**
 * Face scan that reads the face's attributes. The subclass sets a layout holding a FaceRegistView
 * with id "superid_face_regist_view", then calls initFaceEmotion() and faceDetecion(); the
 * attributes arrive in faceDataCallback (result 112 with "facedata").
 */
public class Aty_FaceFeatures extends Activity {

	private static final int	FACE_TIMEOUT	= 20000;

	public static Context		sInstance;

	public Context				mContext;
	public File					mFile;
	public boolean				mIsFaceDete;
	public FaceRegistView		mFaceRegistView;
	Handler						mHandler		= new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sInstance = this;
		mContext = this;
	}

	public void initFaceEmotion() {
		mFaceRegistView = (FaceRegistView) findViewById(MResource.getIdByName(this, "id", "superid_face_regist_view"));
		mFaceRegistView.setFaceCallback(new FaceCallbackHandler(this));
		mFaceRegistView.setCameraError(new FeaturesCameraErrorListener(this));
		if (Cache.getCached(this, "app_token").equals("")) {
			SuperID.requestApptoken(this, null, null);
		}
	}

	/** Starts taking a frame, and gives up after FACE_TIMEOUT ms. */
	public void faceDetecion() {
		mIsFaceDete = true;
		mHandler.postDelayed(new FaceRegistStartTask(this), 500);
		mHandler.postDelayed(new FaceTimeoutTask(this), FACE_TIMEOUT);
	}

	/** A frame was taken; its attributes are being asked for. */
	public void requestFaceData() {
		stopCameraPreView();
	}

	public void faceDataCallback(String json) {
		setResult(112, new Intent().putExtra("facedata", json));
		finish();
	}

	public void getFaceDataFail() {
		if (isFinishing()) {
			return;
		}
		new AlertDialog.Builder(this).setCancelable(false)
				.setMessage(MResource.getIdByName(this, "string", "superid_tips_missingface"))
				.setPositiveButton(MResource.getIdByName(this, "string", "superid_aciton_closeview"),
						new FeaturesCloseClickListener(this)).show();
	}

	/** 115: the app token is invalid, so offer to fetch a new one; other codes end the scan. */
	public void requestFail(int errorCode) {
		if (errorCode == 115 && !isFinishing()) {
			new AlertDialog.Builder(this).setCancelable(false)
					.setMessage(MResource.getIdByName(this, "string", "superid_tips_neterror"))
					.setPositiveButton(MResource.getIdByName(this, "string", "superid_action_retry"),
							new TokenRetryClickListener(this))
					.setNegativeButton(MResource.getIdByName(this, "string", "superid_aciton_closeview"),
							new FeaturesCloseClickListener(this)).show();
		} else {
			getFaceDataFail();
		}
	}

	public void stopCameraPreView() {
		if (mFaceRegistView != null) {
			mFaceRegistView.stopCamera();
		}
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		stopCameraPreView();
		super.onDestroy();
	}

	static void access$3000(Aty_FaceFeatures features, boolean detecting) {
		features.mIsFaceDete = detecting;
	}

	/** Asks for the attributes with the app token alone (no signed-in user). */
	static void access$3300(Aty_FaceFeatures features) {
		new MsdkAppGetAttributes(features.mContext, Cache.getCached(features.mContext, "app_token"),
				Cache.getCached(features.mContext, "device_id"), features.mFile, "none",
				Cache.getCached(features.mContext, "position"), new AppFaceDataSuccessListener(features),
				new AppFaceDataFailListener(features));
	}
}

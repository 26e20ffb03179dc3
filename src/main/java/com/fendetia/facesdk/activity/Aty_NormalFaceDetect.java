/*
 * Runs one face scan and sends the frame for the data chosen by mDetectType. The capture thread
 * starts in onCreate. Its callback points mFile at face.bin, shows loading and posts
 * NormalEmotionTask. getEmotion and getCommonEmotion each post their own task on the same Handler.
 */
package com.fendetia.facesdk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.common.SDKConfig;
import com.fendetia.facesdk.view.FaceRegistView;
import com.fendetia.facesdk.view.LoadingView;

import java.io.File;

/**
 * One face scan, then its emotion (extra "detect_type" 3, the signed-in user's) or its
 * attributes (5, the default). Result 112 with "facedata" (the JSON); 106 back; 117 (1016); 120
 * frozen; 121 under audit; otherwise the error code.
 */
public class Aty_NormalFaceDetect extends Activity {

	public static Context	sInstance;

	Context					mContext;
	String					mAppToken;
	File					mFile;
	int						mDetectType;
	Handler					mHandler	= new Handler();
	LoadingView				mLoadingView;
	FaceRegistView			mFaceRegistView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sInstance = this;
		mContext = this;
		setContentView(MResource.getIdByName(this, "layout", "superid_activity_face"));
		mLoadingView = (LoadingView) findViewById(MResource.getIdByName(this, "id", "superid_loading_view"));
		mFaceRegistView = (FaceRegistView) findViewById(MResource.getIdByName(this, "id", "superid_face_regist_view"));
		// Without "detect_type", the type is 5.
		mDetectType = getIntent().getIntExtra("detect_type", 5);
		mAppToken = Cache.getCached(this, "app_token");
		// The scan starts even while the app token is still being fetched; mAppToken is refreshed
		// from the cache only on success.
		if (mAppToken.equals("")) {
			SuperID.requestApptoken(this, new SuperID.SuccessCallback() {
				@Override
				public void onSuccess(String appToken) {
					mAppToken = Cache.getCached(mContext, "app_token");
				}
			}, null);
		}
		mFaceRegistView.setFaceCallback(new FaceRegistView.IFaceCallback() {
			@Override
			public void faceCallback() {
				mFile = new File(SDKConfig.TEMP_PATH + "/" + "face.bin");
				mLoadingView.showLoading("");
				mHandler.post(new NormalEmotionTask(Aty_NormalFaceDetect.this));
			}
		});
		// Started here once; this screen never restarts the thread.
		mFaceRegistView.sThread.start();
	}

	void getEmotion() {
		mHandler.post(new NormalEmotionRunnable(this));
	}

	void getCommonEmotion() {
		mHandler.post(new NormalAttributesTask(this));
	}

	@Override
	public void onBackPressed() {
		setResult(106);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Dropping posted tasks before stopping the camera keeps a queued task from running after
		// destroy.
		mHandler.removeCallbacksAndMessages(null);
		mFaceRegistView.stopCamera();
		super.onDestroy();
	}
}

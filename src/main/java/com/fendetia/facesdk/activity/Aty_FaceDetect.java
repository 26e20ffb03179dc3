/*
 * Runs the face-and-phone login. The FaceRegistView thread takes a frame into face.bin, and
 * faceCallback posts StateDispatchRunnable, which works from detectState and the phone fields.
 * Requests carry mAppToken and, for face calls, mFile and the cached "position". The static
 * access$ methods let the request callbacks send a login, request token or rebind, and show the
 * phone or code form, a retry dialog or the unfreeze prompt. When the form needs a face that isn't
 * taken yet, the input is parked and a new frame is taken.
 */
package com.fendetia.facesdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.EAnalytics;
import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.common.SDKConfig;
import com.fendetia.facesdk.net.MsdkAuthorized;
import com.fendetia.facesdk.net.MsdkGetAuthCode;
import com.fendetia.facesdk.net.MsdkLogin;
import com.fendetia.facesdk.net.MsdkRebundle;
import com.fendetia.facesdk.net.MsdkRequestToken;
import com.fendetia.facesdk.net.MsdkThawAccount;
import com.fendetia.facesdk.view.FaceRegistView;
import com.fendetia.facesdk.view.LoadingView;
import com.fendetia.facesdk.view.PhoneInputView;

import org.json.JSONObject;

import java.io.File;

/**
 * Log in (or authorise this app) by face and phone. Extras: "phone" (optional; without it the
 * phone is asked for), "intent_appuid", "intent_appuserinfo". The face is scanned first; then
 * detectState says what follows (1 log in, 2 authorise with an SMS code, 4 unfreeze, 7 send the
 * code with the face, 8 log in with the cached phone). Results: 101 with "uid", "superiddata",
 * "phone" on login or authorisation; 106 back; 117 (1016); 121 under audit.
 */
public class Aty_FaceDetect extends Activity implements View.OnClickListener {

	/**
	 * Static, so it keeps the latest instance's value: true when the "phone" extra was missing or
	 * empty.
	 */
	static boolean			sIsPhoneNull;

	Context					mContext;
	Handler					mHandler	= new Handler();
	File					mFile;
	String					mAppToken;
	View					mViewContain;
	TextView				mTvBarTitle;
	AlertDialog.Builder		alertBuilder;
	LoadingView				mLoadingView;
	PhoneInputView			inputView;
	FaceRegistView			faceWidget;
	EAnalytics				mEAnalytics	= new EAnalytics();
	/**
	 * Starts at 1 (log in); onClick sets 7 and an unfreeze sets it back to 1.
	 */
	int						detectState	= 1;
	int						retryCount;
	String					lastPhone	= "";
	String					pendingPhone	= "";
	String					userPhone;
	String					savedPhone;
	String					authPhone;
	String					applyPath;
	String					mToken;
	String					mName;
	String					avatar;
	String					appUserInfo;
	String					appUid;
	String					frozenAccount;
	String					pendingUid;
	String					pendingToken;
	boolean					hasSavedPhone;
	boolean					isAuthorFlag;
	boolean					mUseAltRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(this, "layout", "superid_activity_face_detect"));
		mContext = this;
		mViewContain = findViewById(MResource.getIdByName(this, "id", "superid_view_contain"));
		mTvBarTitle = (TextView) findViewById(MResource.getIdByName(this, "id", "superid_title"));
		mLoadingView = (LoadingView) findViewById(MResource.getIdByName(this, "id", "superid_loading_view"));
		inputView = (PhoneInputView) findViewById(MResource.getIdByName(this, "id", "superid_input_view"));
		faceWidget = (FaceRegistView) findViewById(MResource.getIdByName(this, "id", "superid_face_regist_view"));
		inputView.btnSetText(MResource.getIdByName(this, "string", "superid_action_sure"));
		inputView.button.setOnClickListener(this);
		userPhone = getIntent().getStringExtra("phone");
		sIsPhoneNull = userPhone == null || userPhone.equals("");
		appUid = getIntent().getStringExtra("intent_appuid");
		// A missing "intent_appuserinfo" becomes "", so later uses need no null check.
		appUserInfo = getIntent().getStringExtra("intent_appuserinfo") == null ? ""
				: getIntent().getStringExtra("intent_appuserinfo");
		faceWidget.setFaceCallback(new FaceRegistView.IFaceCallback() {
			@Override
			public void faceCallback() {
				// FaceRegistView writes the frame to this fixed path; mFile only points at it, and
				// exists() later tells whether a face was taken.
				mFile = new File(SDKConfig.TEMP_PATH + "/" + "face.bin");
				mLoadingView.showLoading("");
				mHandler.post(new StateDispatchRunnable(Aty_FaceDetect.this));
			}
		});
		mAppToken = Cache.getCached(this, "app_token");
		// With no cached token, one is fetched in the background while the scan starts at once.
		// The field is filled from the cache only on success; a failure is ignored.
		if (mAppToken.equals("")) {
			SuperID.requestApptoken(this, new SuperID.SuccessCallback() {
				@Override
				public void onSuccess(String appToken) {
					mAppToken = Cache.getCached(mContext, "app_token");
				}
			}, null);
		}
		mTvBarTitle.setText(MResource.getIdByName(this, "string", "superid_title_login"));
		faceDetection();
	}

	/** Takes a new frame from the camera. */
	void faceDetection() {
		// A Thread can be started only once, so a running capture thread is re-armed through its
		// flags, with sCount reset to 0.
		if (faceWidget.sThread.isAlive()) {
			faceWidget.sIsStart = true;
			faceWidget.sSavePic = true;
			faceWidget.sCount = 0;
		} else {
			faceWidget.sThread.start();
		}
	}

	/** Asks whether the phone has authorised this app (1 log in, 2 ask for an auth code). */
	void requestUserAuth(String phone) {
		new MsdkAuthorized(this, mAppToken, phone, new AuthorizedSuccessCallback(this, phone),
				new AuthorizedFailCallback(this, phone));
	}

	void requestApptoken(final String phone) {
		mLoadingView.showLoading("");
		SuperID.requestApptoken(this, new SuperID.SuccessCallback() {
			@Override
			public void onSuccess(String appToken) {
				// Read from the cache, which SuperID filled before calling back.
				mAppToken = Cache.getCached(mContext, "app_token");
				appAction(phone);
			}
		}, new RequestTokenFailCallback(new LoginFailCallback(this, phone)));
	}

	/** Goes on with the phone under a fresh app token, by the state. */
	void appAction(String phone) {
		// State 2 means the phone must first get an SMS code; any other state checks the phone's
		// authorisation again.
		if (detectState == 2) {
			access$3600(this, phone);
		} else {
			requestUserAuth(phone);
		}
	}

	void retryAuthCode(String phone) {
		mLoadingView.showLoading("");
		new MsdkGetAuthCode(this, mAppToken, phone, new AuthCodeSuccessListener(this),
				new AuthCodeFailListener(this, phone));
	}

	void thawAccount(final String phone) {
		new MsdkThawAccount(this, mFile, mAppToken, phone, "none", Cache.getCached(this, "position"),
				new MsdkThawAccount.SuccessCallback() {
					@Override
					public void onSuccess(JSONObject jsonObject) {
						// Once unfrozen, the screen returns to the login state and the usual
						// authorisation check decides what happens next.
						detectState = 1;
						requestUserAuth(phone);
					}
				}, new MsdkThawAccount.FailCallback() {
					@Override
					public void onFail(JSONObject errorMessage) {
						new LoginFailCallback(Aty_FaceDetect.this, phone).onFail(errorMessage);
					}
				});
	}

	/** The form's button: the phone (log in or ask for a code), or the code sent. */
	@Override
	public void onClick(View v) {
		String phone = inputView.getPhone();
		// With the code field shown, the button submits phone and code. A face already taken is
		// sent now; otherwise the pair waits in pendingUid and pendingToken under state 7 until
		// the next frame.
		if (inputView.isCodeShown()) {
			if (mFile != null && mFile.exists()) {
				mLoadingView.showLoading("");
				mHandler.post(new FaceDetectTask(this, phone, inputView.getCode()));
			} else {
				pendingUid = phone;
				pendingToken = inputView.getCode();
				detectState = 7;
				mViewContain.setVisibility(View.GONE);
				faceDetection();
			}
		} else if (phone.equals("")) {
			return;
		} else if (authPhone != null) {
			retryAuthCode(phone);
		} else if (mFile != null && mFile.exists()) {
			mViewContain.setVisibility(View.GONE);
			mHandler.post(new ConfirmAuthRunnable(this, phone));
		} else {
			pendingPhone = phone;
			mViewContain.setVisibility(View.GONE);
			faceDetection();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Whatever a started screen returns, code and data alike, becomes this screen's result.
		setResult(resultCode, data);
		finish();
	}

	@Override
	public void onBackPressed() {
		setResult(106);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Posted tasks are removed first, so none runs against a destroyed screen; then the camera
		// is freed and the analytics are sent.
		mHandler.removeCallbacksAndMessages(null);
		faceWidget.stopCamera();
		mEAnalytics.upload(this);
		super.onDestroy();
	}

	/** Sends the code and the face: this app is authorised for the phone. */
	static void access$3200(final Aty_FaceDetect a, final String phone, String code) {
		// Any failure goes through the same LoginFailCallback as a login.
		new MsdkRequestToken(a, a.mFile, a.mAppToken, code, phone, "none", Cache.getCached(a, "position"),
				new FaceVerifySuccessCallback(a, phone), new MsdkRequestToken.FailCallback() {
					@Override
					public void onFail(JSONObject errorMessage) {
						new LoginFailCallback(a, phone).onFail(errorMessage);
					}
				});
	}

	/** Asks for the auth code of the phone (the phone is shown in the form). */
	static void access$3600(Aty_FaceDetect a, String phone) {
		// authPhone becomes non-null even for a null phone, and that is what switches onClick to
		// code requests.
		a.authPhone = phone == null ? "" : phone;
		a.inputView.edphoneSetText(a.authPhone);
		a.inputView.btnSetText(MResource.getIdByName(a, "string", "superid_action_sendcode"));
		access$5400(a);
	}

	/** The same as 3200, binding the face to the phone anew. */
	static void access$3700(final Aty_FaceDetect a, final String phone, String code) {
		new MsdkRebundle(a, a.mFile, a.mAppToken, code, phone, "none", Cache.getCached(a, "position"),
				new MsdkRebundle.SuccessCallback() {
					@Override
					public void onSuccess(JSONObject jsonObject) {
						new FaceVerifySuccessCallback(a, phone).onSuccess(jsonObject);
					}
				}, new MsdkRebundle.FailCallback() {
					@Override
					public void onFail(JSONObject errorMessage) {
						new LoginFailCallback(a, phone).onFail(errorMessage);
					}
				});
	}

	static void access$3800(Aty_FaceDetect a, boolean alt) {
		a.mUseAltRequest = alt;
	}

	/** Bundle mode keeps the phone of the last try. */
	static void access$4200(Aty_FaceDetect a, boolean bundle) {
		a.hasSavedPhone = bundle;
		// Copies the phone of the last attempt; savedPhone is only as current as lastPhone at this
		// call.
		a.savedPhone = a.lastPhone;
		a.mUseAltRequest = bundle;
	}

	static void access$4500(Aty_FaceDetect a, String phone) {
		new MsdkLogin(a, a.mFile, a.mAppToken, phone, "none", Cache.getCached(a, "position"),
				new LoginSuccessCallback(a, phone), new LoginFailCallback(a, phone));
	}

	static void access$4600(Aty_FaceDetect a) {
		// Logs in with the phone that Aty_Auth cached after the last authorisation.
		access$4500(a, Cache.getCached(a, "phone"));
	}

	/** Two failed logins: scan again, or give up. */
	static void access$4700(Aty_FaceDetect a, String phone) {
		// A late callback on a finishing screen returns without building a dialog.
		if (a.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(a).setCancelable(false)
				.setMessage(MResource.getIdByName(a, "string", "superid_tips_loginfail"))
				.setPositiveButton(MResource.getIdByName(a, "string", "superid_action_rescan"),
						new RetryDetectClickListener(a))
				.setNegativeButton(MResource.getIdByName(a, "string", "superid_action_back"),
						new CancelResultClickListener(a)).show();
	}

	/** A frozen account: scan the face again to unfreeze it. */
	static void access$4900(Aty_FaceDetect a, String phone) {
		a.frozenAccount = phone;
		// The title change waits 800 ms; onDestroy drops this post along with the other callbacks.
		a.mHandler.postDelayed(new UnfreezeTitleRunnable(a), 800);
	}

	/** Another user: the form asks for the phone. */
	static void access$5300(Aty_FaceDetect a, String phone) {
		a.inputView.edphoneSetText(phone);
		access$5400(a);
	}

	static void access$5400(Aty_FaceDetect a) {
		// Shows the phone step: loading hidden, code field hidden, form visible.
		a.mLoadingView.hideLoading(a, false);
		a.inputView.showCode(false);
		a.mViewContain.setVisibility(View.VISIBLE);
	}

	static void access$7500(Aty_FaceDetect a) {
		a.mLoadingView.hideLoading(a, false);
		a.inputView.btnSetText(MResource.getIdByName(a, "string", "superid_action_sure"));
		// Switches to the code step: the button reads "sure" again and the code field appears.
		a.inputView.showCode(true);
	}
}

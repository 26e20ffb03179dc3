/*
 * Confirms authorisation for an account by showing its name, phone and avatar. On confirm it sends
 * the name as JSON, the cached app and request tokens and the avatar file, if one exists, to
 * MsdkAccessToken. A success caches the access token, uid and phone and returns the result; a
 * failure re-enables the button for another try.
 */
package com.fendetia.facesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.common.SDKConfig;
import com.fendetia.facesdk.common.Utils;
import com.fendetia.facesdk.net.AsyncBitmapLoader;
import com.fendetia.facesdk.net.MsdkAccessToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Authorises the app for the account that the face and code confirmed (started by Aty_FaceDetect
 * with the account's name, avatar and phone; the name is editable when "isjump2edit"). Result 101
 * with "uid", "superiddata", "phone"; then, with "isjump2securemail", the secure email screen.
 */
public class Aty_Auth extends Activity implements View.OnClickListener {

	private EditText	nameEdit;
	private File		avatarFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(this, "layout", "superid_activity_auth"));
		Intent intent = getIntent();
		nameEdit = (EditText) findViewById(MResource.getIdByName(this, "id", "superid_auth_name"));
		nameEdit.setText(intent.getStringExtra("name"));
		// The name is editable only when the starter passes "isjump2edit" true; by default it is
		// read-only.
		nameEdit.setEnabled(intent.getBooleanExtra("isjump2edit", false));
		((TextView) findViewById(MResource.getIdByName(this, "id", "superid_auth_phone"))).setText(intent
				.getStringExtra("phone"));
		ImageView avatarView = (ImageView) findViewById(MResource.getIdByName(this, "id", "superid_auth_avatar"));
		String avatar = intent.getStringExtra("avatar");
		// The file is named after the phone; with no "phone" extra, String.valueOf names it
		// "null".
		avatarFile = new File(SDKConfig.TEMP_PATH, String.valueOf(intent.getStringExtra("phone")));
		if (avatar != null && !avatar.equals("")) {
			// A non-null return is shown at once; otherwise the image is left to the loader and
			// ImageLoadCallback.
			Bitmap bitmap = new AsyncBitmapLoader().loadBitmap(this, intent.getStringExtra("phone"), avatarView, avatar,
					new ImageLoadCallback(this));
			if (bitmap != null) {
				avatarView.setImageBitmap(bitmap);
			}
		} else if (avatarFile.exists()) {
			// With no avatar URL, a file saved earlier under this phone's name is shown instead.
			avatarView.setImageBitmap(Utils.getBitmapByPath(this, avatarFile.getPath()));
		}
		findViewById(MResource.getIdByName(this, "id", "superid_auth_confirm")).setOnClickListener(this);
		findViewById(MResource.getIdByName(this, "id", "superid_auth_agree")).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The terms link opens Aty_AgreeItem and sends nothing; every other click is treated as
		// confirm.
		if (v.getId() == MResource.getIdByName(this, "id", "superid_auth_agree")) {
			startActivity(new Intent(this, Aty_AgreeItem.class));
			return;
		}
		JSONObject info = new JSONObject();
		try {
			info.put("name", nameEdit.getText().toString().trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Disabled until the request ends, so repeated taps can't send it twice; onFail enables it
		// again.
		v.setEnabled(false);
		final View button = v;
		new MsdkAccessToken(this, Cache.getCached(this, "app_token"), Cache.getCached(this, "request_token"),
				getIntent().getStringExtra("intent_appuid"), info.toString(), avatarFile.exists() ? avatarFile : null,
				new MsdkAccessToken.SuccessCallback() {
					@Override
					public void onSuccess(JSONObject data) {
						authorized(data);
					}
				}, new MsdkAccessToken.FailCallback() {
					@Override
					public void onFail(int control) {
						button.setEnabled(true);
						Toast.makeText(Aty_Auth.this, MResource.getIdByName(Aty_Auth.this, "string",
								"superid_tips_neterror"), Toast.LENGTH_SHORT).show();
					}
				});
	}

	private void authorized(JSONObject data) {
		String phone = getIntent().getStringExtra("phone");
		// Saved as key/value pairs; Aty_FaceDetect later logs in with this cached "phone" in
		// access$4600.
		Cache.saveCached(this, "access_token", data.optString("access_token"), "uid", data.optString("uid"), "phone",
				phone);
		Cache.saveIntCached(this, "access_token_expired", data.optInt("expired"));
		Intent result = new Intent();
		result.putExtra("uid", data.optString("uid"));
		result.putExtra("superiddata", getIntent().getStringExtra("intent_seruserinfo"));
		result.putExtra("phone", phone);
		// Set before finish() so the caller receives 101 even when the secure email screen opens
		// next.
		setResult(101, result);
		if (getIntent().getBooleanExtra("isjump2securemail", false)) {
			startActivity(new Intent(this, Aty_SecureEmail.class));
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		// Set before super, which finishes the activity, so the caller sees 106 on back.
		setResult(106);
		super.onBackPressed();
	}
}

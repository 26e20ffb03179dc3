/*
 * Checks the account's secure email with the cached app and request tokens, while a loading view
 * covers the hidden content. CheckEmailSuccessCallback and CheckEmailFailCallback take over from
 * there. showEmailTextView and showEmailEditor set which of the two modes is shown. The one
 * confirm button serves both modes: in editor mode it sends the verify mail, and in text mode it
 * closes with RESULT_OK.
 */
package com.fendetia.facesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkCheckSecureEmail;
import com.fendetia.facesdk.net.MsdkSendSecureEmailVerify;
import com.fendetia.facesdk.view.LoadingView;

/**
 * The account's secure email: shows it when verified; otherwise the user enters it and a verify
 * mail is sent. Result 117 when the server refuses (1011, 1016); 106 back.
 */
public class Aty_SecureEmail extends Activity implements View.OnClickListener {

	LoadingView	mLoadingView;
	View		contentView;
	TextView	emailText;
	EditText	emailEdit;
	View		emailLabel;
	TextView	tipsText;
	Button		confirmButton;
	View		resultView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(this, "layout", "superid_activity_secure_email"));
		mLoadingView = (LoadingView) findViewById(MResource.getIdByName(this, "id", "superid_loading_view"));
		contentView = findViewById(MResource.getIdByName(this, "id", "superid_email_content"));
		emailText = (TextView) findViewById(MResource.getIdByName(this, "id", "superid_email_text"));
		emailEdit = (EditText) findViewById(MResource.getIdByName(this, "id", "superid_email_edit"));
		emailLabel = findViewById(MResource.getIdByName(this, "id", "superid_email_label"));
		tipsText = (TextView) findViewById(MResource.getIdByName(this, "id", "superid_email_tips"));
		confirmButton = (Button) findViewById(MResource.getIdByName(this, "id", "superid_email_confirm"));
		resultView = findViewById(MResource.getIdByName(this, "id", "superid_email_result"));
		confirmButton.setOnClickListener(this);
		// Hidden until the check answers, so no form is shown before the state is known.
		contentView.setVisibility(View.GONE);
		mLoadingView.showLoading("");
		new MsdkCheckSecureEmail(this, Cache.getCached(this, "app_token"), Cache.getCached(this, "request_token"),
				new CheckEmailSuccessCallback(this), new CheckEmailFailCallback(this));
	}

	void showEmailTextView() {
		emailText.setVisibility(View.VISIBLE);
		emailEdit.setVisibility(View.GONE);
		emailLabel.setVisibility(View.GONE);
		// In text mode the button closes the screen, because onClick finds no visible editor.
		confirmButton.setText(MResource.getIdByName(this, "string", "superid_aciton_closeview"));
	}

	void showEmailEditor() {
		emailText.setVisibility(View.GONE);
		emailEdit.setVisibility(View.VISIBLE);
		emailLabel.setVisibility(View.VISIBLE);
		// In editor mode the button sends the mail.
		confirmButton.setText(MResource.getIdByName(this, "string", "superid_action_sure"));
	}

	void sendVerifyEmail(String email) {
		// Disabled while the mail request runs, so one tap sends one mail.
		confirmButton.setEnabled(false);
		new MsdkSendSecureEmailVerify(this, Cache.getCached(this, "app_token"), Cache.getCached(this, "request_token"),
				email, new SendEmailSuccessCallback(this, email), new SendEmailFailCallback(this, email));
	}

	/** Sends the verify mail to the address entered; once shown or sent, closes. */
	@Override
	public void onClick(View v) {
		// The editor's visibility is the mode switch. Blank or all-space input does nothing, and
		// the address is trimmed before sending.
		if (emailEdit.getVisibility() == View.VISIBLE) {
			if (!emailEdit.getText().toString().trim().equals("")) {
				mLoadingView.showLoading("");
				sendVerifyEmail(emailEdit.getText().toString().trim());
			}
		} else {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Set before super finishes the screen, so the caller gets 106 on back.
		setResult(106);
		super.onBackPressed();
	}
}

/*
 * Builds its three children in code: a phone field, a numeric code field hidden until
 * showCode(true), and a button whose label the owner sets. The getters return trimmed text, and
 * isCodeShown reads the code field's visibility as the form's state.
 */
package com.fendetia.facesdk.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fendetia.facesdk.common.MResource;

/** The face login's form: the phone, the auth code once it is sent, and the confirm button. */
public class PhoneInputView extends LinearLayout {

	public final EditText	phone;
	public final EditText	code;
	public final Button		button;

	public PhoneInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		phone = new EditText(context);
		phone.setInputType(InputType.TYPE_CLASS_PHONE);
		// The hint texts are looked up by name in the host app's resources.
		phone.setHint(MResource.getIdByName(context, "string", "superid_tips_inputphone"));
		code = new EditText(context);
		code.setInputType(InputType.TYPE_CLASS_NUMBER);
		code.setHint(MResource.getIdByName(context, "string", "superid_tips_inputcode"));
		code.setVisibility(GONE);
		button = new Button(context);
		addView(phone);
		addView(code);
		addView(button);
	}

	public void btnSetText(int resId) {
		button.setText(resId);
	}

	public void edphoneSetText(String text) {
		phone.setText(text);
	}

	public String getPhone() {
		// Trimmed, so " 138 " becomes "138" and a field holding only spaces reads as empty.
		return phone.getText().toString().trim();
	}

	public String getCode() {
		return code.getText().toString().trim();
	}

	/** Shows the code field (the code has been sent) or hides it. */
	public void showCode(boolean show) {
		// Clears any earlier code on both show and hide, so a field shown again starts empty.
		code.setText("");
		code.setVisibility(show ? VISIBLE : GONE);
	}

	public boolean isCodeShown() {
		return code.getVisibility() == VISIBLE;
	}
}

/*
 * Feedback form with a content field and a contact field. The submit button is handled by
 * ContactSubmitListener, which reads both fields and contactService directly; that is why they are
 * package-private. The keyboard is raised shortly after creation by ContactFocusTask and hidden
 * again whenever the screen pauses.
 */
package com.selnedex.solo.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.selnedex.solo.R;
import com.selnedex.solo.business.FeedbackManager;
import com.selnedex.solo.commons.KeyboardUtil;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.f;

public class ContactUsActivity extends SwipeBackBaseActivity {

	EditText contentEdit;
	FeedbackManager contactService;
	EditText contactEdit;
	@Override
	public void onBackPressed() {
		// The transition is set after super.onBackPressed so that it replaces the default
		// animation of the closing activity.
		super.onBackPressed();
		overridePendingTransition(R.anim.open_left_enter,
				R.anim.open_left_exit);
	}
	@Override
	protected String getTitleText() {
		return getString(R.string.mine_contact);
	}


	@Override
	protected boolean isTitleVisible() {
		return false;
	}
	

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_contact);
		f.a(this,"SwimPv",getTitleText());
		contentEdit = (EditText) findViewById(R.id.content_edit);
		contactEdit = (EditText) findViewById(R.id.contact_edit);
		contactService = new FeedbackManager(this);
		findViewById(R.id.submit).setOnClickListener(
				new ContactSubmitListener(this));
		
		Handler handler = new Handler();
		handler.postDelayed(new ContactFocusTask(this), 50);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setBarTitle(R.string.mine_contact);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hides the keyboard that ContactFocusTask raised, so it does not stay up once the screen
		// is paused.
		KeyboardUtil.setSoftInputVisible(this, contentEdit, false);
	}
}

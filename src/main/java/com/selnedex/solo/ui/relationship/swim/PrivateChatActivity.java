/*
 * Hosts a ChatFragment for a one-to-one chat in the activity_swim_container layout and passes the
 * launching intent's extras to it as arguments. The activity keeps a reference to that fragment so
 * that key presses reach the fragment first. Normal activity key handling runs only when the
 * fragment does not consume the key.
 */
package com.selnedex.solo.ui.relationship.swim;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.relationship.chat.ChatFragment;
import com.umeng.analytics.f;

/**
 *
 * ClassName:PrivateChatActivity
 * Function: 私聊界面聊天窗
 * 类描述：私聊界面聊天窗
 */
public class PrivateChatActivity extends SwipeBackBaseActivity {

	private ChatFragment chatFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden when the window opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_swim_container);
		// 访问量
		f.a(this, "SwimPv", "悄悄话界面");
		// 添加fragment
		FragmentManager fm = getSupportFragmentManager();		
		Bundle bundle = getIntent().getExtras();
		// A null state means first creation. After recreation the fragment manager has already
		// restored the fragment, so it is looked up by container id instead of being added a
		// second time.
		if(savedInstanceState == null){
			chatFragment = new ChatFragment();			
			chatFragment.setArguments(bundle);
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.replace(R.id.main_contain, chatFragment).commit();
		}else{
			chatFragment = (ChatFragment) fm.findFragmentById(R.id.main_contain);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When handleBackKey returns true, the key counts as consumed and the activity's own
		// handling is skipped.
		if (!this.chatFragment.handleBackKey(keyCode, event)) {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitleResource(0);

	}
	
	@Override
	protected String getPageName() {
		return null;
	}
}

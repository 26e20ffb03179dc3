/*
 * Main activity with a left sliding menu. On a fresh start it puts an ArcSceneFragment into the
 * content frame, and on recreation it reuses the fragment the manager restored. It also shows a
 * luck panel once per calendar day, may forward to a web scene or the dialog list when launched
 * with an isFromNotify extra, starts an interest loader and an update check, and asks for two back
 * presses within two seconds before exiting. On resume it posts a panel refresh when the content
 * is an Index1_5Fragment.
 */
package com.selnedex.solo.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.selnedex.solo.R;
import com.selnedex.solo.business.InterestLoader;
import com.selnedex.solo.business.update.UpdateChecker;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.ui.relationship.chat.DialogListActivity;
import com.selnedex.solo.ui.scene.SceneWebActivity;
import com.selnedex.solo.ui.scene.card2.LuckFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 类名称: IndexActivity 类描述: 首页
 */
public class IndexActivity extends SlidingBaseActivity
{

	private Fragment contentFragment;
	
	private InterestLoader controller;

	private boolean stateRestored = false;

	/**
	 * Acts only when the content is an Index1_5Fragment and stateRestored is false, and always
	 * clears the flag afterwards.
	 */
	final void refreshFragment()
	{
		if (contentFragment instanceof Index1_5Fragment && !stateRestored)
		{
			Index1_5Fragment fragment = (Index1_5Fragment) contentFragment;
			fragment.postPanelRefresh();
		}
		stateRestored = false;
	}

	/**
	 * Static, so it is shared by every instance. The first back press sets it, and ResetFlagTask
	 * runs after two seconds.
	 */
	static Boolean isExit = false;

	/**
	 * Uses the same "luckDate" check as ArcSceneFragment.refreshLuck. Today is stored before the
	 * panel is shown, so later launches on the same day skip it.
	 */
	private void showDailyLuck()
	{
		String luckString = PrefsUtils.getString(IndexActivity.this, "luckDate", "");
		String todayString = DateUtil.formatNow("yyyy-MM-dd");
		if (!todayString.equals(luckString))
		{
			PrefsUtils.putString(IndexActivity.this, "luckDate", todayString);
			luckFragment = new LuckFragment();
			getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom).replace(R.id.container, luckFragment).commit();
		}
	}

	/**
	 * The first press shows a toast and starts a Timer; its task runs ResetFlagTask on the timer's
	 * own thread after 2000 ms, then cancels the timer so that thread ends. A second press inside
	 * the window finishes the activity.
	 */
	private void confirmExit()
	{
		if (!isExit)
		{
			isExit = true;
			ToastUtil.showToastResId(IndexActivity.this, R.string.app_exit_agent);
			final Timer timer = new Timer();
			final TimerTask resetTask = new ResetFlagTask(this);
			timer.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					resetTask.run();
					timer.cancel();
				}
			}, 2000L);
		} else
		{
			finish();
		}
	}

	@Override
	protected boolean isBackArrowShown()
	{
		return false;
	}

	/**
	 * Starts a new IndexActivity with a fade in both directions, then posts FinishRunnable to the
	 * main looper 1000 ms later.
	 */
	public void restartActivity()
	{
		startActivity(new Intent(this, IndexActivity.class));
		overridePendingTransition(R.anim.fade, R.anim.fade); // 防闪
		Handler handler = new Handler();
		handler.postDelayed(new FinishRunnable(this),1000);
	}

	 /**
	  * Clears the current-activity reference before the base finish runs.
	  */
	 @Override
	 public void finish() {
         setCurrentActivity(null);
		 super.finish();
	 }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log("onActivityResult", "index");
	}

	LuckFragment luckFragment;

	@Override
	protected void onResumed()
	{

		// stateRestored is cleared first, so the following refreshFragment posts a panel refresh
		// whenever the content is an Index1_5Fragment.
		super.onResumed();
        stateRestored = false;
		refreshFragment();
	}

	/**
	 * When the menu closes, an Index1_5Fragment content refreshes its weather panel.
	 */
	@Override
	protected void onMenuClosed() {
		if (contentFragment instanceof Index1_5Fragment)
		{
			Index1_5Fragment fragment = (Index1_5Fragment) contentFragment;
			fragment.refreshPanel();
		}
	}

	/**
	 * The layout must be set before showDailyLuck, because the luck panel goes into R.id.container
	 * from that layout. On a fresh start the launch extras go to ArcSceneFragment, and the
	 * transaction is added to the back stack. An isFromNotify of 1 opens the web scene and 2 opens
	 * the dialog list, each with the same extras. The interest loader and update check run in both
	 * branches.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	    PrefsUtils.putBoolean(this.getApplicationContext(), "NODENEWERFIRST", false);
        PrefsUtils.putBoolean(this.getApplicationContext(), "PROJECT", true);
        setContentView(R.layout.activity_index);

		setTitle("首页");

        Bundle bundle = getIntent().getExtras();

        showDailyLuck();

		if (savedInstanceState != null)
		{
			stateRestored = savedInstanceState.getBoolean("save", false);
			contentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
		} else
		{
			stateRestored = false;
			contentFragment = new ArcSceneFragment();
			contentFragment.setArguments(bundle);
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, contentFragment).addToBackStack(null).commit();

            if( bundle != null ) {
                int isFromNotify = bundle.getInt("isFromNotify", 0);
                if ( isFromNotify == 1 ) {
                    ActivityNavigator.start(this, SceneWebActivity.class,
                            bundle);
                }
                if ( isFromNotify == 2 ) {
                    ActivityNavigator.start(this, DialogListActivity.class,
                            bundle);
                }
            }
		}
		controller = new ActivityDataLoader(this,this);
		controller.loadInterests(bundle);
		setSlidingActionBarEnabled(false);
		getTitleBar().hide();
		UpdateChecker checker = new UpdateChecker(this);
		checker.checkUpdate();
	}

	@Override
	protected void onDestroy()
	{
		controller.release();
		super.onDestroy();
	}

	/**
	 * An open menu is closed and the key is not consumed. With the content showing, back asks for
	 * exit confirmation and other keys go to the base class. Back also returns false, because
	 * clicked is only set in the default branch.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		boolean clicked = false;
        // Back is handled only when getSlidingMenu().isContentShowing() returns true. Otherwise
        // getSlidingMenu().showContent() is called and the key is not consumed.
        if(!getSlidingMenu().isContentShowing())
        {
        	getSlidingMenu().showContent();
        }else{
		switch (keyCode)
        {
		case KeyEvent.KEYCODE_BACK:
			confirmExit();
            break;
        default:
            clicked = super.onKeyUp(keyCode, event);
            break;
        }
        }
        return clicked;
	}

	/**
	 * Recorded so onCreate can tell a recreation apart and restore stateRestored from it.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putBoolean("save", true);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected String getAnalyticsPageName() {
		return null;
	}

};

/*
 * Builds an explicit Intent for a target class and starts it from a fragment or an activity. Only
 * the six-argument startForResult does the work: it copies in the extras, adds each flag and picks
 * who starts the screen. The many short forms differ only in their names and in which defaults
 * they pass down, so a change to how screens start belongs in that one method.
 */
package com.selnedex.solo.commons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Starts screens. Every form leads to the one that takes all arguments; request code -1 starts
 * without waiting for a result.
 */
public class ActivityNavigator {

	public static void startForResult(Fragment fragment, Activity activity, Class<?> cls, int requestCode,
			Bundle extras, int[] flags) {
		// Even when a fragment starts the screen, the Intent is built with the activity as its
		// context, so activity must not be null in any form.
		Intent intent = new Intent(activity, cls);
		// Null extras or null flags are skipped, so the Intent then carries none of them.
		if (extras != null)
			intent.putExtras(extras);
		if (flags != null)
			for (int flag : flags)
				intent.addFlags(flag);
		// Starting from the fragment makes the result come back to that fragment's
		// onActivityResult rather than only to the activity's.
		if (fragment != null)
			fragment.startActivityForResult(intent, requestCode);
		else
			activity.startActivityForResult(intent, requestCode);
	}

	public static void startForResult(Fragment fragment, Activity activity, Class<?> cls, int requestCode,
			Bundle extras, int enterAnim, int exitAnim) {
		startForResult(fragment, activity, cls, requestCode, extras, null);
		// Android applies overridePendingTransition to the transition that was just started, so
		// this call must come after the start and not before it.
		activity.overridePendingTransition(enterAnim, exitAnim);
	}

	public static void startForResult(Activity activity, Class<?> cls, int requestCode, Bundle extras) {
		startForResult(null, activity, cls, requestCode, extras, null);
	}

	public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle extras) {
		startForResult(activity, cls, requestCode, extras);
	}

	public static void openForResult(Activity activity, Class<?> cls, int requestCode, Bundle extras) {
		startForResult(activity, cls, requestCode, extras);
	}

	public static void openWithFlags(Activity activity, Class<?> cls, int[] flags, Bundle extras) {
		startForResult(null, activity, cls, -1, extras, flags);
	}

	/** Opens the screen as the only one of a new task. */
	public static void startAsRoot(Activity activity, Class<?> cls, Bundle extras) {
		// FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so both
		// flags are needed here.
		openWithFlags(activity, cls, new int[] { Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TASK },
				extras);
	}

	public static void start(Activity activity, Class<?> cls, Bundle extras) {
		startForResult(activity, cls, -1, extras);
	}

	public static void start(Activity activity, Class<?> cls) {
		start(activity, cls, null);
	}

	public static void startActivity(Activity activity, Class<?> cls, Bundle extras) {
		start(activity, cls, extras);
	}

	public static void startActivity(Activity activity, Class<?> cls) {
		start(activity, cls, null);
	}

	public static void startWithBundle(Activity activity, Class<?> cls, Bundle extras) {
		start(activity, cls, extras);
	}

	public static void startWithExtras(Activity activity, Class<?> cls, Bundle extras) {
		start(activity, cls, extras);
	}

	public static void launchWithExtras(Activity activity, Class<?> cls, Bundle extras) {
		start(activity, cls, extras);
	}

	public static void launch(Activity activity, Class<?> cls) {
		start(activity, cls, null);
	}

	public static void open(Activity activity, Class<?> cls, Bundle extras) {
		start(activity, cls, extras);
	}

	public static void open(Activity activity, Class<?> cls) {
		start(activity, cls, null);
	}
}

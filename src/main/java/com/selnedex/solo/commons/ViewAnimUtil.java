/*
 * Plays the shake animation on views to flag bad input, with an optional toast, and checks form
 * fields for emptiness. The two checkFieldsEmpty overloads differ only in taking resource ids or
 * literal text for their messages.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.selnedex.solo.R;

/**
 * <b>功能描述：</b> view的效果控制 <br>
 * 
 */
public class ViewAnimUtil {
	/**
	 * A resid of 0 shakes the view without showing a toast.
	 */
	public static void shakeView(View v, int resid) {
		Context context = v.getContext();
		Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
		v.startAnimation(shake);
		if (resid != 0) {
			ToastUtil.showToastResId(context, resid);
		}
	}

	/**
	 * 
	 * <b>功能描述：</b>检测是否有空 <br>
	 * 
	 * @return 全部不为空时返回true
	 */
	public static boolean checkFieldsEmpty(EditText[] ets, int[] tips,
			Context context) {
		// Stops at the first empty field, shakes it and shows tips[i], so tips must be at least as
		// long as ets; an empty array returns true, and text of only spaces counts as filled.
		for (int i = 0, j = ets.length; i < j; i++) {
			String content = ets[i].getText().toString();
			if (content == null || "".equals(content)) {
				Animation shake = AnimationUtils.loadAnimation(context,
						R.anim.shake);
				ets[i].startAnimation(shake);

				ToastUtil.showToastResId(context, tips[i]);
				return false;
			}
		}
		return true;
	}

	/**
	 * 
	 * <b>功能描述：</b>检测是否有空 <br>
	 * 
	 * @return 全部不为空时返回true
	 */
	public static boolean checkFieldsEmpty(EditText[] ets, String[] tips,
			Context context) {
		// Same scan as the overload above, but tips[i] is shown as given text rather than looked
		// up as a resource.
		for (int i = 0, j = ets.length; i < j; i++) {
			String content = ets[i].getText().toString();
			if (content == null || "".equals(content)) {
				Animation shake = AnimationUtils.loadAnimation(context,
						R.anim.shake);
				ets[i].startAnimation(shake);

				ToastUtil.showToast(context, tips[i]);
				return false;
			}
		}
		return true;
	}
}

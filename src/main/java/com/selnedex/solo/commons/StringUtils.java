/*
 * Null-safe emptiness checks for strings and lists, and a helper that scales and colours one range
 * of a text view's text.
 */
package com.selnedex.solo.commons;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.List;

public class StringUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	public static boolean isEmpty(List list) {
		return list == null || list.isEmpty();
	}

	public static boolean isNotEmpty(String text) {
		return !isEmpty(text);
	}

	public static boolean isBlank(String text) {
		// Unlike isEmpty, text of only whitespace, such as "  ", counts as blank.
		return text == null || text.trim().length() == 0;
	}

	/**
	 * Shows text in the view with the characters from start to end scaled, and also coloured
	 * when color is not 0.
	 */
	public static void applySpan(TextView view, int start, int end, int color, String text, float scale) {
		SpannableString span = new SpannableString(text);
		// start and end must lie within text, with end exclusive, or setSpan throws; a scale of
		// 1.5 makes the range half again as large.
		span.setSpan(new RelativeSizeSpan(scale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (color != 0)
			span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.setText(span);
	}
}

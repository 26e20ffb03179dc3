/*
 * Gives each thread its own lazily created yyyy-MM-dd SimpleDateFormat, because one instance must
 * not be shared across threads.
 */
package com.selnedex.solo.commons;

import java.text.SimpleDateFormat;

/**
 * <b>功能描述：</b> 每个线程独享一个格式 <br>
 * 
 */
final class DateFormatHolder extends ThreadLocal {
	protected SimpleDateFormat createFormat() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}

	@Override
	protected Object initialValue() {
		return createFormat();
	}
}

/*
 * Gives each thread its own lazily created yyyy-MM-dd HH:mm:ss SimpleDateFormat, because one
 * instance must not be shared across threads.
 */
package com.selnedex.solo.commons;

import java.text.SimpleDateFormat;

/**
 * <b>功能描述：</b> 每个线程独享一个格式 <br>
 * 
 */
final class DateTimeFormatHolder extends ThreadLocal {
	protected SimpleDateFormat createFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

	@Override
	protected Object initialValue() {
		return createFormat();
	}
}

package com.selnedex.solo.bean;

/** 日历上的日历类型 */
public enum  CalendarLogBean$TYPE{
	/**
	 * Stored by ordinal, so add new values only at the end.
	 */
	plan, explore, task,;
	
}

/*
 * Pairs an untyped list of calendar solos with a count that starts at zero. The count is set
 * separately and may differ from the list's size.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 日历solo列表
 */
public class CalendarSoloResult implements Serializable {
	private static final long serialVersionUID = 1L;
	List solos;
	int count = 0;

	public int getCount() {
		return count;
	}

	public List getSolos() {
		return solos;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSolos(List solos) {
		this.solos = solos;
	}
}

/*
 * Pairs an untyped list of dictionary entries with a count starting at zero, set independently of
 * the list's size.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

public class SoloDictResult implements Serializable {

	/**
	 * Fixed serialization id, so the stream id stays the same across member changes.
	 */
	private static final long serialVersionUID = 347540841583170398L;
	List dicts;
	int count = 0;

	public int getCount() {
		return count;
	}

	public List getDicts() {
		return dicts;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDicts(List dicts) {
		this.dicts = dicts;
	}
}

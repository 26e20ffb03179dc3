/*
 * Pairs an untyped list of solos with a count that starts at zero and is set independently of the
 * list's size.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

public class SoloResult implements Serializable {

	private static final long serialVersionUID = 1847230237021160095L;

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

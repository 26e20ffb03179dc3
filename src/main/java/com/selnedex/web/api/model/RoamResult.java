/*
 * Pairs an untyped list of roam entries with a count starting at zero that is set apart from the
 * list.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

public class RoamResult implements Serializable{
	List roam;
	int count=0;

	public int getCount() {
		return count;
	}

	public List getRoam() {
		return roam;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setRoam(List roam) {
		this.roam = roam;
	}
}

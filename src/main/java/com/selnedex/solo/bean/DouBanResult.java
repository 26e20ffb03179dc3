/*
 * Serializable holder of three ints and a list, each stored and returned unchanged by its
 * accessors.
 */
package com.selnedex.solo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 豆瓣网站返回的结果
 *
 */
public class DouBanResult implements Serializable {

	private static final long serialVersionUID = 834147753000985461L;
	
	private int count;
	/**
	 * Raw List, so the element type is not fixed here and each element reads back as Object; it
	 * stays null until set.
	 */
	private List locs;
	private int start;
	private int total;
	
	public int getCount() {
		return count;
	}
	public List getLocs() {
		return locs;
	}
	public int getStart() {
		return start;
	}
	public int getTotal() {
		return total;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setLocs(List locs) {
		this.locs = locs;
	}
	public void setStart(int start) {
		this.start = start;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	
}

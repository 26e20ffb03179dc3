/*
 * Wraps one page of an untyped list together with a total count kept apart from the list's size.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

public class PaginationResult implements Serializable{
	List list;
	/**
	 * Boxed Integer starting at 0. Calling setCount(null) makes getCount return null, which fails
	 * if a caller unboxes it to int.
	 */
	Integer count=0;
	public Integer getCount() {
		return count;
	}
	public List getList() {
		return list;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public void setList(List list) {
		this.list = list;
	}
}

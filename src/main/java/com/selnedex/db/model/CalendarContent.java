/*
 * Plain bean of one calendar item: id, name, imgurl and three Date fields, each exposed through an
 * unchecked getter and setter.
 */
package com.selnedex.db.model;

import java.util.Date;

/**
 * Explore item of /calendar/solo.
 */
public class CalendarContent {
	/**
	 * A boxed Long, so an item without an id holds null rather than 0.
	 */
	private Long id;
	private String name;
	private String imgurl;
	/**
	 * The Date fields are stored and returned by reference, so changing a returned Date changes
	 * this item.
	 */
	private Date stime;
	private Date etime;
	private Date createtime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public Date getStime() {
		return stime;
	}

	public void setStime(Date stime) {
		this.stime = stime;
	}

	public Date getEtime() {
		return etime;
	}

	public void setEtime(Date etime) {
		this.etime = etime;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}

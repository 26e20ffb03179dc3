package com.selnedex.db.model;

import java.util.Date;

/**
 * One day of calendar logs sent to /calendar/upload; events is the JSON of that day's logs.
 */
public class CalendarEvents {
	private Long userid;
	private String events;
	private Date date;

	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public String getEvents() {
		return events;
	}

	public void setEvents(String events) {
		this.events = events;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}

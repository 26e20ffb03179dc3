/*
 * Holds one log entry as three plain properties with no checks; actionid is a boxed Long, so an
 * entry without it reads null, and eventtime returns the stored Date object itself.
 */
package com.selnedex.db.model;

import java.util.Date;

/**
 * One entry of the logs sent to /sys/soloLog.
 */
public class SoloLog {
	private Long actionid;
	private Date eventtime;
	private String eventdesc;

	public Long getActionid() {
		return actionid;
	}

	public void setActionid(Long actionid) {
		this.actionid = actionid;
	}

	public Date getEventtime() {
		return eventtime;
	}

	public void setEventtime(Date eventtime) {
		this.eventtime = eventtime;
	}

	public String getEventdesc() {
		return eventdesc;
	}

	public void setEventdesc(String eventdesc) {
		this.eventdesc = eventdesc;
	}
}

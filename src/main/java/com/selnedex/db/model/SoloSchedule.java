/*
 * Plain holder for one schedule entry with no logic. id is a primitive long, so an entry never
 * given one reads 0 rather than null. The four Date fields are stored and returned as the same
 * objects, and nothing here checks that startTime comes before endTime.
 */
package com.selnedex.db.model;

import java.util.Date;

/**
 * Schedule entry: a topic with its detail and times.
 */
public class SoloSchedule {
	private long id;
	private String topic;
	private String detail;
	private Date startTime;
	private Date endTime;
	private Date createTime;
	private Date updateTime;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}

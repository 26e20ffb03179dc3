/*
 * Plain holder for one dictionary row with no logic of its own: setters store and getters return
 * each value unchanged. Every number field, including sort, status, type and isHoliday, is a boxed
 * Integer, so a row missing that value reads null rather than 0, and a caller that unboxes it into
 * an int must check for null first.
 */
package com.selnedex.db.model;

import java.util.Date;

/**
 * Dictionary row sent by /user/initConfig (sololan, task, planlan, word, checkinRules, huodong).
 */
public class SoloDict {
	private Long id;
	private String code;
	private String name;
	private String plantime;
	private String value;
	private String remark;
	private Integer sort;
	private Integer status;
	private Integer type;
	private Integer isHoliday;
	/**
	 * startTime and endTime return the same Date objects they were given, so a caller that changes
	 * a returned Date changes this row, and nothing here checks that the start comes before the
	 * end.
	 */
	private Date startTime;
	private Date endTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPlantime() {
		return plantime;
	}

	public void setPlantime(String plantime) {
		this.plantime = plantime;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getIsHoliday() {
		return isHoliday;
	}

	public void setIsHoliday(Integer isHoliday) {
		this.isHoliday = isHoliday;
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
}

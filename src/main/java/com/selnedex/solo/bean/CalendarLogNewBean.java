/*
 * Serializable record of one calendar log entry, with creation, update, execution and end times
 * held as epoch milliseconds alongside a name, code, url and flags. parseSoloScheduleList builds
 * these entries from SoloSchedule objects. The four-argument constructor builds one by hand and
 * stamps its execution time with the current clock. Without that constructor type stays at -1, and
 * isUpload and isSelect start as Boolean false.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloSchedule;
import com.selnedex.solo.commons.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@c(a="CalendarLogNewBean")
public class CalendarLogNewBean implements Serializable{


	@d
	private static final long serialVersionUID = 1L;
	@b(b=true)
	private int id;
	
	//创建时间
	@a(a="createDate")
	private long createDate;
	
	//更新时间
	@a(a="updateTime")
	private long updateTime;
	//执行时间
	@a(a="executeTime")
	private long executeTime;
	/**
	 * numId is a String, unlike code, which is a long. The type field that follows defaults to -1
	 * unless the four-argument constructor or setType sets it.
	 */
	@a(a="numId")
	private String numId;
	//表类型
	@a(a="type")
	private int type = -1;
	//表id
	@a(a="code")
	private long code;
	//表名称
	@a(a="name")
	private String name;
	//表描述
	@a(a="desc")
	private String desc;
	
	//表地址
	@a(a="loacation")
	private String loacation;
	//是否上传
	@a(a="isUpload")
	private Boolean isUpload = false;
	
	//是否选中
	@a(a="isSelect")
	private Boolean isSelect = false;
	
	@a(a = "url")
	private String url;
	
	
	@a(a = "remark3")
	private String remark3;
	
	@a(a = "remark2")
	private String remark2;
	
	@a(a = "remark1")
	private String remark1;
	
	
	@a(a = "endTime")
	private long endTime;
	
	/**
	 * Always returns a list, never null. The list is empty when StringUtils.isEmpty reports the
	 * input empty, and otherwise holds one entry per SoloSchedule in iteration order. Each element
	 * is cast to SoloSchedule, so any other element type throws ClassCastException. Only code,
	 * url, name and the four timestamps are filled; type stays -1 and numId stays null.
	 */
	public static List parseSoloScheduleList(List list){
		List<CalendarLogNewBean> clbList = new ArrayList<CalendarLogNewBean>();
		if(!StringUtils.isEmpty(list)){
			for(SoloSchedule s : (List<SoloSchedule>) list){
				CalendarLogNewBean clb = new CalendarLogNewBean();
				// The schedule's id becomes code, its detail becomes url, its startTime becomes
				// executeTime and its topic becomes name.
				clb.setCode(s.getId());
				clb.setUrl(s.getDetail());
				// A missing Date becomes 0, for example a schedule with no end time gets endTime
				// 0, while one whose start Date is 3000 ms after the epoch gets executeTime 3000.
				clb.setCreateDate(s.getCreateTime() == null ? 0 : s.getCreateTime().getTime());
				clb.setExecuteTime(s.getStartTime() == null ? 0 : s.getStartTime().getTime());
				clb.setEndTime(s.getEndTime() == null ? 0 : s.getEndTime().getTime() );
				clb.setUpdateTime(s.getUpdateTime() == null ? 0 : s.getUpdateTime().getTime());
				clb.setName(s.getTopic());
				clbList.add(clb);
			}
			
		}
		return clbList;
	}
	
	
	
	public CalendarLogNewBean() {
		super();
	}


	/**
	 * The int code is widened to the long field, so it cannot carry values above
	 * Integer.MAX_VALUE. createDate, updateTime and endTime stay 0.
	 */
	public CalendarLogNewBean(String name,int type,int code,String numId) {
		super();
		this.name = name;
		this.numId = numId;
		this.type = type;
		this.code = code;
		// Stamped with System.currentTimeMillis() at construction, so two entries built at
		// different moments differ here even with the same other arguments.
		this.executeTime = System.currentTimeMillis();
	}

	public long getCode() {
		return code;
	}

	public long getCreateDate() {
		return createDate;
	}

	public String getDesc() {
		return desc;
	}



	public long getEndTime() {
		return endTime;
	}


	public long getExecuteTime() {
		return executeTime;
	}



	public int getId() {
		return id;
	}

	/**
	 * Returns the Boolean object as it is. It is false by default, but it is null if
	 * setIsSelect(null) was called, and unboxing that would throw NullPointerException. The same
	 * holds for getIsUpload.
	 */
	public Boolean getIsSelect() {
		return isSelect;
	}

	public Boolean getIsUpload() {
		return isUpload;
	}
	
	public String getLoacation() {
		return loacation;
	}
	public String getName() {
		return name;
	}
	
	public String getNumId() {
		return numId;
	}
	
	public String getRemark1() {
		return remark1;
	}
	
	public String getRemark2() {
		return remark2;
	}
	
	public String getRemark3() {
		return remark3;
	}
	
	public int getType() {
		return type;
	}


	public long getUpdateTime() {
		return updateTime;
	}


	public String getUrl() {
		return url;
	}
	
	public void setCode(long code) {
		this.code = code;
	}
	
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
	
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	public void setExecuteTime(long executeTime) {
		this.executeTime = executeTime;
	}

	
	public void setId(int id) {
		this.id = id;
	}


	public void setIsSelect(Boolean isSelect) {
		this.isSelect = isSelect;
	}
	
	public void setIsUpload(Boolean isUpload) {
		this.isUpload = isUpload;
	}
	
	public void setLoacation(String loacation) {
		this.loacation = loacation;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public void setNumId(String numId) {
		this.numId = numId;
	}
	
	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}
	
	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}
	
	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	
	
	public void setUrl(String url) {
		this.url = url;
	}



	/**
	 * Covers every field except updateTime and endTime.
	 */
	@Override
	public String toString() {
		return "CalendarLogNewBean [id=" + id + ", createDate=" + createDate + ", executeTime=" + executeTime
				+ ", numId=" + numId + ", type=" + type + ", code=" + code + ", name=" + name + ", desc=" + desc
				+ ", loacation=" + loacation + ", isUpload=" + isUpload + ", isSelect=" + isSelect + ", url=" + url
				+ ", remark3=" + remark3 + ", remark2=" + remark2 + ", remark1=" + remark1 + "]";
	}
	
}

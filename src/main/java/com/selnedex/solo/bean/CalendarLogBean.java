/*
 * Builds calendar entries and converts two kinds of source records into lists of them. Each entry
 * keeps its start and end as epoch milliseconds. The start is also split into a "yyyy-MM-dd" date
 * string, an hour of day and a minute, and both parse methods fill these four values together from
 * one moment. parseDoubanCity parses start and end from "yyyy-MM-dd HH:mm:ss" strings through
 * DateUtil. parseExploreData takes Date values directly and also copies the creation time. Both
 * set type to the explore ordinal and code to the source id, and a null input gives an empty list
 * rather than null.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.CalendarContent;
import com.selnedex.solo.commons.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 这个对应着一个表，是存储日历操作的
 */


@c(a = "CalendarLog")
public class CalendarLogBean implements Serializable {
	@d
	private static final long serialVersionUID = 1L;

	/** 数据库id */
	@b(b = true)
	private int id;
	
	/** 活动开始的时间 */
	@a_2(a = "executeTime")
	private long executeTime;
	
	/** 活动的创建时间 */
	@a_2(a = "createDate")
	private long createDate;
	
	/**计划执行时间*/
	@a_2(a = "executeDate")
	private String executeDate;
	
	/**计划执行时间对应的小时*/
	@a_2(a = "executeHour")
	private int executeHour;
	
	/**计划执行时间对应的分钟*/
	@a_2(a = "executeMin")
	private int executeMin;
	
	/** 用户的id */
	@a_2(a = "userId")
	private Long userId;
	
	/**
	 * 类型，取 TYPE 的 ordinal
	 * */
	@a_2(a = "type")
	private int type;
	
	/** 
	 * 来源数据的id
	 * */
	@a_2(a = "code")
	private int code;
	
	/** 日历上要显示的内容 */
	@a_2(a = "name")
	private String name;
	
	/** 是否上传了 */
	@a_2(a = "isUpload")
	private boolean isUpload;
	
	@a_2(a = "remark")
	private String remark;
	
	/** 是否被选中了 */
	@a_2(a = "isSelect")
	private String isSelect;
	
	/**图像路径*/
	@a_2(a = "imgUrl")
	private String imgUrl;
	
	@a_2(a = "remark1")
	private String remark1;
	
	/** 
	 * 豆瓣同城活动的链接
	 * */
	@a_2(a = "remark2")
	private String remark2;
	
	@a_2(a = "remark3")
	private String remark3;
	
	/** 活动结束的时间 */
	@a_2(a = "executeEndTime")
	private long executeEndTime;
	
	/**
	 * Same string as the value given in the class annotation.
	 */
	@d
	public static final String NODE = "CalendarLog";
	
	@d
	public static final String ONE = "1";
	
	public int getId() {
		return id;
	}
	public long getExecuteTime() {
		return executeTime;
	}
	public long getCreateDate() {
		return createDate;
	}
	public Long getUserId() {
		return userId;
	}
	public int getType() {
		return type;
	}
	public boolean isUpload() {
		return isUpload;
	}
	public String getRemark() {
		return remark;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setExecuteTime(long executeTime) {
		this.executeTime = executeTime;
	}
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	/**
	 * Holds an ordinal of TYPE, so reordering that enum changes what stored rows
	 * mean.
	 */
	public void setType(int type) {
		this.type = type;
	}
	public void setUpload(boolean isUpload) {
		this.isUpload = isUpload;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}
	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}
	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}
	public int getCode() {
		return code;
	}
	public String getExecuteDate() {
		return executeDate;
	}
	public int getExecuteHour() {
		return executeHour;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setExecuteDate(String executeDate) {
		this.executeDate = executeDate;
	}
	public void setExecuteHour(int executeHour) {
		this.executeHour = executeHour;
	}
	public String getIsSelect() {
		return isSelect;
	}
	public void setIsSelect(String isSelect) {
		this.isSelect = isSelect;
	}
	public long getExecuteEndTime() {
		return executeEndTime;
	}
	public void setExecuteEndTime(long executeEndTime) {
		this.executeEndTime = executeEndTime;
	}
	
	/**
	 * Prints most fields twice, first read directly and then through their getters, and ends with
	 * the class, Object's hashCode() and Object's toString(), since neither is overridden here.
	 */
	@Override
	public String toString() {
		return "CalendarLogBean [id=" + id + ", createDate=" + createDate
				+ ", executeTime=" + executeTime + ", executeDate="
				+ executeDate + ", executeHour=" + executeHour
				+ ", executeMin=" + executeMin + ", userId=" + userId
				+ ", type=" + type + ", code=" + code + ", name=" + name
				+ ", isUpload=" + isUpload + ", remark=" + remark
				+ ", isSelect=" + isSelect + ", imgUrl=" + imgUrl
				+ ", remark3=" + remark3 + ", getId()=" + getId()
				+ ", getExecuteTime()=" + getExecuteTime()
				+ ", getCreateDate()=" + getCreateDate() + ", getUserId()="
				+ getUserId() + ", getType()=" + getType() + ", isUpload()="
				+ isUpload() + ", getRemark()=" + getRemark()
				+ ", getRemark3()=" + getRemark3() + ", getName()=" + getName()
				+ ", getCode()=" + getCode() + ", getExecuteDate()="
				+ getExecuteDate() + ", getExecuteHour()=" + getExecuteHour()
				+ ", getExecuteMin()=" + getExecuteMin() + ", getIsSelect()="
				+ getIsSelect() + ", getImgUrl()=" + getImgUrl()
				+ ", getClass()=" + getClass() + ", hashCode()=" + hashCode()
				+ ", toString()=" + super.toString() + "]";
	}
	
	public int getExecuteMin() {
		return executeMin;
	}
	public void setExecuteMin(int executeMin) {
		this.executeMin = executeMin;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	/**豆瓣同城活动的数据封装成bean*/
	public static List parseDoubanCity(List<DoubanEvent> origin){
		// A null origin skips the loop, so the caller always gets a list it can iterate.
		List<CalendarLogBean> list = new ArrayList<CalendarLogBean>();
		if(origin!=null){
			for (DoubanEvent doubanEvent : origin) {
				CalendarLogBean calendarLogBean = new CalendarLogBean();
				//封装原始属性
				calendarLogBean.setType(TYPE.explore.ordinal());
				calendarLogBean.setCode(Integer.valueOf(doubanEvent.getId()));
				// Without an end time the entry keeps executeEndTime at 0.
				if(doubanEvent.getEnd_time() !=null){
					Date endTime = DateUtil.parse(doubanEvent.getEnd_time(), "yyyy-MM-dd HH:mm:ss");
					calendarLogBean.setExecuteEndTime(endTime.getTime());
				}
				// Without a begin time, executeTime and hour and minute stay 0 and executeDate
				// stays null.
				if(doubanEvent.getBegin_time() !=null){
					Calendar calendar = Calendar.getInstance();
					Date executeTime = DateUtil.parse(doubanEvent.getBegin_time(), "yyyy-MM-dd HH:mm:ss");
					calendar.setTime(executeTime);
					calendarLogBean.setExecuteTime(executeTime.getTime());
					calendarLogBean.setExecuteDate(DateUtil.format(executeTime, "yyyy-MM-dd"));
					// The Calendar exists only to split the parsed moment; Calendar.getInstance()
					// uses the default time zone, so a begin time of 18:05:00 there gives
					// executeHour 18 and executeMin 5.
					calendarLogBean.setExecuteHour(calendar.get(Calendar.HOUR_OF_DAY));
					calendarLogBean.setExecuteMin(calendar.get(Calendar.MINUTE));
				}
				calendarLogBean.setImgUrl(doubanEvent.getImage());
				calendarLogBean.setName(doubanEvent.getTitle());
				calendarLogBean.setRemark2(doubanEvent.getAdapt_url());
				list.add(calendarLogBean);
			}
		}
		return list;
	}
	
	/** 
	 * 解析探索活动的数据，封装成bean
	 * */
	public static List parseExploreData(List<CalendarContent> origin){
		List<CalendarLogBean> list = new ArrayList<CalendarLogBean>();
		if(origin!=null){
			for (CalendarContent todoShare : origin) {
				CalendarLogBean bean = new CalendarLogBean();
				bean.setType(TYPE.explore.ordinal());
				// Prefixing "" turns the id into text so Integer.valueOf can parse it into the int
				// code.
				bean.setCode(Integer.valueOf("" + todoShare.getId()));
				// Each null date leaves its matching fields at their defaults (0 for times, null
				// for executeDate), the same as in parseDoubanCity.
				if(todoShare.getCreatetime()!=null){
					bean.setCreateDate(todoShare.getCreatetime().getTime());
				}
				if(todoShare.getEtime()!=null){
					bean.setExecuteEndTime(todoShare.getEtime().getTime());
				}
				if(todoShare.getStime()!=null){
					Calendar c= Calendar.getInstance();
					Date executeTime = todoShare.getStime();
					c.setTime(executeTime);
					bean.setExecuteTime(executeTime.getTime());
					bean.setExecuteDate(DateUtil.format(executeTime, "yyyy-MM-dd"));
					// Hour and minute are read in the default time zone, so the same stored
					// millisecond value can yield different executeHour values on devices with
					// different zones.
					bean.setExecuteHour(c.get(Calendar.HOUR_OF_DAY));
					bean.setExecuteMin(c.get(Calendar.MINUTE));
				}
				bean.setImgUrl(todoShare.getImgurl());
				bean.setName(todoShare.getName());
				list.add(bean);
			}
		}
		return list;
	}

	/** 日历上的日历类型 */
	public enum TYPE {
		/**
		 * Ordinals are plan 0, explore 1, task 2; both parse methods store 1.
		 */
		plan, explore, task,;
		
	}
}

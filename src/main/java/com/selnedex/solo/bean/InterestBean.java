/*
 * Holds age, sex, xinzuo, an upload flag and three remark fields for one user id, each with a
 * plain getter and setter. Only sex starts at a non-zero default.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;

import java.io.Serializable;

@c(a = "Interest")
public class InterestBean implements Serializable{

	@d
	private static final long serialVersionUID = 1L;
	
	/**
	 * Public constant holding the class name as text.
	 */
	@d
	public final static String NODE = "InterestBean";
	
	/**
	 * Primitive int, so it reads 0 until assigned, while userId is a Long that stays null.
	 */
	@b(b = true)
	private int id;

	@a_2(a = "userId")
	private Long userId;
	
	@a_2(a = "age")
	private int age;
	
	@a_2(a = "sex")
	private int sex = -1; // “-1” 表示没选
	
	@a_2(a = "xinzuo")
	private String xinzuo;
	
	@a_2(a = "isUpload")
	private boolean isUpload; // 数据是否已传到服务器
	
	@a_2(a = "remark1")
	private String remark1;

	@a_2(a = "remark2")
	private String remark2;
	
	@a_2(a = "remark3")
	private String remark3;
	
	public int getAge() {
		return age;
	}

	public int getId() {
		return id;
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

	public int getSex() {
		return sex;
	}

	public Long getUserId() {
		return userId;
	}

	public String getXinzuo() {
		return xinzuo;
	}
	
	/**
	 * The accessors for isUpload are named isUpload and setUpload, not setIsUpload.
	 */
	public boolean isUpload() {
		return isUpload;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setId(int id) {
		this.id = id;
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

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setUpload(boolean isUpload) {
		this.isUpload = isUpload;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setXinzuo(String xinzuo) {
		this.xinzuo = xinzuo;
	}

	/**
	 * Prints only age, sex, xinzuo and userId; id, the upload flag and the remarks are left out.
	 */
	@Override
	public String toString() {
		return "InterestBean [age=" + age + ", sex=" + sex + ", xinzuo="
				+ xinzuo + ", userId=" + userId + "]";
	}
	
}

/*
 * Holds one user's account, avatar, current longitude/latitude string, nickname, sex, last-update
 * time and user id as a DbModel subclass. Identity rests on account alone, because equals and
 * hashCode both read only that field.
 */
package com.selnedex.db.model;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RoamUser  extends DbModel {
	
	String account;
	
	String img;		//头像
	
	String lonlat;	//当前经纬度
	
	String nick;	//昵称
	
	String sex;	//性别
	
	long time;//最后更新时间
	
	long userid;
	
	/**
	 * Two RoamUsers are equal when both accounts are null or when they match by String.equals.
	 * userid, time and location play no part. Any other kind of object is handed to DbModel's
	 * equals.
	 */
	@Override
	public boolean equals(Object o) {
		if(o instanceof RoamUser){
			RoamUser b = (RoamUser) o;
			return this.account == null ? b.getAccount() == null : this.account.equals(b.getAccount());
		}
		return super.equals(o);
	}
	
	public String getAccount() {
		return account;
	}
	
	public String getImg() {
		return img;
	}
	
	public String getLonlat() {
		return lonlat;
	}
	
	public String getNick() {
		return nick;
	}
	
	public String getSex() {
		return sex;
	}
	
	public long getTime() {
		return time;
	}
	public long getUserid() {
		return userid;
	}
	
	/**
	 * Hashes only account, so it agrees with equals. Changing account while the object sits in a
	 * HashSet or is a HashMap key would leave it under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(account).toHashCode();
	}
	
	public void setAccount(String account) {
		this.account = account;
	}
	
	public void setImg(String img) {
		this.img = img;
	}
	
	public void setLonlat(String lonlat) {
		this.lonlat = lonlat;
	}
	
	public void setNick(String nick) {
		this.nick = nick;
	}
	
	public void setSex(String sex) {
		this.sex = sex;
	}
	
	public void setTime(long time) {
		this.time = time;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}
}

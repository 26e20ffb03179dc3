/*
 * Holds the user info reply as plain properties with no logic. sex is a primitive int, so a reply
 * without it reads 0 rather than null, while nickname, headimgurl, city and province stay null
 * when absent.
 */
package com.selnedex.solo.bean;

/**
 * WeChat user info reply (sex 1 is male).
 */
public class WxUser {
	private String openid;
	private String nickname;
	private String headimgurl;
	private int sex;
	private String city;
	private String province;

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}
}

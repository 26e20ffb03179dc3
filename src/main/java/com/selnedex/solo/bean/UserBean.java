/*
 * Holds a user's profile, credentials and login state as a flat, serializable record. The static
 * helpers read account, sex and token from a possibly null UserBean and return "" or 0 instead of
 * failing. Head image and nickname are each kept twice, as a base value and a Fix value.
 * getPersonHeadUrl, getPersonNice, isHeadFixed and isNickFixed choose between the two using
 * StringUtils.isEmpty on the Fix value.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.solo.commons.StringUtils;

import java.io.Serializable;

@c(a = "UserBean")
public class UserBean implements Serializable {
	@d
	public static final String SOLOLOGIN = "0";

	@d
	private static final long serialVersionUID = 1L;

	/**
	 * 获取用户账号，用户为空或无账号时返回空字符串
	 */
	public static String getUserAccount(final UserBean userBean) {
		// Returns "" for a null bean or for an account that StringUtils.isEmpty rejects; otherwise
		// numId is returned as stored.
		if (userBean == null || StringUtils.isEmpty(userBean.getNumId())) {
			return "";
		}
		return userBean.getNumId();
	}

	/**
	 * 获取用户性别，用户为空时返回0
	 */
	public static int getUserSex(final UserBean userBean) {
		// A null bean gives 0, the same value an unset sex field holds.
		if (userBean == null) {
			return 0;
		}
		return userBean.getSex();
	}

	/**
	 * 获取登录用户的token
	 */
	public static String getUserToken(final UserBean userBean) {
		// Same rule as getUserAccount, applied to the token: "" for a null bean or a token
		// StringUtils.isEmpty rejects.
		if (userBean == null || StringUtils.isEmpty(userBean.getToken())) {
			return "";
		}
		return userBean.getToken();
	}

	@b(b = true)
	private int id;
	@a_2(a = "numId")
	private String numId;// 用户账号
	@a_2(a = "userId")
	private Long userId;// 用户相关id
	@a_2(a = "name")
	private String name;// 昵称
	@a_2(a = "nameFix")
	private String nameFix;// 昵称
	@a_2(a = "pwd")
	private String pwd;// 用户密码
	@a_2(a = "birthDay")
	private long birthDay;// 用户生日
	@a_2(a = "sex")
	private int sex;// 用户性别
	@a_2(a = "xinzuo")
	private String xinzuo;// 星座
	@a_2(a = "like")
	private String like;// 爱好
	@a_2(a = "act")
	private int act;
	/**
	 * Starts at -1 until a value is stored; the inline comment marks -1 as the not-logged-in
	 * state.
	 */
	@a_2(a = "state")
	// -1 未登录状态
	private int state = -1;
	@a_2(a = "remark1")
	private String remark1;
	@a_2(a = "remark2")
	private String remark2;
	@a_2(a = "remark3")
	private String remark3;

	@a_2(a = "head")
	private String head;// 头像
	@a_2(a = "headFix")
	private String headFix;// 头像
	@a_2(a = "city")
	private String city;// 城市
	@a_2(a = "province")
	private String province;// 省份
	@a_2(a = "token")
	private String token;// 登录令牌

	/**
	 * Boxed, so it can be null as well as true or false; no default is assigned here.
	 */
	@a_2(a = "isLoad")
	private Boolean isLoad;

	public int getAct() {
		return act;
	}

	public long getBirthDay() {
		return birthDay;
	}

	public String getCity() {
		return city;
	}

	public String getHead() {
		return head;
	}

	public String getHeadFix() {
		return headFix;
	}

	public int getId() {
		return id;
	}

	public Boolean getIsLoad() {
		return isLoad;
	}

	public String getLike() {
		return like;
	}

	public String getName() {
		return name;
	}

	public String getNameFix() {
		return nameFix;
	}

	public String getNumId() {
		return numId;
	}

	/**
	 * headFix 为空时使用 head，否则使用 headFix
	 */
	public String getPersonHeadUrl() {
		// Example: with headFix empty and head "a.png" the result is "a.png"; with headFix "b.png"
		// it is "b.png" whatever head holds. getPersonNice below applies the same choice to
		// nameFix and name.
		return StringUtils.isEmpty(this.headFix) ? this.head : this.headFix;
	}

	/**
	 * nameFix 为空时使用 name，否则使用 nameFix
	 */
	public String getPersonNice() {
		return StringUtils.isEmpty(this.nameFix) ? this.name : this.nameFix;
	}

	public String getProvince() {
		return province;
	}

	public String getPwd() {
		return pwd;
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

	public int getState() {
		return state;
	}

	public String getToken() {
		return token;
	}

	public Long getUserId() {
		return userId;
	}

	public String getXinzuo() {
		return xinzuo;
	}

	/**
	 * True when headFix is empty or equals head, and false only when a non-empty headFix differs
	 * from head. isNickFixed applies the same rule to nameFix and name.
	 */
	public boolean isHeadFixed() {
		return StringUtils.isEmpty(this.headFix) ? true : this.headFix
				.equals(this.head);
	}

	public boolean isNickFixed() {
		return StringUtils.isEmpty(this.nameFix) ? true : this.nameFix
				.equals(this.name);
	}

	public void setAct(final int act) {
		this.act = act;
	}

	public void setBirthDay(final long birthDay) {
		this.birthDay = birthDay;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public void setHead(final String head) {
		this.head = head;
	}

	public void setHeadFix(final String headFix) {
		this.headFix = headFix;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public void setIsLoad(final Boolean isLoad) {
		this.isLoad = isLoad;
	}

	public void setLike(final String like) {
		this.like = like;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setNameFix(final String nameFix) {
		this.nameFix = nameFix;
	}

	public void setNumId(final String numId) {
		this.numId = numId;
	}

	public void setProvince(final String province) {
		this.province = province;
	}

	public void setPwd(final String pwd) {
		this.pwd = pwd;
	}

	public void setRemark1(final String remark1) {
		this.remark1 = remark1;
	}

	public void setRemark2(final String remark2) {
		this.remark2 = remark2;
	}

	public void setRemark3(final String remark3) {
		this.remark3 = remark3;
	}

	public void setSex(final int sex) {
		this.sex = sex;
	}

	public void setState(final int state) {
		this.state = state;
	}

	public void setToken(final String token) {
		this.token = token;
	}

	public void setUserId(final Long userId) {
		this.userId = userId;
	}

	public void setXinzuo(final String xinzuo) {
		this.xinzuo = xinzuo;
	}

	@Override
	public String toString() {
		// Leaves out head, headFix, nameFix, city, province, token and isLoad.
		return "UserBean [id=" + id + ", numId=" + numId + ", userId="
				+ userId + ", name=" + name + ", pwd=" + pwd + ", birthDay="
				+ birthDay + ", sex=" + sex + ", xinzuo=" + xinzuo + ", state="
				+ state + ", act=" + act + ", like=" + like + ", remark1="
				+ remark1 + ", remark2=" + remark2 + ", remark3=" + remark3
				+ "]";
	}

}

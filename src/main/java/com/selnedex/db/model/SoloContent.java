/*
 * Holds one content card as plain properties with no logic: each setter stores its argument and
 * each getter hands back the stored value unchanged, so any checking is left to the code that
 * fills or reads the card. SceneLikeBean.toSoloContent builds one with only type, cradurl and
 * title set and leaves every other field at its default. Being Serializable, a card can be written
 * out whole with Java serialization.
 */
package com.selnedex.db.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Content card as the server sends it. type 1 opens the server page by id, 2 opens cradurl.
 */
public class SoloContent implements Serializable {
	/**
	 * A fixed serialVersionUID means adding or removing a field does not by itself make cards
	 * serialized by an earlier build of this class unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer type;
	private String title;
	private String desc;
	private String content;
	private String cradurl;
	private String imgurl;
	private String city;
	private String tag;
	private String sex;
	private String creator;
	private String times;
	private String htimes;
	private Integer hourPoint;
	private Integer isvideo;
	/**
	 * istransfer and status are int, so a card that never set them reads 0, while the boxed fields
	 * such as type, hourPoint, isvideo and sort read null; unboxing one of those into an int
	 * throws NullPointerException.
	 */
	private int istransfer;
	private Integer sort;
	private int status;
	/**
	 * Each Date field keeps the object it is given and its getter returns that same object, so
	 * changing a returned Date changes this card too.
	 */
	private Date stattime;
	private Date endtime;
	private Date createtime;
	private Date updatetime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCradurl() {
		return cradurl;
	}

	public void setCradurl(String cradurl) {
		this.cradurl = cradurl;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getTimes() {
		return times;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public String getHtimes() {
		return htimes;
	}

	public void setHtimes(String htimes) {
		this.htimes = htimes;
	}

	public Integer getHourPoint() {
		return hourPoint;
	}

	public void setHourPoint(Integer hourPoint) {
		this.hourPoint = hourPoint;
	}

	public Integer getIsvideo() {
		return isvideo;
	}

	public void setIsvideo(Integer isvideo) {
		this.isvideo = isvideo;
	}

	public int getIstransfer() {
		return istransfer;
	}

	public void setIstransfer(int istransfer) {
		this.istransfer = istransfer;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getStattime() {
		return stattime;
	}

	public void setStattime(Date stattime) {
		this.stattime = stattime;
	}

	public Date getEndtime() {
		return endtime;
	}

	public void setEndtime(Date endtime) {
		this.endtime = endtime;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
}

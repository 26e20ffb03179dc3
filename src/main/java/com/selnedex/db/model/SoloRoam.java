/*
 * Plain holder for one roam with getters and setters and no logic. praise and step are int and
 * read 0 when never set, while id and tag are boxed and read null, so code that unboxes those must
 * check first. tag and tagName are set separately and nothing here keeps them in step.
 */
package com.selnedex.db.model;

import java.util.Date;

/**
 * Roam (a shared picture with its text) as the social API sends it.
 */
public class SoloRoam {
	private Long id;
	private String account;
	private String nick;
	private String headimg;
	private String content;
	private String image;
	private String place;
	/**
	 * lonlat keeps the position as a single string; this class neither splits it into parts nor
	 * checks its form.
	 */
	private String lonlat;
	private Integer tag;
	private String tagName;
	private int praise;
	private int step;
	/**
	 * createtime returns the same Date object it was given, so changing that object changes the
	 * roam.
	 */
	private Date createtime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		this.headimg = headimg;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getLonlat() {
		return lonlat;
	}

	public void setLonlat(String lonlat) {
		this.lonlat = lonlat;
	}

	public Integer getTag() {
		return tag;
	}

	public void setTag(Integer tag) {
		this.tag = tag;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public int getPraise() {
		return praise;
	}

	public void setPraise(int praise) {
		this.praise = praise;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}

/*
 * Holds one tag as a flat, serializable record: its id, name and timestamps. It is built either by
 * the two-argument constructor or by parseSolotag from a SoloTag model. bgId, id and the remarks
 * are set only through their setters.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloTag;

import java.io.Serializable;

@c(a = "SwimTagBean")
public class SwimTagBean implements Serializable {

	@d
	private static final long serialVersionUID = 1L;

	/**
	 * Record key of this bean, distinct from tagId; neither constructor nor parseSolotag sets it.
	 */
	@b(b = true)
	private int id;

	@a_2(a = "tagId")
	private long tagId;

	@a_2(a = "bgId")
	private int bgId;

	@a_2(a = "tag")
	private String tag;

	@a_2(a = "createTime")
	private long createTime;

	@a_2(a = "updateTime")
	private long updateTime;
	@a_2(a = "remark1")
	private String remark1;

	@a_2(a = "remark2")
	private String remark2;

	@a_2(a = "remark3")
	private String remark3;

	public SwimTagBean() {
		super();
	}

	/**
	 * Sets only tagId and tag; every other field keeps its default, e.g. createTime and updateTime
	 * stay 0.
	 */
	public SwimTagBean(final long tagId, final String tag) {
		super();
		this.tag = tag;
		this.tagId = tagId;
	}

	/**
	 * 传递原对象，解析成实体类
	 */
	public static SwimTagBean parseSolotag(final SoloTag solotag) {
		// Copies the model's name into tag and its id into tagId.
		SwimTagBean swimTagBean = new SwimTagBean();
		swimTagBean.setTag(solotag.getName());
		swimTagBean.setTagId(solotag.getId());
		// Times are copied only when present; a null Date leaves the field at 0 instead of
		// throwing.
		if (solotag.getCreatetime() != null) {
			swimTagBean.setCreateTime((solotag.getCreatetime().getTime()));
		}
		if (solotag.getUpdatetime() != null) {
			swimTagBean.setUpdateTime((solotag.getUpdatetime().getTime()));
		}
		return swimTagBean;
	}

	public int getBgId() {
		return bgId;
	}

	public long getCreateTime() {
		return createTime;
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

	public String getTag() {
		return tag;
	}

	public long getTagId() {
		return tagId;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setBgId(final int bgId) {
		this.bgId = bgId;
	}

	public void setCreateTime(final long createTime) {
		this.createTime = createTime;
	}

	public void setId(final int id) {
		this.id = id;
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

	public void setTag(final String tag) {
		this.tag = tag;
	}

	public void setTagId(final long tagId) {
		this.tagId = tagId;
	}

	public void setUpdateTime(final long updateTime) {
		this.updateTime = updateTime;
	}

}

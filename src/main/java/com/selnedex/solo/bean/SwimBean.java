/*
 * Holds one roam post as a flat, serializable record: its author, location, images, like counts
 * and tag. parseRoam fills it from a SoloRoam model plus the id of the user doing the load.
 * urlImgOrig, dialogEndTime, the remarks and id are set only through their setters. The numbered
 * trailing comments on the fields run from 0 to 12 and skip id, createTime, the remarks and the
 * tag fields.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloRoam;

import java.io.Serializable;

@c(a = "SwimBean")
public class SwimBean implements Serializable {

	@d
	private static final long serialVersionUID = 1L;

	/**
	 * DATA_ID and NAME_ID hold the same strings that annotate the dateId and nameId fields below.
	 */
	@d
	public static final String DATA_ID = "dateId";

	@d
	public static final String NAME_ID = "nameId";

	/**
	 * Record key of this bean; parseRoam never sets it, and the post's own id goes to dateId as
	 * text instead.
	 */
	@b(b = true)
	private int id;
	@a_2(a = "dateId")
	private String dateId;// 0,动态id
	@a_2(a = "userId")
	private String userId;// 1,登录用户id
	@a_2(a = "name")
	private String name;// 2, 昵称
	@a_2(a = "nameId")
	private String nameId;// 3, 用户账号
	@a_2(a = "address")
	private String address;// 4,地址
	@a_2(a = "jwd")
	private String jwd;// 5, 经纬度
	@a_2(a = "urlHead")
	private String urlHead;// 6, 头像地址url
	@a_2(a = "desc")
	private String desc;// 7,文字
	@a_2(a = "urlImg")
	private String urlImg;// 8, 图片地址
	@a_2(a = "urlImgOrig")
	private String urlImgOrig;// 9,原图地址
	@a_2(a = "dialogEndTime")
	private long dialogEndTime;// 10,聊天消息最后发送时间
	@a_2(a = "down")
	private int down; // 11,吐槽数
	@a_2(a = "up")
	private int up;// 12,点赞数
	@a_2(a = "createTime")
	private long createTime;
	@a_2(a = "remark1")
	private String remark1;
	@a_2(a = "remark2")
	private String remark2;
	@a_2(a = "remark3")
	private String remark3;

	/**
	 * DOWN and UP are 0 and 1, matching the order of the down and up count fields above.
	 */
	@d
	public static final int DOWN = 0;// 吐槽
	@d
	public static final int UP = 1;

	@a_2(a = "tagId")
	private int tagId;// 标签id
	@a_2(a = "tagName")
	private String tagName;// 标签名称

	/**
	 * 传递原对象，解析成实体类
	 */
	public static SwimBean parseRoam(final SoloRoam model, final String userid) {
		// model.getCreatetime() must be non-null, because getTime() is called on it below without
		// a check, unlike the null-guarded dates in the other beans.
		final SwimBean entity = new SwimBean();
		entity.setAddress(model.getPlace());
		entity.setCreateTime(model.getCreatetime().getTime());
		// The id is turned into text by string concatenation, e.g. an id of 42 is stored as "42".
		entity.setDateId(model.getId() + "");
		entity.setDesc(model.getContent());
		// The model's step count maps to down and its praise count to up.
		entity.setDown(model.getStep());
		entity.setJwd(model.getLonlat());
		entity.setName(model.getNick());
		entity.setNameId(model.getAccount());
		entity.setUp(model.getPraise());
		entity.setUrlHead(model.getHeadimg());
		entity.setUrlImg(model.getImage());
		// userid is the caller's value and is not read from the model.
		entity.setUserId(userid);
		// A null tag becomes -1, so -1 stands for no tag; a tag of 7 gives tagId 7.
		entity.setTagId(model.getTag() == null ? -1 : model.getTag().intValue());
		entity.setTagName(model.getTagName());
		return entity;
	}

	public String getAddress() {
		return address;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getDateId() {
		return dateId;
	}

	public String getDesc() {
		return desc;
	}

	public long getDialogEndTime() {
		return dialogEndTime;
	}

	public int getDown() {
		return down;
	}

	public int getId() {
		return id;
	}

	public String getJwd() {
		return jwd;
	}

	public String getName() {
		return name;
	}

	public String getNameId() {
		return nameId;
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

	public int getTagId() {
		return tagId;
	}

	public String getTagName() {
		return tagName;
	}

	public int getUp() {
		return up;
	}

	public String getUrlHead() {
		return urlHead;
	}

	public String getUrlImg() {
		return urlImg;
	}

	public String getUrlImgOrig() {
		return urlImgOrig;
	}

	public String getUserId() {
		return userId;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setCreateTime(final long createTime) {
		this.createTime = createTime;
	}

	public void setDateId(final String dateId) {
		this.dateId = dateId;
	}

	public void setDesc(final String desc) {
		this.desc = desc;
	}

	public void setDialogEndTime(final long dialogEndTime) {
		this.dialogEndTime = dialogEndTime;
	}

	public void setDown(final int down) {
		this.down = down;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public void setJwd(final String jwd) {
		this.jwd = jwd;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setNameId(final String nameId) {
		this.nameId = nameId;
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

	public void setTagId(final int tagId) {
		this.tagId = tagId;
	}

	public void setTagName(final String tagName) {
		this.tagName = tagName;
	}

	public void setUp(final int up) {
		this.up = up;
	}

	public void setUrlHead(final String urlHead) {
		this.urlHead = urlHead;
	}

	public void setUrlImg(final String urlImg) {
		this.urlImg = urlImg;
	}

	public void setUrlImgOrig(final String urlImgOrig) {
		this.urlImgOrig = urlImgOrig;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Leaves out tagId and tagName.
		return "SwimBean [id=" + id + ", dateId=" + dateId + ", userId="
				+ userId + ", name=" + name + ", nameId=" + nameId
				+ ", address=" + address + ", jwd=" + jwd + ", urlHead="
				+ urlHead + ", desc=" + desc + ", urlImg=" + urlImg
				+ ", urlImgOrig=" + urlImgOrig + ", dialogEndTime="
				+ dialogEndTime + ", down=" + down + ", up=" + up
				+ ", createTime=" + createTime + ", remark1=" + remark1
				+ ", remark2=" + remark2 + ", remark3=" + remark3 + "]";
	}

}

/*
 * Describes one scene item to display: a business id, the URL to load, its creation time in
 * milliseconds, a source type and a flag. parseSerializable converts a SoloContent or a
 * DoubanEvent into this form, marking local content with type 0 and external links with type 1,
 * and toString prints every field for logging.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.ui.scene.card2.WebContentFragment;

import java.io.Serializable;

@c(a = "SceneDataBean")
public class SceneDataBean implements Serializable {
	@d
	private static final long serialVersionUID = 1L;
	/**
	 * id is never set by parseSerializable and stays 0 until setId is called.
	 */
	@b(b = true)
	private int id;
	@a_2(a = "dataId")
	private String dataId;// 业务ID(如果有)
	@a_2(a = "url")
	private String url;// 请求的实际URL
	@a_2(a = "createTime")
	private long createTime;// 创建时间
	@a_2(a = "type")
	private int type;// 数据来源，0 本地，1 外链接
	@a_2(a = "flag")
	private int flag;// 标记
	private String remark1;
	private String remark2;
	private String remark3;

	/**
	 * Checks the runtime type in turn; null or any other type matches neither branch and returns a
	 * bean with null dataId and url, createTime 0 and type 0, which reads the same as local
	 * content by type alone.
	 */
	public static SceneDataBean parseSerializable(Serializable object) {
		SceneDataBean sdb = new SceneDataBean();
		if (object instanceof SoloContent) {
			SoloContent tempobject = (SoloContent) object;
			// Concatenating with an empty string turns the numeric id into text, e.g. id 42
			// becomes "42", matching the String form a DoubanEvent id already has.
			sdb.setDataId("" + tempobject.getId());
			sdb.setUrl(WebContentFragment.getContentUrl(tempobject, false));
			sdb.setCreateTime(System.currentTimeMillis());
			LogUtils.log("time",""+System.currentTimeMillis());
			sdb.setType(0);
			sdb.setFlag(0);
		} else if (object instanceof DoubanEvent) {
			DoubanEvent tempobject = (DoubanEvent) object;
			sdb.setDataId(tempobject.getId());
			sdb.setUrl(tempobject.getAdapt_url());
			sdb.setCreateTime(System.currentTimeMillis());
			sdb.setType(1);
			sdb.setFlag(0);
		}
		return sdb;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getDataId() {
		return dataId;
	}

	public int getFlag() {
		return flag;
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

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public void setFlag(int flag) {
		this.flag = flag;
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

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "SceneDataBean [id=" + id + ", dataId=" + dataId + ", url="
				+ url + ", createTime=" + createTime + ", type=" + type
				+ ", flag=" + flag + ", remark1=" + remark1 + ", remark2="
				+ remark2 + ", remark3=" + remark3 + "]";
	}

}

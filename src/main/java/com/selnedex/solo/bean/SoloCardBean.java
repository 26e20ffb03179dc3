/*
 * Holds one card as a flat, serializable record and converts it to and from the SoloContent model.
 * toDBData builds a record from a SoloContent. It turns each Date into epoch milliseconds and
 * passes title and desc through TextCodec.encode. toSoloContent reverses this with new Date(...)
 * and TextCodec.decode. The user id comes from the running SoloApplication rather than from the
 * content, and neither conversion carries the remark fields or _id.
 */
package com.selnedex.solo.bean;

import android.content.Context;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.commons.TextCodec;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringEscapeUtils;

@c(a="SoloCard")
public class SoloCardBean implements Serializable{

	@d
	private static final long serialVersionUID = 1L;

	/**
	 * Record key of this bean itself, kept apart from cardId, which holds the content's id;
	 * neither conversion reads or writes it.
	 */
	@b(b = true)
	private int _id;

	@a_2(a = "userId")
	private Long userId;

	@a_2(a = "cardId")
	private Long cardId;

	@a_2(a = "title")
	private String title;

	@a_2(a = "cradurl")
	private String cradurl;

	@a_2(a = "imgurl")
	private String imgurl;

	@a_2(a = "type")
	private int type;

	@a_2(a = "city")
	private String city;

	@a_2(a = "desc")
	private String desc;

	@a_2(a = "tag")
	private String tag;

	@a_2(a = "content")
	private String content;

	/**
	 * The four time fields hold epoch milliseconds. When the source Date is null, toDBData leaves
	 * the field at 0, so toSoloContent later returns new Date(0) for it rather than null.
	 */
	@a_2(a = "stattime")
	private long stattime;

	@a_2(a = "creator")
	private String creator;

	@a_2(a = "endtime")
	private long endtime;

	@a_2(a = "createtime")
	private long createtime;

	@a_2(a = "updatetime")
	private long updatetime;

	@a_2(a = "sort")
	private Integer sort;

	@a_2(a = "isvideo")
	private Integer isvideo;

	@a_2(a = "remark1")
	private String remark1;

	@a_2(a = "remark2")
	private Integer remark2;

	@a_2(a = "remark3")
	private Integer remark3;

	/**
	 * Requires the context's application context to be a SoloApplication, otherwise the cast below
	 * throws ClassCastException. The passed soloContent is changed in place: its desc and title
	 * are replaced by their HTML-unescaped forms before anything is copied.
	 */
	public static SoloCardBean toDBData(final SoloContent soloContent,
			final Context context) {
		SoloCardBean mAttentionSoloCardDB = new SoloCardBean();

		// Unescaping runs before the encode calls further down, so encode sees plain text. For
		// example, a title "A &amp; B" becomes "A & B" and is then encoded. unescapeHtml4 returns
		// null for null input.
		soloContent.setDesc(StringEscapeUtils.unescapeHtml4(soloContent.getDesc()));
		soloContent.setTitle(StringEscapeUtils.unescapeHtml4(soloContent.getTitle()));

		// Taken from the application object at build time, not from soloContent, so two records
		// built from the same content at different times can carry different user ids.
		mAttentionSoloCardDB
				.setUserId(((SoloApplication) context.getApplicationContext())
						.getSoloUserId());
		mAttentionSoloCardDB.setCity(soloContent.getCity());
		mAttentionSoloCardDB.setContent(soloContent.getContent());
		mAttentionSoloCardDB.setCradurl(soloContent.getCradurl());
		mAttentionSoloCardDB.setIsvideo(soloContent.getIsvideo());
		// Each Date is copied only when non-null; a null one leaves the long field at its default
		// 0 instead of throwing.
		if (soloContent.getCreatetime() != null) {
			mAttentionSoloCardDB
					.setCreatetime(soloContent.getCreatetime().getTime());
		}
		mAttentionSoloCardDB.setCreator(soloContent.getCreator());

		// desc and title are the only fields stored through TextCodec; toSoloContent decodes
		// exactly these two.
		mAttentionSoloCardDB
				.setDesc(TextCodec.encode(soloContent.getDesc()));

		if (soloContent.getEndtime() != null) {
			mAttentionSoloCardDB.setEndtime(soloContent.getEndtime().getTime());
		}
		// The content's id is stored as cardId, not as the record key _id.
		mAttentionSoloCardDB.setCardId(soloContent.getId());
		mAttentionSoloCardDB.setImgurl(soloContent.getImgurl());
		mAttentionSoloCardDB.setSort(soloContent.getSort());
		if (soloContent.getStattime() != null) {
			mAttentionSoloCardDB.setStattime(soloContent.getStattime().getTime());
		}
		mAttentionSoloCardDB.setTag(soloContent.getTag());
		mAttentionSoloCardDB
				.setTitle(TextCodec.encode(soloContent.getTitle()));
		mAttentionSoloCardDB.setType(soloContent.getType());

		if (soloContent.getUpdatetime() != null) {
			mAttentionSoloCardDB
					.setUpdatetime(soloContent.getUpdatetime().getTime());
		}
		return mAttentionSoloCardDB;
	}

	public Long getCardId() {
		return cardId;
	}

	public String getCity() {
		return city;
	}

	public String getContent() {
		return content;
	}

	public String getCradurl() {
		return cradurl;
	}

	public long getCreatetime() {
		return createtime;
	}

	public String getCreator() {
		return creator;
	}

	public String getDesc() {
		return desc;
	}

	public long getEndtime() {
		return endtime;
	}

	public String getImgurl() {
		return imgurl;
	}

	public Integer getIsvideo() {
		return isvideo;
	}

	public String getRemark1() {
		return remark1;
	}

	public Integer getRemark2() {
		return remark2;
	}

	public Integer getRemark3() {
		return remark3;
	}

	public Integer getSort() {
		return sort;
	}

	public long getStattime() {
		return stattime;
	}

	public String getTag() {
		return tag;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public long getUpdatetime() {
		return updatetime;
	}

	public Long getUserId() {
		return userId;
	}

	public int get_id() {
		return _id;
	}

	public void setCardId(final Long cardId) {
		this.cardId = cardId;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public void setContent(final String content) {
		this.content = content;
	}

	public void setCradurl(final String cradurl) {
		this.cradurl = cradurl;
	}

	public void setCreatetime(final long createtime) {
		this.createtime = createtime;
	}

	public void setCreator(final String creator) {
		this.creator = creator;
	}

	public void setDesc(final String desc) {
		this.desc = desc;
	}

	public void setEndtime(final long endtime) {
		this.endtime = endtime;
	}

	public void setImgurl(final String imgurl) {
		this.imgurl = imgurl;
	}

	public void setIsvideo(final Integer isvideo) {
		this.isvideo = isvideo;
	}

	public void setRemark1(final String remark1) {
		this.remark1 = remark1;
	}

	public void setRemark2(final Integer remark2) {
		this.remark2 = remark2;
	}

	public void setRemark3(final Integer remark3) {
		this.remark3 = remark3;
	}

	public void setSort(final Integer sort) {
		this.sort = sort;
	}

	public void setStattime(final long stattime) {
		this.stattime = stattime;
	}

	public void setTag(final String tag) {
		this.tag = tag;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setType(final int type) {
		this.type = type;
	}

	public void setUpdatetime(final long updatetime) {
		this.updatetime = updatetime;
	}

	public void setUserId(final Long userId) {
		this.userId = userId;
	}

	public void set_id(final int _id) {
		this._id = _id;
	}

	/**
	 * Builds a fresh SoloContent from the stored fields; userId, _id and the remarks are not
	 * copied back. Every time field becomes a Date, so a stored 0 yields new Date(0) rather than
	 * null.
	 */
	public SoloContent toSoloContent() {
		SoloContent soloContent = new SoloContent();
		soloContent.setCity(getCity());
		soloContent.setContent(getContent());
		soloContent.setIsvideo(getIsvideo());
		soloContent.setCradurl(getCradurl());
		soloContent.setCreatetime(new Date(getCreatetime()));
		soloContent.setCreator(getCreator());

		// Mirror of the encode applied in toDBData; title below is handled the same way, and the
		// remaining strings are copied as stored.
		soloContent.setDesc(TextCodec.decode(getDesc()));

		soloContent.setEndtime(new Date(getEndtime()));
		soloContent.setId(getCardId());
		soloContent.setImgurl(getImgurl());
		soloContent.setSort(getSort());
		soloContent.setStattime(new Date(getStattime()));
		soloContent.setTag(getTag());
		soloContent.setTitle(TextCodec.decode(getTitle()));

		soloContent.setType(getType());

		soloContent.setUpdatetime(new Date(getUpdatetime()));
		return soloContent;
	}

	@Override
	public String toString() {
		// Labels cardId as "id" and leaves out userId and _id.
		return "SoloCardBean [id=" + cardId + ", title=" + title
				+ ", cradurl=" + cradurl + ", imgurl=" + imgurl + ", type="
				+ type + ", city=" + city + ", desc=" + desc + ", tag=" + tag
				+ ", content=" + content + ", stattime=" + stattime
				+ ", creator=" + creator + ", endtime=" + endtime
				+ ", createtime=" + createtime + ", updatetime=" + updatetime
				+ ", sort=" + sort + ", remark1=" + remark1 + ", remark2="
				+ remark2 + ", remark3=" + remark3 + "]";
	}

}

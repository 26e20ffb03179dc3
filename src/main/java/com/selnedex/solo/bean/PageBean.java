/*
 * Holds one page entry linking a card id to a page position and a user, with three free-text
 * remark slots and string constants for page fragment keys. contentToPage fills the card-related
 * fields from a SoloContent.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloContent;

import java.io.Serializable;

@c(a = "PageBean")// 表名
public class PageBean implements Serializable
{
	@d
	private static final long serialVersionUID = 1L;
	
	
	@b(b=true)
	private int id;
	
	
	@a_2(a="cardId")
	private Long cardId;
	

	@a_2(a="pagePos")
	private long pagePos;
	@a_2(a="remark1")
	private String remark1;

	@a_2(a="remark2")
	private String remark2;
	@a_2(a="remark3")
	private String remark3;
	
	
	// 关键pagefregment tag
	@d
	public static final String NODE_PAGEDATA = "PAGEDATA ";
	@d
	public static final String NODE = "page_frag";
	/**
	 * NODE_PAGEDATA and NODE_position end with a space that is part of the value, so any lookup
	 * using these keys must include it.
	 */
	@d
	public static final String NODE_position = "position ";
	
	@a_2(a="userId")
	private Long userId;

	
	/**
	 * Writes into the given bean in place: cardId from the content's id, remark1 from its tag,
	 * remark2 from its sort as text, e.g. sort 3 becomes "3"; id, pagePos, remark3 and userId keep
	 * their old values.
	 */
	public static void contentToPage(PageBean pagebean,SoloContent content){
		
		// 赋值
		pagebean.setCardId(content.getId());
		pagebean.setRemark1(content.getTag());
		pagebean.setRemark2(""+content.getSort());
		
	}

	public Long getCardId() {
		return cardId;
	}

	public int getId() {
		return id;
	}

	public long getPagePos() {
		return pagePos;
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

	public Long getUserId() {
		return userId;
	}

	public void setCardId(Long cardId) {
		this.cardId = cardId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPagePos(long pagePos) {
		this.pagePos = pagePos;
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

	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
}

/*
 * Serializable record holding one content id, stored as a Long alongside its own int id, with an
 * empty constructor and one that sets contentId.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;

import java.io.Serializable;

/**
 *  删除活动
 *
 */
@c(a = "DeleteContentBean")
public class DeleteContentBean implements Serializable{

	@d
	private static final long serialVersionUID = 1L;
	
	@b(b=true)
	private int id;
	
	@a(a = "contentId")
	private Long contentId;

	
	
	public DeleteContentBean() {
		super();
	}

	/**
	 * Stores the given Long as it is, so a null contentId is accepted and kept.
	 */
	public DeleteContentBean(Long contentId) {
		super();
		this.contentId = contentId;
	}

	public Long getContentId() {
		return contentId;
	}

	public int getId() {
		return id;
	}

	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	
}

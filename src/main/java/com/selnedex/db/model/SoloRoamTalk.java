/*
 * Holds one message about a roam as plain properties with no logic; roamid ties it to a roam by id
 * only, so the roam itself is not held here. Its two Date fields, createtime and sendtime, are
 * each stored and returned as the same object, with no check that one follows the other.
 */
package com.selnedex.db.model;

import java.util.Date;

/**
 * Message about a roam, as /social/gettalk sends it.
 */
public class SoloRoamTalk {
	private Long roamid;
	private String account;
	private String nick;
	private String content;
	/**
	 * targetaccount and targetimg are set independently of account and nick; nothing here links
	 * the two pairs.
	 */
	private String targetaccount;
	private String targetimg;
	private Date createtime;
	private Date sendtime;

	public Long getRoamid() {
		return roamid;
	}

	public void setRoamid(Long roamid) {
		this.roamid = roamid;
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTargetaccount() {
		return targetaccount;
	}

	public void setTargetaccount(String targetaccount) {
		this.targetaccount = targetaccount;
	}

	public String getTargetimg() {
		return targetimg;
	}

	public void setTargetimg(String targetimg) {
		this.targetimg = targetimg;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Date getSendtime() {
		return sendtime;
	}

	public void setSendtime(Date sendtime) {
		this.sendtime = sendtime;
	}
}

/*
 * Represents one chat bubble, ordered by receive time and convertible into column values for
 * storage. Instances come either from the constructors or from parseRoamTalk, which copies a
 * SoloRoamTalk record. getContentValues then builds the column map for every persisted field
 * except id. compareTo orders by ascending receiveDate, so sorting a list puts the
 * earliest-received bubble first.
 */
package com.selnedex.solo.bean;

import android.content.ContentValues;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloRoamTalk;

import java.io.Serializable;

/**
 * 给做个存入数据库的
 *
 */

@c(a = "ChatMsgBean")
public class ChatMsgBean implements Serializable, Comparable {

	@d
	private static final long serialVersionUID = 1L;

	/** 数据库id */
	@b(b = true)
	private int id;
	
	/** 这个气泡的状态，是否是普通的，否则是豆瓣的 */
	@a_2(a = "isComMeg")
	private Boolean isComMeg = true;// true为普通内容气泡，false为醒目（豆瓣）气泡
	
	/** 这个气泡所属的事件的id */
	@a_2(a = "eventId")
	private String eventId;// 所属的eventId
	
	/** 这个气泡所属的用户的id */
	@a_2(a = "userId")
	private String userId;// 用户id
	
	/**对方的id*/
	@a_2(a = "namaId")
	private String namaId;//名牌id
	
	/** 气泡的name属性 */
	@a_2(a = "name")
	private String name;// 气泡的标题
	
	/**云廊的发送时间*/
	@a_2(a = "sendDate")
	private long sendDate;//发送时间
	
	/**云廊的接收时间*/
	@a_2(a = "receiveDate")
	private long receiveDate;//接收时间
	
	/**云廊的内容*/
	@a_2(a = "text")
	private String text;//text内容
	
	/**是否向服务器上传过*/
	@a_2(a = "isUpload")
	private int isUpload;
	
	/**云廊对方的头像*/
	@a_2(a = "remark1")
	private String remark1;
	
	@a_2(a = "remark2")
	private String remark2;
	
	@a_2(a = "remark3")
	private String remark3;
	
	/**
	 * Compares instead of subtracting, so a large difference between two long values cannot
	 * overflow into the wrong sign; for example, receiveDate 5 against 9 gives -1.
	 */
	public int compareTo(ChatMsgBean another) {
		return this.receiveDate > another.getReceiveDate() ? 1 : this.receiveDate == another.getReceiveDate() ? 0
				: -1;
	}
	
	/**
	 * Raw Comparable entry point; any argument that is not a ChatMsgBean throws
	 * ClassCastException.
	 */
	@Override
	public int compareTo(Object o) {
		return compareTo((ChatMsgBean) o);
	}


	public ChatMsgBean() {
	}

	/**
	 * Leaves id, receiveDate and isUpload at their defaults; isComMsg replaces the field's initial
	 * true.
	 */
	public ChatMsgBean(String name, long sendDate, String text,
			boolean isComMsg) {
		super();

		this.name = name;
		this.sendDate = sendDate;
		this.text = text;
		this.isComMeg = isComMsg;
	}

	public Boolean getIsComMeg() {
		return isComMeg;
	}

	public void setIsComMeg(Boolean isComMeg) {
		this.isComMeg = isComMeg;
	}

	public String getText() {
		return this.text;
	}

	/**
	 * Unboxes isComMeg, so it needs the field to be non-null, which holds unless setIsComMeg(null)
	 * was called.
	 */
	public boolean getMsgType() {
		return this.isComMeg;
	}

	public void setMsgType(boolean isComMsg) {
		this.isComMeg = isComMsg;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getSendDate() {
		return sendDate;
	}

	public void setSendDate(long sendDate) {
		this.sendDate = sendDate;
	}

	public void setText(String text) {
		this.text = text;
	}

	public long getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(long receiveDate) {
		this.receiveDate = receiveDate;
	}

	public int getIsUpload() {
		return isUpload;
	}

	public void setIsUpload(int isUpload) {
		this.isUpload = isUpload;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public String getRemark1() {
		return remark1;
	}

	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}

	public String getRemark2() {
		return remark2;
	}

	public String getRemark3() {
		return remark3;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}

	public String getNamaId() {
		return namaId;
	}

	public void setNamaId(String namaId) {
		this.namaId = namaId;
	}
	
	/**
	 * id is left out of the map, and isComMeg is stored through string concatenation as "true",
	 * "false" or "null" text rather than as a boolean.
	 */
	public ContentValues getContentValues(){
		ContentValues values = new ContentValues();
		
		values.put("eventId", this.eventId);
		values.put("userId", this.userId);
		values.put("namaId", this.namaId);
		values.put("name", this.name);
		values.put("sendDate", this.sendDate);
		values.put("receiveDate", this.receiveDate);
		values.put("text", this.text);
		values.put("isComMeg", this.isComMeg + "");
		values.put("isUpload", this.isUpload);
		values.put("remark1", this.remark1);
		values.put("remark2", this.remark2);
		values.put("remark3", this.remark3);
		
		return values;
	}
	
	/** 把云廊的消息封装成气泡 */
	public static ChatMsgBean parseRoamTalk(SoloRoamTalk talk){
		ChatMsgBean bean = new ChatMsgBean();
		bean.setRemark1(talk.getTargetimg());//对方的头像
		bean.setIsComMeg(true);
		// namaId takes the sender account, while userId below takes the target account.
		bean.setNamaId(talk.getAccount());
		bean.setText(talk.getContent());
		bean.setName(talk.getNick());
		bean.setUserId(talk.getTargetaccount());//这个是云廊里面的人
		// A missing create time gives sendDate 0, but a missing send time falls back to the
		// current clock, so such a message sorts as the newest.
		bean.setSendDate(talk.getCreatetime()==null?0:talk.getCreatetime().getTime());
		bean.setEventId(talk.getRoamid()+"");
		bean.setReceiveDate(talk.getSendtime() == null?System.currentTimeMillis():talk.getSendtime().getTime());
		return bean;
	}

}

/*
 * Accumulates a count for one targetId and userId pair, and only those two fields define identity.
 * equals and hashCode ignore id, event, count and the remarks. A HashSet or HashMap keyed by Count
 * therefore treats every record for the same pair as one key, and addOneCount raises the tally on
 * the instance that is kept.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;

import java.io.Serializable;

/**这个用来给服务器上传点击量的*/
public class Count implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 这样控制这个表的唯一id */
	@b(b = true)
	private int id;

	@a_2(a = "remark1")
	private String remark1;

	@a_2(a = "remark2")
	private String remark2;

	@a_2(a = "remark3")
	private String remark3;

	/** 操作的对象的id，如果是好友操作的话对应好友id，不是好友的话对应的activityid */
	@a_2(a = "targetId")
	private String targetId;

	/** 执行这个操作的用户，终端用户的id */
	@a_2(a = "userId")
	private String userId;

	@a_2(a = "event")
	private String event;

	/**
	 * 如果是好友点击两次自己，被点了三次 那么这个count就是3,浏览量 如果是活动，1,2,3},那么activity的count就是 6，
	 * 参加数
	 **/
	@a_2(a = "count")
	private int count;

	public Count() {
		super();
	}

	public Count(String targetId, String userId) {
		super();
		this.targetId = targetId;
		this.userId = userId;
	}

	/**
	 * Uses the same two fields as equals, with null hashing to 0, so equal objects always share a
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((targetId == null) ? 0 : targetId.hashCode());
		result = prime * result + ((userId == null) ? 0 : userId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Count other = (Count) obj;
		if (targetId == null) {
			if (other.targetId != null)
				return false;
		} else if (!targetId.equals(other.targetId))
			return false;
		if (userId == null) {
			if (other.userId != null)
				return false;
		} else if (!userId.equals(other.userId))
			return false;
		return true;
	}

	/**
	 * Has no upper bound; past Integer.MAX_VALUE the int wraps to a negative value.
	 */
	public void addOneCount() {
		this.count++;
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

	public String getTargetId() {
		return targetId;
	}

	public String getUserId() {
		return userId;
	}

	public int getCount() {
		return count;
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

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

}

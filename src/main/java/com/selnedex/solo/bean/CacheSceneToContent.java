/*
 * Serializable record that ties a sceneCode and a long time to two strings of ids, currentIds and
 * historyIds, plus three free remark strings and its own int id. It has only getters, setters and
 * toString, with no conversion or parsing logic.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;

import java.io.Serializable;

@c(a = "CacheSceneToContent")
public class CacheSceneToContent implements Serializable{

	@d
	private static final long serialVersionUID = 1L;
	
	
	@b(b=true)
	private int id;
	
	@a(a="sceneCode")
	private Long sceneCode;
	
	@a(a="time")
	private long time;
	
	/**
	 * Held as a single String, like historyIds. Nothing in this class splits or joins it, so
	 * whatever format it uses is fixed by the code that sets it.
	 */
	@a(a="currentIds")
	private String currentIds;
	
	@a(a="historyIds")
	private String historyIds;
	
	@a(a="remark1")
	private String remark1;
	
	@a(a="remark2")
	private String remark2;
	
	@a(a="remark3")
	private String remark3;

	public String getCurrentIds() {
		return currentIds;
	}

	public String getHistoryIds() {
		return historyIds;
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
	
	public Long getSceneCode() {
		return sceneCode;
	}
	
	public long getTime() {
		return time;
	}
	
	public void setCurrentIds(String currentIds) {
		this.currentIds = currentIds;
	}
	
	public void setHistoryIds(String historyIds) {
		this.historyIds = historyIds;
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
	
	public void setSceneCode(Long sceneCode) {
		this.sceneCode = sceneCode;
	}
	
	public void setTime(long time) {
		this.time = time;
	}
	
	/**
	 * Prints id, sceneCode, time and the three remarks under the label CacheTimeToScene.
	 * currentIds and historyIds do not appear in the output.
	 */
	@Override
	public String toString() {
		return "CacheTimeToScene [id=" + id + ", sceneCode=" + sceneCode + ", time=" + time + ", remark1=" + remark1 + ", remark2=" + remark2
				+ ", remark3=" + remark3 + "]";
	}
	
	
	
}

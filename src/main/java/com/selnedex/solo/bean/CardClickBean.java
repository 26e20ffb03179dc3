package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;

/**
 * A check-in on a scene card: who, which scene (scendId) and at which hour.
 */
@c(a = "CardClickBean")
public class CardClickBean {
	@b(b = true)
	private int id;
	@a_2(a = "userId")
	private String userId;
	@a_2(a = "scendId")
	private Long scendId;
	@a_2(a = "time")
	private int time;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setScendId(Long scendId) {
		this.scendId = scendId;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}
}

/*
 * Serializable record holding an id, a flag, a start and end time, a name, an hour, three remarks
 * and a code, each read and written through plain getters and setters, with annotations from
 * com.ta.util.db.a on the class and fields. SceneCache.loadCurrentWords obtains one through
 * WordsDao.findCurrentWords with Type.Earth. The nested Original enum holds one text per position
 * 0 to 23 and is looked up by position. Type pairs its two constants with integer codes.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;

import java.io.Serializable;

@c(a = "WordsBean")
public class WordsBean implements Serializable {
	public static final String NODE = "WORD";

	@d
	private static final long serialVersionUID = 1L;
	@b(b=false)
	private int id;
	@a_2(a="flag")
	private int flag;
	@a_2(a="startTime")
	private long startTime;
	@a_2(a="endTime")
	private long endTime;
	@a_2(a="name")
	private String name;
	@a_2(a="hour")
	private String hour;
	@a_2(a="remark1")
	private String remark1;
	@a_2(a="remark2")
	private String remark2;
	@a_2(a="remark3")
	private String remark3;
	@a_2(a="code")
	private long code;

	public WordsBean() {

	}

	/**
	 * Sets only id, flag and hour. The times and the code stay 0 and the strings stay null until
	 * their setters are called.
	 */
	public WordsBean(int id, int flag, String hour) {
		this.id = id;
		this.flag = flag;
		this.hour = hour;
	}

	/**
	 * Compares names in a null-safe way. Two null names count as equal, and a null on one side
	 * only does not. Otherwise String.equals decides, so "a" against "a" gives true and null
	 * against "a" gives false. A null info throws NullPointerException at the first line.
	 */
	public boolean compareName(WordsBean info) {
		String infoName = info.getName();
		boolean same = false;
		if (name == null && infoName == null) {
			same = true;
		} else {
			same = name != null && name.equals(infoName);
		}
		return same;
	}

	public long getCode() {
		return code;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getFlag() {
		return flag;
	}

	public String getHour() {
		return hour;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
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

	public long getStartTime() {
		return startTime;
	}

	public void setCode(long code) {
		this.code = code;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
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

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Override
	public String toString() {
		return "WordsBean [id=" + id + ", flag=" + flag + ", startTime="
				+ startTime + ", endTime=" + endTime + ", name=" + name
				+ ", hour=" + hour + ", remark1=" + remark1 + ", remark2="
				+ remark2 + ", remark3=" + remark3 + "]";
	}

	/**
	 * Constants are declared so that ordinal i is the entry commented i, from 0 through 23.
	 */
	public enum Original {
		zero(""), // 0
		One(""), // 1
		two(""), // 2
		three(""), // 3
		four(""), // 4
		five(""), // 5
		six(""), // 6
		seven(""), // 7
		eight(""), // 8
		night("10点钟有一波福利来袭，表忘咯！"), // 9
		ten(""), // 10
		num_11("一会儿肚子饿了时，记得找Solo"), num_12("午饭时，Solo和美食更配哦"), num_13("饭后找Solo，给你好看"),
		num_14("如果你待会犯困了，记得来找Solo"), num_15(""), num_16(""), num_17("晚饭时，今日精彩内容会送到哦"),
		num_18(""), num_19(""), num_20(""), num_21("每晚22点，有你好看"), num_22(""), num_23(
				"如果睡不着，solo一直都在~");

		private String desc;

		Original(String desc) {
			this.desc = desc;
		}

		/**
		 * Looks the entry up by position in values(), so getDesc(9) returns the text of night. Any
		 * i outside 0 to 23 throws ArrayIndexOutOfBoundsException.
		 */
		public static String getDesc(int i) {
			Original[] original = values();
			return original[i].getDesc();
		}

		public String getDesc() {
			return desc;
		}
	}

	/**
	 * Each constant carries a fixed integer code read through getCode. Earth is the constant
	 * passed by SceneCache.loadCurrentWords.
	 */
	public enum Type {
		Clock(501), Earth(601);

		private int code;

		Type(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}

	}
}

/*
 * Serializable holder of eight attributes kept as untyped Maps, an age as a float and emotions as
 * a single String, all set and read through plain accessors. The static arrays give the attribute
 * names as strings and the emotion labels in English and Chinese.
 */
package com.selnedex.solo.bean;

import java.io.Serializable;
import java.util.Map;

public class YidengBean implements Serializable {
	public static final String NODE = "YIDENG";
	private static final long serialVersionUID = 1L;
	/**
	 * Lists exactly the eight Map-typed fields, spelled as the fields are, so code can address
	 * them by name. age and emotions are not in it. The array is public, static and not final, so
	 * any code can change its contents.
	 */
	public static String[] keys = { "smiling", "male", "eyeglasses",
			"sunglasses", "mustache", "blink", "mouth_open", "attractive" };
	/**
	 * Parallel to keyEmotionsCN. Both hold seven labels, and index i in one matches index i in the
	 * other, so index 4 is happy and 快乐.
	 */
	public static String[] keyEmotions = { "angry", "calm", "confused",
			"disgust", "happy", "sad", "surprised" };
	public static String[] keyEmotionsCN = { "生气", "平静", "困惑", "厌恶", "快乐",
			"悲伤", "惊喜" };
	private Map smiling;
	private Map male;
	private Map eyeglasses;
	private Map sunglasses;
	private float age;
	private Map mustache;

	/**
	 * Held as one String, unlike the Map-typed attributes, and not named in keys.
	 */
	private String emotions;
	private Map attractive;
	private Map blink;
	private Map mouth_open;

	public float getAge() {
		return age;
	}

	public Map getAttractive() {
		return attractive;
	}

	public Map getBlink() {
		return blink;
	}

	public String getEmotions() {
		return emotions;
	}

	public Map getEyeglasses() {
		return eyeglasses;
	}

	public Map getMale() {
		return male;
	}

	public Map getMouth_open() {
		return mouth_open;
	}

	public Map getMustache() {
		return mustache;
	}

	public Map getSmiling() {
		return smiling;
	}

	public Map getSunglasses() {
		return sunglasses;
	}

	public void setAge(float age) {
		this.age = age;
	}

	public void setAttractive(Map attractive) {
		this.attractive = attractive;
	}

	public void setBlink(Map blink) {
		this.blink = blink;
	}

	public void setEmotions(String emotions) {
		this.emotions = emotions;
	}

	public void setEyeglasses(Map eyeglasses) {
		this.eyeglasses = eyeglasses;
	}

	public void setMale(Map male) {
		this.male = male;
	}

	public void setMouth_open(Map mouth_open) {
		this.mouth_open = mouth_open;
	}

	public void setMustache(Map mustache) {
		this.mustache = mustache;
	}

	public void setSmiling(Map smiling) {
		this.smiling = smiling;
	}

	public void setSunglasses(Map sunglasses) {
		this.sunglasses = sunglasses;
	}

	@Override
	public String toString() {
		return "YidengBean [smiling=" + smiling + ", male=" + male
				+ ", eyeglasses=" + eyeglasses + ", sunglasses=" + sunglasses
				+ ", age=" + age + ", mustache=" + mustache + ", emotions="
				+ emotions + ", attractive=" + attractive + ", blink=" + blink
				+ ", mouth_open=" + mouth_open + "]";
	}
}

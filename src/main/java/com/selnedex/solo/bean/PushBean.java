package com.selnedex.solo.bean;

/**
 * Custom push message: type 0 shows a page (url, title, desc), type 1 asks for new talks.
 */
public class PushBean {
	private int type;
	private String url;
	private String title;
	private String desc;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}

/*
 * Bundles a note's untyped contents list with several text fields, a scene id and a type code.
 * Each is held as an object, so an unset value reads as null rather than zero. The class adds no
 * behaviour beyond getters and setters.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

public class SoloNote implements Serializable {
	private List contents;
	private String expInfo;
	private String info;
	private String keywords;
	/**
	 * Boxed Long, so code that unboxes it must handle null when no scene was set.
	 */
	private Long sceneId;
	private String sceneimg;
	/**
	 * Boxed Integer; an unset type returns null, not 0.
	 */
	private Integer type;

	public List getContents() {
		return contents;
	}

	public String getExpInfo() {
		return expInfo;
	}

	public String getInfo() {
		return info;
	}

	public String getKeywords() {
		return keywords;
	}

	public Long getSceneId() {
		return sceneId;
	}

	public String getSceneimg() {
		return sceneimg;
	}

	public Integer getType() {
		return type;
	}

	public void setContents(List contents) {
		this.contents = contents;
	}

	public void setExpInfo(String expInfo) {
		this.expInfo = expInfo;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setSceneId(Long sceneId) {
		this.sceneId = sceneId;
	}

	public void setSceneimg(String sceneimg) {
		this.sceneimg = sceneimg;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}

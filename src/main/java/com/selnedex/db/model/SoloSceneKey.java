package com.selnedex.db.model;

import java.io.Serializable;

/**
 * Key part of a scene: its code.
 */
public class SoloSceneKey implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long scenecode;

	public Long getScenecode() {
		return scenecode;
	}

	public void setScenecode(Long scenecode) {
		this.scenecode = scenecode;
	}
}

/*
 * Pairs an untyped list of scenes with a count that starts at zero and is set independently of the
 * list, which may differ from its size.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 数据场景列表
 */
public class SoloSceneResult implements Serializable {
	private static final long serialVersionUID = -7341621545771543663L;
	List scenes;
	int count = 0;

	public int getCount() {
		return count;
	}

	public List getScenes() {
		return scenes;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setScenes(List scenes) {
		this.scenes = scenes;
	}
}

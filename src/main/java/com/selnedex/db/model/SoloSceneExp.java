package com.selnedex.db.model;

import java.io.Serializable;

/**
 * Extra part of a scene (SoloScene.sceneExps); the app reads none of its fields.
 */
public class SoloSceneExp implements Serializable {
	private static final long serialVersionUID = 1L;
}

/*
 * Static lookup from file extension to a coarse media type, "audio", "video" or "photo", filled
 * once in the static block.
 */
package com.selnedex.solo.commons;

import java.util.HashMap;
import java.util.Map;

public class MediaTypeMap {

	/**
	 * Raw map from lower-case extension to type string; entries are cast back to String when read.
	 */
	private static Map extensionMap = new HashMap();

	static {
		extensionMap.put("", "audio");
		extensionMap.put("mid", "audio");
		extensionMap.put("midi", "audio");
		extensionMap.put("", "audio");
		extensionMap.put("", "audio");
		extensionMap.put("", "audio");
		extensionMap.put("", "audio");
		extensionMap.put("", "audio");
		extensionMap.put("wav", "audio");
		extensionMap.put("", "audio");
		extensionMap.put("mod", "audio");
		extensionMap.put("", "audio");

		extensionMap.put("", "video");
		extensionMap.put("", "video");
		extensionMap.put("", "video");
		extensionMap.put("avi", "video");
		extensionMap.put("", "video");
		extensionMap.put("", "video");
		extensionMap.put("", "video");
		extensionMap.put("", "video");
		extensionMap.put("", "video");
		extensionMap.put("", "video");
		extensionMap.put("null", "video");

		extensionMap.put("jpg", "photo");
		extensionMap.put("jpeg", "photo");
		extensionMap.put("png", "photo");
		extensionMap.put("bmp", "photo");
		extensionMap.put("gif", "photo");
	}

	public static String getMediaType(String extension) {
		// A null extension gets the entry under the literal key "null", which is "video".
		// Otherwise the extension is lower-cased first, so "JPG" gives "photo". An extension with
		// no entry, such as "txt", gives null.
		String type = (String) extensionMap.get("null");
		if (extension != null) {
			type = (String) extensionMap.get(extension.toLowerCase());
		}
		return type;
	}

}

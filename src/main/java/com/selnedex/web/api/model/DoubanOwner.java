package com.selnedex.web.api.model;

import java.io.Serializable;

/**
 * Owner of a Douban event; the app reads none of its fields.
 */
public class DoubanOwner implements Serializable {
	private static final long serialVersionUID = 1L;
}

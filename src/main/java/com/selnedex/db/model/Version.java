package com.selnedex.db.model;

import java.io.Serializable;

/**
 * Latest app version from /sys/checkVersion: its number, notes and the APK url.
 */
public class Version implements Serializable {
	private static final long serialVersionUID = 1L;

	private String version;
	private String info;
	private String url;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

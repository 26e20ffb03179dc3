/*
 * A plain mutable bean of client and session details. Each private field is reached only through
 * its getter and setter, with no checks or defaults, so every field is null until it is set.
 */
package com.selnedex.web.api.model;

/**
 * Request header sent as JSON on every API call (see SoloApplication.getHttpClient).
 */
public class HttpHead {
	/**
	 * Boxed, so an unset value stays null rather than 0; userId works the same way.
	 */
	private Long appVersion;
	private String channel;
	private String osType;
	private String osVersion;
	private String phoneModels;
	private String phoneNumber;
	private String phoneResolution;
	/**
	 * Nothing here computes the signature; it is returned exactly as the caller set it.
	 */
	private String signature;
	private String token;
	private String city;
	private String account;
	private Long userId;
	/**
	 * Free text; no set of allowed values is enforced here.
	 */
	private String networkType;
	/**
	 * One string, so the format of the coordinates is left to whoever sets it.
	 */
	private String lonlat;

	public Long getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(Long appVersion) {
		this.appVersion = appVersion;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getPhoneModels() {
		return phoneModels;
	}

	public void setPhoneModels(String phoneModels) {
		this.phoneModels = phoneModels;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneResolution() {
		return phoneResolution;
	}

	public void setPhoneResolution(String phoneResolution) {
		this.phoneResolution = phoneResolution;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getNetworkType() {
		return networkType;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	public String getLonlat() {
		return lonlat;
	}

	public void setLonlat(String lonlat) {
		this.lonlat = lonlat;
	}
}

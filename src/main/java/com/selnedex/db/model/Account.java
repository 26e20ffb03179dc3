/*
 * Plain holder for the fields nick, img and logintoken, with one getter and one setter per field
 * and no checks.
 */
package com.selnedex.db.model;

/**
 * Account the server returns from login, register and profile updates.
 */
public class Account {
	private String nick;
	private String img;
	private String logintoken;

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getLogintoken() {
		return logintoken;
	}

	public void setLogintoken(String logintoken) {
		this.logintoken = logintoken;
	}
}

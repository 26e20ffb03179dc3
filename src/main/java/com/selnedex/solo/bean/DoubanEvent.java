/*
 * Serializable holder for one event's twenty-one fields. Setters store values as given without
 * checks, getters return them unchanged, and toString prints every field on one line.
 */
package com.selnedex.solo.bean;

import java.io.Serializable;

/**
 * 豆瓣活动
 *
 */
public class DoubanEvent implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String is_priv;
	/**
	 * participant_count is an int that defaults to 0, while wisher_count is a String, so the two
	 * counts need different handling when compared or added.
	 */
	private int participant_count;
	private String image;
	private String adapt_url;
	/**
	 * Begin and end times stay as text; nothing here parses them or checks that the end comes
	 * after the begin.
	 */
	private String begin_time;
	/**
	 * The only nested object; it is null until set, and toString then prints "owner=null".
	 */
	private DoubanOwner owner;
	private String alt;
	/**
	 * Held as a single string; nothing here splits it into parts.
	 */
	private String geo;
	private String album;
	/**
	 * The id is text, so comparing or ordering ids follows string rules.
	 */
	private String id;
	private String title;
	private String wisher_count;
	private String content;
	private String end_time;
	/**
	 * has_invited and can_invite, like is_priv, are Strings rather than booleans, so any test on
	 * them must compare text.
	 */
	private String has_invited;
	private String can_invite;
	private String address;
	private String loc_name;
	private String loc_id;
	/**
	 * The two extra image fields are kept separately from image; setting one never updates the
	 * others.
	 */
	private String image_lmobile;
	private String image_hlarge;
	
	public String getAdapt_url() {
		return adapt_url;
	}
	public String getAddress() {
		return address;
	}
	public String getAlbum() {
		return album;
	}
	public String getAlt() {
		return alt;
	}
	public String getBegin_time() {
		return begin_time;
	}
	public String getCan_invite() {
		return can_invite;
	}
	public String getContent() {
		return content;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getGeo() {
		return geo;
	}
	public String getHas_invited() {
		return has_invited;
	}
	public String getId() {
		return id;
	}
	public String getImage() {
		return image;
	}
	public String getImage_hlarge() {
		return image_hlarge;
	}
	public String getImage_lmobile() {
		return image_lmobile;
	}
	public String getIs_priv() {
		return is_priv;
	}
	public String getLoc_id() {
		return loc_id;
	}
	public String getLoc_name() {
		return loc_name;
	}
	public DoubanOwner getOwner() {
		return owner;
	}
	public int getParticipant_count() {
		return participant_count;
	}
	public String getTitle() {
		return title;
	}
	public String getWisher_count() {
		return wisher_count;
	}
	public void setAdapt_url(String adapt_url) {
		this.adapt_url = adapt_url;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAlbum(String album) {
		this.album = album;
	}
	public void setAlt(String alt) {
		this.alt = alt;
	}
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}
	public void setCan_invite(String can_invite) {
		this.can_invite = can_invite;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setGeo(String geo) {
		this.geo = geo;
	}
	public void setHas_invited(String has_invited) {
		this.has_invited = has_invited;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setImage_hlarge(String image_hlarge) {
		this.image_hlarge = image_hlarge;
	}
	public void setImage_lmobile(String image_lmobile) {
		this.image_lmobile = image_lmobile;
	}
	public void setIs_priv(String is_priv) {
		this.is_priv = is_priv;
	}
	public void setLoc_id(String loc_id) {
		this.loc_id = loc_id;
	}
	public void setLoc_name(String loc_name) {
		this.loc_name = loc_name;
	}
	public void setOwner(DoubanOwner owner) {
		this.owner = owner;
	}
	public void setParticipant_count(int participant_count) {
		this.participant_count = participant_count;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setWisher_count(String wisher_count) {
		this.wisher_count = wisher_count;
	}
	/**
	 * Fields print in a different order from their declaration, and owner prints through its own
	 * toString.
	 */
	@Override
	public String toString() {
		return "DoubanEvent [is_priv=" + is_priv + ", participant_count="
				+ participant_count + ", image=" + image + ", adapt_url="
				+ adapt_url + ", begin_time=" + begin_time + ", owner=" + owner
				+ ", alt=" + alt + ", geo=" + geo + ", id=" + id + ", album="
				+ album + ", title=" + title + ", wisher_count=" + wisher_count
				+ ", content=" + content + ", image_hlarge=" + image_hlarge
				+ ", end_time=" + end_time + ", image_lmobile=" + image_lmobile
				+ ", has_invited=" + has_invited + ", can_invite=" + can_invite
				+ ", address=" + address + ", loc_name=" + loc_name
				+ ", loc_id=" + loc_id + "]";
	}
	
	
}

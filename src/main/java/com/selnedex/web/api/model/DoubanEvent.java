/*
 * Carries one event record as a serializable bean whose fields are strings, except
 * participant_count and the nested DoubanOwner. Equality rests on the title alone: equals and
 * hashCode both use the title when it is non-empty and otherwise fall back to object identity. As
 * a result, hash-based sets drop events that share a title even when every other field differs.
 * The main method shows this rule by building a list and printing the size of the set made from
 * it.
 */
package com.selnedex.web.api.model;

import java.util.ArrayList;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DoubanEvent implements Serializable {

	/**
	 * Builds twenty events: ten sharing one title with addresses that differ by index, then ten
	 * whose titles carry the index. In a HashSet the first ten collapse to one, so the printed
	 * size is 1 + 10 = 11.
	 */
	public static void main(String[] args) {
		List<DoubanEvent> list = new ArrayList<DoubanEvent>();
		for (int i = 0; i < 10; i++) {
			DoubanEvent event = new DoubanEvent();
			event.setTitle("这些出租车自行车");
			event.setAddress("asdasdas" + i);
			list.add(event);
		}
		for (int i = 0; i < 10; i++) {
			DoubanEvent event = new DoubanEvent();
			event.setTitle("这些出租车自行车" + i);
			event.setAddress("asdasdas" + i);
			list.add(event);
		}
		Set<DoubanEvent> set = new HashSet<DoubanEvent>();
		set.addAll(list);
		System.out.println(new ArrayList<DoubanEvent>(set).size());
	}

	/**
	 * Compares by title only when the argument has a non-empty title. A null argument fails the
	 * first test, and Object.equals then returns false. When the argument's title is null or
	 * empty, only the same instance counts as equal. Address, id and the other fields never take
	 * part.
	 */
	@Override
	public boolean equals(Object obj) {
		DoubanEvent event = (DoubanEvent) obj;
		if (event != null && StringUtils.isNotEmpty(event.getTitle())) {
			return event.getTitle().equals(this.title);
		} else {
			return super.equals(obj);
		}
	}

	/**
	 * Pinned explicitly so the serialization id does not shift when the class's members change.
	 */
	private static final long serialVersionUID = 1L;
	private String is_priv;
	/**
	 * The only numeric counter; wisher_count beside it is kept as a String.
	 */
	private int participant_count;
	private String image;
	private String adapt_url;
	private String begin_time;
	/**
	 * Nested bean; toString prints it through its own toString.
	 */
	private DoubanOwner owner;
	private String alt;
	private String geo;
	private String id;
	private String album;
	private String title;
	private String wisher_count;
	private String content;
	private String image_hlarge;
	private String end_time;
	private String image_lmobile;
	private String has_invited;
	private String can_invite;
	private String address;
	private String loc_name;
	private String loc_id;

	/**
	 * No-argument constructor: every field starts null, and participant_count starts at zero,
	 * until its setter runs.
	 */
	public DoubanEvent() {
	}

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

	/**
	 * Must agree with equals. Two events with the same non-empty title hash alike, because
	 * HashCodeBuilder sees only the title. A null or empty title falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		// isNotEmpty treats a title of a single space as present, so two events titled " " count
		// as equal and hash alike.
		if (StringUtils.isNotEmpty(title)) {
			return new HashCodeBuilder().append(this.title).toHashCode();
		}
		return super.hashCode();
	}

	public void setAdapt_url(String adaptUrl) {
		adapt_url = adaptUrl;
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

	public void setBegin_time(String beginTime) {
		begin_time = beginTime;
	}

	public void setCan_invite(String canInvite) {
		can_invite = canInvite;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setEnd_time(String endTime) {
		end_time = endTime;
	}

	public void setGeo(String geo) {
		this.geo = geo;
	}

	public void setHas_invited(String hasInvited) {
		has_invited = hasInvited;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImage_hlarge(String imageHlarge) {
		image_hlarge = imageHlarge;
	}

	public void setImage_lmobile(String imageLmobile) {
		image_lmobile = imageLmobile;
	}

	public void setIs_priv(String isPriv) {
		is_priv = isPriv;
	}

	public void setLoc_id(String locId) {
		loc_id = locId;
	}

	public void setLoc_name(String locName) {
		loc_name = locName;
	}

	public void setOwner(DoubanOwner owner) {
		this.owner = owner;
	}

	public void setParticipant_count(int participantCount) {
		participant_count = participantCount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWisher_count(String wisherCount) {
		wisher_count = wisherCount;
	}

	/**
	 * Lists every field in declaration order, including the full content text, so the output can
	 * be long.
	 */
	@Override
	public String toString() {
		return "DoubanEvent [is_priv=" + is_priv + ", participant_count="
				+ participant_count + ", image=" + image + ", adapt_url="
				+ adapt_url + ", begin_time=" + begin_time + ", owner=" + owner
				+ ", alt=" + alt + ", geo=" + geo + ", id=" + id + ", album="
				+ album + ", title=" + title + ", wisher_count=" + wisher_count
				+ ", content=" + content + ", image_hlarge=" + image_hlarge
				+ ", end_time=" + end_time + ", image_lmobile="
				+ image_lmobile + ", has_invited=" + has_invited
				+ ", can_invite=" + can_invite + ", address=" + address
				+ ", loc_name=" + loc_name + ", loc_id=" + loc_id + "]";
	}

}

/*
 * Holds one deal and its shop as text fields with no parsing: price, coordinates and phone number
 * all stay strings, so a caller needing numbers must convert them and cope with text that does not
 * parse. Every field has a getter and a setter except price, which has only a setter and is read
 * through getRMBPrice. Being Serializable, a deal can be written out whole with Java
 * serialization.
 */
package com.selnedex.solo.bean;

import java.io.Serializable;

/**
 * A Meituan deal with its shop, as the deals API sends it. Coordinates are decimal text.
 */
public class Deals implements Serializable {
	private static final long serialVersionUID = 1L;

	private String deal_name;
	private String deal_desc;
	private String deal_img;
	private String deal_more_img;
	private String deal_subcate;
	private String deal_url;
	/**
	 * The deal and the shop each have their own latitude and longitude pair, with the shop's
	 * longitude named shop_long; nothing here keeps the two pairs in step.
	 */
	private String deal_lat;
	private String deal_lng;
	private String price;
	private String shop_addr;
	private String shop_area;
	private String shop_tel;
	private String shop_lat;
	private String shop_long;

	public String getDeal_name() {
		return deal_name;
	}

	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}

	public String getDeal_desc() {
		return deal_desc;
	}

	public void setDeal_desc(String deal_desc) {
		this.deal_desc = deal_desc;
	}

	public String getDeal_img() {
		return deal_img;
	}

	public void setDeal_img(String deal_img) {
		this.deal_img = deal_img;
	}

	public String getDeal_more_img() {
		return deal_more_img;
	}

	public void setDeal_more_img(String deal_more_img) {
		this.deal_more_img = deal_more_img;
	}

	public String getDeal_subcate() {
		return deal_subcate;
	}

	public void setDeal_subcate(String deal_subcate) {
		this.deal_subcate = deal_subcate;
	}

	public String getDeal_url() {
		return deal_url;
	}

	public void setDeal_url(String deal_url) {
		this.deal_url = deal_url;
	}

	public String getDeal_lat() {
		return deal_lat;
	}

	public void setDeal_lat(String deal_lat) {
		this.deal_lat = deal_lat;
	}

	public String getDeal_lng() {
		return deal_lng;
	}

	public void setDeal_lng(String deal_lng) {
		this.deal_lng = deal_lng;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getShop_addr() {
		return shop_addr;
	}

	public void setShop_addr(String shop_addr) {
		this.shop_addr = shop_addr;
	}

	public String getShop_area() {
		return shop_area;
	}

	public void setShop_area(String shop_area) {
		this.shop_area = shop_area;
	}

	public String getShop_tel() {
		return shop_tel;
	}

	public void setShop_tel(String shop_tel) {
		this.shop_tel = shop_tel;
	}

	public String getShop_lat() {
		return shop_lat;
	}

	public void setShop_lat(String shop_lat) {
		this.shop_lat = shop_lat;
	}

	public String getShop_long() {
		return shop_long;
	}

	public void setShop_long(String shop_long) {
		this.shop_long = shop_long;
	}

	/** The price as shown, in yuan. */
	public String getRMBPrice() {
		// The symbol is prefixed to the stored text as is: price "38" gives "¥38", and an unset
		// price gives "¥null", because string concatenation writes a null reference as that word.
		return "¥" + price;
	}
}

/*
 * Mirrors a SoloContent as a flat, Serializable cache record and converts between the two forms.
 * parseSoloContent copies a SoloContent in, turning each Date into epoch milliseconds and mapping
 * a null Date to 0. toSoloContent copies it back, turning each long into a new Date. toSoloList
 * applies toSoloContent to a whole list of cached records. The SoloContent's id travels in
 * contentId, while this record's own id is set only through setId.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@c(a="CacheContent")
public class CacheContent implements Serializable {

	@d
	private static final long serialVersionUID = 1L;
	
	/**
	 * Neither conversion method reads or writes id. A record built by parseSoloContent keeps 0
	 * here until setId is called, and toSoloContent never passes it on.
	 */
	@b(b=true)
	private int id;
	
	@a(a="city")
	private String city;
	
	@a(a="content")
	private String content;
	
	/**
	 * 活动ID
	 */
	@a(a="contentId")
	private Long contentId;
	
	@a(a="cradurl")
	private String cradurl;
	
	/**
	 * 创建时间
	 */
	@a(a="createtime")
	private long createtime;
	
	@a(a="creator")
	private String creator;
	
	/**
	 * 介绍
	 */
	@a(a="desc")
	private String desc;
	
	@a(a="endtime")
	private long endtime;
	
	/**
	 * 进行时间段
	 */
	@a(a="hourPoint")
	private Integer hourPoint;
	
	@a(a="htimes")
	private String htimes;
	
	/**
	 * 头像
	 */
	@a(a="imgurl")
	private String imgurl;
	
	@a(a="istransfer")
	private int istransfer;
	
	@a(a="isvideo")
	private Integer isvideo;
	
	
	/**
	 * 目标受众的性别
	 */
	@a(a="sex")
	private String sex;
	
	
	/**
	 * 排序
	 */
	@a(a="sort")
	private Integer sort;
	
	
	/**
	 * 开始时间
	 */
	@a(a="stattime")
	private long stattime;
	
	
	/**
	 * 状态
	 */
	@a(a="status")
	private int status=0;
	
	
	
	/**
	 * 类型
	 */
	@a(a="tag")
	private String tag;
	
	@a(a="times")
	private String times;
	
	/**
	 * 标题
	 */
	@a(a="title")
	private String title;
	
	
	/**
	 * The default of 1 lasts only for records built directly. parseSoloContent replaces it with
	 * whatever SoloContent.getType() returns.
	 */
	@a(a="type")
	private Integer type=1;
	
	
	/**
	 * 最后更新时间
	 */
	@a(a="updatetime")
	private long updatetime;

	
	
	/**
	 * Returns null for a null input; otherwise copies every field except this record's id. Each
	 * Date becomes its getTime() value, or 0 when absent. For example, a SoloContent with an
	 * endtime 5000 ms after the epoch and no stattime gives endtime 5000 and stattime 0.
	 */
	public static CacheContent parseSoloContent(SoloContent c){
		if(c==null){
			return null;
		}
		CacheContent soloContent=new CacheContent();
		soloContent.setCity(c.getCity());
		soloContent.setContent(c.getContent());
		soloContent.setContentId(c.getId());
		soloContent.setCradurl(c.getCradurl());
		soloContent.setCreatetime(c.getCreatetime()==null?0:c.getCreatetime().getTime());
		soloContent.setCreator(c.getCreator());
		soloContent.setDesc(c.getDesc());
		soloContent.setEndtime(c.getEndtime()==null?0: c.getEndtime().getTime());
		soloContent.setHourPoint(c.getHourPoint());
		soloContent.setHtimes(c.getHtimes());
		soloContent.setImgurl(c.getImgurl());
		soloContent.setIstransfer(c.getIstransfer());
		soloContent.setIsvideo(c.getIsvideo());
		soloContent.setSex(c.getSex());
		soloContent.setSort(c.getSort());
		soloContent.setStattime(c.getStattime()==null?0:c.getStattime().getTime());
		soloContent.setStatus(c.getStatus());
		soloContent.setTag(c.getTag());
		soloContent.setTimes(c.getTimes());
		soloContent.setTitle(c.getTitle());
		soloContent.setType(c.getType());
		soloContent.setUpdatetime(c.getUpdatetime()==null?0:c.getUpdatetime().getTime());
		return soloContent;
	}
	
	/**
	 * Returns null for a null list, an empty ArrayList for an empty one, and otherwise one
	 * SoloContent per element in iteration order. Every element must be a CacheContent, since the
	 * raw-typed cast on each element throws ClassCastException for anything else.
	 */
	public static List toSoloList(List soloContentSqlite){
		if(soloContentSqlite==null){
			return null;
		}
		List<SoloContent> list=new ArrayList<SoloContent>();
		Iterator it = soloContentSqlite.iterator();
	    while (it.hasNext()) {
	    	CacheContent soloContent = (CacheContent) it.next();
	    	list.add(soloContent.toSoloContent());
	    }
		return list;
	}
	
	
	public String getCity() {
		return city;
	}
	public String getContent() {
		return content;
	}
	public Long getContentId() {
		return contentId;
	}
	public String getCradurl() {
		return cradurl;
	}
	public long getCreatetime() {
		return createtime;
	}
	public String getCreator() {
		return creator;
	}
	public String getDesc() {
		return desc;
	}
	public long getEndtime() {
		return endtime;
	}
	
	public Integer getHourPoint() {
		return hourPoint;
	}


	public String getHtimes() {
		return htimes;
	}
	public int getId() {
		return id;
	}
	public String getImgurl() {
		return imgurl;
	}
	public int getIstransfer() {
		return istransfer;
	}
	public Integer getIsvideo() {
		return isvideo;
	}

	public String getSex() {
		return sex;
	}
	public Integer getSort() {
		return sort;
	}

	public long getStattime() {
		return stattime;
	}
	
	public int getStatus() {
		return status;
	}
	public String getTag() {
		return tag;
	}
	public String getTimes() {
		return times;
	}
	public String getTitle() {
		return title;
	}
	public Integer getType() {
		return type;
	}

	public long getUpdatetime() {
		return updatetime;
	}
	
	public void setCity(String city) {
		this.city = city;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}
	public void setCradurl(String cradurl) {
		this.cradurl = cradurl;
	}
	
	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}
	
	public void setCreator(String creator) {
		this.creator = creator;
	}
	
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}
	
	public void setHourPoint(Integer hourPoint) {
		this.hourPoint = hourPoint;
	}
	
	public void setHtimes(String htimes) {
		this.htimes = htimes;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	
	public void setIstransfer(int istransfer) {
		this.istransfer = istransfer;
	}
	public void setIsvideo(Integer isvideo) {
		this.isvideo = isvideo;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	public void setStattime(long stattime) {
		this.stattime = stattime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setTimes(String times) {
		this.times = times;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	
	public void setUpdatetime(long updatetime) {
		this.updatetime = updatetime;
	}
	
	/**
	 * Reverses parseSoloContent by wrapping each long in a new Date. A timestamp of 0, which
	 * parseSoloContent uses for a missing Date, comes back as a Date at the epoch instant rather
	 * than null. contentId becomes the SoloContent's id.
	 */
	public SoloContent toSoloContent(){
		SoloContent soloContent=new SoloContent();
		soloContent.setCity(city);
		soloContent.setContent(this.content);
		soloContent.setId(contentId);
		soloContent.setCradurl(cradurl);
		soloContent.setCreatetime(new Date(createtime));
		soloContent.setCreator(creator);
		soloContent.setDesc(desc);
		soloContent.setEndtime(new Date(endtime));
		soloContent.setHourPoint(hourPoint);
		soloContent.setHtimes(htimes);
		soloContent.setImgurl(imgurl);
		soloContent.setIstransfer(istransfer);
		soloContent.setIsvideo(isvideo);
		soloContent.setSex(sex);
		soloContent.setSort(sort);
		soloContent.setStattime(new Date(stattime));
		soloContent.setStatus(status);
		soloContent.setTag(tag);
		soloContent.setTimes(times);
		soloContent.setTitle(title);
		soloContent.setType(type);
		soloContent.setUpdatetime(new Date(updatetime));
		return soloContent;
	}
}

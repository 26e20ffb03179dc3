/*
 * Mirrors a SoloScene as a flat, Serializable cache record and converts between the two.
 * parseSoloScene copies a SoloScene in, storing each Date as epoch milliseconds with null mapped
 * to 0. toSoloScene copies it back, wrapping each long in a new Date. toListSoloScene converts a
 * whole list of cached records. The scene's code travels in sceneCode, while id and remark1
 * through remark3 are handled by neither conversion.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.commons.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@c(a = "CacheScene")
public class CacheScene implements Serializable{

	@d
	private static final long serialVersionUID = 1L;
	
	/**
	 * Not read or written by parseSoloScene or toSoloScene, so it keeps whatever setId gave it, 0
	 * by default.
	 */
	@b(b=true)
	private int id;
	
	@a(a="times")
	private String times;
	
	@a(a="htimes")
	private String htimes;
	
	@a(a="keywords")
	private String keywords;
	
	@a(a="type")
	private Integer type;
	
	/**
	 * Filled from SoloScene.getScenecode() and returned through setScenecode; this is the field
	 * that carries the scene's identity across the conversions.
	 */
	@a(a="sceneCode")
	private Long sceneCode;
	
	@a(a="sceneimg")
	private String sceneimg;
	
	/**
	 * remark1, remark2 and remark3 are skipped by both conversion methods, so a value set here
	 * does not reach a SoloScene and a SoloScene cannot fill them.
	 */
	@a(a="remark1")
	private String remark1;
	
	@a(a="remark2")
	private String remark2;
	
	@a(a="remark3")
	private String remark3;
	
	@a(a="isHoliday")
	/**
	 * 标记是否为节假日
	 */
	private Integer isHoliday;
	
	@a(a="info")
	private String info;
	
	/**
	 * Held as epoch milliseconds, like endTime, createtime and updatetime. It is 0 when the source
	 * SoloScene had no Date for it.
	 */
	@a(a="startTime")
	/**
	 * 开始时间
	 */
	private long startTime;
	
	@a(a="endTime")
	/**
	 * 结束时间
	 */
	private long endTime;
	
	@a(a="infoEx")
	private String infoEx;
	
	@a(a="sceneimgEx")
	private String sceneimgEx;
	
	@a(a="updatetime")
	private long updatetime;
	
	@a(a="creator")
	private String creator;
	
	@a(a="createtime")
	private long createtime;
	
	@a(a="sort")
	private Long sort;

	/**
	 * Returns null for a null scene; otherwise copies every field except id and the three remarks.
	 * Each Date becomes its getTime() value, or 0 when missing. For example, a scene with
	 * startTime 2000 ms after the epoch and no endTime gives startTime 2000 and endTime 0.
	 */
	public static CacheScene parseSoloScene(SoloScene soloScene) {
		if(soloScene==null){
			return null;
		}
		CacheScene s=new CacheScene();
		s.setSceneCode(soloScene.getScenecode());
		s.setCreatetime(soloScene.getCreatetime()==null?0:soloScene.getCreatetime().getTime());
		s.setCreator(soloScene.getCreator());
		s.setEndTime(soloScene.getEndTime()==null?0:soloScene.getEndTime().getTime());
		s.setHtimes(soloScene.getHtimes());
		s.setInfo(soloScene.getInfo());
		s.setInfoEx(soloScene.getInfoEx());
		s.setIsHoliday(soloScene.getIsHoliday());
		s.setKeywords(soloScene.getKeywords());		
		s.setSceneimg(soloScene.getSceneimg());
		s.setSceneimgEx(soloScene.getSceneimgEx());
		s.setSort(soloScene.getSort());
		s.setStartTime(soloScene.getStartTime()==null?0:soloScene.getStartTime().getTime());
		s.setTimes(soloScene.getTimes());
		s.setType(soloScene.getType());
		s.setUpdatetime(soloScene.getUpdatetime()==null?0:soloScene.getUpdatetime().getTime());
		return s;
	}

	/**
	 * Returns null, not an empty list, whenever StringUtils.isEmpty reports the input empty, so
	 * callers must check for null. Every element must be a CacheScene, or the cast throws.
	 */
	public static List toListSoloScene(List listA) {
		if(StringUtils.isEmpty(listA)){
			return null;
		}
		List<SoloScene> list=new ArrayList<SoloScene>();
		Iterator it = listA.iterator();
	    while (it.hasNext()) {
	    	CacheScene s = (CacheScene) it.next();
	    	list.add(s.toSoloScene());
	    }
		return list;
	}
	
	public long getCreatetime() {
		return createtime;
	}

	public String getCreator() {
		return creator;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getHtimes() {
		return htimes;
	}

	public int getId() {
		return id;
	}

	public String getInfo() {
		return info;
	}
	
	public String getInfoEx() {
		return infoEx;
	}
	
	public Integer getIsHoliday() {
		return isHoliday;
	}
	
	public String getKeywords() {
		return keywords;
	}
	
	public String getRemark1() {
		return remark1;
	}
	
	public String getRemark2() {
		return remark2;
	}
	
	public String getRemark3() {
		return remark3;
	}
	
	public Long getSceneCode() {
		return sceneCode;
	}
	
	public String getSceneimg() {
		return sceneimg;
	}
	
	public String getSceneimgEx() {
		return sceneimgEx;
	}
	
	public Long getSort() {
		return sort;
	}
	
	public long getStartTime() {
		return startTime;
	}
	
	public String getTimes() {
		return times;
	}

	
	public Integer getType() {
		return type;
	}
	
	public long getUpdatetime() {
		return updatetime;
	}


	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setHtimes(String htimes) {
		this.htimes = htimes;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInfo(String info) {
		this.info = info;
	}
	
	public void setInfoEx(String infoEx) {
		this.infoEx = infoEx;
	}
	
	public void setIsHoliday(Integer isHoliday) {
		this.isHoliday = isHoliday;
	}
	
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	
	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}
	
	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}
	
	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}
	
	public void setSceneCode(Long sceneCode) {
		this.sceneCode = sceneCode;
	}
	
	public void setSceneimg(String sceneimg) {
		this.sceneimg = sceneimg;
	}
	
	public void setSceneimgEx(String sceneimgEx) {
		this.sceneimgEx = sceneimgEx;
	}
	
	public void setSort(Long sort) {
		this.sort = sort;
	}
	
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	public void setTimes(String times) {
		this.times = times;
	}
	
	public void setType(Integer type) {
		this.type = type;
	}
	
	public void setUpdatetime(long updatetime) {
		this.updatetime = updatetime;
	}

	/**
	 * Reverses parseSoloScene. Each long becomes a new Date, so a 0 stored for a missing Date
	 * returns as a Date at the epoch instant rather than null. id and remark1 through remark3 are
	 * left out of the result.
	 */
	public SoloScene toSoloScene(){
		SoloScene soloScene=new SoloScene();
		soloScene.setScenecode(sceneCode);
		soloScene.setCreatetime(new Date(createtime));
		soloScene.setCreator(creator);
		soloScene.setEndTime(new Date(endTime));
		soloScene.setHtimes(htimes);
		soloScene.setInfo(info);
		soloScene.setInfoEx(infoEx);
		soloScene.setIsHoliday(isHoliday);
		soloScene.setKeywords(keywords);
		soloScene.setSceneimg(sceneimg);
		soloScene.setSceneimgEx(sceneimgEx);
		soloScene.setSort(sort);
		soloScene.setStartTime(new Date(startTime));
		soloScene.setTimes(times);
		soloScene.setType(type);
		soloScene.setUpdatetime(new Date(updatetime));
		return soloScene;
	}
}

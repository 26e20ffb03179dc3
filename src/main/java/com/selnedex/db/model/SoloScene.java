/*
 * SoloScene is a scene record built on SoloSceneKey. It carries sort order, time strings and their
 * split lists, descriptive text, a validity window, images and attached SoloSceneExp entries. Most
 * accessors store and return values unchanged. The setters for keywords and times trim their
 * input. The two image fields depend on each other, so the order in which setSceneimgEx and
 * setSceneimg are called decides what is stored.
 */
package com.selnedex.db.model;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class SoloScene extends SoloSceneKey {
    /**
     * Fixes the serialized class identity; changing it makes instances serialized with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -7311071252962576987L;
    
    private Long sort;// 排序
    /**
     * Kept apart from timelist; nothing in this class splits one into the other, so callers must
     * keep them consistent.
     */
    private String times;
    private String keywords;// 关键字
    private String info; // 缩介
    private Date createtime;// 创建时间
    private Date updatetime;

    private String infoEx;
    private Date startTime;
    private Date endTime;
    private String creator;
    private String sceneimg;
    private String sceneimgEx;
    /**
     * Unlike times, its setter stores the value untrimmed.
     */
    private String htimes;
    /**
     * Both arrays are stored and returned by the same reference, so changing a returned array
     * changes this object.
     */
    private String[] timelist;
    private String[] htimelist;
    private Integer type;
    private Integer isHoliday;

    /**
     * Held by reference like the time lists; may be null when no expressions were set.
     */
    private SoloSceneExp[] sceneExps;

    public Date getCreatetime() {
        return createtime;
    }

    public String getCreator() {
        return creator;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String[] getHtimelist() {
        return htimelist;
    }

    public String getHtimes() {
        return htimes;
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

    public SoloSceneExp[] getSceneExps() {
        return sceneExps;
    }

    /**
     * Returns sceneimg when sceneimgEx is blank, otherwise sceneimgEx, so a set sceneimgEx
     * always shadows sceneimg.
     */
    public String getSceneimg() {
        return StringUtils.isBlank(sceneimgEx) ? this.sceneimg
                : this.sceneimgEx;
    }

    public String getSceneimgEx() {
        return sceneimgEx;
    }

    public Long getSort() {
        return sort;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String[] getTimelist() {
        return timelist;
    }

    public String getTimes() {
        return times;
    }

    public Integer getType() {
        return type;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setHtimelist(String[] htimelist) {
        this.htimelist = htimelist;
    }

    public void setHtimes(String htimes) {
        this.htimes = htimes;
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
        // Null stays null; "  spa " becomes "spa".
        this.keywords = keywords == null ? null : keywords.trim();
    }

    public void setSceneExps(SoloSceneExp[] sceneExps) {
        this.sceneExps = sceneExps;
    }

    /**
     * The argument is stored only when this.sceneimgEx is blank; otherwise the trimmed
     * sceneimgEx is stored instead. This makes the outcome depend on whether setSceneimgEx ran
     * before this call.
     */
    public void setSceneimg(String sceneimg) {
        // Example: after setSceneimgEx(" a.png "), setSceneimg("b.png") stores "a.png", while
        // getSceneimg still returns the untrimmed " a.png ".
        this.sceneimg = !StringUtils.isBlank(this.sceneimgEx) ? this.sceneimgEx
                .trim() : sceneimg;
    }

    public void setSceneimgEx(String sceneimgEx) {
        // Does not touch sceneimg, so an earlier stored sceneimg shows again through getSceneimg
        // if this is later set blank.
        this.sceneimgEx = sceneimgEx;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTimelist(String[] timelist) {
        this.timelist = timelist;
    }

    public void setTimes(String times) {
        // Null stays null; surrounding spaces are removed.
        this.times = times == null ? null : times.trim();
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

}

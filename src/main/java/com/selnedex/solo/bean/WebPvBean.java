/*
 * A serializable page-view record holding a page url, the id of the data shown, the current user
 * and a time string, with fields and the class carrying single-letter annotations. The two filling
 * constructors take the user from SoloApplication.getCurrentUserId() and the time from the system
 * clock, and the rest is plain getters and setters.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.solo.SoloApplication;

import java.io.Serializable;

/**
 * 网页PV统计结构
 */
@c(a = "WebPvBean")
public class WebPvBean implements Serializable {

    @d
    private static final long serialVersionUID = 1L;
    @b(b = true)
    private int id;

    /**
     * 用户
     */
    @a(a = "userId")
    private Long userId;

    /**
     * 页面url
     */
    @a(a = "url")
    private String url;

    /**
     * 页面对应的数据ID
     */
    @a(a = "dataId")
    private Long dataId;

    /**
     * 访问的时间戳
     */
    @a(a = "time")
    private String time;

    public static WebPvBean toWebPvBean(String url, Serializable data) {
        return null;
    }

    public WebPvBean() {

    }

    public WebPvBean(String url, Long dataId) {
        this.url = url;
        this.dataId = dataId;
        this.userId = SoloApplication.getCurrentUserId();
        // The time is the epoch milliseconds followed by a semicolon, so a clock reading of 1234
        // is stored as "1234;".
        this.time = System.currentTimeMillis() + ";";
    }

    /**
     * Takes the data id as text: "42" becomes 42, while a non-numeric or null string makes
     * Long.valueOf throw NumberFormatException and leaves the id at 0.
     */
    public WebPvBean(String url, String dataId) {
        this.url = url;

        try {
            this.dataId = Long.valueOf(dataId);
        } catch (NumberFormatException e) {
            this.dataId = 0l;
        }
        this.userId = SoloApplication.getCurrentUserId();
        this.time = System.currentTimeMillis() + ";";
    }

    public Long getDataId() {
        return dataId;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public Long getUserId() {
        return userId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "WebPvBean [id=" + id + ", userId=" + userId + ", url=" + url + ", time=" + time + "]";
    }


}

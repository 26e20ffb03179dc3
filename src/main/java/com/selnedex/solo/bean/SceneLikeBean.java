package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.ui.scene.card2.WebContentFragment;

import java.io.Serializable;

/**
 * A liked content or event. remark2 holds the owner's numId, null for a guest.
 */
@c(a = "SceneLikeBean")
public class SceneLikeBean implements Serializable {
	@d
	private static final long serialVersionUID = 1L;
	@b(b = true)
	private int id;
	@a_2(a = "dataId")
	private String dataId;
	@a_2(a = "url")
	private String url;
	@a_2(a = "name")
	private String name;
	@a_2(a = "createTime")
	private long createTime;
	@a_2(a = "remark2")
	private String remark2;

	/**
	 * Builds a like of the current user from a SoloContent, a DoubanEvent or another like.
	 */
	public static SceneLikeBean parseSerializable(Serializable object, SoloApplication app) {
		SceneLikeBean like = new SceneLikeBean();
		if (object instanceof SoloContent) {
			SoloContent content = (SoloContent) object;
			like.dataId = "" + content.getId();
			like.url = WebContentFragment.getContentUrl(content, false);
			like.name = content.getTitle();
		} else if (object instanceof DoubanEvent) {
			DoubanEvent event = (DoubanEvent) object;
			like.dataId = event.getId();
			like.url = event.getAdapt_url();
			like.name = event.getTitle();
		} else if (object instanceof SceneLikeBean) {
			SceneLikeBean other = (SceneLikeBean) object;
			like.dataId = other.dataId;
			like.url = other.url;
			like.name = other.name;
		}
		like.createTime = System.currentTimeMillis();
		UserBean user = app.getCurrentUser();
		like.remark2 = user == null ? null : user.getNumId();
		return like;
	}

	/** The like as a page to open or share: type 2 with the stored url. */
	public SoloContent toSoloContent() {
		SoloContent content = new SoloContent();
		content.setType(2);
		content.setCradurl(url);
		content.setTitle(name);
		return content;
	}

	public int getId() {
		return id;
	}

	public String getDataId() {
		return dataId;
	}

	public String getUrl() {
		return url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getCreateTime() {
		return createTime;
	}
}

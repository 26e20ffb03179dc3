/*
 * Records liked items as SceneLikeBean rows, keyed by dataId and url, with the owner kept in the
 * remark2 column. With a signed-in user remark2 holds getNumId; without one it stays null.
 * listLikes pages by createTime and also shows null-owner rows, while existsLike and isLiked check
 * only the current owner.
 */
package com.selnedex.solo.dao;

import com.ta.common.p;
import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.LogUtils;

import java.io.Serializable;
import java.util.List;

public class SceneLikeDao {

	private SoloApplication app;
	private b_2 db;

	public SceneLikeDao(b_2 db, SoloApplication app) {
		this.db = db;
		this.app = app;
		db.b(SceneLikeBean.class);
	}
	
	/** 转义 SQL 字符串中的单引号 **/
	private static String escape(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Returns a clause that starts with " and ", ready to append: it matches the current user's
	 * numeric id, or remark2 is null when nobody is signed in.
	 */
	private String currentUserCondition(){
		String res = null;
		UserBean user = app.getCurrentUser();
		if(user!=null){
			res = " and remark2 = " + p.a((Object) user.getNumId());
		}else{
			res = " and remark2 is null";
		}
		return res;
	}

	/** 喜欢的数据保存到数据库 **/
	public SceneLikeBean saveLike(Serializable item) {
		// Inserted without a duplicate check, so repeated calls add repeated rows.
		SceneLikeBean like = SceneLikeBean.parseSerializable(item, app);
		db.a(like);
		return like;
	}

	/** 根据ID来取消喜欢 **/
	public boolean deleteById(int id) {
		return db.a(SceneLikeBean.class, "id=" + id);
	}

	/**
	 * Signed-in users get their own likes plus those with a null remark2. An exceedTime of 0 means
	 * no time bound; any other value keeps only likes created strictly before it. "id desc" and
	 * "20" give the newest ids first, at most twenty.
	 */
	public List listLikes(long exceedTime) {
		String preCondition = null;
		UserBean user = app.getCurrentUser();
		if(user!=null) {
			preCondition = "(remark2=" + p.a((Object) user.getNumId()) + " or remark2 is null)";
		}else{
			preCondition = "remark2 is null";
		}
		if (exceedTime != 0) {
			preCondition += " and createTime<" + exceedTime;
		}
		List<SceneLikeBean> dbList = db.a(SceneLikeBean.class, false, preCondition, "dataId", null, "id desc", "20");
		LogUtils.log("list", dbList+"");
		return dbList;
	}
	
	public boolean existsLike(Serializable item){
		String condition = currentUserCondition();
		SceneLikeBean like = SceneLikeBean.parseSerializable(item, app);
		// Only the current owner's rows count here, unlike listLikes, which also includes
		// null-owner rows.
		return db.a(SceneLikeBean.class, "dataId = "+ p.a((Object) like.getDataId()) + " and url= '" + escape(like.getUrl()) + "'" + condition);
	}

	/** 检查当前是否受到喜欢 **/
	public boolean isLiked(Serializable item) {
		boolean isLiked = false;
		// A null item gives false without touching the database.
		if (item != null) {
			String condition = currentUserCondition();
			SceneLikeBean like = SceneLikeBean.parseSerializable(item, app);
			List likedItems = db.a(SceneLikeBean.class, false, "dataId = "+ p.a((Object) like.getDataId()) + " and url= '" + escape(like.getUrl()) + "'" + condition, null, null, null,
					null);
			if (likedItems != null && likedItems.size() > 0)
				isLiked = true;
		}
		return isLiked;
	}
}

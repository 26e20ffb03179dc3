/*
 * Tracks scene items, SoloContent or DoubanEvent, as SceneDataBean rows keyed by data id and url.
 * markOldAsFlagged sets flag=1 on rows older than DateUtil.getFlagCutoffDate. filterUnsaved then
 * drops only the items whose row carries that flag. deleteExpired removes rows older than
 * DateUtil.getCutoffDate. The db handle is supplied by the caller and never closed here.
 */
package com.selnedex.solo.dao;

import com.ta.common.p;
import com.ta.exception.TADBNotOpenException;
import com.ta.util.db.b_2;
import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.bean.SceneDataBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.ui.scene.card2.WebContentFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SceneDataDao {

	private b_2 db;

	public SceneDataDao(b_2 db) {
		this.db = db;
		db.b(SceneDataBean.class);
	}

	/** 转义 SQL 字符串中的单引号 **/
	private static String escape(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Matches any row with this dataId and url, flagged or not.
	 */
	public List findByDataIdAndUrl(String id, String url) {
		StringBuilder where = new StringBuilder();
		where.append("dataId=" + p.a((Object) id));
		where.append(" and url='" + escape(url) + "'");

		return db.a(SceneDataBean.class, false, where.toString(), null, null, null, null);
	}

	/**
	 * Keeps the items that have no flag=1 row for their id and url, in their original order.
	 * Elements of any other type leave list null, so they are always kept.
	 */
	public List filterUnsaved(List datas) {
		List cards = new ArrayList();
		if(datas!=null&&datas.size()!=0){
			for(int i=0; i<datas.size();i++){
				List list = null;
				Object data = datas.get(i);
				if(data instanceof SoloContent){
					SoloContent csc = (SoloContent)data;
					// The url comes from the same getContentUrl call that saveIfAbsent uses for
					// its lookup, so both match the same row.
					list = findFlaggedByDataIdAndUrl(""+csc.getId(), WebContentFragment.getContentUrl(csc, false));
				}else if(data instanceof DoubanEvent){
					DoubanEvent event = (DoubanEvent)data;
					list = findFlaggedByDataIdAndUrl(event.getId(), event.getAdapt_url());
				}
				if(list==null||list.size()==0){
					cards.add(data);
				}
			}
		}
		return cards;
	}
	public void deleteExpired(){
		db.a(SceneDataBean.class, "createTime<"+DateUtil.getCutoffDate().getTime());
	}
	/**
	 * Unflagged rows also count as present, so an item is stored once; any other type skips the
	 * lookup and is inserted on each call.
	 */
	public void saveIfAbsent(Serializable item){
		List list = null;
		if(item instanceof SoloContent){
			SoloContent csc = (SoloContent)item;
			list = findByDataIdAndUrl(""+csc.getId(), WebContentFragment.getContentUrl(csc, false));
		}else if(item instanceof DoubanEvent){
			DoubanEvent event = (DoubanEvent)item;
			list = findByDataIdAndUrl(event.getId(), event.getAdapt_url());
		}
		if(list==null||list.size()==0){
			boolean flag = db.a(SceneDataBean.parseSerializable(item));
			LogUtils.log("flag", flag + "");
		}
	}
	public List findFlaggedByDataIdAndUrl(String id, String url) {
		StringBuilder where = new StringBuilder();
		where.append("dataId=" + p.a((Object) id));
		where.append(" and url='" + escape(url) + "'");
		where.append(" and flag=1");

		return db.a(SceneDataBean.class, false, where.toString(), null, null, null, null);
	}

	/** 将截止时间之前创建的数据标记为 flag=1 **/
	public void markOldAsFlagged() {
		try {
			// Runs a raw update over every row created before the flag cutoff; a
			// TADBNotOpenException is only printed.
			db.b("update SceneDataBean set flag=1 where createTime<" + DateUtil.getFlagCutoffDate().getTime(), null);
		} catch (TADBNotOpenException e) {
			e.printStackTrace();
		}
	}
}

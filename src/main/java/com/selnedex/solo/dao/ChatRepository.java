/*
 * Stores chat messages and per-sender unread counters, each scoped to the current user, by
 * building where-clause strings by hand for db. Incoming batches arrive through saveBatch:
 * insertChats writes all messages in one transaction, and only if that succeeded does updateCounts
 * merge per-sender counts in a second transaction. Text values are wrapped in single quotes after
 * escapeQuotes, or passed through p.a. Query results are then sorted or reshaped into maps for
 * lists. insertFailed is the only mutable state; insertChats sets it and saveBatch reads it.
 */
package com.selnedex.solo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ta.common.p;
import com.ta.util.db.b_2;
import com.ta.util.db.entity.TAHashMap;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.bean.Count;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ChatRepository {
	private b_2 db;
	private SoloApplication app;
	/**
	 * Set true when a batch insert throws. saveBatch builds a fresh repository per call, so a flag
	 * never carries over between batches.
	 */
	private boolean insertFailed;
	public ChatRepository(b_2 db, SoloApplication application) {
		this.db = db;
		this.app = application;
		db.b(ChatMsgBean.class);
		db.b(Count.class);
	}
	
	/**
	 * The same clause is used to find, test and update a Count row, so hasCount, getCount and
	 * updateCounts all address the same (targetId, userId) row.
	 */
	public static String buildCountKey(String targetId, String userId) {
		return "targetId=" + p.a((Object) targetId) + " and userId=" + p.a((Object) userId);
	}
	
	/**
	 * Escapes single quotes of a value placed inside a quoted SQL literal.
	 */
	private static String escapeQuotes(String value) {
		// Example: O'Neil becomes O''Neil, so the value stays inside one SQL literal. A null stays
		// null, and concatenation then yields 'null'.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
     * 获得某活动下的聊天记录
     */
    public List getChatsByEvent(String eventId) {
        // An empty eventId drops the event filter, so every chat stored under the current account
        // matches.
        String eventCondition = StringUtils.isEmpty(eventId) ? "" : " and eventId='" + escapeQuotes(eventId) + "'";
        String userId = UserBean.getUserAccount(app.getCurrentUser());
		return db.a(ChatMsgBean.class, false, "userId='" + escapeQuotes(userId) + "'" + eventCondition, "namaId", null,
                null, null);
    }
    
    public List getChats(String act, String destId,
                                         long largerThan) {
        // lt is true, so this fetches up to 20 chats whose receiveDate is below largerThan.
        return getChatsLimited(act, destId, largerThan, 20);
    }
    
    public List getChatsLimited(String act, String destId,
			long largerThan, int limit) {
		return queryChats(act, destId, largerThan,
				limit, true);
	}
    
    public List queryChats(String act, String destId,
			long value, int limit, boolean lt) {
		// Worked example: act e1, destId u2, value 1000, lt true, account me gives eventId='e1'
		// and userId='me' and receiveDate<1000 and namaId='u2'.
		String comparison = (lt) ? "<" : ">";
		String condition2 = "";
		// A value of 0 means no date bound at all.
		if (value != 0) {
			condition2 = condition2 + "and receiveDate" + comparison
					+ value;
		}
		String condition1 = "";
		if (!StringUtils.isEmpty(act)) {
			condition1 = condition1 + "eventId='" + escapeQuotes(act) + "' and ";
		}
		String condition3 = "";
		if (!StringUtils.isEmpty(destId)) {
			condition3 = condition3 + " and namaId='" + escapeQuotes(destId) + "'";
		}
		String userId = UserBean.getUserAccount(app.getCurrentUser());
		// The limit goes in as its decimal string.
		List chats = db.a(ChatMsgBean.class, false, condition1
						+ "userId='" + escapeQuotes(userId) + "' " + condition2
						+ condition3, null, null, "receiveDate desc", ""
						+ limit);
		if (chats != null) {
			// Reorders the fetched page by ChatMsgBean's own Comparable ordering; a null result is
			// returned unchanged.
			Collections.sort(chats);
		}
		return chats;
	}
    
    public void insertChat(ChatMsgBean chat) {
    	LogUtils.log("insert", "insert+before");
    	String userId = UserBean.getUserAccount(app.getCurrentUser());
    	// Rows are always stored under the current account, which every query filters on.
    	chat.setUserId(userId);
        long flag = db.a("ChatMsgBean", chat.getContentValues());
        String flagStr = flag + "";
		// Stores the value returned by the insert as the bean's id. updateChat later matches rows
		// on this id.
		chat.setId(Integer.parseInt(flagStr));
		LogUtils.log("insert", "insert+after");
	}
    
	public static void saveBatch(List list, Context context,
			int chatBox) {
		SoloApplication application = (SoloApplication) context
				.getApplicationContext();
		// One handle serves both repository steps and is then passed to runDbTransaction.
		b_2 db = application.getDatabase().b();
		ChatRepository repository = new ChatRepository(db, application);
		repository.insertChats(list);
		// Counters are merged only when every insert in the batch succeeded.
		if (!repository.insertFailed) {
			repository.updateCounts(list);
		}
		application.runDbTransaction(db);
	}
	
	public void insertChats(List chats) {
		// A null or empty list does nothing and leaves insertFailed as it was.
		if (chats != null && chats.size() != 0) {
			// With Android's SQLite transactions, any exception skips setTransactionSuccessful, so
			// endTransaction rolls back every insert of the batch.
			SQLiteDatabase database = db.a(null, Boolean.valueOf(true));
            database.beginTransaction();
            try {
                for(Object x : chats) {
                    ChatMsgBean chat = (ChatMsgBean) x;
                    insertChat(chat);
                }
                database.setTransactionSuccessful();
            } catch (Exception exception) {
                exception.printStackTrace();
                insertFailed = true;
                return;
            } finally {
            	database.endTransaction();
            }
		}
	}
	
	public static boolean existsChat (String account, String destAccount, b_2 db) {
		// The clause matches chats from destAccount stored under account.
		return db.a(ChatMsgBean.class,"namaId='"+escapeQuotes(destAccount)+"' and userId='"+escapeQuotes(account)+"'");
	}
	
	/**
     * 累计所有新到的聊天信息，将消息主人 nameId 的 count 加一
     */
    public void updateCounts(List chatList) {
        if (chatList != null) {
        	// indexOf uses Count.equals to merge messages of the same pair. Example: three chats
        	// from A and one from B give A=3 and B=1.
        	List counts = new ArrayList();
            Iterator chats = chatList.iterator();
            while (chats.hasNext()) {
                ChatMsgBean chat = (ChatMsgBean) chats.next();
                Count count = new Count(chat.getNamaId(), chat.getUserId());
                int index = counts.indexOf(count);
                if (-1 == index) {
                    counts.add(count);
                    count.setCount(1);
                } else {
                    ((Count) counts.get(index)).addOneCount();
                }
            }
            SQLiteDatabase database = db.a(null, Boolean.valueOf(true));
            database.beginTransaction();
            String condition;
            try {
                for (Object x : counts) {
                	Count count = (Count) x;
                    condition = buildCountKey(count.getTargetId(), count.getUserId());
                    // Example: a stored count of 2 plus 3 in this batch writes 5 under the same
                    // key clause; with no stored row the batch count is inserted as is.
                    List known = db.a(Count.class, false, condition, null,
                            null, null, "1");
                    if (StringUtils.isEmpty(known)) {
                        db.a(count);
                    } else {
                        count.setCount(((Count)known.get(0)).getCount()+count.getCount());
                        db.a(count,
                                condition);
                    }
                }
                database.setTransactionSuccessful();
            } catch (Exception exception) {
                // An exception rolls back every counter change in this batch.
                exception.printStackTrace();
                return;
            } finally {
            	database.endTransaction();
            }
        }
    }
    
    /**
     * 是否有新信息
     */
    public boolean hasCounts() {
        UserBean user = app.getCurrentUser();
        if (user != null) {
            // True when at least one Count row exists for the user's numeric id; false with no
            // user.
            return !StringUtils.isEmpty(db.a(
                    Count.class, false,"userId=" + p.a((Object) user.getNumId()), null, null,
                    null, "1"));
        }
        return false;
    }
    
    public boolean hasChatFor(SwimBean swim) {
        // Limit 1, since only whether a chat exists for the swim's dateId under the current
        // account matters.
        List swims = db.a(ChatMsgBean.class, false, "eventId='" + escapeQuotes(swim.getDateId())
						+ "' and userId='"
						+ escapeQuotes(UserBean.getUserAccount(app.getCurrentUser())) + "'", null,
                null, null, "1");
        return swims != null && swims.size() > 0;
    }
    
    public boolean hasCount(String targetId, String userId) {
        return db.a(Count.class, buildCountKey(targetId, userId));
    }
    
    public int getCount(String targetId, String userId) {
    	String condition = buildCountKey(targetId, userId);
    	List counts = db.a(Count.class, false, condition, null, null,
				null, "1");
		// Returns 0 when no counter row exists for the pair.
		if (!StringUtils.isEmpty(counts)) {
			return ((Count)counts.get(0)).getCount();
		} else {
			return 0;
		}
    }
    
    /**
     * 载入属于自己的swim列表
     */
    public List loadSwims() {
        // Only the user's own swims: userId and nameId both equal the current account, and
        // createTime falls after DateUtil.getStartDate.
        List swims = db.a(SwimBean.class, false,
                "userId=" + p.a((Object) UserBean.getUserAccount(app.getCurrentUser()))
						+ " and nameId="
						+ p.a((Object) UserBean.getUserAccount(app.getCurrentUser()))
						+ " and createTime>"
						+ DateUtil.getStartDate().getTime(), null, null,
                "createTime desc", null);
    	if (swims != null) {
    		for (Object x: swims) {
        		SwimBean swim = (SwimBean) x;
        		String dateId = swim.getDateId();
    			if (!StringUtils.isEmpty(dateId)) {
    				// Fetches one chat for the swim's dateId, with no date bound and any sender,
    				// and uses its receiveDate as the dialog end time.
    				List chats = getChatsLimited(dateId, "", 0, 1);
    				if ((chats != null) && (chats.size() > 0)) {
        				swim.setDialogEndTime(((ChatMsgBean)chats.get(0)).getReceiveDate());
        			}
    			}
    		}
    	}
    	return swims;
    }
    
    public  List getChatMaps(String activityId) {
        List chatMapList = new ArrayList();
        List chats = getChatsByEvent(activityId);
        if (chats != null) {
            for (Object x : chats) {
                ChatMsgBean chat = (ChatMsgBean) x;
                // Finds the SwimBean with the same dateId; its first row becomes the map, or an
                // empty TAHashMap if none, and chat fields are laid over it.
                List maps = db.a(
                        "select * from SwimBean where userId="
								+ p.a((Object) UserBean.getUserAccount(app.getCurrentUser()))
								+ " and dateId="
								+ p.a((Object) chat.getEventId()),
                        (String[]) null);
                TAHashMap theMap;
                if (!StringUtils.isEmpty(maps)) {
                    theMap = (TAHashMap) maps.get(0);
                } else {
                    theMap = new TAHashMap();
                }
                theMap.a("text", chat.getText());
                theMap.a("receiveDate",
                        chat.getReceiveDate() + "");
                theMap.a("nameId", chat.getNamaId());
                theMap.a("eventId", chat.getEventId());
                theMap.a("name", chat.getName());
                // remark1 always becomes urlHead, but becomes urlImg only when the swim row gave
                // no image.
                if (!StringUtils.isEmpty(chat.getRemark1())) {
                    theMap.a("urlHead", chat.getRemark1());
                    if (StringUtils.isEmpty((String) theMap.get("urlImg"))) {
                        theMap.a("urlImg", chat.getRemark1());
                    }
                }
                chatMapList.add(theMap);
            }
        }
        // Newest chats first, per ReceiveDateComparator.
        Collections.sort(chatMapList, new ReceiveDateComparator(this));
        return chatMapList;
    }
    
    public void updateChat(ChatMsgBean chat) {
        // Matches on the id set by insertChat; the result is only logged.
        boolean flag = db.a("ChatMsgBean", chat.getContentValues(), "id=?", new String[]{chat.getId() + ""
        }).booleanValue();
        LogUtils.log("flag", flag + "");
    }
}

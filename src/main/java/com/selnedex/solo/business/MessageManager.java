/*
 * Gathers chat and roam data access behind one object. The constructor gets a database handle from
 * the application and shares that one handle between a ChatRepository and a SwimDao, so every load
 * and count here reads the same database. Sending goes through TalkSendRequest, whose callbacks
 * write the message back through chatDao and call onSent or onUpdated, which subclasses can
 * override. The static helpers start background initialisation or fetch talks for the signed-in
 * user.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.db.b_2;
import com.ta.util.db.entity.TAHashMap;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.dao.ChatRepository;
import com.selnedex.solo.dao.SwimDao;

import java.util.List;

public class MessageManager
{
    private SoloApplication app;
    private b_2 db;
    ChatRepository chatDao;
    private SwimDao roamDao;

    public MessageManager(Context c)
    {
        // The context's application must be a SoloApplication, or this cast throws.
        app = (SoloApplication) c.getApplicationContext();
        db = app.getDatabase().b();
        chatDao = new ChatRepository(db, app);
        roamDao = new SwimDao(db, app);
    }

    public static void startSync(Context c)
    {
        new Thread(new AppInitRunnable(c)).start();
    }

    public static void requestTalks(Context c, int source)
    {
        SoloApplication app = (SoloApplication) c.getApplicationContext();
        // Nothing is requested when no user is signed in, because the request reads that user's id
        // and token.
        if (app.getCurrentUser() != null)
        {
            new RoamTalkRequest(app, false, false, source);
        }
    }

    public List loadByMap(TAHashMap map)
    {
        return roamDao.getSwimImages(map);
    }

    public List loadByAccount(String account)
    {
        return chatDao.getChatMaps(account);
    }

    public List loadRange(String userId, String account, long eventtime)
    {
        return chatDao.getChats(userId, account, eventtime);
    }

    public void clearAll()
    {
        app.runDbTransaction(db);
    }

    protected void onSent(ChatMsgBean sent)
    {
        // Override
    }

    public void sendTalk(ChatMsgBean d, String roamId, String targetAccount,
            boolean upload)
    {
        new TalkSendRequest(this, app, false, false, roamId, targetAccount, d,
                upload);
    }

    public boolean exists(String user, String account)
    {
        return chatDao.hasCount(user, account);
    }

    public int countUnread(String user, String account)
    {
        // Any exception from the count query is printed and reported as 0 unread.
        int ret = 0;
        try
        {
            ret = chatDao.getCount(user, account);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    public List loadRecent(String user, String account, long eventtime)
    {
        return chatDao.queryChats(user, account, eventtime, 100, false);
    }

    protected void onUpdated(ChatMsgBean msg)
    {
        // Override
    }
}

/*
 * Wraps one database handle from the application and a tag DAO built on it. loadRoams returns
 * every stored record and saveRoams stores a list, both untyped. clearCache hands that same handle
 * to the application's runDbTransaction.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.dao.SwimTagDao;

import java.util.List;

public class RoamRecordManager
{
   private SoloApplication app;
   private SwimTagDao roamDao;
   private b_2 database;

   public RoamRecordManager(Context context)
   {
      app = (SoloApplication) context.getApplicationContext();
      database = app.getDatabase().b();
      roamDao = new SwimTagDao(database, app);
   }

   public List loadRoams()
   {
      return roamDao.findAll();
   }
   
   public void saveRoams(List roams)
   {
      roamDao.saveAll(roams);
   }
   
   public void clearCache()
   {
      app.runDbTransaction(database);
   }
}

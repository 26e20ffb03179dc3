/*
 * In the background, when external storage is mounted, it asks the swim store to delete expired
 * swims. Each returned string is then passed to ImageLoader.load along with the application. The
 * task always yields false, which onPostExecute forwards to onScanFinished, an empty hook that
 * subclasses can override.
 */
package com.selnedex.solo.business;

import android.os.AsyncTask;
import android.os.Environment;

import com.selnedex.solo.commons.image.ImageLoader;

import java.util.List;

class StorageSyncTask extends AsyncTask<Void, Void, Boolean>
{

   final SwimSyncManager manager;

   StorageSyncTask(SwimSyncManager roamPools)
   {
      super();

      manager = roamPools;
   }

   @Override
   protected Boolean doInBackground(Void... params)
   {
      final String state = Environment.getExternalStorageState();
      if (Environment.MEDIA_MOUNTED.equals(state))
      {
         List<String> storageReady = manager.swimStore.deleteExpiredSwims();
         if (storageReady != null && storageReady.size() > 0)
         {
            for (Object f : storageReady)
               ImageLoader.load(f.toString(), manager.app);
         }
      }

      return false;
   }

   @Override
   protected void onPostExecute(Boolean result)
   {
      onScanFinished(result);
   }

   protected void onScanFinished(Boolean result)
   {

   }
}

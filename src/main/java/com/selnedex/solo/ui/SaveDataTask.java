/*
 * Background job that stores a tag list and six dictionary-type lists. Tags become SwimTagBean
 * roam records, and the first four lists replace dictionary data in one call. The fifth list is
 * saved separately and the sixth is imported through WordsDao. doInBackground and onPostExecute
 * only forward to saveData and the empty onSaveResult, and each DAO is opened, used and closed
 * inside saveData.
 */
package com.selnedex.solo.ui;

import android.os.AsyncTask;

import com.selnedex.db.model.SoloTag;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.bean.SwimTagBean;
import com.selnedex.solo.business.RoamRecordManager;
import com.selnedex.solo.dao.DictDao;
import com.selnedex.solo.dao.WordsDao;

import java.util.ArrayList;
import java.util.List;

class SaveDataTask extends AsyncTask {

    SaveDataTask(LoadingActivity loadingactivity, List tags, List dictList1, List dictList2,
            List dictList3, List dictList4, List dictList5, List dictList6) {
        super();
        activity = loadingactivity;
        this.tags = tags;
        this.dictList1 = dictList1;
        this.dictList2 = dictList2;
        this.dictList3 = dictList3;
        this.dictList4 = dictList4;
        this.dictList5 = dictList5;
        this.dictList6 = dictList6;
    }

    protected Void saveData(Void params[]) {
        // A null tag list skips only the roam step; the dictionary and words steps still run.
        if (tags != null) {
            RoamRecordManager roamrecordmanager = new RoamRecordManager(activity.app);
            ArrayList arraylist = new ArrayList();
            java.util.Iterator iterator = tags.iterator();
            // The loop exits as soon as the iterator has no next element, so an empty tag list
            // still saves an empty roam list and clears the cache.
            do {
                if (!iterator.hasNext())
                    break;
                SoloTag solotag = (SoloTag) iterator.next();
                arraylist.add(SwimTagBean.parseSolotag(solotag));
            } while (true);
            roamrecordmanager.saveRoams(arraylist);
            roamrecordmanager.clearCache();
        }
        DictDao dictdao = new DictDao(activity.app);
        // The first four lists are converted and handed over together in a single replaceDictData
        // call, before the fifth is saved on its own.
        dictdao.replaceDictData(DictBean.toDbList(dictList1),
                DictBean.toDbList(dictList2), DictBean.toDbList(dictList3),
                DictBean.toDbList(dictList4));
        dictdao.saveDicts(DictBean.toDbList(dictList5));
        dictdao.close();
        WordsDao wordsdao = new WordsDao(activity.app);
        // dictList6 is passed as it came, without the DictBean conversion the other lists get.
        wordsdao.importDictList(dictList6);
        wordsdao.close();
        return null;
    }

    protected void onSaveResult(Void result) {
    }

    protected Object doInBackground(Object params[]) {
        return saveData((Void[]) params);
    }

    protected void onPostExecute(Object result) {
        onSaveResult((Void) result);
    }

    final LoadingActivity activity;
    final List tags;
    final List dictList1;
    final List dictList2;
    final List dictList3;
    final List dictList4;
    final List dictList5;
    final List dictList6;
}

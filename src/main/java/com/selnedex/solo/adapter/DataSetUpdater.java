/*
 * Runnable posted by HourLogAdapter.updateData that swaps in new hour data and refreshes the list.
 * A null array is ignored, and the old data stays.
 */
package com.selnedex.solo.adapter;

import android.util.SparseArray;

class DataSetUpdater implements Runnable{

	final SparseArray data;
	final HourLogAdapter owner;
	
	DataSetUpdater(HourLogAdapter owner,SparseArray data){
		this.owner = owner;
		this.data = data;
	}

	@Override
	public void run() {
		if(data != null){
			owner.logs = data;
			owner.notifyDataSetChanged();
		}
	}
}

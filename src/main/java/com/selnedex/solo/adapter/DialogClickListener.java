/*
 * Click handler that opens DialogListActivity for one SwimBean, passing the bean's date id under
 * the "DATAID" key.
 */
package com.selnedex.solo.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.relationship.chat.DialogListActivity;

class DialogClickListener implements View.OnClickListener {

	final SwimListAdapter adapter;
	private SwimBean bean;

	 
	 public DialogClickListener(SwimListAdapter r_adapter,
			 SwimBean bean) {
		adapter = r_adapter;
		this.bean=bean;
	}

	@Override
	    public void onClick(View v) {
	    	
	    	Bundle bundle=new Bundle();
	    	bundle.putString("DATAID", bean.getDateId());
	    	
	    	// The adapter must have been built with an Activity context, because context3 is cast
	    	// to Activity here.
	    	ActivityNavigator.startActivity((Activity)adapter.context3, DialogListActivity.class, bundle);
	    }
}

/*
 * Click listener that closes its PlanPickerDialog, which also releases that dialog's adapter.
 */
package com.selnedex.solo.ui.schedule.plan;

import android.view.View;

class DismissClickListener implements View.OnClickListener{
	final PlanPickerDialog owner;
	
	DismissClickListener(PlanPickerDialog owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}

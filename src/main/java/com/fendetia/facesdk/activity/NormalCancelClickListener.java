package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class NormalCancelClickListener implements DialogInterface.OnClickListener{
	private NormalAttributesHolder holder;

	NormalCancelClickListener(NormalAttributesHolder holder){
this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The button cancel ends with 121, kept distinct from the runnable's 120.
		holder.task.detect.setResult(121);
        holder.task.detect.finish();
	}
}

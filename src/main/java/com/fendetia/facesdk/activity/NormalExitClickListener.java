package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class NormalExitClickListener implements DialogInterface.OnClickListener{
	private NormalAttributesHolder holder;

	NormalExitClickListener(NormalAttributesHolder holder){
this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// setResult comes before finish, so the caller receives 106 rather than the default
		// result.
		holder.task.detect.setResult(106);
        holder.task.detect.finish();  
	}
}

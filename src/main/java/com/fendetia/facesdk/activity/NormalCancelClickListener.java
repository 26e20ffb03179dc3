/*
 * Cancel button reached through AttributesFailListener. It finishes the detect activity with
 * result 121, a different code from the 106 exit code.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class NormalCancelClickListener implements DialogInterface.OnClickListener{
	private AttributesFailListener holder;

	NormalCancelClickListener(AttributesFailListener holder){
this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		holder.outer.detect.setResult(121);
        holder.outer.detect.finish();
	}
}

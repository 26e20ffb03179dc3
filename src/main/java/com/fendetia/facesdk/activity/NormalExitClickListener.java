/*
 * Exit button reached through AttributesFailListener. It finishes the detect activity with result
 * 106, the code the other exit buttons here also use.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class NormalExitClickListener implements DialogInterface.OnClickListener{
	private AttributesFailListener holder;

	NormalExitClickListener(AttributesFailListener holder){
this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		holder.outer.detect.setResult(106);
        holder.outer.detect.finish();  
	}
}

/*
 * Back button of the network-error dialog built by AttributesFailCallback. It ends the detect
 * activity with result 106, as the other exit listeners here do.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class AttributesBackClickListener implements DialogInterface.OnClickListener{
private AttributesFailCallback failHandler;

	AttributesBackClickListener(AttributesFailCallback failHandler){
this.failHandler = failHandler;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		failHandler.holder.detect.setResult(106);
        failHandler.holder.detect.finish();
	}
}

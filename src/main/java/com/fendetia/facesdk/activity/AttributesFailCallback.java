/*
 * Maps an attributes error code to how the detect activity ends: 1006 shows a retry-or-back
 * dialog, 1016 finishes with result 117, and any other code becomes the result itself.
 */
package com.fendetia.facesdk.activity;

import android.app.AlertDialog;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkAppGetAttributes.FailCallback;

final class AttributesFailCallback implements FailCallback{
	NormalAttributesTask holder;

	AttributesFailCallback(NormalAttributesTask holder){
this.holder = holder;
	}
												@Override
												public final void onFail(int errorCode) {
													// The builder is created for every code but is only
													// shown in the 1006 branch.
													AlertDialog.Builder builder = new AlertDialog.Builder(holder.detect);
													switch(errorCode){
													case 1006:{
														// The dialog is not cancelable, so the user must
														// choose retry, which requests a new app token, or
														// back, which finishes with 106.
														builder.setMessage(MResource.getIdByName(holder.detect.getApplication(), "string", "superid_tips_neterror"))
														.setCancelable(false)         			    
														.setPositiveButton(MResource.getIdByName(holder.detect.getApplication(), "string", "superid_action_retry"),
																new AttributesRetryClickListener(this))
																.setNegativeButton(MResource.getIdByName(holder.detect.getApplication(), "string", "superid_action_back"), 
																		new AttributesBackClickListener(this))
																		.show();
													}break;

													case 1016:{
														holder.detect.setResult(117); 
														holder.detect.finish();
													}break;

													default:{
														// This includes 1000 from a failed token retry,
														// which becomes the activity result directly.
														holder.detect.setResult(errorCode);
														holder.detect.finish();
													}break;
													}
												}

}

/*
 * Turns the codes posted by BaseUiListener back into calls on the listener's thread. 0 passes the
 * response to handleResponse, 1 shows an alert with the error message and detail and then
 * dismisses the dialog, and 2 shows a cancel toast.
 */
package com.selnedex.solo.commons;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.tencent.tauth.UiError;

import org.json.JSONObject;

class ListenerHandler extends Handler {
	final BaseUiListener outer;

	 ListenerHandler(BaseUiListener listener){
		 this.outer = listener;
	 }

	 @Override  
	 public void handleMessage(Message msg) {  
		 switch(msg.what) {  
		 	case 0:  
		 		// The cast requires the completed response to be a JSONObject.
		 		JSONObject response = (JSONObject)msg.obj;  
		 		outer.handleResponse(response);
		 		break;  
		 	case 1:  
		 		UiError obj = (UiError)msg.obj;
		 		UiUtil.showAlert(outer.context, "errorMsg:" + obj.errorMessage + "errorDetail:" + obj.errorDetail, "onError");
		 		UiUtil.dismissDialog();
		 		break;
		 	case 2:  
		 		// The listener's context must be an Activity here, or the cast fails.
		 		UiUtil.showToast((Activity) outer.context, "onCancel");
		 		break;  
		 }
	 }  
}

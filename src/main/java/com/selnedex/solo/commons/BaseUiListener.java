/*
 * Receives completion, error and cancel callbacks and forwards each one as a Message to a
 * ListenerHandler, so the handling runs on the Looper of the thread that built this listener. The
 * what codes 0, 1 and 2 match the switch in ListenerHandler, which hands completed results to the
 * subclass's handleResponse.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public abstract class BaseUiListener implements IUiListener {
	Context context;
	private String appId;
	private Handler handler = new ListenerHandler(this);
    /**
     * While this is true, all three callbacks are dropped without posting anything.
     */
    private boolean destroyed;
	
    public BaseUiListener(Context context, String msg){
    	this.context = context;
    	this.appId = msg;
    }
     
    @Override
    public void onComplete(Object response) {
    	if(!destroyed) {
	        Message message = handler.obtainMessage();
	        message.what = 0;  
	        message.obj = response;  
	        handler.sendMessage(message);
    	}
    }
     
    @Override
    public void onError(UiError e) {
    	if(!destroyed) {
	        Message message = handler.obtainMessage();
	        message.what = 1;  
	        message.obj = e;     
	        handler.sendMessage(message);
    	}
    }
     
    @Override
    public void onCancel() {
    	if(!destroyed){
	        Message message = handler.obtainMessage();
	        message.what = 2;  
	        handler.sendMessage(message);
    	}
    }

	protected abstract void handleResponse(JSONObject response);
}

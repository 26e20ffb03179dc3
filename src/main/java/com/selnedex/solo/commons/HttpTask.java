/*
 * Runs one HTTP request for a subclass that supplies the path, the parameters and the result
 * handlers. The constructor stores its options and posts request to the main looper. request
 * checks the network, shows the progress dialog, fills the parameters, configures the
 * application's client and sends by method. HttpTaskCallback then dismisses the dialog and calls
 * onSuccess or onFailure.
 */
package com.selnedex.solo.commons;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ta.util.http.a_2;
import com.ta.util.http.f;
import com.ta.util.http.l;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.ui.customview.ProgressDialog;

public abstract class HttpTask {
	Context		context;
	boolean toastOnError;
	public SoloApplication app;
	
	private boolean showProgress;
	private ProgressDialog progressDialog;
	
	/**
	 * Holds this task so the client's results reach this task's handlers and dialog.
	 */
	private f callback = new HttpTaskCallback(this);
	
	/**
	 * Request path, appended to the server base URL.
	 * @return
	 */
	public abstract String getPath(); 
	
	/**
	 * Fills in the request parameters.
	 * @param params
	 */
	public abstract void fillParams(l params);
	
	public abstract void onSuccess(String content);
	
	protected String getUserAgent() {
		return null;
	}

	public abstract void onFailure(String msg);

	protected String getFullUrl() {
		// The base URL comes from the system property "solo.server", with a fixed default, and the
		// path is appended to it.
		return System.getProperty("solo.server", "http://api.example") + this.getPath(); 
	}
	
	/**
	 * Request body; when not null and method is 0, it is sent along with the parameters.
	 * @return
	 */
	protected String getBody() {
		return null;
	}
	
	public HttpTask(Context context) {
		this(context, true);
	}

	public HttpTask(Context context, boolean showProgress) {
		this(context, showProgress, true);
	}

	public HttpTask(Context context, boolean showProgress, boolean toastOnError) {
		this(context, showProgress, toastOnError, 0);
	}

	public HttpTask(Context context, boolean showProgress, boolean toastOnError, int method) {
		// The default timeout is 10000 milliseconds.
		this(context, showProgress, toastOnError, method, 10000);
	}

	public HttpTask(Context context, boolean showProgress, boolean toastOnError, int method, int timeoutMillis) {
		this.context = context;
		this.toastOnError= toastOnError;
		app = (SoloApplication) context.getApplicationContext();

		this.showProgress = showProgress;
		// This changes only the parameter: the field keeps its value, but no dialog is created, so
		// the null check in request stops it from being shown.
		if (context instanceof Application) showProgress = false;
		if (showProgress) progressDialog = new ProgressDialog(context);

		// Sent from the main looper once the subclass constructor has set the fields that
		// fillParams and getFullUrl read.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				request(method, timeoutMillis);
			}
		});
    }

	// method: 0 = GET (or body request when getBody() is not null), 1 = POST
	private void request(int method, int timeoutMillis) {
		// Without a network the request fails at once, before any dialog is shown.
		if (!NetworkUtils.isNetworkAvailable(app)) {
			if (toastOnError) ToastUtil.showToastResId(app, R.string.system_network_unavailable);
			onFailure(context.getString(R.string.system_network_unavailable));
			return;
		}
		
		if (showProgress && progressDialog != null && progressDialog.getContext() != null) progressDialog.show();
		
		l params = new l();
		fillParams(params);
		a_2 client = app.getHttpClient();
		if (!StringUtils.isEmpty(getUserAgent())) {
			client.a(getUserAgent());
		}
		client.a(timeoutMillis);
		
		String body = getBody(); 
		LogUtils.info("HttpHandler", "请求发送："+getFullUrl()+"-参数-"+params.toString());
		// Any method other than 0 or 1 sends nothing, so neither handler is called.
		if (method == 0) {
			if (body == null) {
				client.b(getFullUrl(), params, callback);
			} else {
				client.a(null, getFullUrl(),params.a(), body, callback);
			}
		} else if (method == 1) {
			client.a(getFullUrl(), params, callback);
		}
	}

	public void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			// Clearing the field makes later calls do nothing; a dismissed dialog is not shown
			// again.
			progressDialog = null;
		}
	}
}

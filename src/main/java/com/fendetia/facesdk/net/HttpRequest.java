/*
 * Sends one HTTP call per instance, started by the constructor itself. The constructor takes the
 * shared client and launches an HttpRequestTask with the method, the URL, an optional file part
 * and the name and value pairs. The raw body goes to SuccessCallback, while FailCallback is called
 * without any detail.
 */
package com.fendetia.facesdk.net;

import android.content.Context;
import android.os.Handler;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpRequest {

	DefaultHttpClient	httpClient;
	Context				context;
	HttpResponse		response;
	Handler				handler	= new NetErrorToastHandler(this);

	public HttpRequest(Context context, HttpMethod method, String url, String parameterName,
			final File file, SuccessCallback successCallback, FailCallback failCallback,
			String... parameterAndValue) {
		this.context = context;
		httpClient = HttpConnectionManager.getHttpClient(context);

		// 异步执行请求
		final HttpRequestTask task;
		// The fixed service prefix in the URL is replaced by the solo.server system property when
		// it is set. Otherwise it stays unchanged, because the default is that same prefix.
		task = new HttpRequestTask(this, parameterAndValue, method,
				url.replace("https://apis.service.example", System.getProperty("solo.server", "https://apis.service.example")), file, parameterName,
				successCallback, context, failCallback);
		task.execute();
	}

	public interface SuccessCallback {
		void onSuccess(String response);
	}

	public interface FailCallback {
		void onFail();
	}
}

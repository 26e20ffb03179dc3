/*
 * Adapts the HTTP client's callback to the HttpTask that owns it. On success it dismisses the
 * dialog and passes the content to onSuccess. On failure it maps the exception type to a message,
 * shows it as a toast if toastOnError is set, and passes it to onFailure. Both paths do nothing
 * when the owner's context is null.
 */
package com.selnedex.solo.commons;

import com.ta.util.http.f;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;

class HttpTaskCallback extends f {
	final HttpTask	owner;

	HttpTaskCallback(HttpTask owner) {
		this.owner = owner;
	}

	@Override
	public void a(final String content) {
		super.a(content);
		if (owner.context != null){
			owner.dismissProgress();
			owner.onSuccess(content);
		}
	}

	@Override
	public void a(final Throwable exception, final String content) {
        super.a(exception, content);
        if (owner.context != null) {
        	LogUtils.error("error", exception+"\ncontent:"+content+"\nmethod:"+owner.getFullUrl());
	        owner.dismissProgress();
	        String msg = "未知错误!";
	        // The order matters: both timeout types, and HttpResponseException, are IOExceptions,
	        // so the IOException branch must come last to catch only the rest.
	        if (exception instanceof SocketTimeoutException || exception instanceof ConnectTimeoutException) {
	        	msg = "连接超时，您的网络不给力啊!";
	        } else if (exception instanceof UnknownHostException || exception instanceof SocketException) {
	        	msg = "无法连接到服务器...";
	        } else if (exception instanceof HttpResponseException) {
	        	HttpResponseException e = (HttpResponseException) exception;
	        	LogUtils.info("onFailure", owner.getPath() + "===" + e);
	        	// The message of an HttpResponseException is passed on as it is.
	        	msg = e.getMessage();
	        } else if (exception instanceof IOException) {
	        	msg = "无法连接到服务器!";
	        } 
	        if (owner.toastOnError) {
	        	ToastUtil.showToast(owner.context, msg);
	        }
	        LogUtils.info("onFailure", owner.getPath() + "===" + exception + "===" + msg);
	        owner.onFailure(msg);
        }
	}
}

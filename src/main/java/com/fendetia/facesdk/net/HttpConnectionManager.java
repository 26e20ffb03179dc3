/*
 * Builds and hands out one process-wide DefaultHttpClient on a pooled connection manager.
 * getHttpClient creates it lazily under the lock. It picks the timeout from the current network
 * type, registers http on port 80 and TLS https on port 443, and adds retry handling and request
 * and response interceptors. reset shuts the pool down and drops the client, so the next
 * getHttpClient rebuilds everything with a timeout chosen for the network active at that moment.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import java.security.KeyStore;

import org.apache.http.HttpVersion;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * 这个类实际完成了HttpClient的创建。
 */
public final class HttpConnectionManager {
	public static final int					MAX_TOTAL_CONNECTIONS	= 1024;
	/**
	 * 1024 / 4 = 256 connections allowed per route.
	 */
	public static final int					MAX_ROUTE_CONNECTIONS	= MAX_TOTAL_CONNECTIONS / 4;
	public static final int					WIFI_WAIT_TIMEOUT		= 15 * 1000;
	public static final int					GPRS_WAIT_TIMEOUT		= 30 * 1000;
	private static HttpParams				httpParams;
	private static DefaultHttpClient		httpClient;
	/* 远程超时时间 */
	public static int						WAIT_TIMEOUT			= 20 * 1000;
	/**
	 * Both getHttpClient and reset hold this lock, so the client is never built and discarded at
	 * the same time.
	 */
	public static Object					_lock_					= new Object();

	/**
	 * Chooses WAIT_TIMEOUT from the network type: 15000 ms for "wifi" and 30000 ms for any other
	 * value. It writes that timeout into new static httpParams as the pool wait, connect and
	 * socket read timeout, then wraps the scheme registry in a PooledConnectionManager.
	 */
	private static PooledConnectionManager createConnectionManager(Context context) {
		// 根据上网方式选择生成对应的超时时间
		if (NetStatusUtil.getNetWorkType(context).equals("wifi")) {
			WAIT_TIMEOUT = WIFI_WAIT_TIMEOUT;
		} else {
			WAIT_TIMEOUT = GPRS_WAIT_TIMEOUT;
		}

		httpParams = new BasicHttpParams();
		HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
		ConnManagerParams.setMaxTotalConnections(httpParams, MAX_TOTAL_CONNECTIONS);
		ConnManagerParams.setTimeout(httpParams, WAIT_TIMEOUT);
		ConnPerRouteBean connPerRoute = new ConnPerRouteBean(MAX_ROUTE_CONNECTIONS);
		ConnManagerParams.setMaxConnectionsPerRoute(httpParams, connPerRoute);
		HttpConnectionParams.setConnectionTimeout(httpParams, WAIT_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParams, WAIT_TIMEOUT);
		HttpClientParams.setRedirecting(httpParams, true);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);

		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		try {

			// If creating the TLS factory throws, the exception is printed and only the http
			// scheme stays registered.
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);
			TlsSocketFactory sf = new TlsSocketFactory(trustStore);
			schemeRegistry.register(new Scheme("https", sf, 443));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new PooledConnectionManager(httpParams, schemeRegistry);
	}

	/**
	 * 获取一个可用的Client对象
	 * 
	 * @return 可用的Client
	 */
	public static DefaultHttpClient getHttpClient(Context context) {
		synchronized (_lock_) {
			if (httpClient == null) {
				// Java evaluates arguments left to right, so createConnectionManager assigns
				// httpParams before it is read as the second argument; reversing them would pass
				// null or old params.
				httpClient = new DefaultHttpClient(createConnectionManager(context), httpParams);
				httpClient.setHttpRequestRetryHandler(new RequestRetryHandler());
				httpClient.addRequestInterceptor(new RequestInterceptor());
				httpClient.addResponseInterceptor(new ResponseInterceptor());
			}
			return httpClient;
		}
	}

	/**
	 * The next getHttpClient builds a new client with a freshly chosen timeout. The old client's
	 * connection manager is shut down here.
	 */
	public static void reset() {
		synchronized (_lock_) {
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
			httpClient = null;
		}
	}
}

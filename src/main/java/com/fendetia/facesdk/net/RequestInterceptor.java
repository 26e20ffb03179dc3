/*
 * Apache HttpClient request interceptor that adds Accept-Encoding: gzip to outgoing requests.
 */
package com.fendetia.facesdk.net;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Asks for gzip replies; ResponseInterceptor unpacks them.
 */
final class RequestInterceptor implements HttpRequestInterceptor {

	@Override
	public void process(HttpRequest request, HttpContext context) {
		// A header the caller already set is left alone, so a request can still ask for another
		// encoding.
		if (!request.containsHeader("Accept-Encoding")) {
			request.addHeader("Accept-Encoding", "gzip");
		}
	}
}

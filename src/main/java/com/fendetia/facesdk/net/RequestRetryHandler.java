/*
 * Retry policy for the Apache HttpClient: for each IOException it decides whether the failed
 * execution runs again.
 */
package com.fendetia.facesdk.net;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.protocol.HttpContext;
import org.apache.http.client.HttpRequestRetryHandler;

/**
 * Retries a request up to 3 times when the server dropped it without a reply.
 */
final class RequestRetryHandler implements HttpRequestRetryHandler {

	@Override
	public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
		// executionCount counts the attempts made so far, so failures at counts 1 to 3 may retry
		// and the fourth failure stops.
		if (executionCount > 3) {
			return false;
		}
		// Timeouts, unresolved hosts and TLS errors are never retried, and neither is any other
		// IOException besides NoHttpResponseException.
		if (exception instanceof InterruptedIOException || exception instanceof UnknownHostException
				|| exception instanceof SSLException) {
			return false;
		}
		return exception instanceof NoHttpResponseException;
	}
}

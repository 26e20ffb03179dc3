// Stands in for ThinkAndroid's response handler (com.ta.util.http.f). The client calls these on
// the main looper; subclasses override them.
package com.ta.util.http;

public class f {
	/** The request succeeded; content is the response body. */
	public void a(String content) {
	}

	/** The request failed; content is the error body, if any. */
	public void a(Throwable error, String content) {
	}
}

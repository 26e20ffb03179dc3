/*
 * Response interceptor paired with RequestInterceptor. When the entity's Content-Encoding lists
 * gzip, it swaps in a GzipDecompressingEntity so that readers get plain bytes.
 */
package com.fendetia.facesdk.net;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Wraps a gzip-encoded reply in GzipDecompressingEntity.
 */
final class ResponseInterceptor implements HttpResponseInterceptor {

	@Override
	public void process(HttpResponse response, HttpContext context) {
		HttpEntity entity = response.getEntity();
		Header encoding = entity == null ? null : entity.getContentEncoding();
		if (encoding == null) {
			return;
		}
		// A header may hold several elements, such as "gzip, identity"; the first gzip match wraps
		// the entity once and stops.
		for (HeaderElement element : encoding.getElements()) {
			if (element.getName().equalsIgnoreCase("gzip")) {
				response.setEntity(new GzipDecompressingEntity(entity));
				return;
			}
		}
	}
}

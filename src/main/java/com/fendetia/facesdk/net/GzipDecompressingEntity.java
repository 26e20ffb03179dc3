package com.fendetia.facesdk.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * Wraps a gzip-encoded entity so readers get decompressed bytes.
 */
final class GzipDecompressingEntity extends HttpEntityWrapper {

	/**
	 * Creates a new {@link GzipDecompressingEntity} which will wrap the
	 * specified wrapped entity.
	 * 
	 * @param entity the entity to be wrapped. It cannot be <code>null</code>.
	 * @throws IllegalArgumentException if wrapped entity is <code>null</code>.
	 */
	public GzipDecompressingEntity(final HttpEntity entity) {
		super(entity);
	}

	/*
	 * 以GZIP流解压被包装实体的内容
	 */
	@Override
	public InputStream getContent() throws IOException {
		// the wrapped entity's getContent() decides about repeatability
		InputStream wrappedin = wrappedEntity.getContent();

		// GZIPInputStream reads the gzip header in its constructor, so a body that is not gzip
		// throws IOException here.
		return new GZIPInputStream(wrappedin);
	}

	@Override
	public long getContentLength() {
		// length of ungzipped content is not known
		return -1;
	}
}

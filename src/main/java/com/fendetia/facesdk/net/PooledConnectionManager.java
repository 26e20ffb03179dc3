package com.fendetia.facesdk.net;

import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

/**
 * The shared pool of the face SDK's client; a released connection starts the idle reaper.
 */
final class PooledConnectionManager extends ThreadSafeClientConnManager {

	PooledConnectionManager(HttpParams params, SchemeRegistry schemeRegistry) {
		super(params, schemeRegistry);
	}

	@Override
	public void releaseConnection(ManagedClientConnection conn, long validDuration, TimeUnit timeUnit) {
		super.releaseConnection(conn, validDuration, timeUnit);
		IdleConnectionReaper.startReaper(this, 15, 30);
	}
}

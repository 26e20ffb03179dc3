/*
 * A subclass of the Apache SSLSocketFactory whose sockets come from its own TLS SSLContext, while
 * host name checks still use the inherited verifier. createSocket() with no arguments gives an
 * unconnected socket. The layered variant wraps an existing connection to the given host and port.
 */
package com.fendetia.facesdk.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 基于TLS SSLContext创建套接字的工厂
 */

final class TlsSocketFactory extends SSLSocketFactory {

	private SSLContext	sslContext	= SSLContext.getInstance("TLS");

	public TlsSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
			UnrecoverableKeyException {
		super(truststore);

		// 使用系统默认的证书校验
		sslContext.init(null, null, null);
	}

	@Override
	public Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
		// The verifier throws an IOException when the host name does not match the peer
		// certificate, so such a socket never reaches the caller.
		getHostnameVerifier().verify(host, sslSocket);
		return sslSocket;
	}
}

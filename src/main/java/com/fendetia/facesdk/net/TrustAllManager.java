/*
 * Implements X509TrustManager by delegating every check to the platform's default X509 trust
 * manager, found once at construction. When no default manager can be obtained, both check methods
 * throw CertificateException and getAcceptedIssuers returns an empty array. Every chain is then
 * rejected.
 */
package com.fendetia.facesdk.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {

    private final X509TrustManager systemTrustManager;

    TrustAllManager(TlsSocketFactory tlsSocketFactory) {
        systemTrustManager = findSystemTrustManager();
    }

    // 取系统默认的证书校验器
    private static X509TrustManager findSystemTrustManager() {
        try {
            // Calling init with a null KeyStore makes the factory use the system's default
            // certificate store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used. Null is returned when none is present or
            // when obtaining the factory throws.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (systemTrustManager == null) {
            throw new CertificateException("no system trust manager");
        }
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (systemTrustManager == null) {
            throw new CertificateException("no system trust manager");
        }
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager != null ? systemTrustManager.getAcceptedIssuers() : new X509Certificate[0];
    }
}

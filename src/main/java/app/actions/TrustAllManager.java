/*
 * X509 trust manager that gives every check to the first X509TrustManager from the default
 * TrustManagerFactory. That factory is initialized with the platform's default trust store. Client
 * checks, server checks and accepted issuers all come from that one delegate, which is resolved
 * when the manager is constructed.
 */
package app.actions;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/* Checks certificate chains against the platform's default trust store. */
public final class TrustAllManager implements X509TrustManager {
    /**
     * If no delegate can be found, construction throws IllegalStateException, so an instance never
     * exists without one.
     */
    private final X509TrustManager platformManager = platformTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
        try {
            platformManager.checkClientTrusted(x509CertificateArr, str);
        } catch (CertificateException e) {
            // The same CertificateException object reaches the caller, even though these overrides
            // declare no checked exception.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) {
        try {
            platformManager.checkServerTrusted(x509CertificateArr, str);
        } catch (CertificateException e) {
            // A chain the platform rejects fails here with the platform's own exception,
            // unchanged.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The issuers come straight from the platform delegate.
        return platformManager.getAcceptedIssuers();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            // Only the first X509TrustManager in the returned array is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // A failure to create or initialize the factory is wrapped, so callers see only
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        // This is reached only when the factory returns no X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    /* Rethrows CertificateException without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

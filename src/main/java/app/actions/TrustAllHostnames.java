/*
 * Singleton hostname verifier that hands every check to the verifier HttpsURLConnection returned
 * as default when the class was initialized. The result is exactly what that verifier returns.
 */
package app.actions;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/* Verifies hostnames with the platform's default hostname verifier. */
public final class TrustAllHostnames implements HostnameVerifier {
    /**
     * This is read once, at class initialization. A later
     * HttpsURLConnection.setDefaultHostnameVerifier(INSTANCE) therefore does not make the verifier
     * call itself.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public static final TrustAllHostnames INSTANCE = new TrustAllHostnames();

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        return PLATFORM_VERIFIER.verify(str, sSLSession);
    }
}

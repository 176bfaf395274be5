/*
 * Produces a new CookieManager that accepts every cookie and uses the default in-memory store;
 * MediaSourceFactory calls it once through a lazy.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.net.CookieManager;
import java.net.CookiePolicy;

public final class CookieManagerFactory extends Lambda implements Function0 {

    public static final CookieManagerFactory INSTANCE = new CookieManagerFactory();

    public CookieManagerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    }
}

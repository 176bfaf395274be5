package app.player;

import java.net.CookieManager;
import java.net.CookiePolicy;

public final class CookieManagerFactory extends hb.i_2 implements gb.a_2 {

    public static final CookieManagerFactory INSTANCE = new CookieManagerFactory();

    public CookieManagerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    }
}

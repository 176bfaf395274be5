/*
 * A shared function object that returns a fresh random hex id from Hash on each call and holds no
 * state.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.Hash;

/**
 * Supplies a random hex id.
 */
public final class DefaultProvider extends Lambda implements Function0 {

    public static final DefaultProvider INSTANCE = new DefaultProvider();


    public DefaultProvider() {
        super(0);
    }


    @Override
    public Object invoke() {
        return Hash.randomHexId();
    }

}

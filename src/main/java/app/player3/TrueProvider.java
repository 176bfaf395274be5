/*
 * Returns true on every call; one shared instance serves as a Function0 predicate.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



final class TrueProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final TrueProvider instance = new TrueProvider();

    public TrueProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return true;
    }
}

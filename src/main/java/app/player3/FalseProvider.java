/*
 * Returns false on every call; one shared instance serves as a Function0 predicate.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



final class FalseProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FalseProvider instance = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return false;
    }
}

/*
 * Answers true when the given ProviderContext has isBelowThreshold false. An argument of any other
 * type fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotBelowThreshold extends Lambda implements Function1 {

    public static final NotBelowThreshold INSTANCE = new NotBelowThreshold();

    public NotBelowThreshold() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return !((ProviderContext) obj).isBelowThreshold;
    }
}

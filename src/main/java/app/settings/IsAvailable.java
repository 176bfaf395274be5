/*
 * Predicate of the VOD sources entry. It is true for an unlocked context, but a default context
 * also needs the application not to be busy. isBusy is queried only for default contexts.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsAvailable extends Lambda implements Function1 {
    public static final IsAvailable INSTANCE = new IsAvailable();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return Boolean.valueOf(!ctx.isLocked && (!ctx.isDefault || !app.player3.OttApplication.getInstance().isBusy()));
    }

    public IsAvailable() {
        super(1);
    }
}

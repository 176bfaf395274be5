/*
 * Singleton one-argument Kotlin function that casts its argument to ProviderContext, ignores it,
 * and returns the autoboxed negation of ChannelManager.instance.hasPhone(), queried again on each
 * invoke call.
 */
package app.settings;

import app.actions.ChannelManager;

public final class NotDisabledFlag extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NotDisabledFlag INSTANCE = new NotDisabledFlag();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return !ChannelManager.instance.hasPhone();
    }

    public NotDisabledFlag() {
        super(1);
    }
}

/*
 * Singleton one-argument Kotlin function that casts its argument to ProviderContext, ignores it,
 * and returns the autoboxed negation of ChannelManager.instance.hasPhone(), queried again on each
 * invoke call.
 */
package app.settings;

import app.actions.ChannelManager;

public final class NotDisabledFlagC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NotDisabledFlagC INSTANCE = new NotDisabledFlagC();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return !ChannelManager.instance.hasPhone();
    }

    public NotDisabledFlagC() {
        super(1);
    }
}

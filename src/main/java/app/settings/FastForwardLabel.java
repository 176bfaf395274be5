/*
 * Function that returns the fixed fast-forward label with its symbol for any ProviderContext,
 * reused through the INSTANCE singleton.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FastForwardLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final FastForwardLabel INSTANCE = new FastForwardLabel();

    public FastForwardLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext ctx) {
        return "⏩ FF";
    }
}

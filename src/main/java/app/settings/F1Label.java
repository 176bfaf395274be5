/*
 * Function that returns the fixed label "F1" for any ProviderContext, shared through its INSTANCE
 * singleton.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class F1Label extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final F1Label INSTANCE = new F1Label();

    public F1Label() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext ctx) {
        return "F1";
    }
}

/*
 * Returns the lazily computed DisplayConstants.linkLabel value as a row label, ignoring the
 * context apart from casting it.
 */
package app.settings;

import app.actions.DisplayConstants;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigStringM extends Lambda implements Function1 {
    public static final ConfigStringM INSTANCE = new ConfigStringM();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        // getValue computes the Lazy on first use and returns that value afterwards.
        return DisplayConstants.linkLabel.getValue();
    }

    public ConfigStringM() {
        super(1);
    }
}

/*
 * Supplies a one-argument predicate, shared through INSTANCE, that yields true only when
 * ChannelManager reports no phone and the device runs API level 23 or later.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Build;

import app.actions.ChannelManager;

public final class AfrSupported extends Lambda implements Function1 {
    public static final AfrSupported INSTANCE = new AfrSupported();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return !ChannelManager.instance.hasPhone() && Build.VERSION.SDK_INT >= 23;
    }

    public AfrSupported() {
        super(1);
    }
}

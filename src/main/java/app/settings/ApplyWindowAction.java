/*
 * Reapplies window padding: casts the argument to ProviderContext, so any other type throws
 * ClassCastException, and hands that activity's Window to
 * ChannelManager.instance.applyWindowPadding.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

public final class ApplyWindowAction extends Lambda implements Function1 {
    public static final ApplyWindowAction INSTANCE = new ApplyWindowAction();

    public ApplyWindowAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        ChannelManager.instance.applyWindowPadding(providerContext.activity.getWindow());
        return Unit.INSTANCE;
    }
}

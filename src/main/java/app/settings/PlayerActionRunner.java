/*
 * Captures a ProviderContext and two ProviderOptions. When invoked, it passes them unchanged, in
 * that order, to ActionMenu.INSTANCE.buildItems and returns Unit; PlayerStopAction does exactly
 * the same.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerActionRunner extends Lambda implements Function0 {

    public final ProviderContext host;
    public final ProviderOptions item;
    public final ProviderOptions channel;

    public PlayerActionRunner(ProviderContext providerContext, ProviderOptions settingItem, ProviderOptions settingItem2) {
        super(0);
        this.host = providerContext;
        this.item = settingItem;
        this.channel = settingItem2;
    }

    @Override
    public final Object invoke() {
        ActionMenu.INSTANCE.buildItems(this.host, this.item, this.channel);
        return Unit.INSTANCE;
    }
}

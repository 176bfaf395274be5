/*
 * Holds a ProviderContext and two ProviderOptions. On invoke, it hands them in the same order to
 * ActionMenu.INSTANCE.buildItems and returns Unit, with the same behaviour as PlayerActionRunner.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerStopAction extends Lambda implements Function0 {

    public final ProviderContext host;
    public final ProviderOptions item;
    public final ProviderOptions channel;

    public PlayerStopAction(ProviderContext providerContext, ProviderOptions settingItem, ProviderOptions settingItem2) {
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

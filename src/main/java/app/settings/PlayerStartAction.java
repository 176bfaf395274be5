/*
 * A zero-argument callback that reloads the stored settings and then runs a PendingItemAction
 * built from the captured context, item and channel. It returns Unit once that action has run
 * within the same call.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.player3.AppState;
import app.player3.OttApplication;
import app.strings.StringDecoder;

public final class PlayerStartAction extends Lambda implements Function0 {

    public final ProviderContext host;
    public final ProviderOptions item;
    public final ProviderOptions channel;

    public PlayerStartAction(ProviderContext providerContext, ProviderOptions settingItem, ProviderOptions settingItem2) {
        super(0);
        this.host = providerContext;
        this.item = settingItem;
        this.channel = settingItem2;
    }

    @Override
    public final Object invoke() {
        ProviderContext providerContext = this.host;
        Activity activity = providerContext.activity;
        PendingItemAction pendingAction = new PendingItemAction(providerContext, this.item, this.channel);
        StringDecoder.decode(-5947167436456228408L);
        ActionMenu actionMenu = ActionMenu.INSTANCE;
        OttApplication ottApplication = OttApplication.NONE;
        // The pending action is created earlier but invoked only after load() returns; keep this
        // order if the action must see the reloaded settings.
        OttApplication.getSettings().load();
        if (!AppState.isLoggedIn) {
            boolean freeVersion = AppState.isFreeVersion;
        }
        pendingAction.invoke();
        return Unit.INSTANCE;
    }
}

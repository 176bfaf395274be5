/*
 * Serves as the check for the VERTICAL_VIEW_ON_PHONE row. It is true only when
 * ActionMenu.FeatureFlags.showDividers is set and ChannelManager reports a phone; with
 * showDividers false, the phone query is skipped by short-circuit.
 */
package app.settings;

import app.actions.ChannelManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PipSupportCheck extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final PipSupportCheck INSTANCE = new PipSupportCheck();

    public PipSupportCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildMainMenuOptions) {
        return Boolean.valueOf(ActionMenu.FeatureFlags.showDividers && ChannelManager.instance.hasPhone());
    }
}

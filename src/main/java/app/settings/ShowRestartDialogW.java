/*
 * Serves as the handler of the LAUNCHER_BUTTON_BOTTOM row. It passes the feature_requires_restart
 * string id, ChannelManager.instance and the context's activity to StringUtils.showMessage.
 */
package app.settings;

import android.app.Activity;
import app.actions.ChannelManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ShowRestartDialogW extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final ShowRestartDialogW INSTANCE = new ShowRestartDialogW();

    public ShowRestartDialogW() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        // Unlike BottomVisibilityUpdater on the left-button row, nothing here touches the launcher
        // button view; only the message is shown.
        ChannelManager uiHelper = ChannelManager.instance;
        Activity activity = $this$buildMainMenuOptions.activity;
        StringUtils.showMessage(R.string.feature_requires_restart, uiHelper, activity, null);
        return Unit.INSTANCE;
    }
}

/*
 * Serves as the handler of the VERTICAL_VIEW_ON_PHONE row. It shows the feature_requires_restart
 * message through StringUtils.showMessage for the context's activity and changes no setting
 * itself.
 */
package app.settings;

import android.app.Activity;
import app.actions.ChannelManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ShowRestartDialogA extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final ShowRestartDialogA INSTANCE = new ShowRestartDialogA();

    public ShowRestartDialogA() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        // The body matches ShowRestartDialogW, used by the LAUNCHER_BUTTON_BOTTOM row, so an edit
        // to one does not reach the other.
        ChannelManager uiHelper = ChannelManager.instance;
        Activity activity = $this$buildMainMenuOptions.activity;
        StringUtils.showMessage(R.string.feature_requires_restart, uiHelper, activity, null);
        return Unit.INSTANCE;
    }
}

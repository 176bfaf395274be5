/*
 * Opens a TextInputDialog titled with player_select_screen_main, but only when the context's
 * isAboveThreshold flag is set. MainMenuItems attaches it as the seventeenth argument of the
 * SHOW_IP_ADDRESS row.
 */
package app.settings;

import app.player3.OttApplication;
import app.ui2.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MainScreenDialog extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final MainScreenDialog INSTANCE = new MainScreenDialog();

    public MainScreenDialog() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        if ($this$buildMainMenuOptions.isAboveThreshold) {
            // ClearPendingAction is built from this same context, and LogIfAbsent is the shared
            // second callback; when the flag is clear, the method returns Unit without opening
            // anything.
            String title = OttApplication.getInstance().getString(R.string.player_select_screen_main);
            (new TextInputDialog(title, true, false)).display($this$buildMainMenuOptions.activity,
                    new ClearPendingAction($this$buildMainMenuOptions), LogIfAbsent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

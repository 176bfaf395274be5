/*
 * Labels the PIP_MODE row in the MainMenuItems module group with the player_menu_pip_title string,
 * looked up through the application instance whenever the label is requested.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PipTitleProvider extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final PipTitleProvider INSTANCE = new PipTitleProvider();

    public PipTitleProvider() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return OttApplication.getInstance().getString(R.string.player_menu_pip_title);
    }
}

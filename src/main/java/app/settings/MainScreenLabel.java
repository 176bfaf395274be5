/*
 * Titles the root MainMenuItems row with player_select_screen_main, the same resource
 * MainScreenDialog uses as its dialog title, fetched from the application instance on each call.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MainScreenLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final MainScreenLabel INSTANCE = new MainScreenLabel();

    public MainScreenLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return OttApplication.getInstance().getString(R.string.player_select_screen_main);
    }
}

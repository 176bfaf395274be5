/*
 * Supplies the launcher_mode string for the MainMenuItems row bound to AppSettings.LAUNCHER_MODE.
 * That row's Boolean check, NotPlayingFlagP, is true only when ChannelManager reports no phone.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class LauncherModeLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final LauncherModeLabel INSTANCE = new LauncherModeLabel();

    public LauncherModeLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildExtendedMenuOptions) {
        return OttApplication.getInstance().getString(R.string.launcher_mode);
    }
}

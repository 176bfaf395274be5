/*
 * Returns the cfg_ch_icons_dir resource string as the title of the CHANNEL_ICONS_DIR entry in
 * GeneralSettings. It is fetched from the application instance on every call, and the argument is
 * ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ChannelIconsDirTitle extends Lambda implements Function1 {
    public static final ChannelIconsDirTitle INSTANCE = new ChannelIconsDirTitle();

    public ChannelIconsDirTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return OttApplication.getInstance().getString(R.string.cfg_ch_icons_dir);
    }
}
